package jp.quatenex.line.androig.activity.main;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One button of the main tab bar: the tab's label with a badge for its unread count.
 */
public class GnbItemView extends FrameLayout {

    private final HeaderTab tab;

    private final TextView label;

    private final TextView badge;

    public GnbItemView(Context context, HeaderTab tab) {
        super(context);
        this.tab = tab;
        setClickable(true);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setText(tab.titleResId);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        badge = new TextView(context);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setTextColor(Color.WHITE);
        badge.setBackgroundColor(Color.RED);
        badge.setVisibility(GONE);
        addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
    }

    public HeaderTab getTab() {
        return tab;
    }

    /** Shows the count (99+ above 99); 0 or less hides the badge. */
    public void setBadgeCount(int count) {
        if (count <= 0) {
            badge.setVisibility(GONE);
            return;
        }
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(VISIBLE);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        label.setTextColor(selected ? Color.rgb(0x00, 0xb9, 0x00) : Color.GRAY);
    }
}

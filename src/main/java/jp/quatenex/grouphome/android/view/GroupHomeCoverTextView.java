/*
 * Builds a vertical block with a cover title and an optional member count, inflated from a layout,
 * with 14.5 dp of bottom padding converted to pixels. The constructor looks up both text views
 * once, and the setters update them.
 */
package jp.quatenex.grouphome.android.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;

import unnamed.DisplayUtils;
import unnamed.StringResources3;

public class GroupHomeCoverTextView extends LinearLayout {
    
    private TextView titleView;
    private TextView countView;

    public GroupHomeCoverTextView(Context context) {
        super(context);
        setGravity(Gravity.LEFT);
        setOrientation(VERTICAL);
        setPadding(0, 0, 0, DisplayUtils.dpToPx(14.5f));
        
        inflate(context, R.layout.group_home_cover_text, this);
        titleView = (TextView) findViewById(R.id.group_home_cover_title_text);
        countView = (TextView) findViewById(R.id.group_home_cover_count_text);
    }

    public void setCoverTitle(String title) {
        titleView.setText(title);
    }

    /**
     * A null count hides the count line. Otherwise the plural form is chosen by the count, and the
     * count is passed again as the format argument.
     */
    public void setMemberCount(Integer count) {
        if (count == null) {
            countView.setVisibility(View.GONE);
        } else {
            countView.setVisibility(View.VISIBLE);
            String memberMessage = StringResources3.getQuantityString(R.plurals.home_TAB_MEMBER_b, count.intValue(), count);
            countView.setText(memberMessage);
        }
    }
}

package jp.quatenex.line.androig.activity.friendlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

/**
 * Section title of a friend list: a title, an optional count or sub text, an icon and an action
 * button on the right, with a divider above.
 */
public class FriendListTitleRowView extends LinearLayout
{
    /** Shown next to the title; hidden by rows that put the count into the title. */
    static final int COUNT_VIEW_ID = 2131691006;
    static final int ICON_VIEW_ID = 2131691005;

    protected TextView titleView;
    protected TextView titleTextView;
    protected TextView titleText;
    protected TextView countView;
    protected Button actionButton;
    private View topDivider;

    public FriendListTitleRowView(Context context)
    {
        super(context);
        initLayout();
        applyTheme();
    }

    public FriendListTitleRowView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initLayout();
        applyTheme();
    }

    protected void initLayout()
    {
        setOrientation(VERTICAL);
        Context context = getContext();
        topDivider = new View(context);
        topDivider.setBackgroundColor(0x1f000000);
        topDivider.setVisibility(GONE);
        addView(topDivider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        titleTextView = titleView;
        titleText = titleView;
        row.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F));
        countView = new TextView(context);
        countView.setId(COUNT_VIEW_ID);
        countView.setVisibility(GONE);
        row.addView(countView);
        ImageView icon = new ImageView(context);
        icon.setId(ICON_VIEW_ID);
        icon.setVisibility(GONE);
        row.addView(icon);
        actionButton = new Button(context);
        actionButton.setVisibility(GONE);
        row.addView(actionButton);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected void applyTheme()
    {
        ThemeManager.getInstance().applyThemeToView(this, ThemeElement.FRIENDLIST_CATEGORY);
    }

    /** The title with sub text (like a count) after it; null hides the sub text. */
    public void setTitle(String title, CharSequence subText)
    {
        titleView.setText(title);
        if (subText != null) {
            countView.setText(subText);
            countView.setVisibility(VISIBLE);
        } else {
            countView.setVisibility(GONE);
        }
    }

    public final void setTitleText(String title, CharSequence subText)
    {
        setTitle(title, subText);
    }

    public final void setTopDividerVisibility(boolean visible)
    {
        topDivider.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The friends title with their number. */
    public final void bindCount(int count, CharSequence subText)
    {
        StringBuilder builder = new StringBuilder(getContext().getString(R.string.setting_subcategory_friends));
        builder.append(' ');
        appendCount(builder, count, 9999);
        setTitle(builder.toString(), subText);
    }

    /** The title of the results found on the server for the search keyword. */
    public final void bindSearchTitle()
    {
        setTitle(getContext().getString(R.string.setting_subcategory_friends), null);
    }

    /** Appends count, or "max+" above max. */
    protected static void appendCount(StringBuilder builder, int count, int max)
    {
        if (count > max) {
            builder.append(max).append('+');
        } else {
            builder.append(count);
        }
    }
}

/*
 * Section header for the shake list. It themes itself as a friend-list category, shows a label
 * with a count, and hides two other views in the header.
 */
package jp.quatenex.line.androig.activity.shake;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.friendlist.FriendListTitleRowView;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

public class ShakeListTitleRowView extends FriendListTitleRowView
{
    public ShakeListTitleRowView(Context context)
    {
        super(context);
    }

    public ShakeListTitleRowView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    @Override
    protected final void initLayout()
    {
        super.initLayout();
        ThemeManager.getInstance().applyThemeToView(this, ThemeElement.FRIENDLIST_CATEGORY);
    }

    /**
     * Also hides the view with that id each time a title is set.
     */
    private void setTitleText(String s)
    {
        titleText.setText(s);
        findViewById(2131691005).setVisibility(8);
    }

    /**
     * The title is the resource string, a space and the count; for example, a count of 3 gives the
     * label followed by " 3".
     */
    public final void showUserCount(int i)
    {
        setTitleText(getContext().getResources().getString(2131166676) + " " + i);
        hideCountView();
    }

    public final void showBuddyCount(int i)
    {
        setTitleText(getContext().getResources().getString(2131169053) + " " + i);
        hideCountView();
    }

    /**
     * The count view is looked up on every call and hidden only if present.
     */
    private void hideCountView()
    {
        TextView textview = (TextView)findViewById(2131691006);
        if (textview != null)
        {
            textview.setVisibility(8);
        }
    }
}

/*
 * A friend list page that reports input focus back to its pager adapter, which hides the soft
 * keyboard for the focused view; the showHeader flag and the other arguments pass straight to
 * FriendListPage.
 */
package jp.quatenex.line.androig.activity.selectchat;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

final class FriendListAdapterPage extends FriendListPage
{
    final SelectChatPagerAdapter owner;
    
    FriendListAdapterPage(SelectChatPagerAdapter as, Context context, AdapterView.OnItemClickListener listener, boolean multiSelect, AbsListView.OnScrollListener scrollListener, boolean showHeader)
    {
        super(context, listener, multiSelect, scrollListener, showHeader);
        
        owner = as;
    }
    
    @Override
    protected final void onInputFocused(View view)
    {
        owner.hideKeyboard(view);
    }
}

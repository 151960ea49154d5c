/*
 * A group list page whose input focus is routed to the pager adapter's hideKeyboard, so focusing a
 * field in the page closes the soft keyboard; other arguments go unchanged to GroupListPage.
 */
package jp.quatenex.line.androig.activity.selectchat;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

final class GroupListAdapterPage extends GroupListPage
{
    final SelectChatPagerAdapter owner;
    
    GroupListAdapterPage(SelectChatPagerAdapter as, Context context, AdapterView.OnItemClickListener listener, boolean multiSelect, AbsListView.OnScrollListener scrollListener)
    {
        super(context, listener, multiSelect, scrollListener);
        
        owner = as;
    }
    
    @Override
    protected final void onInputFocused(View view)
    {
        owner.hideKeyboard(view);
    }
}

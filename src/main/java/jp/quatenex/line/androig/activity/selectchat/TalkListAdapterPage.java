/*
 * A talk list page that sends its input-focus events to the pager adapter's hideKeyboard. Its
 * construction arguments pass straight to TalkListPage, and the adapter is kept only for that
 * call.
 */
package jp.quatenex.line.androig.activity.selectchat;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

final class TalkListAdapterPage extends TalkListPage
{
    final SelectChatPagerAdapter owner;
    
    TalkListAdapterPage(SelectChatPagerAdapter as, Context context, AdapterView.OnItemClickListener listener, boolean multiSelect, AbsListView.OnScrollListener scrollListener)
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

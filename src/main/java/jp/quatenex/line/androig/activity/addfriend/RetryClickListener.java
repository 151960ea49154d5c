/*
 * Error-dialog listener used by the search result callback; any button shows the activity's result
 * page again rather than resending the request.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.DialogInterface;

final class RetryClickListener
    implements android.content.DialogInterface.OnClickListener
{
	
    final SearchResultCallback parent;
    
    RetryClickListener(SearchResultCallback searchresultcallback)
    {
        super();
        parent = searchresultcallback;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        AddFriendByUserIdActivity.showResultPage(parent.activity);
    }
}

/*
 * Listens for operations of the request types given at construction, delivered through the
 * handler, and refreshes the add-friend activity's list view each time a batch arrives.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.os.Handler;

import java.util.List;

import unnamed.FilteredOperationCallback;
import unnamed.Operation;
import unnamed.RequestType3;

final class ContactListCallback extends FilteredOperationCallback
{

	final AddfriendActivity activity;

    ContactListCallback(AddfriendActivity addfriendactivity, Handler handler, RequestType3... arequesttype)
    {
        super(handler, arequesttype);
        activity = addfriendactivity;
    }

    @Override
    public final void onOperationsReceived(List<Operation> list) {
    	
        // A finishing activity is skipped so its list view is not refreshed while it closes.
        if(!activity.isFinishing())
            activity.refreshListView();
    }
}

/*
 * Listens for data changes of the request types passed in and reacts on the given handler. Each
 * change batch calls activity.updateList(true, false), unless the owner activity is finishing.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.os.Handler;

import java.util.List;

import unnamed.HandlerChangeListener;
import unnamed.Operation;
import unnamed.RequestType3;

    /**
     * Handler that refreshes the display by affected data.
     */
    final class FriendListRefreshHandler extends HandlerChangeListener {
    	final FriendListActivity activity;
    	
        FriendListRefreshHandler(final FriendListActivity instance, final Handler handler, final RequestType3... types) {
        	super(handler, types);
        	this.activity = instance;
        }

        @Override
        public final void onDataChanged(final List<Operation> operations) {
            // The list is not touched once the owner activity is finishing.
            if (!activity.ownerActivity.isFinishing()) {
                activity.updateList(true, false);
            }
        }
    }

/*
 * Listens for data changes of the request types passed in and reacts on the given handler. Each
 * change batch calls activity.updateList(false, true), with no finishing check.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.os.Handler;

import java.util.List;

import unnamed.HandlerChangeListener;
import unnamed.Operation;
import unnamed.RequestType3;

    /**
     * Handler that updates the display by affected data.
     */
    final class FriendListUpdateHandler extends HandlerChangeListener {        
        final FriendListActivity activity;
    	FriendListUpdateHandler(final FriendListActivity instance, final Handler handler, final RequestType3... types) {
    		super(handler, types);
    		this.activity = instance;
    	}

        @Override
        public final void onDataChanged(final List<Operation> operations) {
            // The operations are not inspected, so every batch of a registered type triggers the
            // same update.
            activity.updateList(false, true);
        }
    }

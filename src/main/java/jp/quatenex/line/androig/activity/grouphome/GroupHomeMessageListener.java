/*
 * Listener for contact operations that reloads the group after a short delay when the target of an
 * operation matches this home's mid.
 */
package jp.quatenex.line.androig.activity.grouphome;

import unnamed.ContactChangeListener;
import unnamed.MyHomeHelper;
import unnamed.Operation;

final class GroupHomeMessageListener implements ContactChangeListener
{
    final GroupHomeActivity activity;

    GroupHomeMessageListener(GroupHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void postOperation(Operation operation) {

    	// Operations that arrive after the screen starts finishing, or before a record is loaded,
    	// are dropped.
    	if (activity.isFinishing() || activity.homeRecord == null) {
    		return;
    	}

        String targetGroup = MyHomeHelper.getNotificationText(operation);
        if (targetGroup != null && targetGroup.equals(this.activity.homeRecord.mid)) {
            // The reload waits 800 ms in the load task's background thread before reading.
            this.activity.loadGroup(800L);
        }
    }
}

/*
 * Background job that asks the server to reissue a group's invitation ticket and treats an empty
 * ticket as an error. It stores the ticket in the group table and reports the outcome on the
 * activity's UI thread. Nothing is reported when the activity or callback is null.
 */
package unnamed;

import android.app.Activity;

final class InvitationTicketTask implements Runnable {
	final String groupMid;
	final Activity activity;
	final ResultCallback6 callback;

	InvitationTicketTask(String groupMid, Activity a, ResultCallback6 cb) {
		this.groupMid = groupMid;
		this.activity = a;
		this.callback = cb;
	}

	@Override
	public final void run() {
		try {
			String ticket = ServiceLocator.getNormal().reissueGroupTicket(groupMid);
			if (StringUtils.isEmpty(ticket)) {
				throw new Exception("group invitation ticket is empty");
			}
			GroupTable.updateFavorite(groupMid, false, 0L, true, ticket);
			if ((activity != null) && (callback != null)) {
				activity.runOnUiThread(new InvitationTicketSuccess(this,
						ticket));
			}
		} catch (Exception e) {
			if ((activity != null) && (callback != null)) {
				activity.runOnUiThread(new InvitationTicketError(this, e));
			}
		}
	}
}

/*
 * Runs on the UI thread and passes the reissued ticket to the task callback's onSuccess.
 */
package unnamed;

final class InvitationTicketSuccess implements Runnable {
	final InvitationTicketTask outer;
	final String ticket;

	InvitationTicketSuccess(InvitationTicketTask outer, String ticket) {
		this.outer = outer;
		this.ticket = ticket;
	}

	@Override
	public final void run() {
		outer.callback.onSuccess(ticket);
	}
}

/*
 * Runs on the UI thread and passes the ticket task's exception to its callback's onError.
 */
package unnamed;

final class InvitationTicketError implements Runnable {
	final InvitationTicketTask outer;
	final Exception error;

	InvitationTicketError(InvitationTicketTask outer, Exception error) {
		this.outer = outer;
		this.error = error;
	}

	@Override
	public final void run() {
		outer.callback.onError(error);
	}
}

/*
 * Hands out a new CancelGroupInvitationResultTupleScheme on every getScheme call; the byte
 * constructor argument is not read.
 */
package unnamed;

final class CancelGroupInvitationResultTupleSchemeFactory implements SchemeFactory {
	@Override
	public final IScheme getScheme() {
		return new CancelGroupInvitationResultTupleScheme((byte) 0);
	}

	private CancelGroupInvitationResultTupleSchemeFactory() {}

	CancelGroupInvitationResultTupleSchemeFactory(byte unused) {
		this();
	}
}

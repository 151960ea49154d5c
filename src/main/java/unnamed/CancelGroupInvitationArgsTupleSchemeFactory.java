/*
 * Hands out a new CancelGroupInvitationArgsTupleScheme on every getScheme call; the byte
 * constructor argument is not read.
 */
package unnamed;

final class CancelGroupInvitationArgsTupleSchemeFactory implements SchemeFactory {
	@Override
	public final IScheme getScheme() {
		return new CancelGroupInvitationArgsTupleScheme((byte) 0);
	}

	private CancelGroupInvitationArgsTupleSchemeFactory() {}

	CancelGroupInvitationArgsTupleSchemeFactory(byte unused) {
		this();
	}
}

/*
 * Hands out a new CancelGroupInvitationResultStandardScheme on every getScheme call; the byte
 * constructor argument is not read.
 */
package unnamed;

final class CancelGroupInvitationResultStandardSchemeFactory implements SchemeFactory {
	@Override
	public final IScheme getScheme() {
		return new CancelGroupInvitationResultStandardScheme((byte) 0);
	}

	private CancelGroupInvitationResultStandardSchemeFactory() {}

	CancelGroupInvitationResultStandardSchemeFactory(byte unused) {
		this();
	}
}

/*
 * Hands out a new CancelGroupInvitationArgsStandardScheme on every getScheme call; the byte
 * constructor argument is not read.
 */
package unnamed;

final class CancelGroupInvitationArgsStandardSchemeFactory implements SchemeFactory {
	@Override
	public final IScheme getScheme() {
		return new CancelGroupInvitationArgsStandardScheme((byte) 0);
	}

	private CancelGroupInvitationArgsStandardSchemeFactory() {}

	CancelGroupInvitationArgsStandardSchemeFactory(byte unused) {
		this();
	}
}

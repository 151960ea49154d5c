/*
 * Supplies a new InviteFriendsBySmsResultStandardScheme on every getScheme call. It is registered
 * under StandardScheme in InviteFriendsBySmsResult.
 */
package unnamed;

final class InviteFriendsBySmsResultStandardSchemeFactory implements SchemeFactory {
	private InviteFriendsBySmsResultStandardSchemeFactory() {
	}

	/** Package-level constructor; the argument is ignored. */
	InviteFriendsBySmsResultStandardSchemeFactory(final byte marker) {
		this();
	}

	/** {@inheritDoc} */
	@Override
	public final IScheme getScheme() {
		return new InviteFriendsBySmsResultStandardScheme((byte) 0);
	}
}

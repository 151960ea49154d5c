/*
 * Supplies a new InviteFriendsBySmsArgsStandardScheme on every getScheme call. It is registered
 * under StandardScheme in InviteFriendsBySmsArgs.
 */
package unnamed;

final class InviteFriendsBySmsArgsStandardSchemeFactory implements SchemeFactory {
	private InviteFriendsBySmsArgsStandardSchemeFactory() {
	}

	/** Package-level constructor; the argument is ignored. */
	InviteFriendsBySmsArgsStandardSchemeFactory(final byte marker) {
		this();
	}

	/** {@inheritDoc} */
	@Override
	public final IScheme getScheme() {
		return new InviteFriendsBySmsArgsStandardScheme((byte) 0);
	}
}

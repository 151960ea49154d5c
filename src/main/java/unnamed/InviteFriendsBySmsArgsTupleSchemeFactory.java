/*
 * Supplies a new InviteFriendsBySmsArgsTupleScheme on every getScheme call. It is registered under
 * TupleScheme in InviteFriendsBySmsArgs.
 */
package unnamed;

final class InviteFriendsBySmsArgsTupleSchemeFactory implements SchemeFactory {
	private InviteFriendsBySmsArgsTupleSchemeFactory() {
	}

	/** Package-level constructor; the argument is ignored. */
	InviteFriendsBySmsArgsTupleSchemeFactory(final byte marker) {
		this();
	}

	/** {@inheritDoc} */
	@Override
	public final IScheme getScheme() {
		return new InviteFriendsBySmsArgsTupleScheme((byte) 0);
	}
}

/*
 * Supplies a new InviteFriendsBySmsResultTupleScheme on every getScheme call. It is registered
 * under TupleScheme in InviteFriendsBySmsResult.
 */
package unnamed;

final class InviteFriendsBySmsResultTupleSchemeFactory implements SchemeFactory {
	private InviteFriendsBySmsResultTupleSchemeFactory() {
	}

	/** Package-level constructor; the argument is ignored. */
	InviteFriendsBySmsResultTupleSchemeFactory(final byte marker) {
		this();
	}

	/** {@inheritDoc} */
	@Override
	public final IScheme getScheme() {
		return new InviteFriendsBySmsResultTupleScheme((byte) 0);
	}
}

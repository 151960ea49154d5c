/*
 * Returns a new GetBuddyOnAirArgsTupleScheme per call, as the TupleScheme entry in
 * GetBuddyOnAirArgs.schemes.
 */
package unnamed;

final class GetBuddyOnAirArgsTupleSchemeFactory
implements SchemeFactory {
	@Override
	public final IScheme getScheme() {
		return new GetBuddyOnAirArgsTupleScheme((byte) 0);
	}

	private GetBuddyOnAirArgsTupleSchemeFactory() {
	}

	GetBuddyOnAirArgsTupleSchemeFactory(byte ignored) {
		this();
	}
}

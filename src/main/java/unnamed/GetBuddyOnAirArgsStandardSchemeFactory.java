/*
 * Creates a new GetBuddyOnAirArgsStandardScheme per call, as the StandardScheme entry in
 * GetBuddyOnAirArgs.schemes.
 */
package unnamed;

final class GetBuddyOnAirArgsStandardSchemeFactory
implements SchemeFactory {
	@Override
	public final IScheme getScheme() {
		return new GetBuddyOnAirArgsStandardScheme((byte) 0);
	}

	private GetBuddyOnAirArgsStandardSchemeFactory() {
	}

	GetBuddyOnAirArgsStandardSchemeFactory(byte ignored) {
		this();
	}
}

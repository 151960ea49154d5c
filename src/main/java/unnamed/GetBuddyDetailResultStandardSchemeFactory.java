/*
 * Hands out a new GetBuddyDetailResultStandardScheme on each getScheme call; the result's schemes
 * map registers this factory under StandardScheme.
 */
package unnamed;

final class GetBuddyDetailResultStandardSchemeFactory
implements SchemeFactory {
	@Override
	public final IScheme getScheme() {
		return new GetBuddyDetailResultStandardScheme((byte) 0);
	}

	private GetBuddyDetailResultStandardSchemeFactory() {
	}

	GetBuddyDetailResultStandardSchemeFactory(byte ignored) {
		this();
	}
}

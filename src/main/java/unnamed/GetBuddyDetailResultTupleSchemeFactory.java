/*
 * Returns a new GetBuddyDetailResultTupleScheme per call; the result's schemes map registers this
 * factory under TupleScheme.
 */
package unnamed;

final class GetBuddyDetailResultTupleSchemeFactory
implements SchemeFactory {
	@Override
	public final IScheme getScheme() {
		return new GetBuddyDetailResultTupleScheme((byte) 0);
	}

	private GetBuddyDetailResultTupleSchemeFactory() {
	}

	GetBuddyDetailResultTupleSchemeFactory(byte ignored) {
		this();
	}
}

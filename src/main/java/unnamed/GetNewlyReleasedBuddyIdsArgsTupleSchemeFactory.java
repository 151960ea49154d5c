/*
 * Produces a fresh tuple scheme for the getNewlyReleasedBuddyIds arguments on each getScheme call,
 * and ignores the byte parameter.
 */
package unnamed;

final class GetNewlyReleasedBuddyIdsArgsTupleSchemeFactory implements SchemeFactory {

	private GetNewlyReleasedBuddyIdsArgsTupleSchemeFactory() {}

	GetNewlyReleasedBuddyIdsArgsTupleSchemeFactory(final byte marker) {
		this();
	}

	@Override
	public final IScheme getScheme() {
	    return new GetNewlyReleasedBuddyIdsArgsTupleScheme((byte) 0); 
	  }
}

/*
 * Returns a new field-tagged scheme for the getNewlyReleasedBuddyIds arguments on every call. The
 * byte argument is unused.
 */
package unnamed;

final class GetNewlyReleasedBuddyIdsArgsStandardSchemeFactory implements SchemeFactory {

	private GetNewlyReleasedBuddyIdsArgsStandardSchemeFactory() {}

	GetNewlyReleasedBuddyIdsArgsStandardSchemeFactory(final byte marker) {
		this();
	}
	
	@Override
	public final IScheme getScheme() {
	  return new GetNewlyReleasedBuddyIdsArgsStandardScheme((byte) 0);
  }
}

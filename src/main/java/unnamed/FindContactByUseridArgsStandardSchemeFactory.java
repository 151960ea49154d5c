/*
 * Returns a new StandardScheme for the userid arguments on every call.
 */
package unnamed;

final class FindContactByUseridArgsStandardSchemeFactory implements SchemeFactory {
	
	@Override
	public final IScheme a() {
		return new FindContactByUseridArgsStandardScheme();
	}	
}

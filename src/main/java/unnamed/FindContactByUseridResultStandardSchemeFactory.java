/*
 * Returns a new StandardScheme for the result on every call.
 */
package unnamed;

final class FindContactByUseridResultStandardSchemeFactory implements SchemeFactory {
	
	@Override
	public final IScheme a() {
		return new FindContactByUseridResultStandardScheme();
	}
}

/*
 * Returns a new StandardScheme for the phones arguments on every call.
 */
package unnamed;

final class FindContactsByPhoneArgsStandardSchemeFactory implements SchemeFactory {
	
	@Override
	public final IScheme a() {
		return new FindContactsByPhoneArgsStandardScheme();
	}
}

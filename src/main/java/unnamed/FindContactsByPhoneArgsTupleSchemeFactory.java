/*
 * Returns a new TupleScheme for the phones arguments on every call.
 */
package unnamed;

final class FindContactsByPhoneArgsTupleSchemeFactory implements SchemeFactory {
	
	@Override
	public final IScheme a() {
		return new FindContactsByPhoneArgsTupleScheme();
	}	
}

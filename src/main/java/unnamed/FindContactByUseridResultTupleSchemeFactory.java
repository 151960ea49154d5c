/*
 * Returns a new TupleScheme for the result on every call.
 */
package unnamed;

final class FindContactByUseridResultTupleSchemeFactory implements SchemeFactory {
	
	@Override
	public final IScheme a() {
		return new FindContactByUseridResultTupleScheme();
	}
}

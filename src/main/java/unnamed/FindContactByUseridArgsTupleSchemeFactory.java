/*
 * Returns a new TupleScheme for the userid arguments on every call.
 */
package unnamed;

final class FindContactByUseridArgsTupleSchemeFactory implements SchemeFactory {
	@Override
	public final IScheme a() {
		return new FindContactByUseridArgsTupleScheme();
	}
}

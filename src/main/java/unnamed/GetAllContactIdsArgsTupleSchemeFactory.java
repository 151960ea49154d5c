/*
 * Produces a new tuple scheme for the argument-free struct on each call; the byte argument is
 * ignored.
 */
package unnamed;

final class GetAllContactIdsArgsTupleSchemeFactory implements SchemeFactory {

	private GetAllContactIdsArgsTupleSchemeFactory() {}
	@Override
	public final IScheme getScheme() { return new GetAllContactIdsArgsTupleScheme((byte) 0); }
	GetAllContactIdsArgsTupleSchemeFactory(byte b) { this(); }
}

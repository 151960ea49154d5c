/*
 * Produces a new standard scheme for the argument-free struct on each call; the byte argument is
 * ignored.
 */
package unnamed;

final class GetAllContactIdsArgsStandardSchemeFactory implements SchemeFactory {

	private GetAllContactIdsArgsStandardSchemeFactory() {}
	@Override
	public final IScheme getScheme() { return new GetAllContactIdsArgsStandardScheme((byte) 0); }
	GetAllContactIdsArgsStandardSchemeFactory(byte b) { this(); }
}

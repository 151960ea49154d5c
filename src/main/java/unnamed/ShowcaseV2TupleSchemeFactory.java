/*
 * Gives ShowcaseV2 a new ShowcaseV2TupleScheme on each getScheme call; the byte argument is
 * ignored.
 */
package unnamed;

final class ShowcaseV2TupleSchemeFactory implements SchemeFactory {

	private ShowcaseV2TupleSchemeFactory() {

	}

	ShowcaseV2TupleSchemeFactory(byte b) {
		this();
	}

	@Override
	public final IScheme getScheme() {
		return new ShowcaseV2TupleScheme((byte) 0);
	}
}

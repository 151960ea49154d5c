/*
 * Hands out a new SpotLookupResultTupleScheme per getScheme call; the marker byte is ignored.
 */
package unnamed;

final class SpotLookupResultTupleSchemeFactory implements SchemeFactory {

	private SpotLookupResultTupleSchemeFactory() {
	}

	SpotLookupResultTupleSchemeFactory(byte marker) {
		this();
	}

	@Override
	public final IScheme getScheme() {
		return new SpotLookupResultTupleScheme((byte) 0);
	}
}

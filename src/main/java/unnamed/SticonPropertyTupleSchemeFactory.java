/*
 * Gives SticonProperty a new SticonPropertyTupleScheme on each getScheme call; the byte argument
 * is ignored.
 */
package unnamed;

final class SticonPropertyTupleSchemeFactory implements SchemeFactory {

	private SticonPropertyTupleSchemeFactory() {
	}

	SticonPropertyTupleSchemeFactory(byte byte1) {
		this();
	}

	@Override
	public final IScheme getScheme() {
		return new SticonPropertyTupleScheme((byte) 0);
	}
}

/*
 * Gives StickerProperty a new StickerPropertyTupleScheme on each getScheme call; the byte argument
 * is ignored.
 */
package unnamed;

final class StickerPropertyTupleSchemeFactory implements SchemeFactory {

	private StickerPropertyTupleSchemeFactory() {
	}

	StickerPropertyTupleSchemeFactory(byte byte1) {
		this();
	}

	@Override
	public final IScheme getScheme() {
		return new StickerPropertyTupleScheme((byte) 0);
	}
}

/*
 * Gives StickerProperty a new StickerPropertyStandardScheme on each getScheme call; the byte
 * argument is ignored.
 */
package unnamed;

final class StickerPropertyStandardSchemeFactory implements SchemeFactory {

	private StickerPropertyStandardSchemeFactory() {
	}

	StickerPropertyStandardSchemeFactory(byte byte1) {
		this();
	}

	@Override
	public final IScheme getScheme() {
		return new StickerPropertyStandardScheme((byte) 0);
	}
}

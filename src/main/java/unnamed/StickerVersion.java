/*
 * Sticker encoding versions; getValue gives each one's number, from 1 for V1 to 4 for V4.
 */
package unnamed;

public enum StickerVersion {
    V1(1), V2(2), V3(3), V4(4);

    private final int value;

    private StickerVersion(int v) {
        value = v;
    }

    public final int getValue() {
        return value;
    }
}

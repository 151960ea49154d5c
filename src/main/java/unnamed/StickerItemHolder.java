/*
 * Wraps one StickerItem in a final field read through getValue.
 */
package unnamed;

public final class StickerItemHolder {
    private final StickerItem value;

    public StickerItemHolder(StickerItem value) {
        this.value = value;
    }

    public final StickerItem getValue() {
        return this.value;
    }
}

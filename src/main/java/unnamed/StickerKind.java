/*
 * Lists two sticker kinds, each carrying a fixed integer id.
 */
package unnamed;

public enum StickerKind {
    STICKER(1),
    STICON(2);

    private final int id;

    private StickerKind(int i) {
        this.id = i;
    }
}

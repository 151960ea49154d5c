/*
 * Numbers the four sticker kinds 1 to 4; getValue returns the code, and there is no reverse
 * lookup.
 */
package unnamed;

public enum StickerType
{
    EMOTICON(1),
    STICKER(2),
    KAOMOJI(3),
    STICON(4);

    private final int value;

    private StickerType(int value)
    {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}

/*
 * A mode enum whose only value is DEFAULT.
 */
package unnamed;

public enum StickerMode {
    DEFAULT
}

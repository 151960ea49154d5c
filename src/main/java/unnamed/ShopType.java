package unnamed;

/**
 * Which shop a product or screen belongs to.
 */
public enum ShopType {
    UNKNOWN,
    STICKER,
    THEME
}

/*
 * Lists the kinds of themable view attributes and maps a stored ordinal back to its constant.
 */
package jp.quatenex.line.androig.common.theme;

public enum ThemeItemType {
    BG_DRAWABLE,
    BG_COLOR,
    IMAGE_DRAWABLE,
    TEXT_COLOR,
    TEXT_SHADOW_COLOR,
    TEXT_HINT_COLOR,
    TEXT_FONT,
    IMAGE_TINT_COLOR,
    BG_TINT_COLOR;

    // Returns null when no constant has the given ordinal.
    public static ThemeItemType fromOrdinal(int i) {
        // Linear scan over declaration order, so 1 yields BG_COLOR, while -1 or 9 match nothing.
        for (ThemeItemType type : values()) {
            if (type.ordinal() == i) {
                return type;
            }
        }
        return null;
    }
}

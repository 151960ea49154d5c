/*
 * Gives eight ThemeItemType constants fixed case numbers from 1 to 8, indexed by ordinal, so a
 * switch keeps its case numbers even if the enum's declaration order changes.
 */
package jp.quatenex.line.androig.common.theme;

// Ordinal lookup table for switch statements over ThemeItemType.
final class ThemeAttrSwitchMap
{
    /**
     * Sized from values() so every ordinal is a valid index; a slot not assigned below stays 0,
     * which matches no case.
     */
    static final int[] $SwitchMap$jp$naver$line$androig$common$theme$ThemeAttr = new int[ThemeItemType.values().length];

    static
    {
        // Each store sits in its own try so a constant absent at run time raises NoSuchFieldError
        // that only skips that slot instead of failing class initialization.
        try {
            $SwitchMap$jp$naver$line$androig$common$theme$ThemeAttr[ThemeItemType.BG_DRAWABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$naver$line$androig$common$theme$ThemeAttr[ThemeItemType.BG_COLOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$naver$line$androig$common$theme$ThemeAttr[ThemeItemType.IMAGE_DRAWABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$naver$line$androig$common$theme$ThemeAttr[ThemeItemType.TEXT_COLOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$naver$line$androig$common$theme$ThemeAttr[ThemeItemType.TEXT_SHADOW_COLOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$naver$line$androig$common$theme$ThemeAttr[ThemeItemType.TEXT_HINT_COLOR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$naver$line$androig$common$theme$ThemeAttr[ThemeItemType.IMAGE_TINT_COLOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$naver$line$androig$common$theme$ThemeAttr[ThemeItemType.BG_TINT_COLOR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}

package jp.quatenex.line.androig.common.theme;

/**
 * The kinds of theme attribute the code distinguishes.
 */
public enum ThemeAttribute {
    BG_COLOR
}

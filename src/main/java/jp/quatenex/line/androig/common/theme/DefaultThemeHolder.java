/*
 * Holds one ThemeManager, created when this class first initializes.
 */
package jp.quatenex.line.androig.common.theme;

final class DefaultThemeHolder
{
    static final ThemeManager defaultTheme;

    static
    {
        defaultTheme = new ThemeManager();
    }
}

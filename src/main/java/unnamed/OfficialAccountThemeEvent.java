package unnamed;

import jp.quatenex.line.androig.common.theme.ThemeManager;

/**
 * Posted when an official account chat's theme was loaded or changed.
 */
public final class OfficialAccountThemeEvent {

    private final ThemeManager theme;

    public OfficialAccountThemeEvent(ThemeManager theme) {
        this.theme = theme;
    }

    public final ThemeManager getTheme() {
        return this.theme;
    }

    public final ThemeManager getThemeManager() {
        return this.theme;
    }
}

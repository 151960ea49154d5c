package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * The user's setting for sticker suggestions while typing (on unless turned off). It is kept in
 * the app's preferences and mirrored into GridLayoutConfig.enabled, which the suggestion panel
 * checks.
 */
public final class AutoSuggestManager {
    private static final String PREFS = "auto_suggest";
    private static final String KEY_ENABLED = "enabled";

    private static AutoSuggestManager instance;

    private AutoSuggestManager() {
    }

    public static synchronized AutoSuggestManager getInstance() {
        if (instance == null) {
            instance = new AutoSuggestManager();
            GridLayoutConfig.getInstance().enabled = instance.isEnabled();
        }
        return instance;
    }

    private static SharedPreferences prefs() {
        return ApplicationHolder.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public final boolean isEnabled() {
        return prefs().getBoolean(KEY_ENABLED, true);
    }

    public final void setEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_ENABLED, enabled).apply();
        GridLayoutConfig.getInstance().enabled = enabled;
    }
}

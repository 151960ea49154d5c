package jp.quatenex.line.androig.common.theme;

import org.json.JSONException;

import java.io.File;
import java.io.IOException;

/**
 * Applies theme products bought in the shop through {@link ThemeManager}.
 */
public final class ThemeResourceManager {

    private static final ThemeResourceManager INSTANCE = new ThemeResourceManager();

    private ThemeResourceManager() {
    }

    public static ThemeResourceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Installs the theme archive of the product and makes it current. A null file (the default
     * theme's id) switches back to the default theme.
     */
    public void applyTheme(String productId, File themeFile) throws IOException, JSONException {
        ThemeManager.getInstance().installTheme(productId, themeFile);
    }

    /**
     * Forgets the stored version of the current theme, so its newer version is installed on the
     * next apply. With reload, the current theme is also read again from its files.
     */
    public void invalidateCache(boolean reload) {
        ThemeManager manager = ThemeManager.getInstance();
        String packageName = manager.getPackageName();
        if (packageName == null) {
            return;
        }
        manager.clearVersion(packageName);
        if (reload) {
            try {
                manager.reloadTheme(packageName);
            } catch (IOException e) {
                // the theme stays as it is
            } catch (JSONException e) {
                // the theme stays as it is
            }
        }
    }
}

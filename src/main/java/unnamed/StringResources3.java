/*
 * Returns plural-aware strings from the application's resources, where the quantity selects the
 * plural form and the varargs fill its format. Each of the four public methods passes straight
 * through to getQuantityString, so they behave identically.
 */
package unnamed;

import android.content.res.Resources;

import jp.quatenex.line.androig.common.AppHolder;

/**
 * Quantity strings (plurals) from the application's resources: the quantity picks the plural form,
 * the arguments fill the format.
 */
public final class StringResources3 {

    private StringResources3() {
    }

    /**
     * Resources are looked up through the application held by AppHolder on each call rather than
     * cached.
     */
    private static Resources resources() {
        return AppHolder.getApplication().getResources();
    }

    public static String getQuantityString(int pluralsId, int quantity, Object... args) {
        return resources().getQuantityString(pluralsId, quantity, args);
    }

    public static String format(int pluralsId, int quantity, Object... args) {
        return getQuantityString(pluralsId, quantity, args);
    }

    public static String formatQuantity(int pluralsId, int quantity, Object... args) {
        return getQuantityString(pluralsId, quantity, args);
    }

    public static String getFormattedString(int pluralsId, int quantity, Object... args) {
        return getQuantityString(pluralsId, quantity, args);
    }
}

/*
 * Share destinations whose lowercase names become the search request target.
 */
package unnamed;

import java.util.Locale;

public enum ShareTarget {

    FRIENDS,
    MESSAGE;

    /**
     * Locale.ENGLISH keeps the lowercase form the same under any device locale.
     */
    public final String lowerName = name().toLowerCase(Locale.ENGLISH);

}

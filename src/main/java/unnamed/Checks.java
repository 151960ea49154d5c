package unnamed;

import jp.quatenex.myhome.android.model2.ObsMedia;

/**
 * Presence checks for timeline models.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean isPresent(Object value) {
        return value != null;
    }

    /** A flag counts as present only when it is set and true. */
    public static boolean isPresent(Boolean flag) {
        return flag != null && flag.booleanValue();
    }

    /** An entry that can be shown as media: a stored media object. */
    public static boolean isVisible(Object entry) {
        return entry instanceof ObsMedia;
    }
}

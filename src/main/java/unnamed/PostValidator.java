package unnamed;

import java.util.Collection;
import java.util.Map;

import jp.quatenex.myhome.android.model.MediaBase;

/**
 * Presence checks for timeline models: a model counts only when it is non-null and reports itself
 * valid, a string only when it is non-empty, a collection or map only when it holds something.
 */
public final class PostValidator {

    private PostValidator() {
    }

    public static boolean isPresent(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof MediaBase) {
            return ((MediaBase) o).isValid();
        }
        if (o instanceof CharSequence) {
            return ((CharSequence) o).length() > 0;
        }
        if (o instanceof Collection) {
            return !((Collection<?>) o).isEmpty();
        }
        if (o instanceof Map) {
            return !((Map<?, ?>) o).isEmpty();
        }
        return true;
    }

    /** Non-null, and for a model also valid; an empty collection or string still passes. */
    public static boolean isValid(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof MediaBase) {
            return ((MediaBase) o).isValid();
        }
        return true;
    }

    public static boolean isVisible(Object o) {
        return isValid(o);
    }

    /** Number of elements, 0 for null. */
    public static int countOf(Collection<?> c) {
        return c == null ? 0 : c.size();
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds the app's functions (settings screens, add-friend tools...) whose title or one of whose
 * keywords contains the query, ignoring case. Matches keep the order of the given list.
 */
public final class FunctionSearcher {

    private FunctionSearcher() {
    }

    /** Null when there is nothing to search in. */
    public static ArrayList<ResultItem2> searchFunctions(String query, List<ActionItem> items) {
        if (items == null || query == null) {
            return null;
        }
        final String needle = query.trim().toLowerCase(Locale.getDefault());
        final ArrayList<ResultItem2> result = new ArrayList<ResultItem2>();
        if (needle.length() == 0) {
            return result;
        }
        for (ActionItem item : items) {
            if (matches(item.getTitle(), needle)) {
                result.add(item);
                continue;
            }
            final List<String> keywords = item.getKeywords();
            if (keywords != null) {
                for (String keyword : keywords) {
                    if (matches(keyword, needle)) {
                        result.add(item);
                        break;
                    }
                }
            }
        }
        return result;
    }

    private static boolean matches(String text, String needle) {
        return text != null && text.toLowerCase(Locale.getDefault()).contains(needle);
    }
}

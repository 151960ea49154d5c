/*
 * Finds menu actions whose keywords contain a query, ignoring case. It strips some regex
 * metacharacters from the query and wraps the rest in a match-anything pattern. Each keyword of
 * each item is tested against that pattern, and an item is added once, on its first matching
 * keyword.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.regex.PatternSyntaxException;

public final class MenuSearch
{
    public static ArrayList<ResultItem2> searchMenuItems(String query, ArrayList<ActionItem> items)
    {
        // Stays null when the query is empty, items is null, or nothing is left after stripping;
        // otherwise a list is returned, empty when nothing matched.
        ArrayList<ResultItem2> results = null;
        if (!TextUtils.isEmpty(query) && items != null)
        {
            // drop some regex metacharacters so the query can be used inside a pattern
            String cleaned = query.replaceAll("[*+$|?()\\{\\}\\[\\]]", "");
            if (!cleaned.isEmpty())
            {
                // For example the query "a+b" becomes "ab", giving "(?i).*ab.*", which matches a
                // keyword such as "Tab bar" because "Tab" contains "ab".
                String pattern = "(?i).*" + cleaned + ".*";
                results = new ArrayList<>();
                for (ActionItem item : items)
                {
                    for (String keyword : item.getKeywords())
                    {
                        try
                        {
                            // Characters such as a dot or backslash are not stripped, so a query
                            // can still form an invalid pattern; matches then throws here, and the
                            // catch below skips that keyword.
                            if (keyword.matches(pattern))
                            {
                                results.add(item);
                                // Stops at the first matching keyword so an item never appears
                                // twice in the results.
                                break;
                            }
                        }
                        catch (PatternSyntaxException e)
                        {
                        }
                    }
                }
            }
        }
        return results;
    }
}

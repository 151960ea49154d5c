package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Gathers the keywords of a dictionary while it is read, each once, in the order first seen.
 */
public final class KeywordCollector {

    private final Set<String> keywords = new LinkedHashSet<String>();

    /** Adds a keyword; null and empty ones are skipped. */
    public void add(String keyword) {
        if (keyword != null && keyword.length() > 0) {
            keywords.add(keyword);
        }
    }

    public List<String> getKeywords() {
        return new ArrayList<String>(keywords);
    }
}

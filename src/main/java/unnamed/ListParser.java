package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a list packed into one operation parameter: the items are separated by U+001E (record
 * separator), as the app writes such lists. Null or empty gives an empty list; empty items are
 * dropped.
 */
public final class ListParser {
    static final String SEPARATOR = "\u001e";

    private ListParser() {
    }

    public static List<String> parse(String packed) {
        List<String> items = new ArrayList<String>();
        if (packed == null || packed.length() == 0) {
            return items;
        }
        for (String item : packed.split(SEPARATOR)) {
            if (item.length() > 0) {
                items.add(item);
            }
        }
        return items;
    }
}

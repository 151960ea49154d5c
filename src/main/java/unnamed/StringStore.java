/*
 * Declares a store that takes key and slot strings and returns its entries as a map of string
 * lists.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface StringStore extends Fetcher
{
    /**
     * Interface fields are implicitly static and final, so every implementer shares this one
     * serializer.
     */
    Serializer<String> stringSerializer = new StringSerializer();

    void putEntry(String key, String slot);

    Map<String, List<String>> getEntries();
}

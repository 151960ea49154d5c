package unnamed;

/**
 * A sticon dictionary the server offers: its key, language and version.
 */
public class DictionaryEntry {

    public String key;
    public String language;
    public long version;

    public DictionaryEntry() {
    }
}

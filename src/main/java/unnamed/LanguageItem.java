package unnamed;

/**
 * A language of the auto-suggest language list: its id, name and rank (-1 when not ranked).
 */
public class LanguageItem {

    public String id;
    public String name;
    public long rank;

    public LanguageItem() {
    }
}

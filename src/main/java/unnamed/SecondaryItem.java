package unnamed;

/**
 * An alternative rendition listed by a master playlist (an EXT-X-MEDIA entry, such as a subtitle
 * track): its name, playlist uri, language and selection flags.
 */
public final class SecondaryItem {
    public final String name;
    public final String uri;
    public final String language;
    public final boolean isDefault;
    public final boolean autoSelect;

    public SecondaryItem(String name, String uri, String language, boolean isDefault, boolean autoSelect) {
        this.name = name;
        this.uri = uri;
        this.language = language;
        this.isDefault = isDefault;
        this.autoSelect = autoSelect;
    }
}

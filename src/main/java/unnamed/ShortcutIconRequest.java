package unnamed;

/**
 * The icon of a more-menu item at a given icon size: the item's icon url base with the size's
 * pixels appended and the item version as a query (a new version is a new cache entry). The
 * loaders name and cache it by toString(), the url.
 */
public final class ShortcutIconRequest {

    /** Pixels of the SMALL icon: the menu grid's icons. */
    private static final ImageSize SMALL = new ImageSize(84, 84);

    private final long id;
    private final String url;

    public ShortcutIconRequest(long id, long version, IconSize size, String urlBase) {
        this.id = id;
        this.url = new ImageRequest(id, version, size == IconSize.SMALL ? SMALL : ImageSize.MIDDLE, urlBase).getUrl();
    }

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return url;
    }
}

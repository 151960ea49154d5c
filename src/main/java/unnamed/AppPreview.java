/*
 * Wraps one PreviewInfo as an app preview with its action and two icon sizes. The constructor
 * builds the ActionInfo at once from the preview's action detail and url. Both icon URLs come from
 * the same iconUrl, each built on first request and cached.
 */
package unnamed;

public final class AppPreview
{
    private final ActionInfo action;
    private volatile String cachedLargeIconUrl;
    private volatile String cachedSmallIconUrl;
    private final PreviewInfo source;

    AppPreview(final PreviewInfo source) {
        this.source = source;
        this.action = new ActionInfo(source.actionDetail, source.url);
    }

    public final ActionInfo getAction() {
        return this.action;
    }

    public final String getId() {
        return this.source.id;
    }

    public final String getLargeIconUrl() {
        if (this.cachedLargeIconUrl == null) {
            // An empty iconUrl gives an empty string, which is cached like any other result.
            this.cachedLargeIconUrl = ListItem.buildImageUrl(this.source.iconUrl, "/f58x58");
        }
        return this.cachedLargeIconUrl;
    }

    public final String getName() {
        return this.source.name;
    }

    public final String getSmallIconUrl() {
        if (this.cachedSmallIconUrl == null) {
            this.cachedSmallIconUrl = ListItem.buildImageUrl(this.source.iconUrl, "/f34x34");
        }
        return this.cachedSmallIconUrl;
    }
}

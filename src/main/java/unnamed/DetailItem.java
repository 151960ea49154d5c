/*
 * Presents a ShortcutInfo as a detail row with a description, summary, thumbnail, action and app
 * previews. The text getters substitute empty strings for null. The thumbnail URL, the ActionInfo
 * and the preview array are built on first call, kept in volatile fields and then reused.
 */
package unnamed;

public final class DetailItem
extends ListItem<ShortcutInfo>
{
    private volatile ActionInfo cachedAction;
    private volatile String cachedThumbnailUrl;
    private volatile AppPreview[] cachedPreviews;

    public DetailItem(final ShortcutInfo shortcutInfo) {
        super(shortcutInfo);
    }

    public final String getDescription() {
        if (((ShortcutInfo)this.data).description != null) {
            return ((ShortcutInfo)this.data).description;
        }
        return "";
    }

    @Override
    public final String getImageUrl() {
        if (this.cachedThumbnailUrl == null) {
            // The thumbnail uses the 86x86 size suffix; an empty image path yields an empty
            // string.
            this.cachedThumbnailUrl = buildImageUrl(((ShortcutInfo)this.data).imageUrl, "/f86x86");
        }
        return this.cachedThumbnailUrl;
    }

    public final String getSummary() {
        if (((ShortcutInfo)this.data).summary != null) {
            return ((ShortcutInfo)this.data).summary;
        }
        return "";
    }

    public final ActionInfo getAction() {
        if (this.cachedAction == null) {
            // The action is built from the shortcut's own action detail and url, so the ActionInfo
            // rules for UNKNOWN types apply here too.
            this.cachedAction = new ActionInfo(((ShortcutInfo)this.data).actionDetail, ((ShortcutInfo)this.data).url);
        }
        return this.cachedAction;
    }

    /**
     * Builds one AppPreview per entry in order, so index i matches previews.get(i). A null or
     * empty list gives a zero-length array, cached like a full one, so callers never receive null.
     */
    public final AppPreview[] getPreviews() {
        if (this.cachedPreviews == null) {
            if (((ShortcutInfo)this.data).previews != null && !((ShortcutInfo)this.data).previews.isEmpty()) {
                this.cachedPreviews = new AppPreview[((ShortcutInfo)this.data).previews.size()];
                for (int i = 0; i < this.cachedPreviews.length; ++i) {
                    this.cachedPreviews[i] = new AppPreview(((ShortcutInfo)this.data).previews.get(i));
                }
            }
            else {
                this.cachedPreviews = new AppPreview[0];
            }
        }
        return this.cachedPreviews;
    }

    @Override
    public final String getTitle() {
        return ((ShortcutInfo)this.data).title;
    }
}

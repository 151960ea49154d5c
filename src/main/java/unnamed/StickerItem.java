/*
 * Wraps a KeywordInfo as a DATA row exposing its id, name, paid flag and a thumbnail URL.
 */
package unnamed;

public final class StickerItem
extends ResultItem2
{
    private final KeywordInfo source;
    private volatile String thumbnailUrl;

    StickerItem(final KeywordInfo source) {
        this.source = source;
    }

    public final String getId() {
        return this.source.id;
    }

    public final String getName() {
        return this.source.name;
    }

    public final String getThumbnailUrl() {
        // The 70x70 thumbnail URL is built on first request and cached; an empty image path gives
        // an empty string.
        if (this.thumbnailUrl == null) {
            this.thumbnailUrl = ListItem.buildImageUrl(this.source.imageUrl, "/70x70");
        }
        return this.thumbnailUrl;
    }

    @Override
    public final ViewType2 getItemType() {
        return ViewType2.DATA;
    }

    public final boolean isPaid() {
        return this.source.paid;
    }
}

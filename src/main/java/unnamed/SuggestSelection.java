package unnamed;

import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.model.SticonCode;

/**
 * One suggested item: a sticker (stickerInfo) or a sticon (sticon), the tag it was found by, and
 * whether its package is already on the device.
 */
public final class SuggestSelection {

    public final ItemType itemType;
    public final StickerInfo stickerInfo;
    public final SticonCode sticon;
    public final long tagId;
    public final boolean downloaded;

    public SuggestSelection(ItemType itemType, StickerInfo stickerInfo, SticonCode sticon, long tagId, boolean downloaded) {
        this.itemType = itemType;
        this.stickerInfo = stickerInfo;
        this.sticon = sticon;
        this.tagId = tagId;
        this.downloaded = downloaded;
    }
}

package unnamed;

/**
 * One use of a sticker or sticon to count in the use-frequency table: the item type, the product
 * (and sticon) ids and the start of the item's exclusive period.
 */
public final class ItemUseFreqParam {

    private final ItemType itemType;
    private final long stickerProductId;
    private final long sticonProductId;
    private final long sticonId;
    private final long exclusiveStartDate;

    public ItemUseFreqParam(ItemType itemType, long stickerProductId, long sticonProductId, long sticonId,
            long exclusiveStartDate) {
        this.itemType = itemType;
        this.stickerProductId = stickerProductId;
        this.sticonProductId = sticonProductId;
        this.sticonId = sticonId;
        this.exclusiveStartDate = exclusiveStartDate;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public long getStickerProductId() {
        return stickerProductId;
    }

    public long getSticonProductId() {
        return sticonProductId;
    }

    public long getSticonId() {
        return sticonId;
    }

    public long getExclusiveStartDate() {
        return exclusiveStartDate;
    }
}

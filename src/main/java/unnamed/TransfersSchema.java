package unnamed;

/**
 * The columns StickerCache2 reads from the sticon package rows that TransferTaskStore.queryAll
 * returns. A row is keyed by its package id; the sticker package it belongs to is kept as its
 * package id. The sticon package table keeps no resource type, so RESOURCE_TYPE names a column
 * that is absent there and reads as the caller's default.
 */
final class TransfersSchema
{
    static final Column KEY = TransferTaskTable.PACKAGE_ID;
    static final Column RESOURCE_TYPE = Column.newBuilder("resource_type", ColumnType.INTEGER).build();
    static final Column META_VERSION = TransferTaskTable.META_VERSION;
    static final Column PACKAGE_VERSION = TransferTaskTable.PACKAGE_VERSION;
    static final Column PACKAGE_ID = TransferTaskTable.STICKER_PACKAGE_ID;

    private TransfersSchema()
    {
    }
}

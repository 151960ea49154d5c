/*
 * Gives short static names to columns of TransferTaskTable, so callers do not have to name the
 * table. The private constructor keeps the class from being instantiated.
 */
package unnamed;

/**
 * The columns of the sticon package table (TransferTaskTable) under the names the sticon tasks
 * read them by.
 */
public final class PackageColumns
{
    public static final Column packageId = TransferTaskTable.PACKAGE_ID;
    public static final Column packageVersion = TransferTaskTable.PACKAGE_VERSION;
    public static final Column downloadedPackageVersion = TransferTaskTable.DOWNLOADED_PACKAGE_VERSION;
    public static final Column metaVersion = TransferTaskTable.META_VERSION;
    public static final Column downloadedMetaVersion = TransferTaskTable.DOWNLOADED_META_VERSION;
    public static final Column newVersion = TransferTaskTable.NEW_VERSION;
    public static final Column orderNum = TransferTaskTable.ORDER_NUM;

    /**
     * Each name here refers to the same Column object as the field above that names the same table
     * column, for example ID and packageId. EXTRA, TIME_A and TIME_B have no counterpart above.
     */
    public static final Column ID = TransferTaskTable.PACKAGE_ID;
    public static final Column PACKAGE_VER = TransferTaskTable.PACKAGE_VERSION;
    public static final Column KIND = TransferTaskTable.DOWNLOADED_PACKAGE_VERSION;
    public static final Column META_VER = TransferTaskTable.META_VERSION;
    public static final Column STATUS = TransferTaskTable.DOWNLOADED_META_VERSION;
    public static final Column COUNT = TransferTaskTable.NEW_VERSION;
    public static final Column EXTRA = TransferTaskTable.DOWNLOADED_NEW_VERSION;
    public static final Column EXTRA_B = TransferTaskTable.ORDER_NUM;
    public static final Column TIME_A = TransferTaskTable.STICKER_PACKAGE_ID;
    public static final Column TIME_B = TransferTaskTable.STICKER_PACKAGE_VERSION;

    private PackageColumns()
    {
    }
}

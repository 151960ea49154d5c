package unnamed;

/**
 * The sticker package rows under the names some of their readers give them: the table and columns
 * of MediaDownloadTable, whose rows MediaDownloadDao writes. The user's own list (DOWNLOADED, as
 * IS_MINE too) is DOWNLOADING; a package set aside while the server no longer lists it (HIDDEN, or
 * FLAG) is COMPLETED; a placeholder row waiting for its download (AUTO_DOWNLOAD, UPDATABLE) is IS_NEW.
 */
public final class DownloadTable
{
    public static final TableScheme SCHEMA = MediaDownloadTable.TABLE;

    public static final Column PACKAGE_ID = MediaDownloadTable.ID;
    public static final Column VERSION = MediaDownloadTable.TIMESTAMP;
    public static final Column IS_MINE = MediaDownloadTable.DOWNLOADING;
    public static final Column HIDDEN = MediaDownloadTable.COMPLETED;
    public static final Column AUTO_DOWNLOAD = MediaDownloadTable.IS_NEW;
    public static final Column SHOWN = MediaDownloadTable.ENABLED;
    public static final Column DOWNLOAD_STATUS = MediaDownloadTable.STATE;
    public static final Column DOWNLOADED = MediaDownloadTable.DOWNLOADING;
    public static final Column UPDATABLE = MediaDownloadTable.IS_NEW;
    public static final Column STICKER_TYPE = MediaDownloadTable.STICKER_TYPE;
    public static final Column RESOURCE_TYPE = MediaDownloadTable.STICKER_TYPE;
    public static final Column LAST_UPDATE_TIME = MediaDownloadTable.UPDATED_TIME;

    public static final Column packageId = PACKAGE_ID;
    public static final Column versionCode = VERSION;
    public static final Column versionColumn = VERSION;
    public static final Column isMine = IS_MINE;
    public static final Column isHidden = HIDDEN;
    public static final Column FLAG = HIDDEN;
    public static final Column isAutoDownload = AUTO_DOWNLOAD;
    public static final Column isShown = SHOWN;
    public static final Column downloadState = DOWNLOAD_STATUS;
    public static final Column stateColumn = DOWNLOAD_STATUS;
    public static final Column STATUS = DOWNLOAD_STATUS;
    public static final Column downloadedColumn = DOWNLOADED;
    public static final Column lastUpdateTime = LAST_UPDATE_TIME;

    private DownloadTable()
    {
    }
}

package unnamed;

/**
 * The album limits of a group: how many albums it may hold and how many photos one album may
 * hold. The server sends both with the album list (applyAlbumLimit, applyPhotoLimit); until then,
 * and after init, the defaults apply. Selection counts treat the albums as rows and the photos of
 * an album as columns, hence the second set of names.
 */
public final class AlbumLayoutUtil {
    static final int DEFAULT_MAX_ALBUM_COUNT = 100;
    static final int DEFAULT_MAX_PHOTOS_PER_ALBUM = 300;

    private static volatile int maxAlbumCount = DEFAULT_MAX_ALBUM_COUNT;
    private static volatile int maxPhotosPerAlbum = DEFAULT_MAX_PHOTOS_PER_ALBUM;

    private AlbumLayoutUtil() {
    }

    /** Back to the defaults. */
    public static void init() {
        maxAlbumCount = DEFAULT_MAX_ALBUM_COUNT;
        maxPhotosPerAlbum = DEFAULT_MAX_PHOTOS_PER_ALBUM;
    }

    /** A limit of 0 or less from the server keeps the current one. */
    public static void applyAlbumLimit(int limit) {
        if (limit > 0) {
            maxAlbumCount = limit;
        }
    }

    public static void applyPhotoLimit(int limit) {
        if (limit > 0) {
            maxPhotosPerAlbum = limit;
        }
    }

    public static void setMaxPhotoCount(int limit) {
        applyPhotoLimit(limit);
    }

    public static int getMaxAlbumCount() {
        return maxAlbumCount;
    }

    public static int getMaxPhotosPerAlbum() {
        return maxPhotosPerAlbum;
    }

    public static int getMaxPhotoCount() {
        return maxPhotosPerAlbum;
    }

    public static int getRowCount() {
        return maxAlbumCount;
    }

    public static int getRows() {
        return maxAlbumCount;
    }

    public static int getColumnCount() {
        return maxPhotosPerAlbum;
    }

    public static int getColumns() {
        return maxPhotosPerAlbum;
    }
}

package unnamed;

import java.io.File;

/**
 * The album uploader's working directory ("albumuploader" under the album directories).
 * prepare() makes sure it exists before files under it are touched.
 */
public final class UploadFileDirs {

    static final String UPLOAD_DIR = "albumuploader";

    private static final UploadFileDirs INSTANCE = new UploadFileDirs();

    private UploadFileDirs() {
    }

    public static UploadFileDirs getInstance() {
        return INSTANCE;
    }

    /** Creates the uploader directory when missing and returns it. */
    public static File prepare() {
        return AlbumFileDirs.getDir(UPLOAD_DIR);
    }
}

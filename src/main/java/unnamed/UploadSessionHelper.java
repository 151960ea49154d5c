package unnamed;

import android.content.Context;

import java.util.UUID;

/**
 * Ids that tie together the uploads of one post being written.
 */
public final class UploadSessionHelper {

    private UploadSessionHelper() {
    }

    /** A new random id, unique for every call. */
    public static String createSessionId(Context context) {
        return UUID.randomUUID().toString().replace("-", "");
    }
}

package jp.quatenex.linealbum.android.obs;

import unnamed.ImageSize2;

/**
 * The address of an album photo object (also the key it is cached under).
 */
public final class ObsUrlHelper {

    private ObsUrlHelper() {
    }

    public static String getUrl(String oid, ImageSize2 size) {
        return AlbumObs.getUrl(oid, size);
    }
}

/*
 * Thumbnail addresses come from AlbumObs.getThumbnailUrl, which builds the same download address
 * as AlbumObs.getUrl.
 */
package jp.quatenex.linealbum.android.obs;

import unnamed.ImageSize2;

/**
 * Thumbnail addresses of album photo objects.
 */
public final class AlbumObsUrlMaker {

    private AlbumObsUrlMaker() {
    }

    public static String makeThumbnailUrl(String oid, ImageSize2 size) {
        return AlbumObs.getThumbnailUrl(oid, size);
    }
}

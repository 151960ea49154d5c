package jp.quatenex.linealbum.android.obs;

import unnamed.AppEndpoints;
import unnamed.ImageSize2;

/**
 * Where album photos live on the object storage: service "album", namespace "a". A photo's
 * address is its download address, with the rendition (tid) of the wanted size.
 */
public final class AlbumObs {

    public static final String SERVICE_NAME = "album";
    public static final String NAMESPACE = "a";

    private AlbumObs() {
    }

    public static String getServiceName() {
        return SERVICE_NAME;
    }

    /** Download address of the object; size null (or the original) gives the original. */
    public static String getUrl(String oid, ImageSize2 size) {
        StringBuilder sb = new StringBuilder(128)
                .append(AppEndpoints.getObsUrl()).append('/').append(SERVICE_NAME).append('/').append(NAMESPACE)
                .append("/download.nhn?ver=1.0&oid=").append(oid);
        if (size != null && size.getSuffix().length() > 0) {
            sb.append("&tid=").append(size.getSuffix());
        }
        return sb.toString();
    }

    public static String getThumbnailUrl(String oid, ImageSize2 size) {
        return getUrl(oid, size);
    }
}

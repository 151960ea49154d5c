package jp.quatenex.linecafe.android.obs.service;

import unnamed.AppEndpoints;

/**
 * The address of a note (board) image: an address is kept as it is; an object id becomes the
 * object's download address.
 */
public final class ObsUrlHelper {

    private ObsUrlHelper() {
    }

    public static String getUrl(String urlOrOid) {
        if (urlOrOid == null || urlOrOid.length() == 0) {
            return urlOrOid;
        }
        if (urlOrOid.startsWith("http://") || urlOrOid.startsWith("https://") || urlOrOid.startsWith("file:")
                || urlOrOid.startsWith("content:")) {
            return urlOrOid;
        }
        return AppEndpoints.getObsUrl() + "/cafe/p/download.nhn?ver=1.0&oid=" + urlOrOid;
    }
}

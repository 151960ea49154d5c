package jp.quatenex.linecafe.android.obs.service;

/**
 * What an image loader is asked for to show a note image (its address).
 */
public final class ObsImageRequests {

    private ObsImageRequests() {
    }

    public static String create(String urlOrOid) {
        return ObsUrlHelper.getUrl(urlOrOid);
    }
}

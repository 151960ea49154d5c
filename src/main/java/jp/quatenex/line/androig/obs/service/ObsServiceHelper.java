package jp.quatenex.line.androig.obs.service;

/**
 * Completes file store URLs of messages.
 */
public final class ObsServiceHelper {

    private ObsServiceHelper() {
    }

    /** url with the variant suffix (e.g. "/preview") added; a null or empty suffix leaves it. */
    public static String buildUrl(String url, String suffix) {
        if (url == null || suffix == null || suffix.length() == 0) {
            return url;
        }
        return url + suffix;
    }
}

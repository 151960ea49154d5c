package jp.quatenex.linealbum.android.obs;

/**
 * The address of an album photo by its object key: the key itself when it already is an address,
 * else the photo's download address.
 */
public final class ObsUriBuilder {

    private ObsUriBuilder() {
    }

    public static String build(String obsKey) {
        if (obsKey == null) {
            return null;
        }
        if (obsKey.startsWith("http://") || obsKey.startsWith("https://")) {
            return obsKey;
        }
        return AlbumObs.getUrl(obsKey, null);
    }
}

package unnamed;

import jp.quatenex.line.androig.BuildConfig;
import jp.quatenex.line.androig.ConstantReader;
import jp.quatenex.line.androig.common.AppHolder;

/**
 * Hosts used while the server settings name none: the app's configured values (AppHolder's
 * constants, so a build or test may point them elsewhere), else the build's defaults.
 */
final class DefaultServerHosts {

    private DefaultServerHosts() {
    }

    private static String configured(String name, String fallback) {
        ConstantReader config = AppHolder.getConfig();
        String value = config != null ? config.readStaticField(name) : null;
        return StringUtils.isNotEmpty(value) ? value : fallback;
    }

    public static String getTalkServerHost() {
        return configured("TALK_SERVER_HOST", BuildConfig.TALK_SERVER_HOST);
    }

    public static String getBackupTalkServerHost() {
        return configured("TALK_SERVER_HOST_SECONDARY", BuildConfig.TALK_SERVER_HOST_SECONDARY);
    }

    public static String getObsServerHost() {
        return configured("OBJECT_STORAGE_SERVER_HOST", BuildConfig.OBJECT_STORAGE_SERVER_HOST);
    }

    public static String getObsCdnHost() {
        return configured("OBS_CDN_SERVER_HOST", BuildConfig.OBS_CDN_SERVER_HOST);
    }

    public static String getShopCdnHost() {
        return configured("URL_SHOP_CDN_SERVER_HOST", BuildConfig.URL_SHOP_CDN_SERVER_HOST);
    }

    /** A URL with its scheme, e.g. "http://dl.stickershop.service.example". */
    public static String getStickerCdnHost() {
        return configured("URL_STICKER_SHOP_CONTENTS", BuildConfig.URL_STICKER_SHOP_CONTENTS);
    }
}

package unnamed;

/**
 * URLs of a sticon package's files on the sticker CDN:
 * {cdn}/sticonshop/v1/{packageId}/{packageVer}/android/..., with the file names StickerFileType
 * recognizes (key images as six hex digits of the sticon code, e.g. "00ff1a_k.png"). The zip and
 * the meta file also carry the meta version.
 */
final class SticonUrlBuilder {

    private SticonUrlBuilder() {
    }

    private static String base(int packageId, int packageVer) {
        return ServerManager.getInstance().getStickerCdnUrl() + "/sticonshop/v1/" + packageId + "/" + packageVer + "/android/";
    }

    public static String keyImageUrl(int packageId, int packageVer, int sticonCode) {
        return base(packageId, packageVer) + String.format("%06x_k.png", sticonCode & 0xffffff);
    }

    public static String zipUrl(int packageId, int packageVer, int metaVer) {
        return base(packageId, packageVer) + "sticon.zip?v=" + metaVer;
    }

    public static String metaJsonUrl(int packageId, int packageVer, int metaVer) {
        return base(packageId, packageVer) + "meta.json?v=" + metaVer;
    }

    public static String tabOnUrl(int packageId, int packageVer) {
        return base(packageId, packageVer) + "tab_on.png";
    }

    public static String tabOffUrl(int packageId, int packageVer) {
        return base(packageId, packageVer) + "tab_off.png";
    }
}

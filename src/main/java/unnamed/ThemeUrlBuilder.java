package unnamed;

import jp.quatenex.line.androig.common.access.ServerType;

/**
 * Base URLs of shop product files (preview and detail images) on the shop CDN.
 */
public final class ThemeUrlBuilder {

    private ThemeUrlBuilder() {
    }

    /**
     * The URL that a product's relative image paths are appended to, ending in a slash. Only
     * THEME has files on the shop CDN; any other shop type throws.
     */
    public static String getBaseUrl(ShopType shopType) {
        if (shopType != ShopType.THEME) {
            throw new IllegalArgumentException("shopType==" + shopType + " is not supported.");
        }
        String host = ServerManager.getInstance().getServerUrl(ServerType.SHOP_CDN_SERVER);
        if (host == null) {
            host = DefaultServerHosts.getShopCdnHost();
        }
        if (!host.startsWith("http")) {
            host = "http://" + host;
        }
        return host + "/themeshop/";
    }
}

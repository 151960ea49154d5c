/*
 * Builds CDN URLs for sticker product files and shop banners. Every product URL has the form cdn +
 * /products/ + productPathOf(packageVersion) + / + packageId + /android/ + file name. The CDN base
 * is queried from ServerManager on each call rather than stored here. buildUrl picks the builder
 * from a request's file kind and, for package and sticker main images, from its sticker type.
 * Banner URLs split the banner id the same way productPathOf splits a version.
 */
package unnamed;

/**
 * Product url generator.
 */
public final class ProductUrls {

    public static final String buildUrl(final StickerRequest2 stickerRequest2) {

        // Switching on a null file kind throws NullPointerException.
        switch (stickerRequest2.getFileKind()) {
            case PACKAGE_MAIN: {
                // Animated types get main_animation.png; any other sticker type leaves this inner
                // switch and gets the static main.png from mainImageUrl.
                switch(stickerRequest2.getStickerType()) {
                    case ANIMATION_TYPE:
                    case ANIMATION_SOUND_TYPE:
                        final long packageId = stickerRequest2.getPackageId();
                        final long packageVersion = stickerRequest2.getPackageVersion();
                        return ServerManager.getInstance().getStickerCdnUrl() + "/products/" + productPathOf(packageVersion) + "/" + packageId + "/android/main_animation.png";

                }
                return mainImageUrl(stickerRequest2.getPackageId(), stickerRequest2.getPackageVersion());
            }
            case PACKAGE_THUMBNAIL:
                return thumbnailUrl(stickerRequest2.getPackageId(), stickerRequest2.getPackageVersion());
            case PACKAGE_PREVIEW:
                return previewUrl(stickerRequest2.getPackageId(), stickerRequest2.getPackageVersion());
            case STICKER_MAIN: {
                // Animated stickers come from the animation folder; other types use
                // stickers/<stickerId>.png through stickerImageUrl.
                switch(stickerRequest2.getStickerType()) {
                case ANIMATION_TYPE:
                case ANIMATION_SOUND_TYPE:
                    final long packageId = stickerRequest2.getPackageId();
                    final long stickerId = stickerRequest2.getStickerId();
                    final long packageVersion = stickerRequest2.getPackageVersion();
                    return ServerManager.getInstance().getStickerCdnUrl() + "/products/" + productPathOf(packageVersion) + "/" + packageId + "/android/animation/" + stickerId + ".png";
                }

                return stickerImageUrl(stickerRequest2.getPackageId(), stickerRequest2.getStickerId(), stickerRequest2.getPackageVersion());
            }
            case STICKER_KEY:
                return stickerKeyUrl(stickerRequest2.getPackageId(), stickerRequest2.getStickerId(), stickerRequest2.getPackageVersion());
            case BANNER:
                final long bannerId = stickerRequest2.getBannerId();
                final String bannerLanguage = stickerRequest2.getBannerLanguage();
                final String cdnUrl = ServerManager.getInstance().getStickerCdnUrl();
                // Same split as productPathOf: bannerId 5000123 gives 5/5000/123, so the URL ends
                // /banners/5/5000/123/<bannerLanguage>/android_480x141.png.
                final int s1 = (int) (bannerId / 1000000);
                final int s2 = (int) (bannerId / 1000);
                final int s3 = (int) (bannerId % 1000);
                final StringBuilder path = new StringBuilder(16);
                path.append(s1).append("/").append(s2).append("/").append(s3);
                return cdnUrl + "/banners/" + path.toString() + "/" + bannerLanguage + "/android_480x141.png";
        }
        // Reached for any file kind without a case above.
        return null;
    }

    public static final String productInfoUrl(final long packageId,
            final long packageVersion) {
        // Fetched by HttpDownloader.downloadProductInfo, which asks for a gzip body.
        return ServerManager.getInstance().getStickerCdnUrl() + "/products/"
                + productPathOf(packageVersion) + "/" + packageId + "/android/productInfo.meta";
    }

    /**
     * Same folder as productInfoUrl; only the file name differs from stickerPackZipUrl.
     */
    public static final String stickersZipUrl(final long packageId,
            final long packageVersion) {
        return ServerManager.getInstance().getStickerCdnUrl() + "/products/"
                + productPathOf(packageVersion) + "/" + packageId + "/android/stickers.zip";
    }

    public static final String stickerPackZipUrl(final long packageId,
            final long packageVersion) {
        return ServerManager.getInstance().getStickerCdnUrl() + "/products/"
                + productPathOf(packageVersion) + "/" + packageId + "/android/stickerpack.zip";
    }

    public static final String mainImageUrl(final long packageId,
            final long packageVersion) {
        return ServerManager.getInstance().getStickerCdnUrl() + "/products/"
                + productPathOf(packageVersion) + "/" + packageId + "/android/main.png";
    }

    public static final String thumbnailUrl(final long packageId,
            final long packageVersion) {
        return ServerManager.getInstance().getStickerCdnUrl() + "/products/"
                + productPathOf(packageVersion) + "/" + packageId + "/android/thumbnail_shop.png";
    }

    /**
     * The tab_on and tab_off images are fetched by HttpDownloader.downloadTabOn and
     * downloadTabOff.
     */
    public static final String tabOnUrl(final long packageId, final long packageVersion) {
        return ServerManager.getInstance().getStickerCdnUrl() + "/products/" + productPathOf(packageVersion) + "/" + packageId + "/android/tab_on.png";
    }

    public static final String tabOffUrl(final long packageId, final long packageVersion) {
        return ServerManager.getInstance().getStickerCdnUrl() + "/products/" + productPathOf(packageVersion) + "/" + packageId + "/android/tab_off.png";
    }

    public static final String previewUrl(final long packageId,
            final long packageVersion) {
        return ServerManager.getInstance().getStickerCdnUrl() + "/products/"
                + productPathOf(packageVersion) + "/" + packageId + "/android/preview.png";
    }

    public static final String stickerImageUrl(final long packageId,
            final long stickerId, final long packageVersion) {
        return ServerManager.getInstance().getStickerCdnUrl() + "/products/"
                + productPathOf(packageVersion) + "/" + packageId + "/android/stickers/"
                + stickerId + ".png";
    }

    /**
     * Sound files use the .m4a extension; per-sticker sounds sit in a sound folder keyed by
     * sticker id.
     */
    public static final String mainSoundUrl(final long packageId,
            final long packageVersion) {
        return ServerManager.getInstance().getStickerCdnUrl() + "/products/"
                + productPathOf(packageVersion) + "/" + packageId + "/android/main_sound.m4a";
    }

    public static final String stickerSoundUrl(final long packageId,
            final long stickerId, final long packageVersion) {
        return ServerManager.getInstance().getStickerCdnUrl() + "/products/"
                + productPathOf(packageVersion) + "/" + packageId + "/android/sound/" + stickerId + ".m4a";
    }

    /**
     * Key images share the stickers folder with stickerImageUrl and are told apart by the _key
     * suffix: sticker 45 gives stickers/45_key.png.
     */
    public static final String stickerKeyUrl(final long packageId,
            final long stickerId, final long packageVersion) {
        return ServerManager.getInstance().getStickerCdnUrl() + "/products/"
                + productPathOf(packageVersion) + "/" + packageId + "/android/stickers/"
                + stickerId + "_key.png";
    }

    /**
     * Splits a number into millions, thousands and remainder: 1234567 gives 1/1234/567 and 42
     * gives 0/0/42. The middle part is the whole quotient by 1000, not taken modulo 1000, so it
     * repeats the leading digits.
     */
    private static final String productPathOf(final long id) {
        final int s1 = (int) (id / 1000000);
        final int s2 = (int) (id / 1000);
        final int s3 = (int) (id % 1000);
        final StringBuilder path = new StringBuilder(16);
        path.append(s1).append("/").append(s2).append("/").append(s3);
        return path.toString();
    }

}

/*
 * Static factories fill a StickerRequest2 for one file kind each, setting only the fields that
 * kind uses. ProductUrls.buildUrl later reads those fields back to form the URL. Sticker main and
 * key requests repair their package id and version through StickerInfoCache before storing the
 * sticker id. getCacheKey and toString turn the fields into strings.
 */
package unnamed;

import jp.quatenex.line.androig.common.access.StickerType;

/**
 * Value object class of sticker(or banner) main/thumb/key image request.
 */
public final class StickerImageRequest extends StickerRequest2 {

    /**
     * Private, so requests come only from the factories, each of which fixes the file kind.
     */
    private StickerImageRequest(final StickerFileKind type) {
        super(type);
    }

    public static StickerImageRequest mainRequest(
            final long packageId,
            final long packageVersion,
            final StickerType stickerType) {
        final StickerImageRequest m = new StickerImageRequest(
                StickerFileKind.PACKAGE_MAIN);
        m.packageId = packageId;
        m.packageVersion = packageVersion;
        // A null type is stored as StickerType.NONE, giving buildUrl's switch on the sticker type
        // a non-null value to test.
        if (stickerType != null) {
            m.stickerType = stickerType;
        } else {
            m.stickerType = StickerType.NONE;
        }
        return m;
    }

    public static StickerImageRequest thumbnailRequest(final long packageId,
            final long packageVersion) {
        final StickerImageRequest m = new StickerImageRequest(
                StickerFileKind.PACKAGE_THUMBNAIL);
        m.packageId = packageId;
        m.packageVersion = packageVersion;
        return m;
    }

    public static StickerImageRequest previewRequest(final long packageId, final long packageVersion) {
        final StickerImageRequest m = new StickerImageRequest(StickerFileKind.PACKAGE_PREVIEW);
        m.packageId = packageId;
        m.packageVersion = packageVersion;
        return m;
    }

    public static StickerImageRequest stickerMainRequest(
            final long packageId,
            final long packageVersion, final long stickerId,
            final StickerType stickerType) {

        final StickerImageRequest m = new StickerImageRequest(StickerFileKind.STICKER_MAIN);
        // A non-positive package id is replaced by StickerInfoCache.getStickerTier(stickerId,
        // packageId), and every later lookup uses the replaced id.
        if (packageId <= 0) {
            m.packageId = StickerInfoCache.getInstance().getStickerTier(stickerId, packageId);
        } else {
            m.packageId = packageId;
        }
        // Preset packs take the cached version, looked up with the resolved id, and fall back to
        // 100 when none is positive.
        if (StickerInfoCache.getInstance().isPresetPack(m.packageId)) {
            m.packageVersion = StickerInfoCache.getInstance().getStickerVersion(m.packageId, -1);
            if (m.packageVersion <= 0) {
                m.packageVersion = 100;
            }
        } else {
            // Non-preset packs take the larger of the given and cached version, at least 1.
            m.packageVersion = resolveVersion(m.packageId, packageVersion);
        }
        m.stickerId = stickerId;
        if (stickerType == null) {
            m.stickerType = StickerType.NONE;
        } else {
            m.stickerType = stickerType;
        }
        return m;
    }

    public static StickerImageRequest stickerMainRequestWithText(
            final long packageId, final long packageVersion,
            final long stickerId, final StickerType stickerType,
            final String popupText) {

        // Built through stickerMainRequest, so id and version resolution are identical; only
        // popupText is added.
        final StickerImageRequest m = stickerMainRequest(packageId, packageVersion, stickerId, stickerType);
        m.popupText = popupText;
        return m;
    }

    public static StickerImageRequest stickerKeyRequest(
            final long packageId,
            final long packageVersion, final long stickerId) {

        final StickerImageRequest m = new StickerImageRequest(
                StickerFileKind.STICKER_KEY);
        // Same id and version resolution as stickerMainRequest. No sticker type is set, because
        // buildUrl does not switch on it for STICKER_KEY.
        if (packageId <= 0) {
            m.packageId = StickerInfoCache.getInstance().getStickerTier(stickerId, packageId);
        } else {
            m.packageId = packageId;
        }
        if (StickerInfoCache.getInstance().isPresetPack(m.packageId)) {
            m.packageVersion = StickerInfoCache.getInstance().getStickerVersion(m.packageId, -1);
            if (m.packageVersion <= 0) {
                m.packageVersion = 100;
            }
        } else {
            m.packageVersion = resolveVersion(m.packageId, packageVersion);
        }
        m.stickerId = stickerId;
        return m;
    }

    public static StickerImageRequest bannerRequest(
            final long bannerId,
            final String bannerLanguage,
            final BannerLanguage languageInfo,
            final String fileName,
            final int type) {

        // Banner requests set no package fields; the fileName and type passed here are read back
        // through getBannerTargetPath and getTabIndex.
        final StickerImageRequest m = new StickerImageRequest(StickerFileKind.BANNER);
        m.bannerId = bannerId;
        m.bannerLanguage = bannerLanguage;
        m.languageInfo = languageInfo;
        m.fileName = fileName;
        m.bannerType = type;
        return m;
    }

    /** For a banner: the index of the shop tab it is shown on (passed as its type). */
    public final int getTabIndex() {
        return bannerType;
    }

    /** For a banner: the path it links to (passed as its file name). */
    public final String getBannerTargetPath() {
        return fileName;
    }

    /**
     * Examples: given 5 and cached 7 returns 7; given 0 and cached -1 gives -1, which becomes 1.
     */
    private static long resolveVersion(final long packageId, final long packageVersion) {
        long version = Math.max(packageVersion, StickerInfoCache.getInstance().getStickerVersion(packageId, -1));
        if (version <= 0) {
            version = 1;
        }
        return version;
    }

    /**
     * The key the downloaded image is kept under: file kind, package, version and sticker (or
     * banner); null for a request naming neither a sticker package nor a banner.
     */
    public String getCacheKey() {
        // When both ids are non-positive there is nothing to key on. Otherwise a sticker with
        // package 12, version 3 and id 45 gives sticker_<kind>_12_3_45. The _banner_ suffix with
        // banner id and language is added only when bannerId is positive.
        if (packageId <= 0 && bannerId <= 0) {
            return null;
        }
        return "sticker_" + fileKind + "_" + packageId + "_" + packageVersion + "_" + stickerId
                + (bannerId > 0 ? "_banner_" + bannerId + "_" + bannerLanguage : "");
    }

    @Override
    public String toString() {

        // The file kind, sticker type and popup text are left out of this string.
        return "StickerImageRequest [packageId=" + packageId
                + ", packageVersion=" + packageVersion + ", stickerId=" + stickerId
                + ", bannerId=" + bannerId + ", bannerLanguage=" + bannerLanguage + "]";
    }

}

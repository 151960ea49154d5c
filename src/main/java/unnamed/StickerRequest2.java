/*
 * Holds the parameters of one file request. Only the file kind is fixed, at construction. The
 * other fields are left to subclass factory methods, and callers read them only through final
 * getters.
 */
package unnamed;

import jp.quatenex.line.androig.common.access.StickerType;

/**
 * What one sticker-shop file request asks for: the kind of file and the package, sticker or banner
 * it belongs to. Subclasses fill the fields in their factory methods.
 */
public abstract class StickerRequest2 {

    protected final StickerFileKind fileKind;
    /**
     * Any field a subclass leaves unset reads as 0 or null, so a value is only meaningful for the
     * kinds that set it.
     */
    protected long packageId;
    protected long packageVersion;
    protected long stickerId;
    protected StickerType stickerType;
    protected String popupText;
    protected long bannerId;
    protected String bannerLanguage;
    protected BannerLanguage languageInfo;
    protected String fileName;
    protected int bannerType;

    protected StickerRequest2(StickerFileKind fileKind) {
        this.fileKind = fileKind;
    }

    public final StickerFileKind getFileKind() {
        return fileKind;
    }

    public final long getPackageId() {
        return packageId;
    }

    public final long getPackageVersion() {
        return packageVersion;
    }

    public final long getStickerId() {
        return stickerId;
    }

    public final StickerType getStickerType() {
        return stickerType;
    }

    public final String getPopupText() {
        return popupText;
    }

    public final long getBannerId() {
        return bannerId;
    }

    public final String getBannerLanguage() {
        return bannerLanguage;
    }

    public final BannerLanguage getLanguageInfo() {
        return languageInfo;
    }

    public final String getFileName() {
        return fileName;
    }

    public final int getBannerType() {
        return bannerType;
    }
}

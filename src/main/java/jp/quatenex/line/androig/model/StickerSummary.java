package jp.quatenex.line.androig.model;

import jp.quatenex.line.androig.common.access.StickerType;

import unnamed.StickerDownloadState;

/**
 * A sticker package as the sticker lists know it: shop data (title, author, sale and expiry),
 * its kind, whether it is this user's and downloaded, and its tab icons.
 */
public class StickerSummary {

    /** The package id (the shop's product id is the same number). */
    public long id;

    public long packageId;

    public String title;

    public String author;

    /** When the package stops being usable (ms), 0 for never. */
    public long expiresAt;

    /** Number of stickers in the package. */
    public int count;

    public long updatedAt;

    /** Still on sale to this user (not bought yet). */
    public boolean purchasable;

    public boolean onSale;

    /** Hidden by the user in the sticker list. */
    public boolean hidden;

    public boolean isHidden;

    /** Bought or given to this user. */
    public boolean isMine;

    /** Pinned to the top of the user's list. */
    public boolean pinned;

    /** The package that comes with the app. */
    public boolean isDefaultPackage;

    /** How the stickers behave (sound, animation, ...). */
    public StickerType access = StickerType.NONE;

    public StickerType stickerType = StickerType.NONE;

    public StickerDownloadState status;

    public StickerDownloadState downloadState;

    /** Tab icon, and the icon of the selected tab (PNG bytes). */
    public byte[] iconImage;

    public byte[] selectedIconImage;

    public StickerSummary() {
    }

    public StickerSummary(long packageId, String title) {
        this.id = packageId;
        this.packageId = packageId;
        this.title = title;
    }

    /** Sets both download state fields, which the lists read under either name. */
    public void setDownloadState(StickerDownloadState state) {
        this.status = state;
        this.downloadState = state;
    }

    public boolean isDownloaded() {
        return downloadState == StickerDownloadState.DOWNLOADED || status == StickerDownloadState.DOWNLOADED;
    }

    @Override
    public String toString() {
        return "StickerSummary[" + packageId + " " + title + "]";
    }
}

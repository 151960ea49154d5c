package jp.quatenex.myhome.android.model;

import java.io.Serializable;

import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.common.access.StickerType;

/**
 * A sticker shown in a post or a comment: package and sticker ids, the size it is drawn at, its
 * animation/sound kind, and keys under which its image is cached.
 */
public final class StickerInfo2 implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    /** "No sticker". */
    public static final StickerInfo2 EMPTY = new StickerInfo2();

    /**
     * Animation/sound flags of a sticker resource.
     */
    public static final class Resource implements Serializable {

        private static final long serialVersionUID = -1768792746L;

        private final boolean animation;
        private final boolean sound;

        public Resource(boolean animation, boolean sound) {
            this.animation = animation;
            this.sound = sound;
        }

        public boolean hasAnimation() {
            return animation;
        }

        public boolean hasSound() {
            return sound;
        }

        public boolean isAnimated() {
            return animation;
        }

        /** A badge (animation/sound mark) is shown for animated or sound stickers. */
        public boolean isEnabled() {
            return animation || sound;
        }

        static Resource of(StickerType type) {
            return new Resource(type != null && type.isAnimation(), type != null && type.isSound());
        }
    }

    /** Package id; also used to open the sticker shop page. */
    public long id;
    public long packageId;
    public long packageVersion;
    /** The sticker's own id as a string; for post stickers a cache key made of post id and index. */
    public String stickerId;
    public long timestamp;
    public int width;
    public int height;
    public StickerType stickerType = StickerType.NONE;
    public StickerType type = StickerType.NONE;
    public Resource resourceType;
    public Resource image;
    public Resource animationOptions;
    public Resource badge;
    public String cacheKey;
    public String imageUrl;
    public String stickerKey;
    public String soundTag;
    public String animationData;

    public StickerInfo2() {
    }

    /** From a sticker of the local sticker store (picked in the sticker keyboard). */
    public StickerInfo2(StickerInfo info) {
        this.id = info.getPackageId();
        this.packageId = info.getPackageId();
        this.stickerId = String.valueOf(info.getStickerId());
        this.timestamp = info.getTimestamp();
        this.packageVersion = info.getTimestamp();
        this.width = info.getWidth();
        this.height = info.getHeight();
        setType(info.getType());
    }

    /** What an image loader needs to draw this sticker (a sticker id that is no number gives 0). */
    public StickerMedia toMedia() {
        StickerMedia media = new StickerMedia();
        media.packageId = packageId;
        media.packageVersion = packageVersion;
        try {
            media.stickerId = stickerId != null ? Long.parseLong(stickerId) : 0L;
        } catch (NumberFormatException e) {
            media.stickerId = 0L;
        }
        media.optionType = type != null ? type : StickerType.NONE;
        return media;
    }

    /** Sets the kind and the flags derived from it. */
    public void setType(StickerType kind) {
        StickerType t = kind != null ? kind : StickerType.NONE;
        this.stickerType = t;
        this.type = t;
        Resource r = Resource.of(t);
        this.resourceType = r;
        this.image = r;
        this.animationOptions = r;
        this.badge = r;
        String tag = packageId + "_" + stickerId;
        this.stickerKey = tag;
        this.soundTag = t.isSound() ? tag : null;
        this.animationData = t.isAnimation() ? tag : null;
    }
}

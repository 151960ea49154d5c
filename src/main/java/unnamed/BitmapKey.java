package unnamed;

/**
 * Key of a bitmap in the bitmap caches. Two keys are equal when they name the same image: the
 * kind of image and its id. Profile images of a user and of a group are distinct kinds, so a
 * user and a group with the same id never share an entry.
 */
public final class BitmapKey {
    private static final String KIND_URL = "url";
    private static final String KIND_PROFILE = "profile";
    private static final String KIND_GROUP = "group";
    private static final String KIND_PROFILE_ASSET = "asset";
    private static final String KIND_STICKER = "sticker";
    private static final String KIND_MESSAGE = "message";

    private final String value;

    private BitmapKey(String kind, String id) {
        this.value = kind + ":" + id;
    }

    /** An image by its url or path. */
    public static BitmapKey create(String url) {
        return new BitmapKey(KIND_URL, url);
    }

    /** A profile image, bundled with the app (asset) or downloaded. */
    public static BitmapKey create(boolean isAsset, String profileId) {
        return new BitmapKey(isAsset ? KIND_PROFILE_ASSET : KIND_PROFILE, profileId);
    }

    /** A sticker image of a package version. */
    public static BitmapKey create(long stickerId, long packageId, long timestamp) {
        return new BitmapKey(KIND_STICKER, packageId + "/" + stickerId + "/" + timestamp);
    }

    /** A preview image of a message at a size. */
    public static BitmapKey create(long messageId, String imageName, int width, int height) {
        return new BitmapKey(KIND_MESSAGE, messageId + "/" + imageName + "/" + width + "x" + height);
    }

    /** The profile image of a user. */
    public static BitmapKey forMid(String mid) {
        return new BitmapKey(KIND_PROFILE, mid);
    }

    public static BitmapKey of(String mid) {
        return forMid(mid);
    }

    public static BitmapKey forProfile(String mid) {
        return forMid(mid);
    }

    /** The profile image of a user within a group, or of the group when mid is empty. */
    public static BitmapKey forProfile(String mid, String groupId) {
        if (mid == null || mid.length() == 0) {
            return forGroup(groupId);
        }
        return forMid(mid);
    }

    /** The image of a group. */
    public static BitmapKey forGroup(String groupId) {
        return new BitmapKey(KIND_GROUP, groupId);
    }

    public static BitmapKey fromId(String groupId) {
        return forGroup(groupId);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BitmapKey && ((BitmapKey) o).value.equals(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}

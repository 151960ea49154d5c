package unnamed;

/**
 * A user's profile picture, by mid. The picture status changes with each new picture and is sent
 * along to get the current one; the picture path, when known, tells pictures apart in the cache.
 * preview asks for the small list preview; an explicit URL (or a URL given as the id) is used as is.
 */
public final class UserImageRequest extends BaseImageLoader {

    private final String mid;
    private final boolean preview;
    private final String pictureStatus;
    private final String picturePath;
    private final String url;

    public UserImageRequest(String mid, boolean preview) {
        this(mid, preview, null, null, null);
    }

    public UserImageRequest(String mid, boolean preview, String url) {
        this(mid, preview, null, null, url);
    }

    public UserImageRequest(String mid, boolean preview, String pictureStatus, String picturePath) {
        this(mid, preview, pictureStatus, picturePath, null);
    }

    private UserImageRequest(String mid, boolean preview, String pictureStatus, String picturePath, String url) {
        this.mid = mid;
        this.preview = preview;
        this.pictureStatus = pictureStatus;
        this.picturePath = picturePath;
        this.url = url;
    }

    public String getMid() {
        return mid;
    }

    @Override
    public String getImageUrl() {
        if (url != null && url.length() > 0) {
            return url;
        }
        if (mid != null && (mid.startsWith("http://") || mid.startsWith("https://"))) {
            return mid;
        }
        // A size type asks for the full picture.
        return new ProfileImageKey(mid, preview && getSizeType() == null, null, pictureStatus).getSource();
    }

    @Override
    public String getCacheFileName() {
        String name = super.getCacheFileName();
        if (name != null && picturePath != null && picturePath.length() > 0) {
            name += "_" + Integer.toHexString(picturePath.hashCode());
        }
        return name;
    }
}

package unnamed;

/**
 * A user's profile picture, read from the file server by the user's mid (or by the picture's own
 * object id or stored path when it has one). The picture status (objHash) changes with each new
 * picture, so it is sent along to get the current one. List thumbnails ask for the small preview.
 */
public final class ProfileImageKey extends ThumbnailKey {

    private final String mid;
    private final String objId;
    private final String objHash;

    public ProfileImageKey(String mid, boolean listType) {
        this(mid, listType, null, null);
    }

    public ProfileImageKey(String mid, boolean listType, String objId) {
        this(mid, listType, objId, null);
    }

    public ProfileImageKey(String mid, boolean listType, String objId, String objHash) {
        super(listType ? ImageCategory.PROFILE_TALK_LIST : ImageCategory.PROFILE, listType);
        this.mid = mid;
        this.objId = objId;
        this.objHash = objHash;
    }

    public final String getMid() {
        return mid;
    }

    @Override
    public final String getSource() {
        String id = objId != null && objId.length() > 0 ? objId : mid;
        if (id == null || id.length() == 0) {
            return null;
        }
        // a stored picture path ("/<mid>") already starts with its slash
        StringBuilder url = new StringBuilder(AppEndpoints.getObsUrl()).append("/os/p").append(id.startsWith("/") ? "" : "/").append(id);
        if (isListType()) {
            url.append("/preview");
        }
        if (objHash != null && objHash.length() > 0) {
            url.append("?s=").append(android.net.Uri.encode(objHash));
        }
        return url.toString();
    }
}

package unnamed;

/**
 * A group's picture, read from the file server by the group id. The picture status (objHash)
 * changes with each new picture, so it is sent along to get the current one.
 */
public final class GroupImageKey extends ThumbnailKey {

    private final String groupId;
    private final String objHash;

    public GroupImageKey(String groupId, String objHash, boolean listType) {
        super(listType ? ImageCategory.PROFILE_TALK_LIST : ImageCategory.PROFILE, listType);
        this.groupId = groupId;
        this.objHash = objHash;
    }

    @Override
    public final String getSource() {
        if (groupId == null || groupId.length() == 0) {
            return null;
        }
        StringBuilder url = new StringBuilder(AppEndpoints.getObsUrl()).append("/os/g/").append(groupId);
        if (isListType()) {
            url.append("/preview");
        }
        if (objHash != null && objHash.length() > 0) {
            url.append("?s=").append(objHash);
        }
        return url.toString();
    }
}

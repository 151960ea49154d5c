package jp.quatenex.myhome.android.model2;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * What the viewer may do with a post, and who may read it (publicScope, with the privacy groups
 * for GROUP).
 */
public class Permission implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public boolean allowEdit;
    public boolean allowLike;
    public boolean allowComment;
    public boolean allowRecall;
    public boolean allowShare;
    public boolean allowFriendRequest;
    public boolean enableCommentApproval;
    public boolean allowLikeShare;
    public boolean allowPhotoComment;
    public boolean hasSharedToPost;
    public LinkPermission likeLinkPermission = LinkPermission.NONE;
    public LinkPermission commentLinkPermission = LinkPermission.NONE;
    public LinkPermission publicScope = LinkPermission.ALL;
    public List<Long> groupIds = Collections.emptyList();

    /**
     * The settings the post screens read: likes (isPinned, likeEnabled), comments (isShareable,
     * commentEnabled), sharing (shareEnabled, and canEdit: the post screen's share entries), photo
     * and sticker comments, editing (canDelete: the post screen's Edit entry), and who may read
     * it (shareAccess, with the privacy groups' ids as userIds), which editing loads.
     */
    public PostSettings toSettings() {
        PostSettings settings = new PostSettings();
        settings.isPinned = allowLike;
        settings.likeEnabled = allowLike;
        settings.isShareable = allowComment;
        settings.commentEnabled = allowComment;
        settings.shareEnabled = allowShare;
        settings.stickerEnabled = allowPhotoComment;
        settings.canEdit = allowShare;
        settings.canDelete = allowEdit;
        settings.shareAccess = PostVisibility.fromName(publicScope.name());
        settings.userIds = groupIds;
        return settings;
    }
}

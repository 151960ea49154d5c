package jp.quatenex.myhome.android.model2;

import java.io.Serializable;
import java.util.List;

import jp.quatenex.myhome.android.model.MediaBase;

/**
 * Every access defaults to NONE, for which canView always returns false.
 */
public final class PostSettings extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public PostVisibility commentAccess = PostVisibility.NONE;
    public PostVisibility likeAccess = PostVisibility.NONE;
    public PostVisibility shareAccess = PostVisibility.NONE;
    public boolean isVisible;
    public boolean isMentionAllowed;
    public List<Long> userIds;

    public boolean isHidden;
    public boolean isLocked;
    public boolean isNotifiable;
    public boolean isShareable;
    public boolean isFavorite;
    public boolean isPinned;
    public boolean isMuted;
    public boolean isBookmarked;
    /** Whether the post shows its share button. */
    public boolean shareEnabled;
    /** Whether the post shows its like and comment buttons; a list may turn them off. */
    public boolean likeEnabled = true;
    public boolean commentEnabled = true;
    /** Whether comments on the post may be answered with a reply. */
    public boolean replyEnabled = true;
    /** Whether the post's own settings turn its actions on. */
    public boolean enabled = true;
    /** Whether comments on the post may be stickers. */
    public boolean stickerEnabled;
    /** Whether the viewer may share the post (the post screen's share entries). */
    public boolean canEdit;
    /** Whether the viewer may edit the post (the post screen's Edit entry). */
    public boolean canDelete;

    /**
     * Always true. No field is required.
     */
    @Override
	public final boolean isValid() {
        return true;
    }
}

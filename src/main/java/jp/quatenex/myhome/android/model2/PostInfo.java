package jp.quatenex.myhome.android.model2;

import java.io.Serializable;
import java.util.List;

/**
 * Read permission of a new post: the groups that may read it, or else a visibility type.
 */
public final class PostInfo implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public List<Long> groupIds;
    public PostVisibility readPermissionType;
}

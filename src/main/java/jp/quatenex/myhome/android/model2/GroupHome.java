package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.MediaBase;

/**
 * The group (or chat) home a post was written in.
 */
public class GroupHome extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public String groupId;
    public GroupType groupType;
    public String groupName;

    @Override
    public boolean isValid() {
        return groupId != null && groupId.length() > 0 && groupType != null;
    }
}

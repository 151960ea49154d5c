package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.LikeType;
import jp.quatenex.myhome.android.model.MediaBase;
import jp.quatenex.myhome.android.model.User;

/**
 * A like of a post: who liked it, how, when, and whether the like was also shared to a chat.
 */
public class Like extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public int likeSn = -1;
    public User userInfo;
    public LikeType likeType = LikeType.UNDEFINED;
    public long updatedTime;
    public boolean sharedToTalkMember;

    @Override
    public boolean isValid() {
        return likeSn >= 0 && userInfo != null && likeType != null && likeType != LikeType.UNDEFINED;
    }
}

package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.MediaBase;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model.User;

/**
 * A user's home: its id, number of posts, cover image, owner and, for official accounts, the
 * official home information.
 */
public class Home extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public String homeId;
    public int postCount;
    public Media coverImage;
    public OfficialHome officialHome;
    public User userInfo;

    /** The cover image address for this use, or null without a cover. */
    public String getImageUrl(MediaRenderOption option) {
        return coverImage != null ? coverImage.buildUrl(option) : null;
    }

    @Override
    public boolean isValid() {
        return homeId != null && homeId.length() > 0;
    }
}

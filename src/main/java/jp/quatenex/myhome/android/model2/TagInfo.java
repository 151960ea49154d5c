package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.MediaBase;
import jp.quatenex.myhome.android.model.User;

import unnamed.StringUtils;

/**
 * A tag on a post. Valid only with a non-empty name.
 */
public final class TagInfo extends MediaBase implements Serializable {

	private static final long serialVersionUID = -1768792746L;

    public String name;
    public ObsMedia mention;
    public MediaAttachment kind;
    public User user;
    public int offset;

    @Override
	public final boolean isValid() {
        return StringUtils.isNotEmpty(name);
    }
}

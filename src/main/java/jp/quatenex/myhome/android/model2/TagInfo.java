package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.MediaBase;
import jp.quatenex.myhome.android.model.User;

import unnamed.PostValidator;
import unnamed.StringUtils;

/**
 * The header information of a home: its name and owner, the home itself (cover, post count) and
 * the viewer's status on it. Valid with a non-empty name or a valid home.
 */
public final class TagInfo extends MediaBase implements Serializable {

	private static final long serialVersionUID = -1768792746L;

    public String name;
    public ObsMedia mention;
    public MediaAttachment kind;
    public User user;
    public int offset;
    public Home home;
    public HomeStatus status;

    @Override
	public final boolean isValid() {
        return StringUtils.isNotEmpty(name) || PostValidator.isValid(home);
    }
}

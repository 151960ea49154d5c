/*
 * A link in a post, holding a url, title, group kind and target home id; it is valid as soon as
 * the url is non-empty.
 */
package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.MediaBase;

import unnamed.StringUtils;

public final class PostLink extends MediaBase implements Serializable {

	private static final long serialVersionUID = -1768792746L;

    public String url;
    public String title;
    public GroupType kind;
    /** The id of the home the link leads to. */
    public String homeId;

    @Override
	public final boolean isValid() {
        return StringUtils.isNotEmpty(url);
    }
}

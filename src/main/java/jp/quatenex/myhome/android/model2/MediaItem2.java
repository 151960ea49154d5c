/*
 * A Serializable media entry with a url, dimensions and a duration; it counts as valid once its
 * url is non-empty, whatever the other fields hold.
 */
package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.Dimensions;
import jp.quatenex.myhome.android.model.MediaBase;

import unnamed.StringUtils;

public final class MediaItem2 extends MediaBase implements Serializable {

	private static final long serialVersionUID = -1768792746L;

    public String url;
    public Dimensions dimensions;
    public int duration;

    @Override
	public final boolean isValid() {
        return StringUtils.isNotEmpty(url);
    }
}

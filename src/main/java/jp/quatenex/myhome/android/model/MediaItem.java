package jp.quatenex.myhome.android.model;

import java.io.Serializable;

/**
 * A media entry of a post content given by address (an ad's image or video).
 */
public class MediaItem extends MediaBase implements MediaResource, Serializable {

    private static final long serialVersionUID = -1768792746L;

    public String url;
    public int width;
    public int height;

    @Override
    public boolean isValid() {
        return url != null && url.length() > 0;
    }
}

package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.MediaBase;

/**
 * A media entry of a content given by address (e.g. an ad's image or video).
 */
public class MediaItem extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public String url;
    public MediaType type;
    public int width;
    public int height;

    @Override
    public boolean isValid() {
        return url != null && url.length() > 0;
    }
}

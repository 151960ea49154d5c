package jp.quatenex.myhome.android.model;

import java.io.Serializable;

/**
 * A thumbnail given by address (not by object storage id). A resizable one takes a render path
 * after its address.
 */
public class Thumbnail extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public String url;
    public boolean requiredTid;
    public boolean resizable;
    public boolean forbiddenSave;
    /** The image's size in pixels, 0 when the server gave none. */
    public int width;
    public int height;

    @Override
    public boolean isValid() {
        return url != null && url.length() > 0;
    }
}

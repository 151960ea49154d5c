package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.MediaBase;

/**
 * An image given by address with its size (e.g. a news thumbnail).
 */
public class Image extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public String url;
    public int width;
    public int height;
    /** The badge drawn over the image. */
    private NewsIcon icon;

    public NewsIcon getIcon() {
        return icon;
    }

    public void setIcon(NewsIcon icon) {
        this.icon = icon;
    }

    @Override
    public boolean isValid() {
        return url != null && url.length() > 0;
    }
}

package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

/**
 * The image of a news digest entry.
 */
public class NewsMedia extends Media implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    /** The badge drawn over the image. */
    private NewsIcon icon;

    public NewsIcon getIcon() {
        return icon;
    }

    public void setIcon(NewsIcon icon) {
        this.icon = icon;
    }
}

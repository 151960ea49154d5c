package jp.quatenex.myhome.android.model;

import java.io.Serializable;

/**
 * An image given by address, with what kind of link it is (category) and what a tap does
 * (action); size in pixels and bytes when known.
 */
public class ImageInfo extends PostLink implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public LinkCategory category = LinkCategory.UNDEFINED;
    public LinkAction action = LinkAction.UNDEFINED;
    public int width;
    public int height;
    public int size;

    public ImageInfo() {
    }

    public ImageInfo(int width, int height, int size) {
        this.width = width;
        this.height = height;
        this.size = size;
    }

    @Override
    public boolean isValid() {
        return (url != null && url.length() > 0) || (width > 0 && height > 0);
    }
}

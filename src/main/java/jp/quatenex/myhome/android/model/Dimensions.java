package jp.quatenex.myhome.android.model;

import java.io.Serializable;

/**
 * Width and height of a media item in pixels.
 */
public final class Dimensions implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public int width;
    public int height;

    public Dimensions() {
    }

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean isValid() {
        return width > 0 && height > 0;
    }

    /** height / width, 0 when unknown. */
    public float getAspectRatio() {
        return width > 0 ? (float) height / width : 0f;
    }
}

package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

/**
 * A video of a post; its address is the video stream's.
 */
public class VideoMedia extends Media implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public String getUrl() {
        return getVideoUrl();
    }
}

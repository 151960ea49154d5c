package jp.quatenex.line.androig.model;

import android.graphics.Rect;

/**
 * The video part of a rich message block: its preview image and video addresses, an optional
 * link button (label and link), and where it sits in the block (in the block's coordinates).
 */
public class ListLoaderCallback {

    public final String previewUrl;

    public final String linkLabel;

    public final String linkUri;

    public final String videoUrl;

    public final Rect area;

    public ListLoaderCallback(String previewUrl, String linkLabel, String linkUri, String videoUrl, Rect area) {
        this.previewUrl = previewUrl;
        this.linkLabel = linkLabel;
        this.linkUri = linkUri;
        this.videoUrl = videoUrl;
        this.area = area;
    }
}

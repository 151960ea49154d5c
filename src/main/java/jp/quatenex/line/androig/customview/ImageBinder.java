package jp.quatenex.line.androig.customview;

import android.widget.ImageView;

/**
 * Loads the image at a URL into a view.
 */
public interface ImageBinder {

    void bindImage(ImageView view, String url);
}

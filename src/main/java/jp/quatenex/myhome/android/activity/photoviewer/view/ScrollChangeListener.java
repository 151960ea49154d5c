package jp.quatenex.myhome.android.activity.photoviewer.view;

/**
 * Told when the post text under a photo is scrolled back to its top or scrolled down.
 */
public interface ScrollChangeListener {
    void onScrolledToTop();

    void onScrolledDown();
}

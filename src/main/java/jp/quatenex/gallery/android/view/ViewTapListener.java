package jp.quatenex.gallery.android.view;

/**
 * Told when a zoomable image was tapped once.
 */
public interface ViewTapListener {
    void onViewTap();
}

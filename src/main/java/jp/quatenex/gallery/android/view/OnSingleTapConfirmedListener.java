package jp.quatenex.gallery.android.view;

/**
 * Told when a single tap on a zoomable image was confirmed (not the start of a double tap): the
 * viewer is asked to close or toggle its controls.
 */
public interface OnSingleTapConfirmedListener {
    void onRequestClose();
}

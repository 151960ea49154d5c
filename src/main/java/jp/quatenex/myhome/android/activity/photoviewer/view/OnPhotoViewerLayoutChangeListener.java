package jp.quatenex.myhome.android.activity.photoviewer.view;

/**
 * Told when the photo viewer's layout changed size: atBottom is true when it got shorter (the
 * keyboard came up), so content anchored to the bottom must be laid out again.
 */
public interface OnPhotoViewerLayoutChangeListener {
    void onScrollEdge(boolean atBottom);
}

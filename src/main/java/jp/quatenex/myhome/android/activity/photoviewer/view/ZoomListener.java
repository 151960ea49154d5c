/*
 * Adds onZoomChanged, called before a double-tap zoom, with true when zooming in.
 */
package jp.quatenex.myhome.android.activity.photoviewer.view;

public interface ZoomListener extends TapListener {
    void onZoomChanged(boolean zoomIn);
}

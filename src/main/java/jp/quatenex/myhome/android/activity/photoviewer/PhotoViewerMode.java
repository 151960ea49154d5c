/*
 * Modes handed to PostErrorPresenter; PhotoLoader uses OVERLAY.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

enum PhotoViewerMode {
    PHOTOVIEWER, OVERLAY;
}

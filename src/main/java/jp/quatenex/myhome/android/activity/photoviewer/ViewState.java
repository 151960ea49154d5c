/*
 * Viewer states; taps toggle the overlay only in NORMAL.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

public enum ViewState {
    NOT_INITIALIZED, LOADING_FAILED, NORMAL, ABNORMAL;
}

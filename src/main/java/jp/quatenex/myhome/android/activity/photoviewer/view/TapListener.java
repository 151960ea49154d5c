/*
 * Single-tap callback; ZoomGestureListener calls onTap on a confirmed single tap.
 */
package jp.quatenex.myhome.android.activity.photoviewer.view;

public interface TapListener {
    void onTap();
}

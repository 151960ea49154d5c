/*
 * Opens the hosting activity's options menu when a photo page is long-pressed.
 */
package jp.quatenex.linealbum.android.activity.album.image;

import android.view.MotionEvent;
import android.view.View;

import unnamed.LongPressListener;

final class OptionsMenuLongPressListener implements LongPressListener {
    final AlbumDetailImageEndFragment fragment;

    OptionsMenuLongPressListener(AlbumDetailImageEndFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLongPress(View v, MotionEvent event) {
        // A detached fragment has no activity, so the press is ignored.
        if (fragment.getActivity() != null) {
            fragment.getActivity().openOptionsMenu();
        }
    }
}

package jp.quatenex.linealbum.android.activity.album.image;

import jp.quatenex.gallery.android.view.ViewTapListener;

import unnamed.KeyboardListener;

final class PhotoPageTapListener implements ViewTapListener {
    final AlbumDetailImageEndFragment fragment;

    PhotoPageTapListener(AlbumDetailImageEndFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewTap() {
        KeyboardListener keyboardListener;
        // This is null when the fragment is detached. The cast fails if the activity does not
        // implement KeyboardListener.
        if ((keyboardListener = (KeyboardListener)fragment.getActivity()) != null) {
            keyboardListener.onTap();
        }
    }
}

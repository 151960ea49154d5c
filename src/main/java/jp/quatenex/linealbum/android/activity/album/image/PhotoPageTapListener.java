package jp.quatenex.linealbum.android.activity.album.image;

import jp.quatenex.gallery.android.view.ViewTapListener;

import unnamed.PhotoPageHost;

final class PhotoPageTapListener implements ViewTapListener {
    final AlbumDetailImageEndFragment fragment;

    PhotoPageTapListener(AlbumDetailImageEndFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewTap() {
        PhotoPageHost host;
        // This is null when the fragment is detached. The cast fails if the activity does not
        // implement PhotoPageHost.
        if ((host = (PhotoPageHost)fragment.getActivity()) != null) {
            host.toggleInfoDisplay();
        }
    }
}

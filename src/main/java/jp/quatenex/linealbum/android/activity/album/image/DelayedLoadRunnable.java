package jp.quatenex.linealbum.android.activity.album.image;

final class DelayedLoadRunnable implements Runnable {
    final AlbumDetailImageEndFragment fragment;

    DelayedLoadRunnable(AlbumDetailImageEndFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // thumbShown is read when this runs, not when it was posted.
        fragment.progressView.start(fragment.thumbShown);
    }
}

package jp.quatenex.linealbum.android.activity.gallery;

/**
 * Posted once the photo grid has its adapter: brings the photo at currentPosition back into view,
 * at the row holding it (the header is list position 0) and the saved offset from the top.
 */
final class ImageRequestListener implements Runnable
{
    ImageRequestListener(AlbumSavePhotoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        if (activity.isFinishing() || activity.photoGridAdapter == null || activity.currentPosition <= 0)
        {
            return;
        }
        int columns = Math.max(1, activity.photoGridAdapter.getColumnCount());
        // Position 7 with 3 columns is on row ceil(7 / 3) = 3.
        int row = (int) Math.ceil((double) activity.currentPosition / columns);
        activity.listView.setSelectionFromTop(row, activity.scrollTopPosition);
    }

    final AlbumSavePhotoActivity activity;
}

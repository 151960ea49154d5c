package jp.quatenex.line.androig.activity.shop.theme;

import android.view.ViewGroup;

import unnamed.DisplayUtils;

final class DownloadProgressRunnable implements Runnable {
    final DownloadProgressListener listener;
    final float progress;
    
    DownloadProgressRunnable(DownloadProgressListener downloadprogresslistener, float f) {
        listener = downloadprogresslistener;
        progress = f;
    }

    @Override
    public final void run() {
        DownloadProgressListener downloadprogresslistener = listener;
        float f = progress;
        // Usable width is the track width minus a 2.66dp inset. Zero or less means the track is not laid
        // out yet, so nothing changes.
        int i = downloadprogresslistener.holder.progressTrack.getWidth() - DisplayUtils.dpToPx(2.66F);
        if(i > 0) {
            ViewGroup.LayoutParams layoutparams = downloadprogresslistener.holder.progressBar.getLayoutParams();
            // The width is clamped to between 18 px and the full width. For example, with i=292,
            // progress 0.5 gives 146 and progress 0.01 gives 18.
            layoutparams.width = Math.min(i, Math.max(18, (int)(f * (float)i)));
            downloadprogresslistener.holder.progressBar.setLayoutParams(layoutparams);
        }
    }
}

/*
 * Turns download progress reports for a card image into a percentage shown on its item view's
 * progress wheel.
 */
package com.linecorp.linepay.activity.registration;

final class ImageProgressListener implements DownloadProgressListener
{
    final LineCardItemView itemView;

    ImageProgressListener(final LineCardItemView itemView)
    {
        this.itemView = itemView;
    }

    @Override
    public final int getMax()
    {
        return 512;
    }

    @Override
    public final void onProgress(DownloadProgress progress)
    {
        // A zero or negative total is skipped, which avoids a division by zero; e.g. 256 of 512
        // bytes gives (int) (0.5 * 100) = 50.
        if(progress.getTotal() > 0)
        {
            int progressInPercent = (int) ((progress.getCurrent() / (float) progress.getTotal()) * 100);
            itemView.progressWheel.setProgressByPercent(progressInPercent);
        }
    }
}

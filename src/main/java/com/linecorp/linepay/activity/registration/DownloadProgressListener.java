package com.linecorp.linepay.activity.registration;

/**
 * Told how far the download of an image has got. getMax is the scale the listener draws the
 * progress on.
 */
interface DownloadProgressListener
{
    int getMax();

    void onProgress(DownloadProgress progress);
}

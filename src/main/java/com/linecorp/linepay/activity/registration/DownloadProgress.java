package com.linecorp.linepay.activity.registration;

/**
 * The progress of one image download: the bytes read so far and the total, 0 when not known.
 */
final class DownloadProgress
{
    private final long current;
    private final long total;

    DownloadProgress(long current, long total)
    {
        this.current = current;
        this.total = total;
    }

    long getCurrent()
    {
        return current;
    }

    long getTotal()
    {
        return total;
    }
}

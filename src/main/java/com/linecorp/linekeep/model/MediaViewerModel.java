package com.linecorp.linekeep.model;

import android.net.Uri;

/**
 * Viewer model of a photo or video: besides the header texts and source it holds the URI the
 * media player or image view opens.
 */
public class MediaViewerModel extends ContentViewerModel
{
    private Uri mediaUri;

    public MediaViewerModel()
    {
    }

    public final Uri getMediaUri()
    {
        return mediaUri;
    }

    public final void setMediaUri(Uri mediaUri)
    {
        this.mediaUri = mediaUri;
    }
}

package jp.quatenex.line.androig.customview;

import jp.quatenex.line.androig.obs.service.OBSDownloadRequest;

/**
 * An image an OBSThumbnailView shows: identified by a key, fetched through an OBS download request
 * when it is not local. loaded is set once its bitmap reached the view.
 */
public abstract class ObsImage
{
    volatile boolean loaded;

    /** The key that tells this image from others; results for another key are dropped. */
    public abstract String getKey();

    /** The download request of the image, or null when it has none. */
    public abstract OBSDownloadRequest getRequest();

    /** Whether the image has to be downloaded before it can be shown. */
    public boolean isDownloadRequired()
    {
        OBSDownloadRequest request = getRequest();
        return request != null && !request.isLocalAvailable();
    }

    /** Whether key names this image; a null key never matches. */
    public final boolean matches(String key)
    {
        return key != null && key.equals(getKey());
    }

    public final boolean isLoaded()
    {
        return loaded;
    }
}

package jp.quatenex.line.androig.customview;

import jp.quatenex.line.androig.obs.service.OBSDownloadRequest;

/**
 * An image given by its OBS download request; its key is the request's object key.
 */
public class ObsRequestImage extends ObsImage
{
    private final OBSDownloadRequest request;

    public ObsRequestImage(OBSDownloadRequest request)
    {
        this.request = request;
    }

    @Override
    public String getKey()
    {
        return request.getKey();
    }

    @Override
    public OBSDownloadRequest getRequest()
    {
        return request;
    }
}

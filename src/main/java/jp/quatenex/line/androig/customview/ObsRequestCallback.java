package jp.quatenex.line.androig.customview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import jp.quatenex.line.androig.obs.service.BaseCallback;
import jp.quatenex.line.androig.obs.service.OBSDownloadRequest;

/**
 * Receives the OBS download of an OBSThumbnailView's image: the downloaded bitmap (or the file at
 * path) is shown if the view still shows that image; a view that moved on drops the result.
 */
final class ObsRequestCallback extends BaseCallback
{
    private final OBSThumbnailView view;
    private final OBSDownloadRequest request;
    private final ObsImage image;

    ObsRequestCallback(OBSThumbnailView view, OBSDownloadRequest request, ObsImage image)
    {
        this.view = view;
        this.request = request;
        this.image = image;
    }

    /** The view no longer shows this image, so the download can be given up for it. */
    @Override
    public boolean isDone()
    {
        return super.isDone() || !view.isCurrentImage(image.getKey());
    }

    @Override
    protected void onStart()
    {
    }

    @Override
    protected void onSuccess(Bitmap bitmap, String path)
    {
        if (bitmap == null && path != null && !request.isMemoryOnly())
        {
            bitmap = BitmapFactory.decodeFile(path);
        }
        if (bitmap != null)
        {
            ImageLoadTask.show(view, image, bitmap);
        }
    }

    @Override
    protected void onError(Exception error)
    {
        view.handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (view.isCurrentImage(image.getKey()))
                {
                    view.clearView();
                }
            }
        });
    }
}

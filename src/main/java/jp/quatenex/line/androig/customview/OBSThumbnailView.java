/*
 * Abstract ImageView that shows images identified by an ObsImage key and loads them from local
 * storage, a URL, supplied bytes or a download. The setOBSImage overloads record the new image as
 * currentImage and cancel any pending download of the image it replaces. They then hand the work
 * to ImageLoadTask on a shared image executor, or to DownloadManager with an ObsRequestCallback.
 * The setNoImage* methods, setBitmap and clearImage reset currentImage to the EMPTY_IMAGE sentinel
 * before showing fixed content. Every write to currentImage, and the read in isCurrentImage, holds
 * currentImageLock.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;

import jp.quatenex.line.androig.obs.ImageType;
import jp.quatenex.line.androig.obs.ObsFileLocator;
import jp.quatenex.line.androig.obs.ObsStatus;
import jp.quatenex.line.androig.obs.service.DownloadManager;
import jp.quatenex.line.androig.obs.service.OBSDownloadRequest;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.MovieException;
import unnamed.StringUtils;

public abstract class OBSThumbnailView extends ImageView
{
    /**
     * A single executor shared by every instance.
     */
    static final ExecutorService executor = ThreadPools.getImageExecutor();
    /**
     * Sentinel meaning "no OBS image"; it is compared by identity and never cancelled.
     */
    private static final ObsImage EMPTY_IMAGE = new ObsRequestImage(OBSDownloadRequest.create(ImageType.IMAGE_PROFILE, "dummy"));
    ImageEffectAttacher effectAttacher;
    /**
     * Created on the constructing thread, so it posts to that thread's Looper.
     */
    final Handler handler = new Handler();
    protected ObsImage currentImage = EMPTY_IMAGE;
    private final Object currentImageLock = new Object();

    public OBSThumbnailView(Context paramContext)
    {
        super(paramContext);
        setWillNotCacheDrawing(true);
    }

    public OBSThumbnailView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        setWillNotCacheDrawing(true);
    }

    public OBSThumbnailView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        setWillNotCacheDrawing(true);
    }

    public void setEffectAttacher(ImageEffectAttacher paramImageEffectAttacher)
    {
        this.effectAttacher = paramImageEffectAttacher;
    }

    public final void setOBSImage(ObsImage obsImage)
    {
        if (obsImage == null)
        {
            clearImage();
            return;
        }
        // The old download is cancelled only when the key changes; setting the same key again
        // keeps that download running but still starts a new load below.
        if ((this.currentImage != null) && (!this.currentImage.matches(obsImage.getKey()))) {
            cancelPendingDownload(this.currentImage);
        }
        synchronized (this.currentImageLock)
        {
            this.currentImage = obsImage;
        }
        OBSDownloadRequest localOBSDownloadRequest = obsImage.getRequest();
        // Requests available locally are loaded on the executor: a blank local path resolves a
        // File through ObsFileLocator, otherwise the request URL is parsed as a Uri. Everything
        // else is queued with DownloadManager.
        if ((localOBSDownloadRequest != null) && (localOBSDownloadRequest.isLocalAvailable()))
        {
            if (StringUtils.isBlank(localOBSDownloadRequest.getLocalPath()))
            {
                try
                {
                    // keeps the checked catch below reachable for the compiler
                    if (false) {
                        throw (MovieException) null;
                    }
                    executor.execute(new ImageLoadTask(this, obsImage, ObsFileLocator.getFile(localOBSDownloadRequest)));
                }
                catch (MovieException localMovieException)
                {
                    ObsStatus status = ObsStatus.NOT_AVAILABLE_EXTERNAL_STORAGE;
                }
            }
            else
            {
                executor.execute(new ImageLoadTask(this, obsImage, Uri.parse(localOBSDownloadRequest.getUrl())));
            }
        }
        else
        {
            DownloadManager.getInstance().enqueue(localOBSDownloadRequest, new ObsRequestCallback(this, localOBSDownloadRequest, obsImage));
        }
    }

    public final void setOBSImage(ObsImage obsImage, byte[] imageData)
    {
        // Null or empty bytes fall back to the request-based overload.
        if ((imageData == null) || (imageData.length <= 0))
        {
            setOBSImage(obsImage);
            return;
        }
        if (obsImage == null)
        {
            clearImage();
            return;
        }
        // Unlike the other overload, a matching key returns early, so the same image is not
        // decoded again.
        if (this.currentImage != null) {
            if (this.currentImage.matches(obsImage.getKey())) {
                return;
            }
            cancelPendingDownload(this.currentImage);
        }
        synchronized (this.currentImageLock)
        {
            this.currentImage = obsImage;
        }
        // The task receives currentImage, which was just set to obsImage.
        executor.execute(new ImageLoadTask(this, this.currentImage, imageData));
    }

    public final void setNoImageByResourceId(int paramInt)
    {
        // Only a real image is cancelled and replaced; the sentinel stays as it is.
        // OutOfMemoryError from loading the resource is swallowed.
        if ((this.currentImage != null) && (this.currentImage != EMPTY_IMAGE))
        {
            cancelPendingDownload(this.currentImage);
            synchronized (this.currentImageLock)
            {
                this.currentImage = EMPTY_IMAGE;
            }
        }
        try
        {
            super.setImageResource(paramInt);
            return;
        }
        catch (OutOfMemoryError localOutOfMemoryError) {}
    }

    public final void setNoImageByBitmap(Bitmap paramBitmap)
    {
        if ((this.currentImage != null) && (this.currentImage != EMPTY_IMAGE))
        {
            cancelPendingDownload(this.currentImage);
            synchronized (this.currentImageLock)
            {
                this.currentImage = EMPTY_IMAGE;
            }
        }
        super.setImageBitmap(paramBitmap);
    }

    public final void setNoImageByDrawable(Drawable paramDrawable)
    {
        if ((this.currentImage != null) && (this.currentImage != EMPTY_IMAGE))
        {
            cancelPendingDownload(this.currentImage);
            synchronized (this.currentImageLock)
            {
                this.currentImage = EMPTY_IMAGE;
            }
        }
        super.setImageDrawable(paramDrawable);
    }

    private void clearImage()
    {
        if ((this.currentImage != null) && (this.currentImage != EMPTY_IMAGE))
        {
            cancelPendingDownload(this.currentImage);
            synchronized (this.currentImageLock)
            {
                this.currentImage = EMPTY_IMAGE;
            }
        }
        // Goes through the deprecated override, which only calls ImageView.
        setImageDrawable(null);
    }

    public final void setBitmap(Bitmap paramBitmap)
    {
        if ((this.currentImage != null) && (this.currentImage != EMPTY_IMAGE))
        {
            cancelPendingDownload(this.currentImage);
            synchronized (this.currentImageLock)
            {
                this.currentImage = EMPTY_IMAGE;
            }
        }
        setImageBitmap(paramBitmap);
    }

    private static boolean cancelPendingDownload(ObsImage obsImage)
    {
        // Cancels only a real, not yet loaded image whose download is required and whose request
        // exists and is cancelable; returns whether a cancel was issued.
        if ((obsImage != null) && (obsImage != EMPTY_IMAGE) && (obsImage.isDownloadRequired()) && (!obsImage.loaded) && (obsImage.getRequest() != null) && (obsImage.getRequest().isCancelable()))
        {
            DownloadManager.getInstance().cancel(obsImage.getRequest());
            return true;
        }
        return false;
    }

    final boolean isCurrentImage(String paramString)
    {
        synchronized (this.currentImageLock)
        {
            // A null key or a null currentImage gives false.
            if ((paramString != null) && (this.currentImage != null) && (this.currentImage.matches(paramString))) return true;
            return false;
        }
    }

    /**
     * These three overrides only delegate to ImageView. Unlike setNoImage* and setBitmap, they
     * leave currentImage and pending downloads untouched.
     */
    @Override
    @Deprecated
    public void setImageResource(int paramInt)
    {
        super.setImageResource(paramInt);
    }

    @Override
    @Deprecated
    public void setImageDrawable(Drawable paramDrawable)
    {
        super.setImageDrawable(paramDrawable);
    }

    @Override
    @Deprecated
    public void setImageBitmap(Bitmap paramBitmap)
    {
        super.setImageBitmap(paramBitmap);
    }

    protected abstract void prepareView();

    protected abstract void clearView();

    protected abstract void updateView();
}

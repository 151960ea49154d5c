/*
 * Drives image loading for one page of the photo viewer. showPage picks the photo and thumbnail
 * URLs for a position and checks the image cache. Depending on the activity's view state, it then
 * starts a download, tries a local original on a worker thread first, or shows a dimmed or
 * placeholder page. Thumbnails load into imageView as placeholders and full photos into
 * zoomImageView. Each load has a listener class that updates the flags and states shared here.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import jp.quatenex.line.androig.common.util.io.FileCopier;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;

import unnamed.AccountSession;
import unnamed.IoUtils;
import unnamed.LocalMediaInfo;
import unnamed.MyHomeDatabase;
import unnamed.PostValidator;
import unnamed.SmallModeChecker;
import unnamed.StringUtils;

public final class PhotoPageLoader
{
    final PhotoViewerActivity activity;
    final PhotoPageView views;
    final MainPhotoListener listener;
    final PostHeaderInjector requestHeaders;
    /**
     * Status of the placeholder thumbnail. ThumbnailListener and PendingPhotoListener set it;
     * startDownload reads it to skip the placeholder, and MainPhotoListener reads it to decide on
     * the cross-fade.
     */
    DownloadState downloadState;
    /**
     * Status of the full photo. It changes only through setState, so the activity is told on each
     * change.
     */
    DownloadState state;
    /**
     * Once true, these flags are not checked against the image cache again in showPage, and reset
     * does not clear them.
     */
    boolean thumbnailCached;
    boolean photoCached;

    public PhotoPageLoader(final PhotoViewerActivity activity, final PhotoPageView views)
    {
        this.activity = activity;
        this.views = views;

        this.listener = new MainPhotoListener(this);
        // One injector, built from the post ID, is passed to every load this page starts.
        this.requestHeaders = new PostHeaderInjector(activity.getPost().postId);

        reset();
    }

    public final void reset()
    {
        this.views.shadowView.setVisibility(8);
        this.views.setDimmed(false);
        setState(DownloadState.READY);
        this.downloadState = DownloadState.READY;
        this.views.imageView.setVisibility(View.VISIBLE);
        ImageLoadRequest factory = this.activity.imageCache.getDrawableFactory();
        factory.cancel(this.views.imageView);
        factory.cancel(this.views.zoomImageView);
    }

    final void setState(final DownloadState state)
    {
        this.state = state;
        this.activity.onDownloadStateChanged();
    }

    final void loadPhoto(final String uri, final ImageLoadListener l)
    {
        ImageLoadRequest factory = this.activity.imageCache.getDrawableFactory();
        factory.display(this.views.zoomImageView, uri, this.requestHeaders, null, l);
    }

    private void loadPlaceholder(final String uri, final ImageLoadListener l)
    {
        ImageLoadRequest factory = this.activity.imageCache.getDrawableFactory();
        factory.display(this.views.imageView, uri, this.requestHeaders, null, l);
    }

    public final void showPage(final int position, final boolean important)
    {
        // In normal view with a load already running or done, nothing is reloaded; a finished page
        // only hides a placeholder that is still visible. Every other case, including any
        // non-normal view state, recomputes the URLs below.
        if ((this.activity.viewState == ViewState.NORMAL)
                && (state.equals(DownloadState.DOWNLOADING) || state.equals(DownloadState.DOWNLOADED)))
        {

            if (this.state == DownloadState.DOWNLOADED
                    && this.views.imageView.getVisibility() == View.VISIBLE)
            {
                this.views.imageView.setVisibility(View.GONE);
            }
        }
        else
        {
            this.views.updateSize(this.views.zoomImageView.getWidth(), this.views.zoomImageView.getHeight());

            Post post = this.activity.getPost();
            if (post == null)
            {
                return;
            }

            final String photoUrl, thumbnailUrl, objectId;
            // Single-photo mode takes both URLs from the post detail and has no object ID, so the
            // local-original path is never used.
            if (this.activity.singlePhotoMode)
            {
                photoUrl = post.detail.getCaption(MediaRenderOption.PHOTO);
                thumbnailUrl = post.detail.getCaption(MediaRenderOption.ADDITIONAL_CONTENT);
                objectId = null;
            }
            else
            {
                List<ObsMedia> mediaList = post.contents.photos;
                // A post with a link, outside small mode, requests the URL with no render option;
                // other posts get the PHOTO variant.
                if (PostValidator.isPresent(post.link)
                        && !SmallModeChecker.isSmallMode())
                {
                    photoUrl = mediaList.get(position).buildUrl(null);
                }
                else
                {
                    photoUrl = mediaList.get(position).buildUrl(MediaRenderOption.PHOTO);
                }
                // For example, with 3 photos the thumbnail uses MULTI_PHOTO, and with 1 it uses
                // LIST_PHOTO.
                if (mediaList.size() > 1)
                {
                    thumbnailUrl = mediaList.get(position).buildUrl(MediaRenderOption.MULTI_PHOTO);
                }
                else
                {
                    thumbnailUrl = mediaList.get(position).buildUrl(MediaRenderOption.LIST_PHOTO);
                }
                // Only the author's own posts may have a local original to reuse
                if (AccountSession.getInstance().getMyUserId().equals(post.getUserId()))
                {
                    objectId = mediaList.get(position).objectId;
                }
                else
                {
                    objectId = null;
                }
            }

            // pc holds the thumbnail flag and tc holds the photo flag. Each cache check runs only
            // while its flag is false, and a true result is stored for later calls.
            boolean pc = this.thumbnailCached;
            if (!pc)
            {
                this.thumbnailCached = this.activity.imageCache.isCached(thumbnailUrl);
                pc = this.thumbnailCached;
            }
            boolean tc = this.photoCached;
            if (!tc)
            {
                this.photoCached = this.activity.imageCache.isCached(photoUrl);
                tc = this.photoCached;
            }

            switch (this.activity.viewState)
            {
            case NORMAL:
                // If the photo is cached or there is no object ID to look up, the download starts
                // now. Otherwise a worker first tries to copy the local original into the photo's
                // cache file, and CacheResultTask calls startDownload afterwards.
                if (tc || !StringUtils.isNotEmpty(objectId))
                {
                    startDownload(thumbnailUrl, pc, photoUrl, tc);
                }
                else
                {
                    File cacheFile = this.activity.imageCache.getCacheFile(photoUrl);
                    ThreadPools.execute(
                            new MediaCacheTask(this, objectId, cacheFile,
                                    thumbnailUrl, pc, photoUrl));
                }
                break;

            case ABNORMAL:
                // This case and the next two act only on the page currently shown; other positions
                // are left as they are.
                if (position == this.activity.currentPosition)
                {
                    this.reset();
                    this.views.setDimmed(true);

                    this.activity.loadingOverlay.progressView.setVisibility(View.GONE);
                    this.activity.refreshViews();
                }
                break;

            case LOADING_FAILED:
                if (position == this.activity.currentPosition)
                {
                    this.views.setDimmed(true);
                    this.views.shadowView.setVisibility(View.GONE);
                    this.activity.loadingOverlay.progressView.setVisibility(View.GONE);
                }
                break;

            case NOT_INITIALIZED:
                if (position == this.activity.currentPosition)
                {
                    // A cached photo loads directly, with the placeholder view hidden. Failing
                    // that, a cached thumbnail loads as the placeholder. Important pages skip both
                    // and, like the no-cache case, report ready at once.
                    if (tc && !important)
                    {
                        this.views.imageView.setVisibility(View.GONE);
                        loadPhoto(photoUrl, new InitialPhotoListener(this));
                    }
                    else if (pc && !important)
                    {
                        this.views.shadowView.setVisibility(View.VISIBLE);
                        loadPlaceholder(thumbnailUrl, new ThumbnailListener(this));
                    }
                    else
                    {
                        if (this.downloadState != DownloadState.DOWNLOADED)
                        {
                            this.views.shadowView.setVisibility(View.VISIBLE);
                        }
                        this.activity.imageCache.notifyPageReady();
                    }
                }
                break;
            }
        }
    }

    /**
     * Copies the locally stored original of an uploaded photo into the image cache,
     * rotating it by its orientation if needed, and removes its local media record.
     */
    final synchronized boolean cacheLocalMedia(LocalMediaInfo mediaInfo, File destinationFile)
    {
        boolean cached = false;
        File sourceFile = new File(mediaInfo.localPath);
        // Returns false with no side effects when the original is gone, when its length differs
        // from the recorded fileSize, or when the cache file already exists, so an existing cache
        // entry is never overwritten.
        if (!sourceFile.exists()
                || sourceFile.length() != mediaInfo.fileSize
                || destinationFile.exists())
        {
            return false;
        }

        try
        {
            // A non-zero orientation means the original is decoded, rotated by that many degrees
            // and written as JPEG at quality 100. For example, 90 yields a bitmap with its width
            // and height swapped. Zero means a plain file copy.
            if (mediaInfo.exifOrientationDegrees != 0)
            {
                Bitmap source = BitmapFactory.decodeFile(sourceFile.getAbsolutePath());
                Matrix m = new Matrix();
                m.setRotate(mediaInfo.exifOrientationDegrees);
                Bitmap dest = Bitmap.createBitmap(
                        source, 0, 0, source.getWidth(), source.getHeight(), m, true);

                FileOutputStream fos = new FileOutputStream(destinationFile);
                try
                {
                    dest.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                }
                finally
                {
                    source.recycle();
                    dest.recycle();
                    fos.close();
                }
            }
            else
            {
                FileCopier.copy(sourceFile, destinationFile);
            }
            cached = true;

            File localDirectory = IoUtils.getDirectory("write");
            // The original is deleted only when its path lies under the directory that IoUtils
            // returns for write; files elsewhere are kept.
            if (localDirectory != null
                    && mediaInfo.localPath.startsWith(localDirectory.getAbsolutePath()))
            {
                sourceFile.delete();
            }

            SQLiteDatabase myhome = MyHomeDatabase.getInstance().getWritableDatabase();
            // The record is removed after a successful copy, so MediaCacheTask will not find it
            // again for this object.
            myhome.delete("home_local_media_info", "object_id = ?", new String[] {mediaInfo.objectId});
            cached = true;
        }
        catch (OutOfMemoryError e)
        {
            // After an out-of-memory error the result is whatever cached held: false if the copy
            // had not finished.
            System.gc();
        }
        catch (Exception e)
        {
            // The cache file is deleted only if the copy had not completed. For example, if the
            // copy succeeds but removing the record throws, the file stays and true is returned.
            if (!cached)
            {
                destinationFile.delete();
            }
        }
        return cached;
    }

    final void startDownload(
            final String thumbnailUrl, final boolean thumbnailCached,
            final String photoUrl, final boolean photoCached)
    {
        this.activity.refreshViews();

        // A running or finished download is never restarted; READY or FAILED lets it start again.
        if (this.state == DownloadState.DOWNLOADED || this.state == DownloadState.DOWNLOADING)
        {
            return;
        }

        setState(DownloadState.DOWNLOADING);

        // For example, with the photo not cached, the thumbnail cached and no placeholder yet, the
        // thumbnail loads into imageView and PendingPhotoListener then loads the photo. With the
        // photo cached or a placeholder already shown, the photo loads directly.
        if (!photoCached && this.downloadState != DownloadState.DOWNLOADED)
        {
            if (thumbnailCached)
            {
                loadPlaceholder(thumbnailUrl, new PendingPhotoListener(this, photoUrl));
            }
            else
            {
                loadPhoto(photoUrl, this.listener);
            }
            return;
        }
        else
        {
            loadPhoto(photoUrl, this.listener);
        }
        return;
    }
}

package jp.quatenex.myhome.android.activity.photoviewer;

import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.StoppableViewPager;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.io.File;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.util.io.FileCopier;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.myhome.android.activity.MyHomeActivityHelper;
import jp.quatenex.myhome.android.activity.photoviewer.view.ZoomListener;
import jp.quatenex.myhome.android.activity.postcommon.PostEndCommonActivity;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostParams;
import jp.quatenex.toybox.drawablefactory.DrawableFactoryBuilder;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.MemoryCachePolicy;

import unnamed.ApiException;
import unnamed.AppStorage;
import unnamed.CacheFetcher;
import unnamed.CommentErrorHandler;
import unnamed.DiskCache;
import unnamed.DiskCacheFactory;
import unnamed.PostLoadTask;
import unnamed.PostValidator;
import unnamed.ResultCallback6;
import unnamed.SmallModeChecker;

/**
 * Full screen pager over the photos of one post, with an overlay of the post's text, like, comment,
 * share and download controls and a comment section. The post passed in the intent is shown at
 * once from the image cache; the viewer then loads the post again and, once it is in (NORMAL),
 * downloads the full photos.
 * Extras: "post" (the Post), "position", "singlePhoto", "albumMode" and "sourceType" (a
 * PostShareType name).
 */
public class PhotoViewerActivity extends PostEndCommonActivity implements ZoomListener {

    final Handler handler = new Handler();
    ViewState viewState = ViewState.NOT_INITIALIZED;
    /** The post has one photo, its detail image, rather than a photo list. */
    boolean singlePhotoMode;
    /** The post is an album post; PostLoadTask then requires an album on it. */
    public boolean albumMode;
    int currentPosition;

    PhotoImageCache imageCache;
    LoadingOverlay loadingOverlay;
    /** Shown while a photo is being saved. */
    View progressView;
    PhotoViewerOverlay overlay;
    PhotoPager pager;
    PhotoPagerAdapter pageAdapter;
    final PostHolder postHolder = new PostHolder();
    public final ViewerState viewerState = new ViewerState();
    final PhotoSaver photoSaver = new PhotoSaver();
    private PostLoadTask postLoadTask;
    private boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Post post = (Post) intent.getSerializableExtra("post");
        if (post == null) {
            finish();
            return;
        }
        setPost(post);
        setOverrideTitle(post.homeId);
        setOverrideKey(post.postId);
        postType = PostShareType.fromName(intent.getStringExtra("sourceType"));
        singlePhotoMode = intent.getBooleanExtra("singlePhoto", false);
        albumMode = intent.getBooleanExtra("albumMode", false);
        currentPosition = Math.max(0, Math.min(intent.getIntExtra("position", 0), getPhotoCount() - 1));

        setContentView(R.layout.activity_photoviewer);
        imageCache = new PhotoImageCache(new PageReadyRunnable());
        loadingOverlay = new LoadingOverlay(findViewById(R.id.progress_bar));
        progressView = findViewById(R.id.progress);
        progressView.setVisibility(View.GONE);
        overlay = new PhotoViewerOverlay(this);

        // The pager lies under the overlay, first in the root layout.
        pager = new PhotoPager(this);
        pageAdapter = new PhotoPagerAdapter();
        pager.setAdapter(pageAdapter);
        pager.setCurrentItem(currentPosition);
        pager.addOnPageChangeListener(new PageChangeListener());
        ((ViewGroup) findViewById(R.id.root_layout)).addView(pager, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (overlay != null) {
            overlay.infoController.resumeComments();
        }
    }

    @Override
    protected void onPause() {
        if (overlay != null) {
            overlay.release();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        if (postLoadTask != null) {
            postLoadTask.cancel(true);
        }
        if (imageCache != null) {
            imageCache.release();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (overlay != null) {
            overlay.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onBackPressed() {
        // The comment section closes first; the next back leaves the viewer.
        if (viewerState.isCommentMode()) {
            viewerState.exitCommentMode();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onAttachResult(MediaAttachmentModel media, Exception e) {
        overlay.infoController.attachController.onAttachFinished(media, e);
    }

    public final Post getCurrentPost() {
        return getPost();
    }

    public final String getHomeId() {
        return getOverrideTitle();
    }

    public final String getPostId() {
        return getOverrideKey();
    }

    public final boolean isActivityFinished() {
        return destroyed || isFinishing();
    }

    public final void hideKeyboard() {
        hideSoftInput();
    }

    /** Shows or hides the overlay's controls; hidden while the comment input is active. */
    public final void setControlsVisible(boolean visible) {
        overlay.setOverlayVisible(!visible);
    }

    /** The post changed here (a comment, a like); the caller gets it back as the result. */
    public final void onPostUpdated(PostParams params) {
        Intent data = new Intent();
        PostParams.attachTo(data, params);
        setResult(RESULT_OK, data);
        if (params.post != null) {
            overlay.bindInfo(params.post);
        }
    }

    /** The post can no longer be shown; the caller learns why from the result. */
    public final void onPostError(PostParams params) {
        MyHomeActivityHelper.setPostErrorResult(this, params.postId, params.homeId, params.errorType, params.message);
        viewState = ViewState.ABNORMAL;
        reloadPage(currentPosition);
    }

    /** A page's full-photo state changed. */
    final void onDownloadStateChanged() {
        if (overlay != null) {
            refreshViews();
        }
    }

    /**
     * Page number, download button and the loading indicator, which shows until the post is in
     * and while the current page's photo downloads.
     */
    final void refreshViews() {
        overlay.setPageText(currentPosition, getPhotoCount());
        overlay.updateDownloadButton();
        PhotoPageView page = pageAdapter != null ? pageAdapter.pageViews.get(currentPosition) : null;
        boolean loading = viewState == ViewState.NOT_INITIALIZED
                || (viewState == ViewState.NORMAL && page != null && page.downloader.state == DownloadState.DOWNLOADING);
        loadingOverlay.progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    final int getPhotoCount() {
        Post post = getPost();
        if (singlePhotoMode || post == null || post.contents == null || post.contents.photos == null) {
            return 1;
        }
        return Math.max(1, post.contents.photos.size());
    }

    /** The full photo's url at position, as the page loads it. */
    final String getPhotoUrl(int position) {
        Post post = getPost();
        if (singlePhotoMode) {
            return post.detail.getCaption(MediaRenderOption.PHOTO);
        }
        ObsMedia media = post.contents.photos.get(position);
        if (PostValidator.isPresent(post.link) && !SmallModeChecker.isSmallMode()) {
            return media.buildUrl(null);
        }
        return media.buildUrl(MediaRenderOption.PHOTO);
    }

    private void reloadPage(int position) {
        PhotoPageView page = pageAdapter.pageViews.get(position);
        if (page != null) {
            page.loadPosition(position);
        }
    }

    /** Loads the post again; when it is in, the viewer turns NORMAL and the photos download. */
    final void loadPost() {
        if (postLoadTask != null || isActivityFinished()) {
            return;
        }
        postLoadTask = new PostLoadTask(this, getPostId(), getHomeId(), getPostType(), new PostLoadCallback());
        postLoadTask.executeOnExecutor(ThreadPools.getDefaultExecutor());
    }

    @Override
    public void onTap() {
        overlay.toggleOverlay();
    }

    @Override
    public void onZoomChanged(boolean zoomIn) {
        // Zooming in hides the controls over the photo.
        if (zoomIn) {
            overlay.setOverlayVisible(true);
        }
    }

    /** The first page shown from the cache starts the post load. */
    final class PageReadyRunnable implements Runnable {
        @Override
        public void run() {
            if (viewState == ViewState.NOT_INITIALIZED) {
                loadPost();
            }
        }
    }

    final class PostLoadCallback implements ResultCallback6<Post> {
        @Override
        public void onSuccess(Post post) {
            postLoadTask = null;
            if (isActivityFinished()) {
                return;
            }
            postHolder.setPost(post);
            postHolder.notifyPostChanged();
        }

        @Override
        public void onError(Exception e) {
            postLoadTask = null;
            if (isActivityFinished()) {
                return;
            }
            // A server refusal (deleted, blocked...) is final; anything else can be retried from
            // the page's retry button.
            viewState = (e instanceof ApiException) ? ViewState.ABNORMAL : ViewState.LOADING_FAILED;
            CommentErrorHandler.handleException(PhotoViewerActivity.this, e, true);
            reloadPage(currentPosition);
        }
    }

    /** Holds the loaded post; notifyPostChanged shows it and turns the viewer NORMAL. */
    final class PostHolder {
        final void setPost(Post post) {
            PhotoViewerActivity.this.setPost(post);
        }

        final void notifyPostChanged() {
            Post post = getPost();
            viewState = ViewState.NORMAL;
            overlay.bindPhoto(post);
            pageAdapter.notifyDataSetChanged();
            for (int i = 0; i < pageAdapter.pageViews.size(); i++) {
                PhotoPageView page = pageAdapter.pageViews.valueAt(i);
                page.loadPosition(page.getPosition());
            }
            refreshViews();
        }
    }

    /** Whether the comment section covers the photo. */
    public final class ViewerState {
        public boolean commentClosed;

        public final boolean isCommentMode() {
            return overlay != null && overlay.isInfoVisible();
        }

        /** Hides the comment section and brings the overlay back. */
        public final void exitCommentMode() {
            if (isCommentMode()) {
                overlay.resetOverlay();
            }
            // The section is hidden at once, so the next one shown starts open again.
            commentClosed = false;
        }

        /** Shows the post's new counts after its comments changed. */
        public final void refresh(Post post) {
            overlay.bindInfo(post);
        }
    }

    /** The indicator over the pager while the post or the current photo loads. */
    static final class LoadingOverlay {
        final View progressView;

        LoadingOverlay(View progressView) {
            this.progressView = progressView;
        }
    }

    /**
     * The pages' drawable factory over the disk cache that the post screens share (1001), so
     * photos already seen there show at once.
     */
    static final class PhotoImageCache {
        private final DiskCache<Object> fileStore = DiskCacheFactory.create(Integer.valueOf(1001));
        private final ImageLoadRequest drawableFactory;
        private final Runnable pageReadyListener;

        PhotoImageCache(Runnable pageReadyListener) {
            this.pageReadyListener = pageReadyListener;
            DrawableFactoryBuilder builder = new DrawableFactoryBuilder(new CacheFetcher(fileStore, 1024 * 1600));
            builder.setMemoryCache(new MemoryCachePolicy(ImageLoadRequest.computeCacheSize(0.5f, 0.3f), (byte) 0));
            builder.setThreadCount(3);
            builder.setUseMemoryCache(true);
            drawableFactory = builder.build();
        }

        final ImageLoadRequest getDrawableFactory() {
            return drawableFactory;
        }

        final boolean isCached(String url) {
            return url != null && fileStore.isCached(url, null);
        }

        /** Where the cache keeps url's file, whether or not it is there yet. */
        final File getCacheFile(String url) {
            return new File(fileStore.getCachePath(url, null));
        }

        /** A page has shown what it could from the cache. */
        final void notifyPageReady() {
            pageReadyListener.run();
        }

        final void release() {
            drawableFactory.release();
        }
    }

    static final class PhotoPager extends StoppableViewPager {
        PhotoPager(PhotoViewerActivity activity) {
            super(activity);
        }

        final int getCurrentPosition() {
            return getCurrentItem();
        }
    }

    final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // The page scrolled away from keeps no zoom.
            PhotoPageView previous = pageAdapter.pageViews.get(currentPosition);
            if (previous != null) {
                previous.resetZoom();
            }
            currentPosition = position;
            reloadPage(position);
            refreshViews();
        }
    }

    final class PhotoPagerAdapter extends PagerAdapter {
        final SparseArray<PhotoPageView> pageViews = new SparseArray<PhotoPageView>();

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoPageView page = pageViews.get(position);
            if (page == null) {
                page = new PhotoPageView(PhotoViewerActivity.this, position);
                pageViews.put(position, page);
            }
            container.addView(page.rootView);
            page.loadPosition(position);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            PhotoPageView page = (PhotoPageView) object;
            imageCache.getDrawableFactory().cancel(page.imageView);
            imageCache.getDrawableFactory().cancel(page.zoomImageView);
            container.removeView(page.rootView);
            pageViews.remove(position);
        }

        @Override
        public int getCount() {
            return getPhotoCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((PhotoPageView) object).rootView;
        }
    }

    /** Copies the current page's downloaded photo into the device's photo folder. */
    final class PhotoSaver {
        final void save(final PhotoSaveListener listener) {
            final File source = imageCache.getCacheFile(getPhotoUrl(currentPosition));
            final File directory = AppStorage.getPhotoDirectory();
            new AsyncTask<Void, Void, File>() {
                @Override
                protected File doInBackground(Void... params) {
                    if (!source.isFile() || directory == null || (!directory.isDirectory() && !directory.mkdirs())) {
                        return null;
                    }
                    File target = new File(directory, "photo_" + System.currentTimeMillis() + ".jpg");
                    try {
                        FileCopier.copy(source, target);
                        return target;
                    } catch (Exception e) {
                        target.delete();
                        return null;
                    }
                }

                @Override
                protected void onPostExecute(File saved) {
                    if (saved != null) {
                        MediaScannerConnection.scanFile(PhotoViewerActivity.this,
                                new String[] { saved.getAbsolutePath() }, null, null);
                    }
                    Toast.makeText(PhotoViewerActivity.this,
                            saved != null ? R.string.gallery_image_saved : R.string.gallery_failed_to_save,
                            Toast.LENGTH_SHORT).show();
                    listener.onFinished();
                }
            }.executeOnExecutor(ThreadPools.getDefaultExecutor());
        }
    }
}

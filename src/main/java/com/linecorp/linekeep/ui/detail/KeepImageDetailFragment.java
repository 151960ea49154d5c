/*
 * Shows a saved image in a zoomable view, with a tag bar that slides away when the page switches
 * to full view. For entries that have not expired, onCreateView wires the views and starts an
 * ImageBitmapLoadTask. Download progress comes back through the DownloadListener callbacks, which
 * drive the progress layout and reset the zoom once the download is done. The background colour
 * and the tag bar position are kept in step: black with the bar hidden in full view, white with
 * the bar shown otherwise. Touches inside the visible tag bar are declined by acceptsRequest.
 */
package com.linecorp.linekeep.ui.detail;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.linecorp.linekeep.bo.ContentImageLoader;
import com.linecorp.linekeep.dto.KeepContentItemImageDTO;
import com.linecorp.linekeep.model.MediaViewerModel;
import com.linecorp.linekeep.model.KeepContent;
import com.linecorp.linekeep.util.ContentLoader;
import com.linecorp.linekeep.util.KeepFileManager;
import com.linecorp.linekeep.util.LoaderResult;
import com.linecorp.linekeep.util.ServiceLocator;
import com.linecorp.linekeep.widget.TagClickListener;

import java.io.File;

import jp.quatenex.gallery.android.view.ZoomImageView;
import jp.quatenex.line.androig.common.util.io.FileUtils;

import unnamed.DownloadListener;
import unnamed.BitmapDecoder;
import unnamed.ImageUtils;
import unnamed.LayoutIds;
import unnamed.StringIds;
import unnamed.UriLoader;
import unnamed.ViewIds;
import unnamed.ViewUtils;

public class KeepImageDetailFragment extends KeepAbstractDetailFragment implements DownloadListener
{
    ContentImageLoader infoLoader;
    /**
     * These view fields are set in onCreateView. Methods that use them, such as the download
     * callbacks and resetZoom, expect the view to exist.
     */
    ZoomImageView zoomImageView;
    ViewGroup tagLayout;
    ProgressBar progressBar;
    TextView progressText;
    View progressLayout;

    private TagClickListener tagListener = new ImageDetailTagClickListener(this);

    private TagLayoutController tagHelper;

    // Image size from the content info, or read from the local file when the info has none
    static Pair readImageSize(KeepImageDetailFragment fragment, String contentId)
    {
        KeepContentItemImageDTO dto = (KeepContentItemImageDTO) fragment.getContent().getItemDto();
        Pair pair;
        // Both sides must be positive. For example, a DTO with width 0 falls back to the cached
        // file, and if no cached file exists the result is null. The cast expects the item DTO of
        // an image entry.
        if (dto != null && dto.getWidth() > 0 && dto.getHeight() > 0)
        {
            pair = new Pair<>(dto.getWidth(), dto.getHeight());
        } else
        {
            File file = KeepFileManager.getCachedFile(contentId);
            pair = FileUtils.exists(file) ? BitmapDecoder.getImageSize(file) : null;
        }
        return pair;
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public final void refreshContent()
    {
        super.refreshContent();
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args)
    {
        return super.onCreateLoader(id, args);
    }

    @Override
    public final void onLoadFinished(Loader loader, LoaderResult result)
    {
        super.onLoadFinished(loader, result);
    }

    @Override
    protected final void deliverResult(Object data, Exception exception)
    {
        // Follows the same rule as the other detail pages: a null model turns off both save and
        // share, and otherwise each flag is checked separately.
        MediaViewerModel result = (MediaViewerModel) data;
        new StringBuilder("onLoadFinished apiResult : ").append(result);
        if (result != null)
        {
            if (!result.isSavable())
            {
                super.disableSave();
            }

            if (!result.isShareable())
            {
                super.disableShare();
            }

        } else
        {
            super.disableSave();
            super.disableShare();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // create info loader
        infoLoader = ServiceLocator.getInstance().get(ContentImageLoader.class);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // The zoom is reset before the tags are laid out again for the new configuration; relayout
        // runs only when there are tags.
        resetZoom();
        
        if (tagHelper != null && tagHelper.hasTags())
        {
            tagHelper.relayout();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(LayoutIds.keep_fragment_detail_photo, container, false);

        zoomImageView = (ZoomImageView) ViewUtils.findView(view, ViewIds.keep_detail_photo_zoom_image_view);
        progressLayout = ViewUtils.findView(view, ViewIds.keep_fragment_detail_photo_progress_layout);
        progressBar = (ProgressBar) ViewUtils.findView(view, ViewIds.keep_fragment_detail_photo_progress_bar);
        progressText = (TextView) ViewUtils.findView(view, ViewIds.keep_fragment_detail_photo_progress_text);

        // A maximum of 100 matches the percentage computed in onProgress.
        progressBar.setMax(100);

        zoomImageView.setContentDescription(getString(StringIds.access_doubletap_photo_enlarge));
        final KeepContent content = getContent();
        String itemId = content.getContentId();

        tagLayout = (ViewGroup) view.findViewById(ViewIds.keep_detail_tag_layout);
        tagHelper = new TagLayoutController(tagLayout);
        tagHelper.loadTags(getClientId());

        // Expired items show the expired layout instead of the image
        if (content.isExpired())
        {
            zoomImageView.setVisibility(View.GONE);

            ViewGroup expiredLayout = (ViewGroup) ViewUtils.findView(view, ViewIds.keep_detail_expired_layout);
            expiredLayout.setVisibility(View.VISIBLE);

            super.disableAllActions();
        } else
        {
            tagHelper.setOnTagClickListener(tagListener);
            ImageBitmapLoadTask imageleTask = new ImageBitmapLoadTask(this, itemId);
            imageleTask.execute();
        }

        // fullView comes from the base class. The starting colour and tag bar state here match the
        // end states of the animations in onVisibilityChanged.
        if (fullView)
        {
            zoomImageView.setBackgroundColor(Color.BLACK);
            animateTagLayout(View.INVISIBLE);
        } else
        {
            zoomImageView.setBackgroundColor(Color.WHITE);
            animateTagLayout(View.VISIBLE);
        }
        return view;
    }

    @Override
    public final void onHideFragment()
    {
        // Returns the image to its unzoomed state when the page is hidden; the base version is not
        // called.
        zoomImageView.reset();
    }

    @Override
    public final boolean acceptsRequest(int x, int y)
    {
        // With no tag bar, or one that is not visible, every point is accepted.
        if (tagLayout == null || tagLayout.getVisibility() != View.VISIBLE)
        {
            return true;
        }

        // Edges count as inside. For example, with the bar at left 0, right 720, top 1100 and
        // bottom 1280, the point (300, 1200) is declined and (300, 1000) is accepted. The bounds
        // from getLeft and the related getters are in the parent's coordinates, so x and y must be
        // given in that space.
        if ((x >= tagLayout.getLeft() && x <= tagLayout.getRight()) && (y >= tagLayout.getTop() && y <= tagLayout.getBottom()))
        {
            return false;
        } else
        {
            return true;
        }
    }

    @Override
    public final void onVisibilityChanged(boolean visible)
    {
        if (visible)
        {
            // backgroundColor is animated as an int, so ArgbEvaluator is needed to blend the
            // colour channels over the 300 ms. Without it, the packed value would be interpolated
            // as a plain number and pass through unrelated colours.
            ObjectAnimator animator = ObjectAnimator.ofInt(zoomImageView, "backgroundColor", Color.WHITE, Color.BLACK);
            animator.setDuration(300);
            animator.setEvaluator(new ArgbEvaluator());
            animator.start();

            // Hide layout by moving to bottom when viewing full screen
            animateTagLayout(View.INVISIBLE);

        } else
        {
            // Runs the reverse fade, from black back to white, and brings the tag bar back.
            ObjectAnimator animator = ObjectAnimator.ofInt(zoomImageView, "backgroundColor", Color.BLACK, Color.WHITE);
            animator.setDuration(300);

            animator.setEvaluator(new ArgbEvaluator());
            animator.start();

            animateTagLayout(View.VISIBLE);

        }
    }

    @Override
    protected final ContentLoader<MediaViewerModel> createLoader(Activity activity, String clientId)
    {
        return new UriLoader(activity, clientId);
    }

    private void animateTagLayout(int visibility)
    {
        // There is nothing to animate when there are no tags or the layout is missing.
        if (tagHelper == null || !tagHelper.hasTags() || tagLayout == null)
        {
            return;
        }

        int duration;
        float alpha;
        float moveY;
        
        final int invisible = View.INVISIBLE;
        
        // Hiding is quick: over 50 ms the bar fades to fully transparent and slides down by its
        // own height, so a 180 px bar moves 180 px. Showing takes 100 ms, returns the bar to 0.95
        // opacity and slides it back to its place.
        if(visibility == invisible){
            duration = 50;
            alpha = 0.0f;
            moveY = tagLayout.getHeight();
        }else{
            duration = 100;
            alpha = 0.95f;
            moveY = 0;
        }
        // The requested visibility is passed to ImageVisibilityListener together with the layout;
        // this method itself only runs the fade and the slide.
        tagLayout.animate().alpha(alpha).setDuration(duration).translationY(moveY).setInterpolator(new AccelerateInterpolator())
                .setListener(new ImageVisibilityListener(this, tagLayout, visibility));
    }

    private void resetZoom()
    {
        // The original size is applied first, then ApplyMatrixScaleRunnable runs 150 ms later
        // through the view's message queue.
        zoomImageView.setImageOriginalSize();
        zoomImageView.postDelayed(new ApplyMatrixScaleRunnable(this), 150);
    }

    @Override
    public final void onProgress(int read, int total)
    {
        new StringBuilder("ImageDetailFragment onDownload read : ").append(read).append(", total : ").append(total);
        
        // The progress layout is shown on every update, so it appears with the first callback.
        progressLayout.setVisibility(View.VISIBLE);

        // Float division keeps the fraction: 512 read of 2048 total gives 0.25 times 100, which is
        // 25. The text shows the raw counts, as "512 / 2048".
        int percent = Math.round((float) read / (float) total * 100.0f);
        progressBar.setProgress(percent);
        progressText.setText(String.format("%s / %s", read, total));
    }

    @Override
    public final void onComplete()
    {
        // After a download, the zoom is reset so the view starts again from the image's original
        // size.
        progressLayout.setVisibility(View.GONE);
        resetZoom();
    }

    @Override
    public final void onFailure()
    {
        // On failure, only the progress layout is hidden; the zoom is left as it was.
        progressLayout.setVisibility(View.GONE);
    }

}

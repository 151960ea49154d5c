/*
 * Shows a single ad image inside a feed post and sizes it to the available width. bindPost takes
 * the first profile item of the post's first recall entry as the ad media, pauses the embedded
 * TimelineADView and asks the listener to load the image URL. onMeasure and setPadding then fit
 * both the image and the ad view to that media's proportions through applySize. Clicks and long
 * clicks go to the listener with the bound post, and a ThumbnailRequest event for this image view
 * resumes the ad view.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.grouphome.android.view.post.debug.TimelineADView;
import jp.quatenex.grouphome.android.view.util.ImageSizeCalculator;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.ServiceLocator;
import jp.quatenex.myhome.android.model.MediaItem;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.AccessibilityHelper;
import unnamed.Checks;
import unnamed.NeloLogger;
import unnamed.ThumbnailRequest;
import unnamed.ViewUtils;

public class PostAdImageView extends RelativeLayout implements View.OnClickListener, View.OnLongClickListener {
    private Post post;

    /**
     * Width and height shared by the image view and the ad view, written by applySize; until ad
     * media is bound it holds zeros or the last fitted values.
     */
    private final int[] size = new int[2];
    private ObsMedia adPost;
    private ImageView imageView;
    private PostAdMediaListener listener;
    private TimelineADView adView;

    public PostAdImageView(Context context) {
        super(context);

        inflate(context, R.layout.post_ad_image_view, this);
        setOnClickListener(this);
        setOnLongClickListener(this);
        setWillNotCacheDrawing(true);

        imageView = (ImageView) ViewUtils.findView(this, R.id.adImageView);
        imageView.setWillNotCacheDrawing(true);

        adView = (TimelineADView) ViewUtils.findView(this, R.id.adtiveView);
        ServiceLocator.getInstance().getEventBus().register(this);
    }

    public final void bindPost(Post post) {
        this.post = post;

        // Returns without touching the views when there is no recall list, the list is empty, its
        // first entry has no profile items, or the first profile item is absent; the previously
        // bound ad media then stays in place.
        if (!Checks.isPresent((Object) this.post.recallList) || post.recallList.isEmpty() ||
                post.recallList.get(0).getProfileItems().isEmpty() || !Checks.isPresent((ObsMedia) post.recallList.get(0).getProfileItems().get(0))) {
            return;
        }

        adView.setPost(this.post, false);
        // The ad view stays paused until onEvent receives a matching thumbnail request with size
        // 1.
        adView.onPause();

        this.adPost = (ObsMedia) post.recallList.get(0).getProfileItems().get(0);
        // Without a listener no image is loaded, but adPost is still stored, so later measuring
        // uses its size.
        if (listener != null) {
            listener.loadImage(adPost.buildUrl(MediaRenderOption.LIST_AD_PHOTO), imageView, this.post);
        }
        AccessibilityHelper.getInstance().setDescriptionRes(imageView, R.string.access_feed_description_photo);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onAdMediaAction(view, this.post);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Returns false when no listener is set, so the long click is not consumed.
        return (listener != null) ? listener.onPostLongClick(view, this.post) : false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int collapsedWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Child layout params are set before super.onMeasure so the children are measured at the
        // fitted size.
        applySize(collapsedWidth);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // Reuses the last measured width with the new horizontal padding; before the first measure
        // that width is 0, so applySize does nothing.
        applySize(getMeasuredWidth() - left - right);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ServiceLocator.getInstance().getEventBus().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ServiceLocator.getInstance().getEventBus().unregister(this);
    }

    private void applySize(int collapsedWidth) {
        // A width of zero or less, such as padding wider than the spec, leaves the layout params
        // untouched.
        if (collapsedWidth > 0) {
            if (Checks.isPresent(adPost)) {
                size[0] = adPost.width;
                size[1] = adPost.height;
                try {
                    // Starts from the media's own width and height and lets ImageSizeCalculator
                    // fit them into collapsedWidth, writing the result back into size.
                    ImageSizeCalculator.fitImageSize(size, collapsedWidth,
                            MediaRenderOption.LIST_AD_PHOTO, false, false);
                } catch (Exception e) {
                    // On any failure falls back to a square of the full width, e.g. 1080 x 1080
                    // for a 1080 px width, and logs the post id.
                    size[0] = collapsedWidth;
                    size[1] = collapsedWidth;
                    NeloLogger.logWarning(e, "PostAdImageView", "postId : " + (post != null ? post.postId : ""), "PostAdImageView.onMeasure()");
                }
            }
            imageView.getLayoutParams().width = size[0];
            imageView.getLayoutParams().height = size[1];

            adView.getLayoutParams().width = size[0];
            adView.getLayoutParams().height = size[1];
        }
    }

    public void setOnPostAdImageViewListener(PostAdMediaListener listener) {
        this.listener = listener;
    }

    @Subscribe(SubscriberType.MAIN)
    public void onEvent(final ThumbnailRequest request) {
        // Every instance on the shared event bus receives each request, so only requests for this
        // view's own image view are handled.
        if (request.getImageView() != imageView) {
            return;
        }

        switch (request.getSize()) {
            // A size of 1 resumes the ad view paused in bindPost; any other size is ignored.
            case 1:
                adView.onResume();
                break;
            default:
                break;
        }
    }
}

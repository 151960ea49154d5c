/*
 * Shows the first photo of a post, or its first video when there are no photos, at a size fitted
 * to the available width. bind picks the media, derives a render option from its type, asks the
 * listener to load the image, and shows a play icon for video and snap types. onMeasure and
 * setPadding both recompute the image size from the content width, and that sizing reads media, so
 * bind must run before the first measure. Taps on the image report a media click, other taps
 * report a post click, and long clicks go to the listener.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import jp.quatenex.grouphome.android.view.util.ImageSizeCalculator;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model2.MediaType;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.line.androig.R;

import unnamed.ListUtils;
import unnamed.ErrorReporter;
import unnamed.MediaUtils;
import unnamed.ProgressImageHelper;
import unnamed.ViewUtils;

public class PostSingleImageView extends RelativeLayout implements View.OnClickListener, View.OnLongClickListener {

    ImageView imageView;
    ImageView playIcon;
    Post post;
    ObsMedia media;
    /**
     * Passed to ImageSizeCalculator when fitting the size.
     */
    boolean useThumbnail;
    /**
     * Reused width and height buffer: filled with the media's own size, then fitted in place by
     * fitImageSize.
     */
    int[] size = new int[2];
    PostEventListener listener;

    public PostSingleImageView(Context context) {
        super(context);
        inflate(context, 2130903835, this);

        setOnClickListener(this);
        setOnLongClickListener(this);
        setWillNotCacheDrawing(true);

        imageView = (ImageView) ViewUtils.findView(this, R.id.feed_image);
        imageView.setOnClickListener(this);
        imageView.setOnLongClickListener(this);
        imageView.setWillNotCacheDrawing(true);

        playIcon = (ImageView) ViewUtils.findView(this, R.id.play_icon);
        playIcon.setClickable(false);
    }

    /**
     * The listener must already be set, and the post must have at least one photo or video,
     * because the first entry is read without checks.
     */
    public final void bind(final Post post, final boolean useThumbnail) {
        this.post = post;
        this.useThumbnail = useThumbnail;
        media = ListUtils.isNotEmpty(post.contents.photos) ? post.contents.photos.get(0) : post.contents.videos.get(0);
        if(MediaUtils.isAvailable(media)) {
            MediaType type = media.type;
            MediaRenderOption option;
            if(type == MediaType.PHOTO) {
                playIcon.setVisibility(View.GONE);
                option = MediaRenderOption.LIST_PHOTO;
            } else if(type == MediaType.VIDEO) {
                playIcon.setVisibility(View.VISIBLE);
                option = MediaRenderOption.LIST_VIDEO;
            } else if(type == MediaType.SNAP) {
                playIcon.setVisibility(View.VISIBLE);
                option = MediaRenderOption.SNAP_VIDEO;
            } else {
                throw new RuntimeException("Wrong type");
            }
            // Unavailable media skips loading and leaves the play icon's visibility as it was; the
            // progress image below is set in either case.
            listener.loadImage(media.buildUrl(option), imageView, this.post);
        }
        // Photos get one progress image and every other type gets another.
        ProgressImageHelper.getInstance().setProgressImage(imageView, media.type == MediaType.PHOTO ? 2131165492 : 2131165494);
    }

	public void setOnPostSingleImageViewListener(PostEventListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The content width excludes padding. Sizes are written to the child layout params before
        // super measures, so the new size takes effect in this same pass.
        updateSize(MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight());
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setPadding(final int left, final int top, final int right, final int bottom) {
        super.setPadding(left, top, right, bottom);
        // Uses the last measured width, which is 0 before the first measure, so the result is 0 or
        // less and updateSize does nothing.
        updateSize(getMeasuredWidth() - left - right);
    }

    private void updateSize(final int contentWidth) {
        // Widths of 0 or less are ignored, leaving the previous child sizes in place.
        if(contentWidth > 0) {
            // Starts from the media's own dimensions; when the media is unavailable, these raw
            // values are applied unchanged.
            size[0] = media.width;
            size[1] = media.height;
            if(MediaUtils.isAvailable(media)) {
                MediaType type = media.type;
                MediaRenderOption option;
                boolean checkLandscape;
                if(type == MediaType.PHOTO) {
                    option = MediaRenderOption.LIST_PHOTO;
                    checkLandscape = false;
                } else if(type == MediaType.VIDEO) {
                    option = MediaRenderOption.LIST_VIDEO;
                    checkLandscape = false;
                } else if(type == MediaType.SNAP) {
                    option = MediaRenderOption.SNAP_VIDEO;
                    // Only snap videos ask the calculator to check for landscape.
                    checkLandscape = true;
                } else {
                    throw new RuntimeException("Wrong type");
                }

                try {
                    ImageSizeCalculator.fitImageSize(size, contentWidth, option, checkLandscape, useThumbnail);
                } catch (Exception e) {
                    // On failure, falls back to a square of the content width; for example, a
                    // width of 720 gives 720 by 720.
                    size[0] = size[1] = contentWidth;
                    ErrorReporter.logWarning(e, "PostSingleImageView", "postId : " + ((post != null) ? post.id : ""), "PostSingleImageView.onMeasure()");
                }
            }
            // The image and the play icon get the same size, so they cover the same area.
            imageView.getLayoutParams().width = size[0];
            imageView.getLayoutParams().height = size[1];
            playIcon.getLayoutParams().width = size[0];
            playIcon.getLayoutParams().height = size[1];
        }
    }

    @Override
    public void onClick(final View view) {
        // Taps on the image open the media only when it is available, with index 0 matching bind's
        // choice of the first item; taps anywhere else report a post click.
        if(view == imageView) {
            if(MediaUtils.isAvailable(media)) {
                listener.onMediaClick(view, post, media, 0);
            }
        } else {
            listener.onPostClick(view, post);
        }
    }

    @Override
    public boolean onLongClick(final View view) {
        // Returns the listener's result, which decides whether the long click is consumed.
        return listener.onPostLongClick(view, post);
    }
}

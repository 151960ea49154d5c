/*
 * Renders a post's link card from post.detail. bindPost picks one of four image layouts (Square,
 * Vertical, Horizontal, NoImage) and sets the matching containers and line limits. It then has the
 * listener load the caption image into the chosen ImageView and fills the title, subtitle and
 * footer slots, each as linked text or a plain label. displayImage links bindPost and onMeasure:
 * onMeasure sizes that view to the available width through ImageLayoutCalculator. The listener has
 * to be set before bindPost, which calls it without a null check whenever there is an image URL or
 * linked text.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.myhome.android.model.LinkAction;
import jp.quatenex.myhome.android.model.LinkCategory;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model.TextMetaData;
import jp.quatenex.myhome.android.model2.ImageLayout;
import jp.quatenex.myhome.android.model2.MediaType;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostImage;
import jp.quatenex.myhome.android.view.ClickableStyleSpanTextView;
import jp.quatenex.myhome.android.view.DetailInfoAdapter;

import unnamed.ArrayUtils;
import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.ImageLayoutCalculator;
import unnamed.ImageSize3;
import unnamed.ParamKey;
import unnamed.PostTextLinkifier;
import unnamed.PostValidator;
import unnamed.StringUtils;
import unnamed.ViewUtils;

/**
 * One instance is both click and long-click listener for itself and its three linkable text views,
 * so every tap ends in onClick.
 */
public class PostLinkCardView extends RelativeLayout implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Set through setOnPostLinkCardViewListener. onClick checks it for null, but bindPost and
     * bindText call it directly.
     */
    PostItemListener listener;
    /**
     * Last bound post, or null before the first bindPost; onMeasure and onClick read it.
     */
    Post post;

    // controls
    View placeholderLayout;
    /**
     * The constructor shows this layout and hides placeholderLayout.
     */
    View contentLayout;

    View squareContainer;
    ImageView squareImage;

    View horizontalContainer;
    ImageView horizontalImage;
    View videoIcon;

    View imageArea;
    View imageContainer;

    ClickableStyleSpanTextView titleText;
    ClickableStyleSpanTextView subtitleText;
    ClickableStyleSpanTextView footerText;

    TextView titleLabel;
    TextView subtitleLabel;
    TextView footerLabel;

    View divider;

    /**
     * Either squareImage or horizontalImage for the current layout, or null for NoImage. Only this
     * view is sized in onMeasure.
     */
    ImageView displayImage;

    /**
     * Output holder reused on every measure pass: applyLayoutSize writes width and height into it,
     * then the values are copied into the image's layout params.
     */
    final ImageSize3 imageSize = new ImageSize3();

    boolean initialized = false;

    public PostLinkCardView(Context context) {
        super(context);
        // Inflates into this view, so the findView lookups below search the inflated card layout.
        inflate(context, R.layout.listitem_post_link, this);

        this.placeholderLayout = ViewUtils.findView(this, R.id.placeholder_layout);
        this.contentLayout = ViewUtils.findView(this, R.id.content_layout);

        this.squareContainer = ViewUtils.findView(this, R.id.post_link_square_container);
        this.squareImage = (ImageView) ViewUtils.findView(this, R.id.post_link_square_image);

        this.horizontalContainer = ViewUtils.findView(this, R.id.post_link_horizontal_container);
        this.horizontalImage = (ImageView) ViewUtils.findView(this, R.id.post_link_horizontal_image);
        this.videoIcon = ViewUtils.findView(this, R.id.post_link_video_icon);
        
        this.imageArea = ViewUtils.findView(this, R.id.image_area);
        this.imageContainer = ViewUtils.findView(this, R.id.image_container);

        this.titleText = (ClickableStyleSpanTextView) ViewUtils.findView(this, R.id.post_link_title);
        this.subtitleText = (ClickableStyleSpanTextView) ViewUtils.findView(this, R.id.post_link_subtitle);
        this.footerText = (ClickableStyleSpanTextView) ViewUtils.findView(this, R.id.post_link_footer);

        this.titleLabel = (TextView) ViewUtils.findView(this, R.id.post_link_title_label);
        this.subtitleLabel = (TextView) ViewUtils.findView(this, R.id.post_link_subtitle_label);
        this.footerLabel = (TextView) ViewUtils.findView(this, R.id.post_link_footer_label);

        this.divider = ViewUtils.findView(this, R.id.image_divider);

        // Both image views get a new drawable, or null, on each bind, so no drawing cache is kept
        // for them.
        squareImage.setWillNotCacheDrawing(true);
        horizontalImage.setWillNotCacheDrawing(true);
        // The text views forward taps to onClick, so a tap outside a link span behaves like a tap
        // on the card.
        titleText.setOnClickListener(this);
        subtitleText.setOnClickListener(this);
        footerText.setOnClickListener(this);
        // The long-click listener returns false, so long presses are never consumed here.
        setOnClickListener(this);
        setOnLongClickListener(this);
        
        // initialized starts false in every new instance, so this switch from placeholder to
        // content runs in each constructor call.
        if (!initialized) {
            initialized = true;
            contentLayout.setVisibility(View.VISIBLE);
            placeholderLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Preconditions: post is non-null and post.detail is present, otherwise a RuntimeException is
     * thrown before any view changes.
     */
    public final void bindPost(Post post) {
        this.post = post;

        PostImage postImage = post.detail;
        if (!PostValidator.isPresent(postImage)) {
            throw new RuntimeException("Post has not additional contents.");
        }

        ObsMedia media = postImage.media;
        // Only the Horizontal layout uses this flag, to show the video icon; with no media it
        // stays false.
        boolean videoPresented = false;
        // ADDITIONAL_CONTENT is the default caption option. Only media whose serviceName is
        // "scrap" and obsNamespace is "s" switches it to LINK_CARD; for example, serviceName
        // "scrap" with namespace "x" keeps ADDITIONAL_CONTENT.
        MediaRenderOption renderOption = MediaRenderOption.ADDITIONAL_CONTENT;
        if (media != null) {
            videoPresented = MediaType.VIDEO == media.type;
            
            if ("scrap".equals(media.serviceName) && "s".equals(media.obsNamespace)) {
                renderOption = MediaRenderOption.LINK_CARD;
            }
        }
        String imgUrl = postImage.getCaption(renderOption);
        
        // Line limits per layout are title/subtitle 2/2 for Square, 3/3 for Vertical, and 2/1 for
        // Horizontal and NoImage. Each case also clears the drawable of the image view it hides,
        // so a reused card does not keep an old bitmap there.
        switch (postImage.getLayout()) {
        case Square:
            titleText.setMaxLines(2);
            subtitleText.setMaxLines(2);
            titleLabel.setMaxLines(2);
            subtitleLabel.setMaxLines(2);

            horizontalContainer.setVisibility(View.GONE);
            squareContainer.setVisibility(View.VISIBLE);
            horizontalImage.setImageDrawable(null);
            displayImage = squareImage;
            displayImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

            imageArea.setVisibility(View.VISIBLE);
            break;
        case Vertical:
            titleText.setMaxLines(3);
            subtitleText.setMaxLines(3);
            titleLabel.setMaxLines(3);
            subtitleLabel.setMaxLines(3);

            horizontalContainer.setVisibility(View.GONE);
            squareContainer.setVisibility(View.VISIBLE);
            horizontalImage.setImageDrawable(null);
            displayImage = squareImage;
            // Vertical uses the square container but MATRIX scaling instead of CENTER_CROP.
            displayImage.setScaleType(ImageView.ScaleType.MATRIX);

            imageArea.setVisibility(View.VISIBLE);
            break;
        case Horizontal:
            titleText.setMaxLines(2);
            subtitleText.setMaxLines(1);
            titleLabel.setMaxLines(2);
            subtitleLabel.setMaxLines(1);

            squareContainer.setVisibility(View.GONE);
            horizontalContainer.setVisibility(View.VISIBLE);
            // Only this case sets the video icon, which sits inside horizontalContainer and is
            // hidden with it in the other layouts.
            videoIcon.setVisibility(videoPresented ? View.VISIBLE : View.GONE);
            squareImage.setImageDrawable(null);
            displayImage = horizontalImage;
            displayImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // imageArea is visible only for Square and Vertical; onMeasure matches its height to
            // the image only in those cases.
            imageArea.setVisibility(View.GONE);
            break;
        case NoImage:
            titleText.setMaxLines(2);
            subtitleText.setMaxLines(1);
            titleLabel.setMaxLines(2);
            subtitleLabel.setMaxLines(1);

            squareContainer.setVisibility(View.GONE);
            horizontalContainer.setVisibility(View.GONE);
            squareImage.setImageDrawable(null);
            horizontalImage.setImageDrawable(null);
            displayImage = null;

            imageArea.setVisibility(View.GONE);
            break;
        }

        // shown only when the card has no image
        boolean imageNotVisible = postImage.getLayout() == ImageLayout.NoImage;
        imageContainer.setVisibility(imageNotVisible ? View.VISIBLE : View.GONE);
        divider.setVisibility(imageNotVisible ? View.VISIBLE : View.GONE);

        // set image
        if (displayImage != null) {
            // An empty or missing URL clears the image instead of loading it; a null displayImage
            // (NoImage) skips this block.
            if (StringUtils.hasText(imgUrl)) {
                listener.loadImage(imgUrl, displayImage, post);
                
                if (PostValidator.isPresent(postImage.image)) {
                    LinkCategory category = postImage.image.category;
                    LinkAction action = postImage.image.action;
                    String contentDescription = null;

                    // Only WEB links, and INTERNAL links with action HOME or PHOTO_VIEWER, get a
                    // description. Any other category or action leaves it null, which clears a
                    // description left by a previous bind.
                    switch (category) {
                    case WEB:
                        contentDescription = getResources().getString(R.string.desc_image_link_webview);
                        break;
                    case INTERNAL:
                        switch (action) {
                        case HOME:
                            contentDescription = getResources().getString(R.string.desc_image_link_home);
                            break;
                        case PHOTO_VIEWER:
                            contentDescription = getResources().getString(R.string.desc_image_link_album);
                            break;
                        }
                        break;
                    }
                    displayImage.setContentDescription(contentDescription);                    
                } else {
                    displayImage.setContentDescription(null);
                }
            } else {
                displayImage.setImageDrawable(null);
            }
        }

        // set text
        bindText(titleText, titleLabel, postImage.imageType);
        // The subtitle comes from thumbnailType and the footer from displayType, just as the title
        // above comes from imageType.
        bindText(subtitleText, subtitleLabel, postImage.thumbnailType);
        bindText(footerText, footerLabel, postImage.displayType);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // adjust image view size
        if (post != null && PostValidator.isPresent(post.detail) && displayImage != null &&
                post.detail.getLayout() != ImageLayout.NoImage) {

            // Width available to the image: spec size minus horizontal padding. For example, 1080
            // with 24 px padding on each side gives 1032.
            int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            PostImage postImage = post.detail;
            ImageLayoutCalculator.getInstance();
            // applyLayoutSize is called statically and fills imageSize for the layout and width.
            // The getInstance result above is not kept.
            ImageLayoutCalculator.applyLayoutSize(postImage.getLayout(), maxWidth, imageSize);

            // The existing layout params are changed in place before super.onMeasure, so this same
            // pass measures the image at the new size.
            displayImage.getLayoutParams().width = imageSize.width;
            displayImage.getLayoutParams().height = imageSize.height;
            if (imageArea.getVisibility() == View.VISIBLE) {
                imageArea.getLayoutParams().height = imageSize.height;
            }
        }
        // Runs on every pass, including when no resize was done (no post, no detail, NoImage, or
        // no display view).
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnPostLinkCardViewListener(PostItemListener listener) {
        this.listener = listener;
    }

    /**
     * Both views are hidden first, so null metadata or empty text leaves the slot hidden.
     * Otherwise exactly one of them is shown: the clickable view when links exist, the plain label
     * when there are none.
     */
    private void bindText(ClickableStyleSpanTextView text, TextView label, TextMetaData metadata) {
        text.setVisibility(View.GONE);
        label.setVisibility(View.GONE);

        if (metadata != null) {
            if (!StringUtils.isEmpty(metadata.text)) {
                // Linked text needs post and listener, which the linkifier gets together with the
                // shared link style.
                if (ArrayUtils.isNotEmpty(metadata.links)) {
                    text.setVisibility(View.VISIBLE);
                    PostTextLinkifier.setLinkedText(post, text, metadata.text, metadata.links,
                            DetailInfoAdapter.linkStyle, listener);
                } else {
                    label.setVisibility(View.VISIBLE);
                    label.setText(metadata.text);
                }
            }
        }
    }

    /**
     * Does nothing when no listener is set. Otherwise every click, whether on the card or on one
     * of the text views, reaches listener.bindPost.
     */
    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The tracking event is sent only for posts with a mention. Any exception from
            // building it, such as a missing user or image, is swallowed before the listener call.
            if (PostValidator.isPresent(post) && PostValidator.isPresent(post.mention)) {
                // tracking failures are ignored
                try {
                    EventTracker.create(EventCode.TIMELINE_BUDDY_MESSAGE_LINK_CLICK)
                        .put(ParamKey.TIMELINE_MID, post.user.mid)
                        .put(ParamKey.TIMELINE_MESSAGE_ID, post.postId)
                        .put(ParamKey.TIMELINE_LINK_URL, post.detail.image.url)
                        .send();
                } catch (Exception e) {
                }
            }
            
            listener.bindPost(view, post);
        }
    }

    /**
     * Long presses are not handled: returning false lets the framework treat the press normally.
     */
    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}

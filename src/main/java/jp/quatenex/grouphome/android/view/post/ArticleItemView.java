/*
 * Renders one news article row in either a photo layout, with thumbnail, title, optional
 * description and play icon, or a text-only layout when the article has neither valid media nor a
 * valid thumbnail. bindArticle stores the article and its position, picks the layout and hands the
 * image URL to the listener for loading. A tap reports the same article and position back through
 * onPositionChanged. A debug callback wrapping this view is attached to the stats view and pointed
 * at each bound article before the stats are refreshed.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.grouphome.android.view.post.debug.TimelineNewsStatsView;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model2.ExtObsMedia;
import jp.quatenex.myhome.android.model2.ExtThumbnail;
import jp.quatenex.myhome.android.model2.NewsSection;
import jp.quatenex.myhome.android.model2.PlayMode;

import unnamed.DisplayUtils;
import unnamed.PostValidator;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class ArticleItemView
extends FrameLayout
implements View.OnClickListener
{
    /**
     * Fixed minimum row height and vertical padding, converted from dp once when the class loads.
     */
    private static final int minHeight = DisplayUtils.dpToPx(69.0F);
    private static final int verticalPadding = DisplayUtils.dpToPx(2.0F);

    private View photoContainer;
    private ImageView thumbnail;
    private TextView titleView;
    private View textOnlyContainer;
    private TextView textOnlyTitle;
    private TextView textOnlyDescription;

    private TextView descriptionView;
    private ImageView playIcon;
    private TimelineNewsStatsView statsView;

    private boolean hasMedia;
    private NewsSection article;
    private ItemPositionListener listener;
    /**
     * Index of the bound article, passed back unchanged in onPositionChanged.
     */
    private int position;

    private ArticleItemDebugCallback trackingTarget;

    public ArticleItemView(Context context)
    {
        super(context);
        initView(context);
    }

    public ArticleItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public ArticleItemView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context)
    {
        inflate(context, R.layout.timeline_news_item, this);

        photoContainer = ViewUtils.findView(this, R.id.timeline_news_item_has_photo);
        thumbnail = (ImageView) ViewUtils.findView(this, R.id.timeline_news_item_thumbnail);
        titleView = (TextView) ViewUtils.findView(this, R.id.timeline_news_item_title);

        textOnlyContainer = ViewUtils.findView(this, R.id.timeline_news_item_text_only);
        textOnlyTitle = (TextView) ViewUtils.findView(this, R.id.timeline_news_item_text_only_title);
        textOnlyDescription = (TextView) ViewUtils.findView(this, R.id.timeline_news_item_text_only_description);

        playIcon = (ImageView) ViewUtils.findView(this, R.id.post_album_play_icon);
        statsView = (TimelineNewsStatsView) ViewUtils.findView(this, R.id.timeline_news_item_stats);
        descriptionView = (TextView) ViewUtils.findView(this, R.id.timeline_news_item_description);

        trackingTarget = new ArticleItemDebugCallback(this, (byte) 0);
        statsView.setTrackingTarget(trackingTarget);

        // The whole row is the click target; the padding call keeps the existing left and right
        // values and replaces only top and bottom.
        setOnClickListener(this);
        setMinimumHeight(minHeight);
        setPadding(getPaddingLeft(), verticalPadding, getPaddingRight(), verticalPadding);
    }

    public final void bindArticle(NewsSection item, int pos)
    {
        // An invalid item leaves the previous article, position and contents in place.
        if (!PostValidator.isValid(item)) {
            return;
        }

        article = item;
        position = pos;
        // Either a valid media object or a valid thumbnail selects the photo layout.
        hasMedia = PostValidator.isValid(article.getMedia()) || PostValidator.isValid(article.getThumbnail());

        if (hasMedia) {
            textOnlyContainer.setVisibility(View.GONE);
            photoContainer.setVisibility(View.VISIBLE);

            CharSequence summary = StringUtils.defaultString(item.getSummary(), "");
            titleView.setText(new SpannableString(summary));

            String imageUrl = null;
            // Media wins when both are valid: its URL is built for the news digest size and the
            // play icon follows its type, whereas a thumbnail supplies its URL as is.
            if (PostValidator.isValid(article.getMedia())) {
                ExtObsMedia media = article.getMedia();
                playIcon.setVisibility(media.getType() == PlayMode.PLAY ? View.VISIBLE : View.GONE);
                imageUrl = media.buildUrl(MediaRenderOption.NEWS_DIGEST_PHOTO);
            } else if (PostValidator.isValid(article.getThumbnail())) {
                ExtThumbnail thumb = article.getThumbnail();
                playIcon.setVisibility(thumb.getThumbIconType() == PlayMode.PLAY ? View.VISIBLE : View.GONE);
                imageUrl = thumb.url;
            } else {
                playIcon.setVisibility(View.GONE);
            }

            // The title gets three lines when there is no description and two when the description
            // takes space below it.
            if (TextUtils.isEmpty(article.getDescription())) {
                descriptionView.setVisibility(View.GONE);
                titleView.setMaxLines(3);
            } else {
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(article.getDescription());
                titleView.setMaxLines(2);
            }

            // The image is requested only when a listener is set, so setOnArticleItemViewListener
            // must run before bindArticle for the thumbnail to load.
            if (imageUrl != null && listener != null) {
                listener.loadImage(imageUrl, thumbnail, null);
            }
        } else {
            photoContainer.setVisibility(View.GONE);
            // Clears the image so a reused row does not keep the previous article's picture.
            thumbnail.setImageDrawable(null);

            textOnlyContainer.setVisibility(View.VISIBLE);
            textOnlyTitle.setText(article.getSummary());

            // description
            if (TextUtils.isEmpty(article.getDescription())) {
                textOnlyDescription.setVisibility(View.GONE);
                textOnlyTitle.setMaxLines(3);
            } else {
                textOnlyDescription.setVisibility(View.VISIBLE);
                textOnlyDescription.setText(article.getDescription());
                textOnlyTitle.setMaxLines(2);
            }
        }

        // The callback is given the new post and re-registered before the stats are refreshed for
        // it.
        trackingTarget.setPost(item);
        statsView.setTrackingTarget(trackingTarget);
        statsView.refreshAds();
    }

    @Override
    public void onClick(View v)
    {
        // Taps do nothing until a listener is set.
        if (listener != null) {
            listener.onPositionChanged(article, position);
        }
    }

    public void setOnArticleItemViewListener(ItemPositionListener listener)
    {
        this.listener = listener;
    }
}

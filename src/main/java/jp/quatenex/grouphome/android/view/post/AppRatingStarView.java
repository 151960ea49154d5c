/*
 * Shows an ad footer as either a row of rating stars with a linked label or, when no enabled
 * rating is supplied, a plain linked fallback label. bindRating takes the label text from the
 * post's first recall item and switches visibility between the star container and the fallback
 * view. Star image views are created on demand and kept as children, so a reused view only grows
 * its star row and hides surplus stars. Taps on either label go to the listener set through
 * setOnAppRatingStarViewListener.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import jp.quatenex.line.androig.R;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.view.ClickableStyleSpanTextView;

import unnamed.AdHeaderInfo;
import unnamed.AdRatingInfo;
import unnamed.PostLinkListener;
import unnamed.PostTextLinkifier;
import unnamed.PostValidator;
import unnamed.TimelineAdItem;
import unnamed.ViewUtils;

public class AppRatingStarView
    extends RelativeLayout
    implements View.OnClickListener
{
    private ViewGroup container;
    private LinearLayout starContainer;
    private ClickableStyleSpanTextView ratingView;
    private ClickableStyleSpanTextView fallbackView;
    private PostClickListener listener;

    public AppRatingStarView(Context context)
    {
        super(context);
        initView(context);
    }

    public AppRatingStarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public AppRatingStarView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context)
    {
        inflate(context, R.layout.timeline_item_app_rating_start, this);

        container = (ViewGroup) ViewUtils.findView(this, R.id.timeline_app_rating_start_container);
        starContainer = (LinearLayout) ViewUtils.findView(this, R.id.timeline_app_rating_star);
        ratingView = (ClickableStyleSpanTextView) ViewUtils.findView(this, R.id.timeline_app_rating_text);
        fallbackView = (ClickableStyleSpanTextView) ViewUtils.findView(this, R.id.timeline_app_rating_fallback_text);

        ratingView.setOnClickListener(this);
        fallbackView.setOnClickListener(this);
    }

    public final void bindRating(Post post, AdHeaderInfo ratingInfo, PostLinkListener listener)
    {
        // Without recall items nothing is changed, so the view keeps whatever an earlier bind
        // showed.
        if (!PostValidator.isValid((Object) post.recallList) || post.recallList.isEmpty()) {
            return;
        }

        // Stars need rating info that exists and has its enabled flag set; a null header or null
        // rating info falls through to the fallback label.
        boolean showRatingStar = ratingInfo != null && ratingInfo.getRatingInfo() != null && ratingInfo.getRatingInfo().enabled;
        TimelineAdItem titleAdItem = post.recallList.get(0);

        if (showRatingStar) {
            container.setVisibility(View.VISIBLE);
            fallbackView.setVisibility(View.GONE);

            AdRatingInfo ratingData = ratingInfo.getRatingInfo();
            // Tops the star row up to starCount children; with 3 existing children and a count of
            // 5, two ImageViews are appended.
            if (starContainer.getChildCount() < ratingData.starCount) {
                int missingCount = (int) (ratingData.starCount - starContainer.getChildCount());
                for (int i = 0; i < missingCount; i++) {
                    starContainer.addView(new ImageView(getContext()));
                }
            }

            for (int i = 0; i < starContainer.getChildCount(); i++) {
                // decimalStarIndex counts whole stars and reminingStarIndex marks the single half
                // star, or is -1 for a whole rating. Rating 3.5 with five stars gives indices 0 to
                // 2 filled, 3 half and 4 empty; rating 4.0 gives 0 to 3 filled and 4 empty.
                int decimalStarIndex = (int) Math.floor(ratingData.rating);
                int reminingStarIndex = ratingData.rating != decimalStarIndex ? decimalStarIndex : -1;

                ImageView starView = (ImageView) starContainer.getChildAt(i);
                // Reset first so a star hidden by an earlier bind with a larger count shows again.
                starView.setVisibility(View.VISIBLE);

                // Surplus children from an earlier, larger count are hidden rather than removed.
                if (i >= ratingData.starCount) {
                    starView.setVisibility(View.GONE);
                } else if (i < decimalStarIndex) {
                    starView.setImageResource(R.drawable.timeline_app_star_filled);
                } else if (i == reminingStarIndex) {
                    starView.setImageResource(R.drawable.timeline_app_star_half);
                } else {
                    starView.setImageResource(R.drawable.timeline_app_star_empty);
                }
            }

            PostTextLinkifier.setLinkedText(post, ratingView, titleAdItem.getButtonLabel(), titleAdItem.getFooterMeta(), null, listener);
        } else {
            container.setVisibility(View.GONE);
            fallbackView.setVisibility(View.VISIBLE);
            PostTextLinkifier.setLinkedText(post, fallbackView, titleAdItem.getButtonLabel(), titleAdItem.getFooterMeta(), null, listener);
        }
    }


    public void setOnAppRatingStarViewListener(PostClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onClick(View v)
    {
        if (listener != null) {
            listener.onClick(v);
        }
    }
}

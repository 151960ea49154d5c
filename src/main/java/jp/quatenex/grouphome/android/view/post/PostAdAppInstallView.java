/*
 * Specializes the ad button view for app-install ads, adding a linked title and a rating-star
 * footer inside the parent's content area. The parent constructor calls initView, which calls
 * inflateContent, so titleView and ratingView are assigned during the parent's construction. They
 * have no field initializers, which would otherwise reset them once the parent constructor
 * returns.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.view.ViewGroup;

import jp.quatenex.line.androig.R;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.view.ClickableStyleSpanTextView;

import unnamed.PostTextLinkifier;
import unnamed.PostValidator;
import unnamed.TimelineAdItem;
import unnamed.ViewUtils;

public class PostAdAppInstallView extends PostAdButtonView implements PostClickListener
{
    private ClickableStyleSpanTextView titleView;
    private AppRatingStarView ratingView;

    public PostAdAppInstallView(Context context)
    {
        super(context);
    }

    @Override
    protected final void initView(Context context)
    {
        super.initView(context);

        int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.timeline_common_padding_horizontal);
        setContentPadding(horizontalPadding, 0, horizontalPadding, 0);
    }

    @Override
    protected final void inflateContent(ViewGroup contentContainer)
    {
        inflate(getContext(), R.layout.timeline_item_native_ad_button_app_install, contentContainer);
        titleView = (ClickableStyleSpanTextView) ViewUtils.findView(contentContainer, R.id.timeline_item_article_recall_item_title);
        ratingView = (AppRatingStarView) ViewUtils.findView(contentContainer, R.id.timeline_item_app_rating_header);

        titleView.setOnClickListener(this);
        // Taps on the title and on the rating labels both come back to this view as its
        // PostClickListener.
        ratingView.setOnAppRatingStarViewListener(this);
    }

    @Override
    public final void bindPost(Post post)
    {
        super.bindPost(post);

        // The parent has already bound the action button; without recall items the title and
        // rating keep their previous content.
        if (!PostValidator.isValid((Object) post.recallList) || post.recallList.isEmpty()) {
            return;
        }

        TimelineAdItem titleAdItem = post.recallList.get(0);

        PostTextLinkifier.setLinkedText(post, titleView,
                titleAdItem.getId(), titleAdItem.getTitleMeta(), null, listener);
        ratingView.bindRating(post, titleAdItem.getDescriptionMeta(), listener);
    }
}

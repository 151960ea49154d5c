/*
 * Ad post variant that shows only a linkified title inside the content area supplied by
 * PostAdButtonView, with content padding taken from two dimension resources when the base class
 * initializes the view.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.view.ViewGroup;

import jp.quatenex.line.androig.R;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.view.ClickableStyleSpanTextView;

import unnamed.Checks;
import unnamed.PostTextLinkifier;
import unnamed.TimelineAdItem;
import unnamed.ViewUtils;

public class PostAdTitleOnlyView extends PostAdButtonView {
    private ClickableStyleSpanTextView titleView;

    public PostAdTitleOnlyView(Context context) {
        super(context);
    }

    @Override
    protected final void initView(Context context) {
        super.initView(context);

        int horizontalGap = getResources().getDimensionPixelSize(2131362325);
        int verticalGap = getResources().getDimensionPixelSize(2131362326);
        setContentPadding(horizontalGap, verticalGap, horizontalGap, verticalGap);
    }

    @Override
    protected final void inflateContent(final ViewGroup parent) {
        inflate(getContext(), R.layout.post_ad_title_only_view, parent);

        // The title lives in the parent handed over by the base class, so it is looked up there;
        // taps on it are handled by this view's onClick.
        titleView = (ClickableStyleSpanTextView) ViewUtils.findView(parent, R.id.title_only_text);
        titleView.setOnClickListener(this);
    }

    @Override
    public final void bindPost(Post post) {
        super.bindPost(post);
        
        // The base class binds first; without any recall entry the title keeps its previous text.
        if (!Checks.isPresent((Object) post.recallList) || post.recallList.isEmpty()) {
            return;
        }

        TimelineAdItem adItem = post.recallList.get(0);
        
        // The first recall entry's id and title meta produce the linked text, and taps on its
        // links go to the inherited listener.
        PostTextLinkifier.setLinkedText(post, titleView, adItem.getId(), adItem.getTitleMeta(), null, this.listener);
    }
}

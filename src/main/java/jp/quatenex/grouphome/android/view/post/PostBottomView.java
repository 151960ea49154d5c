/*
 * Builds the lower part of a feed post: a PostCommentLikeStatusView row, then a container holding
 * a PostLikesSummaryView and up to maxCommentCount PostCommentView rows. bindPost fills the row
 * from the post and, in preview mode, decides whether the likes summary and the comment rows
 * appear. When neither appears, the container is hidden and the status row gets a different theme.
 * setOnPostBottomListener passes the listener down to the child views, and accept delegates
 * message matching to the status row.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.DisplayUtils;
import unnamed.Checks;
import unnamed.StringFilter;

public class PostBottomView extends LinearLayout implements StringFilter {
    private static final int firstCommentTopPadding = DisplayUtils.dpToPx(8.66f);
    private static final int lastCommentBottomPadding = DisplayUtils.dpToPx(10.0f);

    private static final int likesTopPadding, likesBottomPadding;

    static {
        likesTopPadding = DisplayUtils.dpToPx(4.0f);
        likesBottomPadding = DisplayUtils.dpToPx(4.0f);
    }

    private LinearLayout commentContainer;
    private PostLikesSummaryView likesSummaryView;
    private PostCommentLikeStatusView likeStatusView;
    private Post post;
    private PostFullActionListener listener;

    /**
     * Cache of comment views reused across binds by position; entries are only ever added.
     */
    private ArrayList<PostCommentView> commentViews = new ArrayList<PostCommentView>();

    public PostBottomView(Context context) {
        super(context);
        setOrientation(VERTICAL);

        likeStatusView = new PostCommentLikeStatusView(context);
        // The listener field is still null during construction; setOnPostBottomListener passes the
        // real one later.
        likeStatusView.setOnPostBottomStatusViewListener(listener);
        addView(likeStatusView);

        commentContainer = new LinearLayout(context);
        commentContainer.setOrientation(VERTICAL);
        addView(commentContainer);
        ThemeManager.getInstance().applyItem(commentContainer, ThemeElement.MYHOME_POST_BOTTOM_HAS_COMMENT, 2131693552);

        likesSummaryView = new PostLikesSummaryView(context);
        likesSummaryView.setPadding(0, likesTopPadding, 0, likesBottomPadding);
        // The likes summary stays the container's first child, which the removal loop in bindPost
        // keeps.
        commentContainer.addView(likesSummaryView);
    }

    public void setOnPostBottomListener(PostFullActionListener l) {
        listener = l;
        likesSummaryView.setOnPostLikesSummaryViewListener(listener);
        likeStatusView.setOnPostBottomStatusViewListener(listener);
    }

    public final void bindPost(Post post, boolean previewMode, int maxCommentCount, boolean pinned) {
        this.post = post;

        likeStatusView.bindPost(this.post, true);

        boolean hasLikes = false;
        boolean hasComments = false;
        if (previewMode) {
            // The likes summary appears only in preview mode with at least one media item and the
            // pinned setting.
            if (Checks.isPresent((Object) this.post.media) && (this.post.media.size() > 0) && this.post.settings.isPinned) {
                hasLikes = true;
                likesSummaryView.setVisibility(View.VISIBLE);
                likesSummaryView.bind(post, pinned);
            } else {
                likesSummaryView.setVisibility(View.GONE);
            }

            int count = 0;
            if ((maxCommentCount > 0) && Checks.isPresent((Object) this.post.extra) && this.post.settings.isShareable) {
                // Shows at most maxCommentCount comments, e.g. 5 extras with a maximum of 3 gives
                // 3 rows.
                count = Math.min(this.post.extra.size(), maxCommentCount);
                hasComments = (count > 0);
            }

            // Removes every comment row but keeps index 0, the likes summary; cached views must be
            // detached here before they can be added again.
            for (int i = commentContainer.getChildCount() - 1; i > 0; i--) {
                commentContainer.removeViewAt(i);
            }

            Context context = getContext();
            final int extraSize = (count > 0) ? this.post.extra.size() : 0;
            // Comments are read backwards from the end of extra, e.g. with 5 extras and a count of
            // 3 the rows show indices 4, 3 and 2 in that order.
            int lastIndex = extraSize - 1;

            for (int i = 0; i < count; i++) {
                PostCommentView view;
                try {
                    // An index past the end of the cache throws, so a new view is created with the
                    // current listener and added to the cache.
                    view = commentViews.get(i);
                } catch (Exception e) {
                    view = new PostCommentView(context, listener);
                    commentViews.add(view);
                }
                int top = firstCommentTopPadding;
                int bottom = 0;
                // Every row gets the top gap; only the last shown row gets the bottom gap.
                if (i == count - 1) {
                    bottom = lastCommentBottomPadding;
                }
                view.setPadding(0, top, 0, bottom);
                view.bind(this.post, this.post.extra.get(lastIndex--), pinned);
                commentContainer.addView(view);
            }
        }

        // Outside preview mode both flags stay false, so the container is hidden and its existing
        // rows are left as they were.
        if (!hasLikes && !hasComments) {
            commentContainer.setVisibility(View.GONE);
            ThemeManager.getInstance().applyItem(likeStatusView, ThemeElement.MYHOME_POST_BOTTOM, 2131693551);
        } else {
            commentContainer.setVisibility(View.VISIBLE);
            ThemeManager.getInstance().applyItem(likeStatusView, ThemeElement.MYHOME_POST_BOTTOM_HAS_COMMENT, 2131693551);
        }
    }

    public void setPaddingContents(int left, int top, int right, int bottom) {
        likeStatusView.setPadding(left, 0, right, 0);
        // The top value is applied to neither view; horizontal padding goes to both, and the
        // bottom value only to the comment container.
        commentContainer.setPadding(left, 0, right, bottom);
    }

    //
    // StringFilter
    //

    @Override
    public final boolean accept(String message) {
        return likeStatusView.accept(message);
    }
}

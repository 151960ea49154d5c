/*
 * Shows up to six viewer profile images for a post in one row, with an optional total count and
 * divider, and sends any tap on the row to a PostMenuListener. bind rebuilds the row from
 * post.media, reusing the profile views cached in profileViews and creating new ones only when the
 * cache is too short. onMeasure then hides the views that do not fit the container's measured
 * width. Set the listener before the first bind, because each new profile view takes the listener
 * when it is created.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import jp.quatenex.line.androig.R;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.Viewer;
import jp.quatenex.myhome.android.model2.ViewerList;

import unnamed.DisplayUtils;
import unnamed.PostViewHelper;
import unnamed.ViewUtils;

public class PostLikesSummaryView extends RelativeLayout implements View.OnClickListener {
    private final int maxShown = 6; // 목록에서 최대 노출갯수
    private final int itemSpacing = DisplayUtils.dpToPx(3f);
    final ArrayList<PostProfileImageView> profileViews;
    final LinearLayout container;
    final TextView countView;
    final View divider;
    /**
     * The number of views that bind placed in the container, at most maxShown; onMeasure uses it
     * as its upper limit.
     */
    int shownCount;

    Post post;
    PostMenuListener listener;

    public PostLikesSummaryView(Context context) {
        super(context);
        profileViews = new ArrayList<PostProfileImageView>();

        inflate(context, R.layout.post_like_summary_item, this);
        setWillNotCacheDrawing(true);

        container = (LinearLayout) ViewUtils.findView(this, R.id.post_like_summary_container);
        container.setWillNotCacheDrawing(true);
        countView = (TextView) ViewUtils.findView(this, R.id.post_like_summary_count);
        divider = ViewUtils.findView(this, R.id.post_like_summary_divider);

        setOnClickListener(this);
    }

    public void setOnPostLikesSummaryViewListener(PostMenuListener listener) {
        this.listener = listener;
    }

    public final void bind(Post post, boolean divider) {
        this.post = post;

        if (divider) {
            countView.setVisibility(View.VISIBLE);
            this.divider.setVisibility(View.VISIBLE);
        } else {
            countView.setVisibility(View.GONE);
            this.divider.setVisibility(View.GONE);
        }

        ViewerList viewers = this.post.media;
        // Clearing detaches every cached view, and the loop re-adds them in order, so each index
        // always maps to the same cached view.
        container.removeAllViews();
        Viewer viewer;
        PostProfileImageView view;
        LinearLayout.LayoutParams params;
        Context context = getContext();
        shownCount = Math.min(viewers.size(), maxShown);
        for (int i = 0; i < shownCount; i++) {
            viewer = viewers.get(i);

            // profileViews.get throws once i reaches the cache size. That exception is the signal
            // to create and cache a new view, so the cache only grows, by one view per missing
            // index.
            try {
                view = profileViews.get(i);
            } catch (Exception ignore) {
                view = new PostProfileImageView(context);
                view.setOnPostProfileListener(listener);
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.rightMargin = itemSpacing;
                view.setLayoutParams(params);
                view.setProfileImageSize(DisplayUtils.dpToPx(33f), DisplayUtils.dpToPx(33f));
                view.setLikeTypeImageSize(DisplayUtils.dpToPx(26f), DisplayUtils.dpToPx(26f));
                view.setLikeTypeImageMargin(DisplayUtils.dpToPx(14f), DisplayUtils.dpToPx(11f));

                profileViews.add(view);
            }
            container.addView(view);
            // Visibility is reset here because onMeasure may have hidden this view during an
            // earlier pass.
            view.setVisibility(View.VISIBLE);

            view.bindNotification(this.post, viewer);
        }

        // The count shows the total from media rather than the number of images shown, so it can
        // be larger than six.
        PostViewHelper.setCountTextWithPlus(countView, this.post.media.totalCount, true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Each slot is counted as 43.33dp wide and the division rounds down. Example: a container
        // about 200dp wide fits 4, so with 6 shown, views 4 and 5 are hidden.
        int widthUnit = DisplayUtils.dpToPx(43.33f);
        int availableCount = container.getMeasuredWidth() / widthUnit;

        int c = Math.min(shownCount, availableCount);
        for (int i = c, size = profileViews.size(); i < size; i++) {
            profileViews.get(i).setVisibility(View.GONE);
        }

        // Measuring again lets the layout account for the views just hidden. Views hidden here
        // become visible again only at the next bind.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void onClick(View v) {
        listener.onMenuAction(v, post);
    }
}

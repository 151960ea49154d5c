/*
 * Renders a news digest post: a header with title and date, a list of article rows, an action
 * button shown when the news has an image, and a fold button for pinned news. bindPost reuses
 * existing ArticleItemView children, creates rows only when there are more sections than rows, and
 * hides the surplus. The folded flag is read from GeneralKeyValueCache when the view is built and
 * written back each time the fold button is tapped, so the choice carries across views and binds.
 * updateFoldState and animateVisibility turn that flag into the visibility of the article list and
 * the action button, and onLayout widens the fold button's touch area.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.quatenex.line.androig.util.DateFormatter;
import jp.quatenex.myhome.android.model2.NewsSection;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.DuplicateClickFilter;
import unnamed.DisplayUtils;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.NewsFoldLogger;
import unnamed.PostValidator;
import unnamed.ViewUtils;

public class PostNewsDigestView extends LinearLayout implements View.OnClickListener {
    private ArticleActionListener listener;

    /**
     * Bottom paddings for the article list, converted from dp once when the class loads.
     */
    private static final int defaultPadding;
    private static final int compactPadding;

    static {
        defaultPadding = DisplayUtils.dpToPx(8.5f);
        compactPadding = DisplayUtils.dpToPx(6f);
    }

    private View headerView;
    private TextView titleView;
    private TextView dateView;
    private View dateContainer;
    private LinearLayout articleContainer;
    private PostActionBtnView actionButton;
    private ImageView foldButton;
    private Post post;
    /**
     * True hides the article list and action button, but only for pinned news; unpinned news is
     * always shown expanded.
     */
    private boolean folded;

    /**
     * Reused by every bind to build the date line. The pattern "M/d" gives month and day without
     * leading zeros, e.g. 3/7.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("M/d");
    private StringBuilder dateBuilder = new StringBuilder();

    public PostNewsDigestView(Context context) {
        super(context);
        initView(context);
    }

    public PostNewsDigestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PostNewsDigestView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, 2130904117, this);

        headerView = ViewUtils.findView(this, 2131693603);
        titleView = (TextView) ViewUtils.findView(this, 2131693065);
        dateView = (TextView) ViewUtils.findView(this, 2131693605);
        dateContainer = ViewUtils.findView(this, 2131693604);
        articleContainer = (LinearLayout) ViewUtils.findView(this, 2131693607);
        actionButton = (PostActionBtnView) ViewUtils.findView(this, 2131693608);
        foldButton = (ImageView) ViewUtils.findView(this, 2131693606);

        foldButton.setOnClickListener(this);

        setOrientation(LinearLayout.VERTICAL);

        // The fold state is read once here; after that it changes only in onClick.
        folded = GeneralKeyValueCache.getBoolean(GeneralKey.TIMELINE_NEWS_FOLDED, false);
    }

    public final void bindPost(final Post post) {
        // Posts that are missing, are not news, or have no news data are ignored, and the view
        // keeps whatever it bound last.
        if (!PostValidator.isPresent(post) || !post.isNews() || !PostValidator.isPresent(post.news)) {
            return;
        }

        this.post = post;

        List<NewsSection> articles = post.news.getSections();
        // Rows are reused by index. With 3 sections and 5 existing children, children 0 to 2 are
        // rebound and 3 and 4 are hidden. With 5 sections and 3 children, 2 new rows are added.
        for (int i = 0; i < articles.size(); i++) {
            ArticleItemView article;
            if (i < articleContainer.getChildCount()) {
                article = (ArticleItemView) articleContainer.getChildAt(i);
            } else {
                article = new ArticleItemView(getContext());
                articleContainer.addView(article);
            }
            article.setVisibility(VISIBLE);
            // Each row gets the current listener, including rows created after
            // setOnPostNewsDigestViewListener ran.
            article.setOnArticleItemViewListener(listener);
            article.bindArticle(articles.get(i), i);
        }
        for (int i = articles.size(); i < articleContainer.getChildCount(); i++) {
            articleContainer.getChildAt(i).setVisibility(GONE);
        }

        int padding;
        // The bottom padding is 6dp when a summary image is present and 8.5dp otherwise.
        if (PostValidator.isPresent(post.news.getImage())) {
            padding = compactPadding;
        } else {
            padding = defaultPadding;
        }
        articleContainer.setPadding(articleContainer.getPaddingLeft(), articleContainer.getPaddingTop(),
                articleContainer.getPaddingRight(), padding);

        titleView.setText(post.news.getTitle());
        // A timestamp of 0 or less hides the date.
        if (post.news.getTimestamp() > 0) {
            dateContainer.setVisibility(VISIBLE);
            dateView.setVisibility(VISIBLE);

            Date updateTime = new Date(post.news.getTimestamp());
            // The builder is cleared first so text from the previous bind does not carry over. The
            // result is the "M/d" date, a space and the relative time, e.g. "3/7 " followed by the
            // formatter's text, which is then placed into a string resource.
            this.dateBuilder.delete(0, this.dateBuilder.length());
            this.dateBuilder.append(this.dateFormat.format(updateTime));
            this.dateBuilder.append(" ");
            this.dateBuilder.append(DateFormatter.formatRelative(this.getContext(), updateTime, ""));
            String dateString = getResources().getString(2131169298, this.dateBuilder);
            dateView.setText(dateString);

        } else {
            dateContainer.setVisibility(GONE);
            dateView.setVisibility(GONE);
        }

        // The action button is bound only when there is an image, the same condition that decides
        // whether it is shown.
        if (PostValidator.isPresent(post.news.getImage())) {
            actionButton.bindPost(post);
        }

        // When the news is pinned, the fold button is shown and the stored state is applied
        // without animation. Otherwise everything is expanded, and alpha is reset to 1 in case an
        // earlier fold fade left it at 0.
        if (post.news.isPinned()) {
            updateFoldState(false);

        } else {
            foldButton.setVisibility(GONE);
            articleContainer.setVisibility(VISIBLE);
            articleContainer.setAlpha(1.0f);
            actionButton.setVisibility(PostValidator.isPresent(post.news.getImage()) ? VISIBLE : GONE);
            actionButton.setAlpha(1.0f);
        }
    }

    /**
     * Passes the listener to every existing row and to the action button, so it can be set before
     * or after bindPost.
     */
    public void setOnPostNewsDigestViewListener(ArticleActionListener l) {
        this.listener = l;
        for (int i = 0; i < articleContainer.getChildCount(); i++) {
            ((ArticleItemView)articleContainer.getChildAt(i)).setOnArticleItemViewListener(l);
        }
        actionButton.setOnPostActionBtnListener(l);
    }

    @Override
    public void onClick(View v) {
        // Acts only when DuplicateClickFilter reports the fold button as clickable. The new state
        // is saved asynchronously, applied with animation and then logged.
        if (v == foldButton && DuplicateClickFilter.isClickable(foldButton)) {
            this.folded = !this.folded;
            GeneralKeyValueCache.setBooleanAsync(GeneralKey.TIMELINE_NEWS_FOLDED, folded);

            updateFoldState(true);

            NewsFoldLogger.log(folded);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // The touch delegate is created once while the fold button is visible and cleared when it
        // is hidden. Later layouts do not recompute it while it exists. Its rectangle is the
        // button's hit rect grown by a dimension resource on every side, e.g. a 40px button with
        // size 10 gets a 60px square.
        if (this.foldButton.getVisibility() == View.VISIBLE) {
            if (getTouchDelegate() == null) {
                Rect r2 = new Rect();
                foldButton.getHitRect(r2);
                int size = getResources().getDimensionPixelSize(2131362327);
                r2.left -= size;
                r2.top -= size;
                r2.right += size;
                r2.bottom += size;
                setTouchDelegate(new TouchDelegate(r2, this.foldButton));
            }
        } else {
            setTouchDelegate(null);
        }
    }

    /**
     * Always shows the fold button. The action button is shown only when unfolded and when the
     * news has an image.
     */
    private void updateFoldState(boolean isAnimation) {
        this.foldButton.setVisibility(VISIBLE);
        this.foldButton.setImageResource(this.folded ?
                2130840343 : 2130840344);
        boolean showArticleArea = !this.folded;
        boolean showPostActionArea = !this.folded && PostValidator.isPresent(this.post.news.getImage());

        if (isAnimation) {
            animateVisibility(this.articleContainer, showArticleArea);
            animateVisibility(this.actionButton, showPostActionArea);
        } else {
            this.articleContainer.setVisibility(showArticleArea ? VISIBLE : GONE);
            this.actionButton.setVisibility(showPostActionArea ? VISIBLE : GONE);
        }
    }

    /**
     * Showing starts from alpha 0 and fades in over 500 ms; setListener(null) keeps a hide
     * listener from an earlier fold from running at the end of the fade-in. Hiding fades to 0 and
     * leaves the end of the animation to HideAfterAnimationListener.
     */
    private void animateVisibility(final View v, boolean visible) {
        if (visible) {
            v.setVisibility(VISIBLE);
            v.setAlpha(0f);
            v.animate().alpha(1f).setDuration(500).setListener(null);
        } else {
            v.setAlpha(1f);
            v.animate().alpha(0f).setDuration(500).setListener(new HideAfterAnimationListener(this, v));
        }
    }
}

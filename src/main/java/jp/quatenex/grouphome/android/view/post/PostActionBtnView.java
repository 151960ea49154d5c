/*
 * Displays a post action button whose rendering and click handling are delegated to a state object
 * chosen per post: a link state for news posts and a default state for others. bindPost swaps the
 * state only when a different post instance is bound, then asks it to render; taps anywhere on the
 * view go to the same state.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.grouphome.android.view.post.debug.TimelineNewsStatsView;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.ViewUtils;

public class PostActionBtnView
    extends RelativeLayout
    implements View.OnClickListener
{
    Post post;
    PostActionBtnListener listener;

    protected ImageView secondaryIcon;
    View actionContainer;
    TextView labelView;
    ImageView primaryIcon;

    private PostActionButtonCallback actionStrategy;

    TimelineNewsStatsView statsView;

    public PostActionBtnView(Context context)
    {
        super(context);
        initView();
    }

    public PostActionBtnView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public PostActionBtnView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView()
    {
        inflate(getContext(), R.layout.timeline_item_article_action_btn, this);
        labelView = (TextView) ViewUtils.findView(this, R.id.timeline_item_action_btn_title);
        primaryIcon = (ImageView) ViewUtils.findView(this, R.id.timeline_item_action_btn_icon_primary);
        secondaryIcon = (ImageView) ViewUtils.findView(this, R.id.timeline_item_action_btn_icon_secondary);
        actionContainer = ViewUtils.findView(this, R.id.timeline_item_action_btn_container);
        statsView = (TimelineNewsStatsView) ViewUtils.findView(this, R.id.timeline_news_item_stats);

        setOnClickListener(this);
    }

    public void setOnPostActionBtnListener(PostActionBtnListener listener)
    {
        this.listener = listener;
    }

    public final void bindPost(Post post)
    {
        // The comparison is by reference, so rebinding the same Post object keeps the existing
        // state and only re-renders it.
        if (this.post != post) {
            actionStrategy = post.isNews() ?
                    new ActionButtonLinkState(this, (byte) 0) : new ActionButtonDefaultState(this, (byte) 0);
        }

        this.post = post;
        actionStrategy.showState();
    }

    @Override
    public void onClick(View view)
    {
        // The state object is created only in bindPost, so a post must be bound before taps are
        // handled.
        actionStrategy.onClick(view);
    }
}

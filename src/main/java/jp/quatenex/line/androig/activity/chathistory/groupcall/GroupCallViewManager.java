/*
 * Owns the container that shows the group-call panel. It swaps between a lazily built online view
 * and ready view according to the online flag, slides the container in and out, and posts a
 * ChatLayerVisibilityEvent on each change. It forwards start and join clicks to the callback and
 * starts or stops the online view's member rotation. Every method does nothing when the container
 * was not found in rootView.
 */
package jp.quatenex.line.androig.activity.chathistory.groupcall;

import android.text.Spanned;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;

import unnamed.ChatLayerType;
import unnamed.ChatLayerVisibilityEvent;
import unnamed.Contact2;

public final class GroupCallViewManager
{
    private final ChatHistoryActivity activity;

    /**
     * Read at click time by StartClickListener and JoinClickListener.
     */
    GroupCallCallback callback;

    private final View rootView;
    /**
     * Null when rootView lacks group_call_view_container; every method then becomes a no-op.
     */
    FrameLayout container;

    private boolean online; // 是否在线

    /**
     * Both child views are created on first use and reused, keeping their click listeners.
     */
    private ChatHistoryGroupCallOnlineView onlineView;
    private ChatHistoryGroupCallReadyView readyView;

    private View.OnClickListener joinClickListener = new JoinClickListener(this);
    private View.OnClickListener startClickListener = new StartClickListener(this);

    public GroupCallViewManager(ChatHistoryActivity activity
            , View rootView
            , boolean online, GroupCallCallback callback)
    {
        this.activity = activity;
        this.rootView = rootView;
        this.online = online;
        this.callback = callback;

        container = (FrameLayout)this.rootView.findViewById(R.id.group_call_view_container);

        // Builds the initial content for the starting online mode.
        this.updateContent();
    }

    // 刷新准备界面
    public final void refreshReady()
    {
        // Only the ready view is refreshed, and only while it is the one shown.
        if (!online && readyView != null)
            readyView.refreshLayout();
    }

    public final void setOnline(boolean online)
    {
        // Rebuilds content only on a real change, so repeated polls do not re-add views.
        if (this.online != online) {
            this.online = online;
            this.updateContent();
        }
    }

    private void updateContent()
    {
        if (container == null)
            return;
        // Ensures exactly one of the two child views is attached at a time.
        container.removeAllViews();
        if (online) {
            if (onlineView == null) {
                onlineView = new ChatHistoryGroupCallOnlineView(activity);
                onlineView.setJoinButtonClickListener(joinClickListener);
            }
            container.addView(onlineView);
        } else {
            if (readyView == null) {
                readyView = new ChatHistoryGroupCallReadyView(activity);
                readyView.setStartButtonClickListener(startClickListener);
            }
            container.addView(readyView);
        }
    }

    public final void setOnlineTitles(Spanned title, CharSequence summary)
    {
        if (onlineView != null)
            onlineView.setGroupCallOnlineTitles(title, summary);
    }

    public final void setOnlineThumbnails(List<Contact2> contacts)
    {
        if (onlineView != null)
            onlineView.setGroupCallMemberThumbnails(contacts);
    }

    public final void setReadyThumbnails(List<Contact2> contacts)
    {
        if (readyView != null)
            readyView.setGroupUserThumbnails(contacts);
    }

    /**
     * 切换群通话视图的显示状态
     * @return 变为显示时返回true
     */
    public final boolean toggleVisibility()
    {
        // Any visibility other than GONE, including INVISIBLE, counts as shown, so it hides; true
        // is returned only when it starts showing.
        if (container != null) {
            if (container.getVisibility() == View.GONE) {
                show();
                return true;
            }
            hide();
        }
        return false;
    }

    public final void hide()
    {
        if (container != null) {
            // Hiding also stops the member rotation; show restarts it.
            animateVisibility(false);
            if (onlineView != null)
                onlineView.cancelRotation();
        }
    }

    public final void show()
    {
        if (container != null) {
            animateVisibility(true);
            if (onlineView != null)
                onlineView.restartRotation();
        }
    }

    final void startOnline()
    {
        if (onlineView != null)
            onlineView.restartRotation();
    }

    final void stopOnline()
    {
        if (onlineView != null)
            onlineView.cancelRotation();
    }

    private void animateVisibility(boolean visible)
    {
        // Skips a request that matches the current state, so a repeated show neither restarts the
        // animation nor posts a second event.
        if (container == null || (!visible && container.getVisibility() == View.GONE)
                                 || (visible && container.getVisibility() == View.VISIBLE))
            return;

        // Stops any running slide so the new one starts from a clean state.
        container.clearAnimation();
        final Animation animation = AnimationUtils.loadAnimation(activity,
                visible ? R.anim.cte_slide_in_from_bottom : R.anim.cte_slide_out_to_bottom);
        // The listener sets VISIBLE when a slide-in starts and GONE when a slide-out ends.
        animation.setAnimationListener(new SlideAnimationListener(this, visible));
        container.startAnimation(animation);

        // Posted as the animation starts, before it ends.
        activity.getEventBus().post(new ChatLayerVisibilityEvent(ChatLayerType.GROUPCALL, visible));
    }

    public final boolean isVisible()
    {
        // During a slide-out this still returns true, since the container becomes GONE only when
        // the animation ends.
        return container != null && container.getVisibility() == View.VISIBLE;
    }
}

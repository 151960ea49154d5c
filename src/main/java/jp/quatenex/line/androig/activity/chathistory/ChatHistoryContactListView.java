/*
 * Shows a horizontal strip of contacts in the chat screen that slides down into view and up out of
 * it, with its items held by a KeyboardListener adapter. setContacts always hands the list to the
 * adapter, but it asks the adapter to refresh only while the strip is shown. Otherwise dataPending
 * defers that refresh to the next show. show and hide flip the shown flag, run or skip a translate
 * animation, and post a visibility event to the hosting ChatHistoryActivity's event bus.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import java.util.List;

import jp.quatenex.line.androig.R;

import unnamed.ChatViewType;
import unnamed.ChatViewVisibilityEvent;
import unnamed.Contact2;

public class ChatHistoryContactListView extends RecyclerView
{
    /**
     * True from a show that had items until the next hide. show reads it to skip the animation
     * when the strip is already visible.
     */
    private boolean shown = false;
    private Animation showAnimation;
    private Animation hideAnimation;
    private KeyboardListener adapter;
    /**
     * Set when contacts arrive while the strip is hidden. The next show clears it and refreshes
     * the adapter once before the strip appears.
     */
    private boolean dataPending;

    public ChatHistoryContactListView(Context context)
    {
        super(context);
        initView();
    }

    public ChatHistoryContactListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private void initView()
    {
        setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(layoutManager);

        adapter = new KeyboardListener(this);
        setAdapter(adapter);
    }

    @Override
    public void setOnClickListener(OnClickListener listener)
    {
        super.setOnClickListener(listener);
        // The same listener is kept on the adapter as well as on this view.
        adapter.clickListener = listener;
    }

    public final boolean isContactListShown()
    {
        return shown;
    }

    public final void refresh()
    {
        if (adapter != null) {
            adapter.reload();
        }
    }

    public final void hide(boolean animation)
    {
        shown = false;

        clearAnimation();
        // In the animated path visibility is not changed here. The view slides up by the
        // contact-row height over 120 ms, and the animation and its listener are built once and
        // then reused.
        if (animation) {
            clearAnimation();
            if (hideAnimation == null) {
                hideAnimation = new TranslateAnimation(0, 0, 0, -getResources().getDimensionPixelSize(R.dimen.chathistory_contact_height)); // Slide up out of view
                hideAnimation.setDuration(120);
                hideAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
                hideAnimation.setAnimationListener(new InflateListener(this));
            }
            startAnimation(hideAnimation);
            invalidate();
        } else {
            setVisibility(GONE);
        }
        postVisibilityEvent(false);
    }

    public final void show(boolean animation)
    {
        // An empty strip is never shown. It is hidden at once without animation, and that hide
        // posts a hidden event.
        if (adapter.getItemCount() == 0) {
            hide(false);
        } else {
            // A second show while already shown skips the animation and only makes sure the view
            // is visible.
            if (shown) {
                animation = false;
            }
            shown = true;
            if (dataPending) {
                dataPending = false;
                adapter.refreshData();
            }
            if (animation) {
                clearAnimation();
                if (showAnimation == null) {
                    // Starts one contact-row height above and slides down to rest over 100 ms. It
                    // is built on the first animated show only.
                    showAnimation = new TranslateAnimation(0, 0, -getResources().getDimensionPixelSize(R.dimen.chathistory_contact_height), 0); // Reverse of the hide animation
                    showAnimation.setDuration(100);
                    showAnimation.setInterpolator(new DecelerateInterpolator(1.0f));
                    showAnimation.setAnimationListener(new InflateListener2(this));
                }
                startAnimation(showAnimation);
                invalidate();
            } else {
                clearAnimation();
                setVisibility(VISIBLE);
            }
            postVisibilityEvent(true);
        }
    }

    public void setContacts(List<Contact2> items)
    {
        adapter.setContacts(items);
        if (shown) {
            adapter.refreshData();
        } else {
            dataPending = true;
        }
    }

    private void postVisibilityEvent(boolean show)
    {
        Context context = getContext();
        // Only a ChatHistoryActivity host receives the event. Any other context gets nothing.
        if (context instanceof ChatHistoryActivity) {
            ((ChatHistoryActivity) context).getEventBus().post(new ChatViewVisibilityEvent(ChatViewType.CONTACT_LIST, show));
        }
    }
}

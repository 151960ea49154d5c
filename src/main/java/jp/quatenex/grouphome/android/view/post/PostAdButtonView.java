/*
 * Base view for native ad rows: it inflates a shell with an action button and a content container
 * that subclasses fill through inflateContent, and routes taps and long presses to a
 * PostAdButtonListener. bindPost labels the action button from the first recall item. For
 * auto-played video ads that have not yet played two seconds, it shows the button dimmed and
 * disabled and schedules a runnable five seconds later. The view is registered on the app event
 * bus while attached and unregistered, with the runnable cancelled, on full or temporary detach.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.util.AppUtils;
import jp.quatenex.myhome.android.model.Validatable;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.MediaType;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.AccessibilityHelper;
import unnamed.AppContext;
import unnamed.PostValidator;
import unnamed.StringUtils;
import unnamed.TimelineAdItem;
import unnamed.ViewUtils;

public abstract class PostAdButtonView extends RelativeLayout
    implements View.OnClickListener, View.OnLongClickListener
{
    /**
     * Protected so subclasses can hand it on to their linked text and child views.
     */
    protected PostAdButtonListener listener;

    private Post post;
    private TextView actionView;
    private ViewGroup container;
    private PostAdButtonRunnable resetRunnable;
    /**
     * Set from outside through setHasBeenVideoPlayedOver2Sec; once true, later binds leave the
     * action button enabled.
     */
    private boolean hasPlayedOver2Sec;

    public PostAdButtonView(Context context)
    {
        super(context);

        initView(context);
    }

    protected void initView(Context context)
    {
        inflate(context, R.layout.timeline_item_native_ad_button, this);

        container = (ViewGroup) ViewUtils.findView(this, R.id.timeline_item_ad_button_container);
        actionView = (TextView) ViewUtils.findView(this, R.id.timeline_item_ad_action_button);

        ViewGroup contentContainer = (ViewGroup) ViewUtils.findView(this, R.id.timeline_item_ad_content_container);

        actionView.setOnClickListener(this);
        setOnClickListener(this);
        setOnLongClickListener(this);

        // Called last so subclass content goes into the container already found; it runs inside
        // the constructor, before subclass field initializers.
        inflateContent(contentContainer);
    }

    protected final void setContentPadding(int left, int top, int right, int bottom)
    {
        container.setPadding(left, top, right, bottom);
    }

    protected abstract void inflateContent(ViewGroup contentContainer);

    public void bindPost(Post curPost)
    {
        post = curPost;

        List<TimelineAdItem> recallList = post.recallList;
        if (PostValidator.isValid((Object) recallList) && !recallList.isEmpty()) {
            // Without a valid link item on the first recall item the button is hidden.
            if (!PostValidator.isValid(recallList.get(0).getLinkItem())) {
                actionView.setVisibility(View.GONE);
            } else {
                boolean hasVideoAttachment = isVideo();
                // Video ads are reported to the listener on each bind, before the button state is
                // decided.
                if (listener != null && hasVideoAttachment) {
                    listener.onAdButtonAction(this, curPost);
                }

                CharSequence actionLabel = StringUtils.defaultString(post.recallList.get(0).getButtonLabel(), "");
                actionView.setText(actionLabel);
                actionView.setVisibility(View.VISIBLE);

                // All three conditions are needed for the delay; a video ad with autoplay off, for
                // example, is enabled at once.
                if (hasVideoAttachment && !hasPlayedOver2Sec && AppUtils.isAutoPlayEnabled()) {
                    actionView.setEnabled(false);
                    actionView.setAlpha(0.4f);

                    if (resetRunnable == null) {
                        resetRunnable = new PostAdButtonRunnable(this, (byte) 0);
                    }
                    // Removing first keeps at most one pending runnable, so repeated binds restart
                    // the five-second wait instead of stacking.
                    removeCallbacks(resetRunnable);
                    postDelayed(resetRunnable, 5000L);
                } else {
                    // Re-enables without the fade-in that restoreButton uses.
                    if (!actionView.isEnabled()) {
                        actionView.setEnabled(true);
                        actionView.setAlpha(1f);
                    }
                }

                AccessibilityHelper.getInstance().setDescription(actionView, actionLabel.toString());
            }
        }
    }

    public void setOnPostAdButtonViewListener(PostAdButtonListener listener)
    {
        this.listener = listener;
    }

    public void setHasBeenVideoPlayedOver2Sec(boolean hasPlayed)
    {
        hasPlayedOver2Sec = hasPlayed;
    }

    public final Post getPost()
    {
        return post;
    }

    public final void resetState()
    {
        restoreButton();
        if (resetRunnable != null) {
            removeCallbacks(resetRunnable);
        }
    }

    @Override
    public void onClick(View v)
    {
        if (listener == null) {
            return;
        }

        // A tap on the action button dismisses video ads and acts on photo ads, and does nothing
        // for other media. Any other tap, including on the row itself, goes to onPostClick.
        if (v == actionView) {

            if (isVideo()) {
                listener.onAdSecondaryAction(v, post);
            } else if (hasAttachment()) {
                boolean isPhoto = ((ObsMedia) post.recallList.get(0).getProfileItems().get(0)).type == MediaType.PHOTO;
                if (isPhoto) {
                    listener.onAdPrimaryAction(v, post);
                }
            }

        } else {
            listener.onPostClick(v, post);
        }
    }

    @Override
    public boolean onLongClick(View v)
    {
        if (listener != null) {
            // The listener's return value decides whether the long press is consumed; without a
            // listener it is not.
            return listener.onPostLongClick(v, post);
        }

        return false;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        AppContext.getEventBus().register(this);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        AppContext.getEventBus().unregister(this);

        if (resetRunnable != null) {
            removeCallbacks(resetRunnable);
        }
    }

    @Override
    public void onStartTemporaryDetach()
    {
        // Temporary detach is handled like a full detach, so no bus events or delayed resets reach
        // the view meanwhile.
        super.onStartTemporaryDetach();
        AppContext.getEventBus().unregister(this);

        if (resetRunnable != null) {
            removeCallbacks(resetRunnable);
        }
    }

    @Override
    public void onFinishTemporaryDetach()
    {
        super.onFinishTemporaryDetach();
        AppContext.getEventBus().register(this);
    }

    private boolean isVideo()
    {
        // Only the first profile item of the first recall item is checked.
        return hasAttachment()
                && ((ObsMedia) post.recallList.get(0).getProfileItems().get(0)).type == MediaType.VIDEO;
    }

    private boolean hasAttachment()
    {
        // Each clause guards the next: list present and non-empty, profile items non-empty, then
        // the first item valid, so the get(0) calls stay in range.
        return PostValidator.isValid((Object) post.recallList) && !post.recallList.isEmpty()
                && !post.recallList.get(0).getProfileItems().isEmpty()
                && PostValidator.isValid((Validatable) post.recallList.get(0).getProfileItems().get(0));
    }

    final void restoreButton()
    {
        // Does nothing when the button is already enabled, so a second call does not replay the
        // fade-in.
        if (!actionView.isEnabled()) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_linear);
            actionView.startAnimation(anim);
            actionView.setEnabled(true);
            actionView.setAlpha(1f);
        }
    }
}

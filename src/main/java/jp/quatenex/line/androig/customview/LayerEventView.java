/*
 * Hosts at most one event at a time beneath a placeholder image, chooses between a banner and a
 * pop-up view for it, and slides itself in and out. showEvents rebuilds the children from a list.
 * removePopUpMessage drops a child and hides the host once only the placeholder remains.
 * animateVisibility runs 200 ms slide animations unless locked is set. Every child it creates gets
 * the shared bannerListener or popUpListener, and shownEventId keeps the show event from being
 * sent twice for the same event.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import unnamed.EventData;
import unnamed.NoticeFetcher;
import unnamed.StringUtils;

public class LayerEventView extends LinearLayout
{
    ImageView bannerTempImageView;
    LayerEventListener listener;
    Animation slideInAnimation=null;
    Animation slideOutAnimation = null;
    boolean locked = false;
    /**
     * Id of the last event whose display was reported; -1 before any.
     */
    long shownEventId = -1L;
    LayerBannerListener bannerListener = new EventBannerListener(this);
    LayerPopUpListener popUpListener = new EventPopUpListener(this);

    // Marks the event as dismissed and animates the given child out.
    static void closeEvent(LayerEventView paramLayerEventView, View paramView, long paramLong)
    {
        // The notice is dismissed first; then the host, not the child, runs the animation built
        // for that child.
        NoticeFetcher.dismissNotice(paramLong);
        paramLayerEventView.startAnimation(new DismissAnimation(paramLayerEventView, paramView));
    }

    public LayerEventView(Context paramContext)
    {
        super(paramContext);
        setOrientation(VERTICAL);
    }

    public LayerEventView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        setOrientation(VERTICAL);
    }

    public final void showEvents(List<EventData> paramList)
    {
        // Every call starts from an empty layout. The placeholder is created once and re-added as
        // child 0, which the child count in removePopUpMessage depends on.
        removeAllViews();
        if (this.bannerTempImageView == null)
        {
            this.bannerTempImageView = new ImageView(getContext());
            this.bannerTempImageView.setBackgroundResource(2130837657);
            LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(-1, -2);
            this.bannerTempImageView.setLayoutParams(localLayoutParams);
        }
        addView(this.bannerTempImageView);
        // Picks the event with the largest id, and only ids above 0 can win; ids 3, 7 and 5 select
        // 7. An empty list leaves only the placeholder without changing visibility, and a null
        // list throws.
        long l = 0L;
        EventData localEventData = null;
        for (EventData eventData : paramList)
        {
            if (l < eventData.getId()) {
                l = eventData.getId();
                localEventData = eventData;
            }
        }
        if (localEventData != null)
        {
            // Events with no buttons get the banner view and any other count gets the pop-up; the
            // two send different show-event names.
            if (localEventData.getButtonCount() == 0)
            {
                LayerBannerView localBannerView = new LayerBannerView(getContext());
                localBannerView.setOnLayerBannerViewListener(this.bannerListener);
                localBannerView.setBannerData(localEventData);
                addView(localBannerView);
                // Repeated calls with the same winning event send the show event only once.
                if (this.shownEventId != localEventData.getId())
                {
                    NoticeFetcher.sendEvent("showEvent", Long.toString(localEventData.getId()));
                    this.shownEventId = localEventData.getId();
                }
            }
            else
            {
                LayerPopUpView localPopUpView = new LayerPopUpView(getContext());
                localPopUpView.setOnLayerPopUpViewListener(this.popUpListener);
                localPopUpView.setPopUpData(localEventData);
                addView(localPopUpView);
                if (this.shownEventId != localEventData.getId())
                {
                    NoticeFetcher.sendEvent("showBanner", Long.toString(localEventData.getId()));
                    this.shownEventId = localEventData.getId();
                }
            }
            setVisibility(VISIBLE);
        }
        return;
    }

    public final void removePopUpMessage(View paramView)
    {
        removeView(paramView);
        // A child count of 1 means only the placeholder remains. Without a listener the host is
        // set VISIBLE even when empty.
        if ((getChildCount() == 1) && (this.listener != null))
        {
            setVisibility(GONE);
            this.listener.onClosed();
            return;
        }
        setVisibility(VISIBLE);
    }

    public final void openUrl(String paramString)
    {
        // URLs that StringUtils.isEmpty rejects are skipped. Any exception from starting the
        // viewer activity, such as no matching activity, is swallowed.
        if (StringUtils.isEmpty(paramString)) {
            return;
        }
        Uri localUri = Uri.parse(paramString);
        try
        {
            Intent localIntent = new Intent("android.intent.action.VIEW", localUri);
            localIntent.addFlags(268435456);
            getContext().startActivity(localIntent);
            return;
        }
        catch (Exception localException) {}
    }

    public void setOnLayerEventViewListener(LayerEventListener paramLayerEventListener)
    {
        this.listener = paramLayerEventListener;
    }

    /**
     * Returns true only when it starts an animation, and always false while locked. A show request
     * during a slide-out cancels it and slides in; a hide request during a slide-in cancels it and
     * slides out. Otherwise show animates only from GONE and hide only when not GONE, so showing
     * while already visible and idle returns false.
     */
    public final boolean animateVisibility(boolean paramBoolean)
    {
        boolean bool2 = false;
        if (!this.locked)
        {
            boolean bool3;
            boolean bool4;
            if ((paramBoolean) && (this.slideOutAnimation != null))
            {
                this.slideOutAnimation.cancel();
                this.slideOutAnimation = null;
                bool3 = true;
                bool4 = false;
            }
            else if ((!paramBoolean) && (this.slideInAnimation != null))
            {
                this.slideInAnimation.cancel();
                this.slideInAnimation = null;
                bool3 = false;
                bool4 = true;
            }
            else
            {
                bool3 = false;
                bool4 = false;
            }
            if ((!bool3) && ((getVisibility() != GONE) || (!paramBoolean)))
            {
                if ((bool4) || ((getVisibility() != GONE) && (!paramBoolean)))
                {
                    // Slides down by the current height; the field keeps the animation so a later
                    // show request can cancel it.
                    TranslateAnimation localTranslateAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, getHeight());
                    localTranslateAnimation.setDuration(200L);
                    localTranslateAnimation.setAnimationListener(new HideAnimationListener(this));
                    startAnimation(localTranslateAnimation);
                    this.slideOutAnimation = localTranslateAnimation;
                    bool2 = true;
                }
            }
            else
            {
                TranslateAnimation localTranslateAnimation = new TranslateAnimation(0.0F, 0.0F, getHeight(), 0.0F);
                localTranslateAnimation.setDuration(200L);
                localTranslateAnimation.setAnimationListener(new ShowAnimationListener(this));
                startAnimation(localTranslateAnimation);
                this.slideInAnimation = localTranslateAnimation;
                bool2 = true;
            }
        }
        return bool2;
    }
}

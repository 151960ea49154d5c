/*
 * Adds a tappable new-post icon to a container view and removes it again, placing it horizontally
 * centered. A broadcast receiver is registered and unregistered through BadgeUpdater in paired
 * calls, and it calls showNewPostIcon when the update action arrives. The icon view is the shared
 * state: it is created at most once, and only hideNewPostIcon clears it. The icon appears only
 * when the sharing flag is on, the controller has loaded, and the extra-info view shows neither a
 * recall nor news.
 */
package jp.quatenex.myhome.android.activity.timeline;

import android.app.Activity;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.myhome.android.view.AlphaLinearLayout;

import unnamed.BadgeUpdater;
import unnamed.TimelineStatus;

public final class NewPostIconController
{
    /**
     * One duration drives both the slide-in and the fade, so the two finish together after 500 ms.
     */
    private static long animationDuration = 500L;
    final TimelineController controller;

    private final NewPostIconReceiver receiver;
    private ViewGroup container;
    /**
     * Null while no icon is shown. A non-null value means the icon is already in the container,
     * which keeps a second broadcast from adding a duplicate.
     */
    private AlphaLinearLayout iconView;

    public NewPostIconController(TimelineController controller, ViewGroup container)
    {
        this.controller = controller;
        this.receiver = new NewPostIconReceiver(this);
        this.container = container;
    }

    public final void registerReceiver()
    {
        // The receiver only reacts to broadcasts matching this action, so each registerReceiver
        // call must be paired with unregisterReceiver.
        BadgeUpdater.registerReceiver(this.controller.activity, this.receiver,
            new IntentFilter("jp.quatenex.line.androig.common.UPDATE_NEWPOST_ICON_OF_TIMELINE"));
    }

    public final void unregisterReceiver()
    {
        BadgeUpdater.unregisterReceiver(this.controller.activity, this.receiver);
    }

    public final void showNewPostIcon(Activity activity, boolean aninmated, View.OnClickListener clickListener)
    {
        // With the sharing flag off, an icon that is already shown is removed, not just left in
        // place.
        if (!TimelineStatus.isSharingByLikeEnabled()) {
            hideNewPostIcon();
            return;
        }
        boolean noExtraInfo = !this.controller.extraInfoView.hasRecall() && !this.controller.extraInfoView.isNews();

        // All three conditions must hold. If the icon already exists, the call does nothing, so
        // repeated broadcasts neither re-add nor re-animate it.
        if (this.iconView == null && this.controller.hasLoaded() && noExtraInfo) {
            // The view is inflated without a parent, so its layout params are set explicitly
            // before it is added.
            this.iconView = (AlphaLinearLayout) LayoutInflater.from(activity).inflate(R.layout.new_post_icon, null);
            this.iconView.setOnClickListener(clickListener);
            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL);
            container.addView(iconView, layoutParams);
            ThemeManager.getInstance().applyThemeToView(iconView, ThemeElement.TIMELINE_LIST_NEWPOST);

            if (aninmated) {
                // The icon slides from one full own height above its final place down into place,
                // because y runs from -1 to 0 relative to itself. The fade runs alongside it.
                Animation animation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, -1f,
                        Animation.RELATIVE_TO_SELF, 0f);
                animation.setDuration(animationDuration);
                iconView.startAnimation(animation);
                iconView.startFade(animationDuration);
            }
        }
    }

    /**
     * Does nothing when no icon is shown. Clearing the field lets a later showNewPostIcon inflate
     * a fresh icon.
     */
    public final void hideNewPostIcon() {
        if (this.iconView != null) {
            this.container.removeView(this.iconView);
            this.iconView = null;
        }
    }

    /**
     * Ignored when no icon exists.
     */
    public final void setIconAlpha(float alpha)
    {
        if (this.iconView != null)
            this.iconView.setAlphaValue(alpha);
    }
}

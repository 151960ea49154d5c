/*
 * Hosts a timeline ad and reports its tracking events through a controller that watches the view.
 * At construction a feature flag, false by default, picks either the overlay presenter or the
 * no-op one. An AdController is then built with a listener that calls back into onViewShown,
 * onViewHidden and the presenter. setPost must supply the post and selection state those callbacks
 * read. Each event is posted only when the post's sync data says it has not been sent, and
 * lifecycle hooks stop the controller while the view is paused or detached.
 */
package jp.quatenex.grouphome.android.view.post.debug;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.linecorp.advertise.delivery.client.view.debug.EventStatusViewForDebugging;
import com.linecorp.advertise.delivery.client.view.debug.GravityViewForDebugging;

import jp.quatenex.myhome.android.model2.Post;

import unnamed.AdController;
import unnamed.AppContext;
import unnamed.FeatureFlagStore;
import unnamed.PostActionEvent;

public class TimelineADView extends RelativeLayout {

    EventStatusViewForDebugging firstStatusView;
    EventStatusViewForDebugging secondStatusView;
    GravityViewForDebugging gravityView;
    /**
     * Current post; null until setPost runs, and both event methods do nothing while it is null.
     */
    Post post;
    /**
     * Selection flag from setPost; the listener reports viewable events only when this is false.
     */
    boolean isSelected;
    AdDebugPresenter debugPresenter;
    private AdController adController;
    private final Handler handler = new Handler();

    public TimelineADView(Context context) {
        super(context);
        setupDebugging();
    }

    public TimelineADView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupDebugging();
    }

    public TimelineADView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupDebugging();
    }

    private void setupDebugging() {
        final boolean shouldUseOverlayView = FeatureFlagStore.getInstance().getBoolean("DebugSettings.KEY_ADSDK_SHOW_DEBUG_VIEW", false);
        // The presenter is built before the controller because the overlay presenter fills in the
        // status view fields, and listener callbacks reach debugPresenter.
        debugPresenter = shouldUseOverlayView ? new TimelineAdDebugPresenter(this) : new NoopAdDebugPresenter(this);
        adController = new AdController(getContext(), this, handler);
        AdDebugListener listener = new AdDebugListener(this);
        adController.setListener(listener);
        adController.setThresholdListener(listener, 50);
    }

    final void onViewShown() {
        // Guarded by isImpressionSent so a post already marked as sent does not get another
        // impression event.
        if (post != null && !post.syncData.isImpressionSent()) {
            AppContext.getEventBus().post(new PostActionEvent(post, 0));
            debugPresenter.showImpression();
        }
    }

    final void onViewHidden() {
        if (post != null && !post.syncData.isActiveViewSent()) {
            AppContext.getEventBus().post(new PostActionEvent(post, 1));
            debugPresenter.showActive();
            adController.stop();
        }
    }

    public final void refresh() {
        if (post != null) {
            debugPresenter.showTrue();
            adController.stop();
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        adController.stop();
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        adController.stop();
    }

    public final void onResume() {
        // stop runs before start so a resume while already running begins from a stopped
        // controller.
        adController.stop();
        adController.start();
    }

    public final void onPause() {
        adController.stop();
    }

    public void setPost(final Post post, final boolean isSelected) {
        this.post = post;
        this.isSelected = isSelected;
        debugPresenter.updatePost(post);
    }
}

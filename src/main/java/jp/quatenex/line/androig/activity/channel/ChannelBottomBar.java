/*
 * Drives the bottom area of the channel browser, switching among three child views: a sliding
 * panel, an error view and a body view. openUrl stamps the time and then calls showPage, which
 * shows the error view and records the URL in failedUrl. showPanel drops that URL if the stamp is
 * more than 300 ms old and then slides the panel in. onUrlLoaded either slides the panel out or
 * shows the error view again for a pending failedUrl. The error button retries failedUrl through
 * the activity, resets the shared state and slides the panel back in.
 */
package jp.quatenex.line.androig.activity.channel;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;

import java.util.Calendar;

import jp.quatenex.line.androig.R;

public class ChannelBottomBar implements OnClickListener
{
    private static final String TAG;
    /**
     * Called by the error button only while failedUrl is null; showPage resets it to null.
     */
    private OnClickListener fallbackClickListener;
    /**
     * Target state of the panel; it is set before the animation runs, and animatePanel does
     * nothing when asked for the state already recorded here.
     */
    private boolean panelVisible;
    private boolean dismissed;
    private final View bodyView;
    final View errorView;
    /**
     * URL recorded by showPage. While it is non-null, onUrlLoaded shows the error view again for
     * it instead of hiding the panel, and the error button retries it.
     */
    private String failedUrl;
    /**
     * onUrlLoaded ignores a URL equal to this value; a null value lets every URL through.
     */
    private String loadedUrl;
    /**
     * Wall-clock millis stamped by openUrl, with 0 meaning no stamp; showPanel keeps failedUrl
     * only while the stamp is at most 300 ms old.
     */
    private long errorTime;
    final View root;
    private final View panelView;
    private final Handler handler;
    private Animation slideInAnimation;
    private Animation slideOutAnimation;
    private final Context context;

    static {
        TAG = ChannelBottomBar.class.getSimpleName();
    }

    public ChannelBottomBar(Context context) {
        this.errorTime = 0;
        this.panelVisible = false;
        this.dismissed = false;
        this.context = context;
        // The context must be an Activity that already holds channel_bottom_navi_root; showPage
        // and onClick also cast it to ChannelBrowserActivity.
        this.root = ((Activity)context).findViewById(R.id.channel_bottom_navi_root);
        this.bodyView = this.root.findViewById(R.id.channel_bottom_navi_fragment);
        this.errorView = this.root.findViewById(R.id.channel_bottom_navi_error);
        this.panelView = this.root.findViewById(R.id.channel_bottom_navi_panel);
        this.handler = new Handler();
        ((Button) this.root.findViewById(R.id.channel_bottom_navi_errorbutton)).setOnClickListener(this);
        // Both root and the error button route clicks to onClick, which acts only on the error
        // button id.
        this.root.setOnClickListener(this);
        this.slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_slide_in_from_bottom_300_fade);
        this.slideOutAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_slide_out_to_bottom_300_fade);
    }

    public final void showPanel() {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // a failure older than 300 ms is forgotten
        if (this.errorTime == 0 || currentTime - ((long)this.errorTime) > 300) {
            // Example: a stamp of 1000 and a current time of 1250 give a gap of 250, so failedUrl
            // survives; at 1400 the 400 ms gap clears it, and a zero stamp always clears it.
            this.failedUrl = null;
            this.errorTime = 0;
        }
        // Does nothing if the panel is already recorded as visible.
        this.animatePanel(true);
    }

    public final boolean isPanelVisible() {
        return this.panelVisible;
    }

    public final boolean isBodyViewVisible() {
        // 0 is View.VISIBLE.
        return this.bodyView.getVisibility() == 0;
    }

    /**
     * Acts only on a real change of state: it records the new state, cancels any running panel
     * animation and starts the 300 ms slide-in or slide-out with a listener that receives the
     * target state. It then forces root visible and hides the error and body views.
     */
    private void animatePanel(boolean visible) {
        if (this.panelVisible != visible ) {
            this.panelVisible = visible;
            this.panelView.clearAnimation();
            if (visible) {
                this.panelView.setAnimation(this.slideInAnimation);
                this.slideInAnimation.setAnimationListener(new PanelShowAnimationListener(this, visible));
                this.slideInAnimation.setDuration(300);
                this.slideInAnimation.start();
            } else {
                this.panelView.setAnimation(this.slideOutAnimation);
                this.slideOutAnimation.setAnimationListener(new PanelHideAnimationListener(this, visible));
                this.slideOutAnimation.setDuration(300);
                this.slideOutAnimation.start();
            }
            this.root.setVisibility(View.VISIBLE);
            this.errorView.setVisibility(View.GONE);
            this.bodyView.setVisibility(View.GONE);
        }
    }

    public final void onUrlLoaded(WebView webView, String url) {
        if (this.loadedUrl == null || !this.loadedUrl.equals(url)) {
            // A pending failed URL takes priority over the loaded page: the error view is shown
            // again and the URL is recorded again.
            if (this.failedUrl == null) {
                animatePanel(false);
            } else {
                showPage(webView, this.failedUrl);
            }
        }
    }

    public final void openUrl(WebView webView, String url) {
        Calendar instance = Calendar.getInstance();
        // This stamp gives showPanel its 300 ms window to keep the URL that showPage is about to
        // record.
        this.errorTime = instance.getTimeInMillis();
        showPage(webView, url);
    }

    
    /**
     * Stops the panel animation and marks the panel hidden without a slide-out, shows the error
     * view, records url as failedUrl, drops the fallback listener, blanks the WebView and tells
     * the activity to show its error state.
     */
    public final void showPage(WebView webView, String url) {
        this.panelView.clearAnimation();
        this.panelVisible = false;
        this.root.setVisibility(View.VISIBLE);
        this.errorView.setVisibility(View.VISIBLE);
        this.bodyView.setVisibility(View.GONE);
        this.failedUrl = url;
        this.fallbackClickListener = null;

        try {
            // A failure in clearView is swallowed so that showErrorState is still reached.
            webView.clearView();
        } catch (Exception e) {
            
        }
        ((ChannelBrowserActivity)this.context).showErrorState();
    }

    public final void showContent() {
        this.errorView.setVisibility(View.GONE);
        this.bodyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // For the error button, a pending failedUrl is retried through the activity first;
        // otherwise the fallback listener gets a null view. In both cases failedUrl and the stamp
        // are reset after the call, and the panel then slides in.
        if (view.getId() == R.id.channel_bottom_navi_errorbutton) {
            if (this.failedUrl != null) {
                ((ChannelBrowserActivity)this.context).openUrl(this.failedUrl);
            } else if (this.fallbackClickListener != null) {
                this.fallbackClickListener.onClick(null);
            }
            this.failedUrl = null;
            this.errorTime = 0;
            this.animatePanel(true);
        }
    }
}

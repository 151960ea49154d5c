package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

/**
 * Watches how much of an ad view is on screen while started, polling on the handler. The view
 * listener hears onImpression once, when any part of the view first shows. The threshold
 * listener hears setVisibleState whenever the view crosses the threshold (percent of its area
 * visible), and onViewable once the view has stayed at or over it for a second.
 */
public final class AdController implements Runnable {

    static final long POLL_INTERVAL_MS = 100L;
    static final long VIEWABLE_DURATION_MS = 1000L;

    private final Context context;
    private final View view;
    private final Handler handler;
    private final Rect visibleRect = new Rect();
    private AdViewListener listener;
    private AdStatusListener thresholdListener;
    private int thresholdPercent;
    private boolean started;
    private boolean impressed;
    private boolean viewable;
    private boolean overThreshold;
    private long overThresholdSince;

    public AdController(Context context, View view, Handler handler) {
        this.context = context;
        this.view = view;
        this.handler = handler;
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
    }

    public void setThresholdListener(AdStatusListener listener, int percent) {
        this.thresholdListener = listener;
        this.thresholdPercent = percent;
    }

    /** Starts watching; a started controller is left as it is. */
    public void start() {
        if (this.started) {
            return;
        }
        this.started = true;
        this.handler.post(this);
    }

    /** Stops watching; the view counts as hidden until the next start. */
    public void stop() {
        if (!this.started) {
            return;
        }
        this.started = false;
        this.handler.removeCallbacks(this);
        if (this.overThreshold) {
            this.overThreshold = false;
            if (this.thresholdListener != null) {
                this.thresholdListener.setVisibleState(false);
            }
        }
    }

    /** Percent of the view's area on screen now, 0 when it is not shown. */
    int visiblePercent() {
        if (!this.view.isShown() || this.view.getWidth() == 0 || this.view.getHeight() == 0
                || !this.view.getGlobalVisibleRect(this.visibleRect)) {
            return 0;
        }
        long visible = (long) this.visibleRect.width() * this.visibleRect.height();
        return (int) (100L * visible / ((long) this.view.getWidth() * this.view.getHeight()));
    }

    @Override
    public void run() {
        if (!this.started) {
            return;
        }
        int percent = visiblePercent();
        if (percent > 0 && !this.impressed) {
            this.impressed = true;
            if (this.listener != null) {
                this.listener.onImpression();
            }
        }
        boolean over = percent > 0 && percent >= this.thresholdPercent;
        long now = android.os.SystemClock.uptimeMillis();
        if (over != this.overThreshold) {
            this.overThreshold = over;
            this.overThresholdSince = now;
            if (this.thresholdListener != null) {
                this.thresholdListener.setVisibleState(over);
            }
        }
        if (over && !this.viewable && now - this.overThresholdSince >= VIEWABLE_DURATION_MS) {
            this.viewable = true;
            if (this.thresholdListener != null) {
                this.thresholdListener.onViewable();
            }
        }
        this.handler.postDelayed(this, POLL_INTERVAL_MS);
    }
}

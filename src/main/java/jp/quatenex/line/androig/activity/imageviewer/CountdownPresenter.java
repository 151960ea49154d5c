package jp.quatenex.line.androig.activity.imageviewer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

/**
 * Shows the seconds left until an expiry in a text view, updated every second on the main
 * thread, and tells the listener once when the time is up.
 */
public final class CountdownPresenter
{
    private final TextView textView;
    private final CountdownListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run()
        {
            update();
        }
    };
    /** Elapsed-realtime moment of the expiry. */
    private long expiresAt;
    private boolean running;

    public CountdownPresenter(TextView textView, CountdownListener listener)
    {
        this.textView = textView;
        this.listener = listener;
    }

    /**
     * startedTimeMillis is the wall-clock time the countdown began (for example when the message
     * was first opened); expireSeconds its length.
     */
    public final void start(long startedTimeMillis, long expireSeconds)
    {
        long remaining = startedTimeMillis + expireSeconds * 1000L - System.currentTimeMillis();
        expiresAt = SystemClock.elapsedRealtime() + Math.max(0L, remaining);
        running = true;
        update();
    }

    public final void stop()
    {
        running = false;
        handler.removeCallbacks(tick);
    }

    private void update()
    {
        if (!running)
        {
            return;
        }
        long remaining = expiresAt - SystemClock.elapsedRealtime();
        if (remaining <= 0L)
        {
            textView.setText("0");
            stop();
            listener.onCountdownFinished();
            return;
        }
        // Rounded up, so the text reads 1 during the last second.
        textView.setText(String.valueOf((remaining + 999L) / 1000L));
        handler.postDelayed(tick, remaining % 1000L == 0L ? 1000L : remaining % 1000L);
    }
}

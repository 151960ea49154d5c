package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Call quality statistics of a group call: while running, samples the session level (0..100) of
 * the call engine once a second; stop logs how many samples were taken, their average and the
 * lowest one.
 */
public final class StatsHelper {

    private static final String TAG = "GroupCallStats";
    private static final long SAMPLE_INTERVAL_MS = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable sampler = new Runnable() {
        @Override
        public void run() {
            sample();
            handler.postDelayed(this, SAMPLE_INTERVAL_MS);
        }
    };
    private boolean running;
    private int count;
    private float sum;
    private float lowest = Float.MAX_VALUE;

    public void start() {
        if (!running) {
            running = true;
            count = 0;
            sum = 0f;
            lowest = Float.MAX_VALUE;
            handler.postDelayed(sampler, SAMPLE_INTERVAL_MS);
        }
    }

    public void stop() {
        if (running) {
            running = false;
            handler.removeCallbacks(sampler);
            if (count > 0) {
                Log.i(TAG, "samples=" + count + " average=" + (sum / count) + " lowest=" + lowest);
            }
        }
    }

    private void sample() {
        float level = VoipCallManager.getInstance().getSessionLevel();
        count++;
        sum += level;
        lowest = Math.min(lowest, level);
    }
}

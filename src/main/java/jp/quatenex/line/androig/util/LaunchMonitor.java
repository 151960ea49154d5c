package jp.quatenex.line.androig.util;

import android.os.SystemClock;

/**
 * Times the app launch: from the process start (first use of this class) to the end of the
 * splash screen.
 */
public enum LaunchMonitor {
    INSTANCE;

    private final long startedAt = SystemClock.elapsedRealtime();

    private volatile long splashFinishedAt = -1;

    public void onSplashFinished() {
        if (splashFinishedAt < 0) {
            splashFinishedAt = SystemClock.elapsedRealtime();
        }
    }

    /** Milliseconds from start to the end of the splash screen, or -1 before it ended. */
    public long getLaunchTime() {
        return splashFinishedAt < 0 ? -1 : splashFinishedAt - startedAt;
    }
}

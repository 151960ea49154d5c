package jp.quatenex.line.androig.activity.pushdialog;

import android.os.SystemClock;

/**
 * Keeps the push pop-up from covering the camera while a video for a chat is being recorded. A
 * capture suppresses the pop-up from its start until it fails or at most for the longest
 * recording (five minutes) plus a minute for trimming; messages meanwhile arrive as usual.
 */
public final class PushDialogPolicy
{
    private static final long CAPTURE_WINDOW_MS = 6L * 60L * 1000L;

    /** When the current capture started (elapsed realtime), or 0 when none is running. */
    private static volatile long captureStartedAt;

    private PushDialogPolicy()
    {
    }

    public static void onVideoCaptureStarting()
    {
        captureStartedAt = SystemClock.elapsedRealtime();
    }

    public static void onVideoCaptureFailed()
    {
        captureStartedAt = 0L;
    }

    /** True while a video capture may still be on screen. */
    public static boolean isSuppressed()
    {
        long started = captureStartedAt;
        return started != 0L && SystemClock.elapsedRealtime() - started < CAPTURE_WINDOW_MS;
    }
}

package unnamed;

import java.util.Locale;

/**
 * Records that a video in a rich message was watched to its end: the video, the message it came
 * with (sender and server id) and how it was shown.
 */
public final class VideoTracker {

    private VideoTracker() {
    }

    public static void track(String videoUrl, String fromMid, String serverId, VideoDisplayMode mode) {
        AnalyticsTracker.getInstance().trackEvent("chat_rich_video",
                "play_complete_" + mode.name().toLowerCase(Locale.US),
                fromMid + " " + serverId + " " + videoUrl);
    }
}

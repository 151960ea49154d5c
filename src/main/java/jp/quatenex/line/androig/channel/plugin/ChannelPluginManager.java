package jp.quatenex.line.androig.channel.plugin;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Knows which browser activity currently shows each channel, so the channel's plugins can reach
 * the screen they run in. Activities are held weakly.
 */
public final class ChannelPluginManager {

    private static final ChannelPluginManager INSTANCE = new ChannelPluginManager();

    private final Map<String, WeakReference<Activity>> activities = new HashMap<String, WeakReference<Activity>>();

    private ChannelPluginManager() {
    }

    public static ChannelPluginManager getInstance() {
        return INSTANCE;
    }

    /** The activity replaces any earlier one for the same channel. */
    public synchronized void attach(String channelId, Activity activity) {
        if (channelId != null && activity != null) {
            activities.put(channelId, new WeakReference<Activity>(activity));
        }
    }

    /** Only the attached activity itself detaches, so a newer screen of the channel stays. */
    public synchronized void detach(String channelId, Activity activity) {
        WeakReference<Activity> ref = activities.get(channelId);
        if (ref != null && (ref.get() == null || ref.get() == activity)) {
            activities.remove(channelId);
        }
    }

    /** Null when no live screen shows the channel. */
    public synchronized Activity getActivity(String channelId) {
        WeakReference<Activity> ref = activities.get(channelId);
        return ref != null ? ref.get() : null;
    }
}

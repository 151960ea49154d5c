package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.linecorp.advertise.delivery.client.view.video.VideoMode;
import com.linecorp.multimedia.ui.ChildViewProvider;
import com.linecorp.multimedia.ui.LineVideoView;
import com.linecorp.multimedia.ui.ScrollState;
import com.linecorp.multimedia.ui.VideoListManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The ads of a list screen (the more tab): loads each slot's ad like AdLoader, and while the
 * video mode is ON plays the video ad that is in view as the list scrolls. When the user comes
 * back from an ad's page, the slot of the ad that was playing goes to the listener.
 */
public final class VideoAdManager extends AdLoader implements VisibleItemTracker {

    private final Activity activity;
    private final VideoListManager<AdSlot> videos = new VideoListManager<AdSlot>();
    private final Map<View, AdSlot> slotsByView = new WeakHashMap<View, AdSlot>();
    private VideoMode mode;
    private TrackedItemListener listener;

    public VideoAdManager(Activity activity, ChildViewProvider provider, VideoMode mode) {
        this.activity = activity;
        this.mode = mode;
        videos.setChildProvider(provider);
    }

    @Override
    public void loadAd(View view, AdSlot slot, AdLoadCallback callback) {
        synchronized (this) {
            slotsByView.put(view, slot);
        }
        super.loadAd(view, slot, callback);
    }

    public void setListener(TrackedItemListener listener) {
        this.listener = listener;
    }

    /** ON plays video ads as they come into view; OFF stops them. */
    public void setMode(VideoMode mode) {
        this.mode = mode;
        if (mode == VideoMode.ON) {
            start();
        } else {
            videos.pauseAll();
            videos.stopTracking();
        }
    }

    /** The screen is shown: playback follows the list again (in ON mode). */
    public void start() {
        if (mode == VideoMode.ON) {
            videos.startTracking();
            videos.updatePlayback();
        }
    }

    /** The screen is hidden for a while: videos pause. */
    public void pause() {
        videos.pauseAll();
    }

    /** The screen goes away: videos stop and their players are released. */
    public void stop() {
        videos.stopTracking();
        videos.clear();
    }

    @Override
    public void onScrollStateChanged(ChildViewProvider provider, int state) {
        videos.onScrollStateChanged(provider, ScrollState.fromValue(state));
    }

    @Override
    public void onScrolled(ChildViewProvider provider, int first, int count) {
        videos.onScrolled(provider, first, count);
    }

    /** Back from an ad's page: the slot of the video ad that was playing is reported. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LineVideoView active = videos.getActiveView();
        View view = active != null ? videos.getViewOfVideo(active) : null;
        AdSlot slot;
        synchronized (this) {
            slot = view != null ? slotsByView.get(view) : null;
        }
        if (slot != null && listener != null && !activity.isFinishing()) {
            listener.onItemTracked(slot);
        }
    }
}

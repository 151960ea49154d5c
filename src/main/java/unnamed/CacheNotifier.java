package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Bridge to the external music app: opens its screens (track pages, share lists, the ringtone
 * maker), reads what it hands back, and asks it to play or stop a track. Play state changes are
 * reported to the static callback on the main thread through DeferredCallback, with the request
 * key as target, the track id as key and the state (1 stopped, 2 playing, 3 preparing) as primary.
 */
public final class CacheNotifier {

    static final int STATE_STOPPED = 1;
    static final int STATE_PLAYING = 2;
    static final int STATE_PREPARING = 3;

    /** Request code the ringtone maker answers with; RingtoneSettingActivity waits for it. */
    static final int REQUEST_RINGTONE = 100;

    static LoadCallback2 callback;
    static Context appContext;
    static String musicPackage;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String currentRequestKey;
    private String currentTrackId;
    private int state = STATE_STOPPED;

    CacheNotifier(byte unused) {
    }

    public static CacheNotifier getInstance() {
        return DefaultNotifierHolder.DEFAULT_NOTIFIER;
    }

    /** Same as getInstance; called before reading a result. */
    public static CacheNotifier prepare() {
        return getInstance();
    }

    public static void init(Context context, String packageName) {
        appContext = context;
        musicPackage = packageName;
    }

    public static void setCallback(LoadCallback2 cb) {
        callback = cb;
    }

    private static Intent viewIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!TextUtils.isEmpty(musicPackage)) {
            intent.setPackage(musicPackage);
        }
        return intent;
    }

    private static boolean start(Activity activity, Intent intent, int requestCode) {
        try {
            if (requestCode < 0) {
                activity.startActivity(intent);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** Opens url in the music app; a null or empty url does nothing. */
    public static boolean openUri(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return false;
        }
        return start(activity, viewIntent(url), -1);
    }

    /** Opens url with the user's birthday (the app checks age limits) and waits for a pick. */
    public static boolean openForResult(Activity activity, int requestCode, String birthday, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = viewIntent(url);
        intent.putExtra("birthday", birthday);
        return start(activity, intent, requestCode);
    }

    /** Opens url (a share list, say) with the user's birthday. */
    public static boolean openWithUser(Activity activity, String birthday, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = viewIntent(url);
        intent.putExtra("birthday", birthday);
        return start(activity, intent, -1);
    }

    /** Opens the ringtone maker for user; the made ringtone comes back to onActivityResult. */
    public static boolean openRingtoneApp(Activity activity, String user, String location) {
        if (activity == null || TextUtils.isEmpty(location)) {
            return false;
        }
        Intent intent = viewIntent(location);
        intent.putExtra("user", user);
        return start(activity, intent, REQUEST_RINGTONE);
    }

    /** The track picked in the music app, or null when nothing came back. */
    public static MusicMetadataInfo getResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || TextUtils.isEmpty(data.getStringExtra("musicId"))) {
            return null;
        }
        MusicMetadataInfo info = new MusicMetadataInfo(data.getStringExtra("musicId"), data.getStringExtra("serviceId"),
                data.getStringExtra("title"), data.getStringExtra("artist"), data.getStringExtra("imageUrl"),
                data.getStringExtra("linkUrl"), "");
        info.type = data.getStringExtra("type");
        return info;
    }

    /** The ringtone made in the music app, or null when nothing came back. */
    public static MusicImageInfo parseResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || TextUtils.isEmpty(data.getStringExtra("musicId"))) {
            return null;
        }
        return new MusicImageInfo(data.getStringExtra("musicId"), data.getStringExtra("albumId"),
                data.getStringExtra("title"), data.getStringExtra("artist"), data.getStringExtra("albumName"),
                data.getStringExtra("imageUrl"), data.getIntExtra("width", 0), data.getIntExtra("height", 0));
    }

    /** Asks the music app to play trackId; listeners hear "preparing", then "playing" or "stopped". */
    public synchronized void play(String requestKey, String sessionKey, String trackId, MusicMetadata metadata) {
        if (this.currentTrackId != null && !this.currentTrackId.equals(trackId)) {
            stop();
        }
        this.currentRequestKey = requestKey;
        this.currentTrackId = trackId;
        setState(STATE_PREPARING);
        boolean started = false;
        if (appContext != null && !TextUtils.isEmpty(musicPackage)) {
            Intent intent = new Intent(musicPackage + ".action.PLAY");
            intent.setPackage(musicPackage);
            intent.putExtra("requestKey", requestKey);
            intent.putExtra("sessionKey", sessionKey);
            intent.putExtra("trackId", trackId);
            if (metadata != null) {
                intent.putExtra("trackTitle", metadata.trackTitle);
                intent.putExtra("artistName", metadata.artistName);
                intent.putExtra("albumThumbnailUrl", metadata.albumThumbnailUrl);
            }
            try {
                started = appContext.startService(intent) != null;
            } catch (RuntimeException e) {
                started = false;
            }
        }
        setState(started ? STATE_PLAYING : STATE_STOPPED);
    }

    /** The state of key: the current track's (or request's) state, STATE_STOPPED for any other. */
    public synchronized int getPlayState(String key) {
        if (key != null && (key.equals(this.currentTrackId) || key.equals(this.currentRequestKey))) {
            return this.state;
        }
        return STATE_STOPPED;
    }

    public synchronized void stop() {
        if (this.currentTrackId == null) {
            return;
        }
        if (this.state != STATE_STOPPED && appContext != null && !TextUtils.isEmpty(musicPackage)) {
            Intent intent = new Intent(musicPackage + ".action.STOP");
            intent.setPackage(musicPackage);
            try {
                appContext.startService(intent);
            } catch (RuntimeException e) {
                // the app is gone; it plays nothing then
            }
        }
        setState(STATE_STOPPED);
        this.currentTrackId = null;
        this.currentRequestKey = null;
    }

    /** Stops and forgets the callback; init and setCallback register again. */
    public synchronized void destroy() {
        stop();
        callback = null;
    }

    private void setState(int newState) {
        this.state = newState;
        this.handler.post(new DeferredCallback(this, this.currentRequestKey, this.currentTrackId, newState, 0));
    }
}

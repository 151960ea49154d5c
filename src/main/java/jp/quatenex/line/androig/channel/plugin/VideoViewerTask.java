package jp.quatenex.line.androig.channel.plugin;

import android.app.Activity;

import org.apache.cordova.CallbackContext;

import jp.quatenex.line.androig.activity.channel.video.LCSVideoPlayerActivity;

/**
 * Opens the video player for the channel page, on the UI thread: the plain viewer, or with
 * playback controls ("plus"). Its result (request 3) reports the status and the position.
 */
final class VideoViewerTask implements Runnable {

    static final int REQUEST_VIDEO_VIEWER = 3;

    private final NativeUI plugin;

    private final String url;

    private final String orientation;

    private final CallbackContext callbackContext;

    private final boolean showController;

    VideoViewerTask(NativeUI plugin, String url, String orientation, CallbackContext callbackContext, boolean showController) {
        this.plugin = plugin;
        this.url = url;
        this.orientation = orientation;
        this.callbackContext = callbackContext;
        this.showController = showController;
    }

    @Override
    public void run() {
        Activity activity = plugin.cordova.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        plugin.startPluginActivity(plugin,
                LCSVideoPlayerActivity.createIntent(activity, url, orientation, callbackContext.getCallbackId(), showController),
                REQUEST_VIDEO_VIEWER);
    }
}

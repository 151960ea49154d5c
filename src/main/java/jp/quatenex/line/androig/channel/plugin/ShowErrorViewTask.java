package jp.quatenex.line.androig.channel.plugin;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import jp.quatenex.line.androig.activity.channel.ChannelBrowserActivity;

/**
 * The channel page reports an error, on the UI thread: the channel browser switches its header to
 * the error state, and the page's message (when it gave one) is shown briefly.
 */
final class ShowErrorViewTask implements Runnable {

    private final NativeUI plugin;

    private final String error;

    ShowErrorViewTask(NativeUI plugin, String error) {
        this.plugin = plugin;
        this.error = error;
    }

    @Override
    public void run() {
        Activity activity = plugin.cordova.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity instanceof ChannelBrowserActivity) {
            ((ChannelBrowserActivity) activity).showErrorState();
        }
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Hands a JSON options object, unchanged, to the channel browser activity's title update. The host
 * must be a channel browser activity, or the cast throws ClassCastException.
 */
package jp.quatenex.line.androig.channel.plugin;

import jp.quatenex.line.androig.activity.channel.ChannelBrowserActivity;

import org.json.JSONObject;

final class TitleBarSetOptionsTask implements Runnable {
    final LineTitleBar titleBar;
    final JSONObject options;

    TitleBarSetOptionsTask(LineTitleBar titleBar, JSONObject options) {
        this.titleBar = titleBar;
        this.options = options;
    }

    @Override
    public final void run() {
        ((ChannelBrowserActivity)titleBar.cordova.getActivity()).updateTitle(options);
    }
}

/*
 * Asks the channel browser activity to reset its header. The host activity must be a channel
 * browser, or the cast throws.
 */
package jp.quatenex.line.androig.channel.plugin;

import jp.quatenex.line.androig.activity.channel.ChannelBrowserActivity;

final class TitleBarRefreshTask implements Runnable {
    final LineTitleBar titleBar;

    TitleBarRefreshTask(LineTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public final void run() {
        ((ChannelBrowserActivity)titleBar.cordova.getActivity()).resetHeader();
    }

}

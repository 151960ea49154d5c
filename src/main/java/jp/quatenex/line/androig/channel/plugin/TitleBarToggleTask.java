/*
 * Switches the channel browser header by the stored flag: true calls showHeader and false calls
 * hideHeader on the host activity, which must be a channel browser.
 */
package jp.quatenex.line.androig.channel.plugin;

import jp.quatenex.line.androig.activity.channel.ChannelBrowserActivity;

final class TitleBarToggleTask implements Runnable {
    final LineTitleBar titleBar;
    final boolean fullscreen;

    TitleBarToggleTask(LineTitleBar titleBar, boolean fullscreen) {
        this.titleBar = titleBar;
        this.fullscreen = fullscreen;
    }

    @Override
    public final void run() {
        if (fullscreen) {
            ((ChannelBrowserActivity)titleBar.cordova.getActivity()).showHeader();
        }
        else {
            ((ChannelBrowserActivity)titleBar.cordova.getActivity()).hideHeader();
        }
    }
}

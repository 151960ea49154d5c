/*
 * Passes a JSON array of navigation items to the channel browser activity's navigation update. The
 * host activity must be a channel browser, or the cast fails.
 */
package jp.quatenex.line.androig.channel.plugin;

import jp.quatenex.line.androig.activity.channel.ChannelBrowserActivity;

import org.json.JSONArray;

final class TitleBarButtonsTask implements Runnable {
    final LineTitleBar titleBar;
    final JSONArray items;

    TitleBarButtonsTask(LineTitleBar titleBar, JSONArray items) {
        this.titleBar = titleBar;
        this.items = items;
    }

    @Override
    public final void run() {
        ((ChannelBrowserActivity)titleBar.cordova.getActivity()).updateNavigation(items);
    }

}

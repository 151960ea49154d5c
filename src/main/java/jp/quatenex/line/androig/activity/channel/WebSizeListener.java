/*
 * Forwards size changes from the web view to whatever listener is in the activity's
 * sizeChangedListener field at the time of each call, so that field can change after init installs
 * this forwarder.
 */
package jp.quatenex.line.androig.activity.channel;

import jp.quatenex.line.androig.activity.channel.webcomponent.SizeChangedListener;

final class WebSizeListener implements SizeChangedListener {
    final ChannelBrowserActivity activity;

    WebSizeListener(ChannelBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSizeChanged(int height, int diff) {
        if(activity.sizeChangedListener != null) {
            activity.sizeChangedListener.onSizeChanged(height, diff);
        }
    }
}

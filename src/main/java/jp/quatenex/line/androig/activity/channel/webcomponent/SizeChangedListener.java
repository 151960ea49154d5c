/*
 * Callback that ChannelWebView invokes with its new width and height after each size change.
 */
package jp.quatenex.line.androig.activity.channel.webcomponent;

public interface SizeChangedListener
{
    public void onSizeChanged(int width, int height);
}

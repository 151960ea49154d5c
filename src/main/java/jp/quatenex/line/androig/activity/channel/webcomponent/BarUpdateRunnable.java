/*
 * Carries a bar JSON object to the UI thread, where run hands it to updateHeader on the activity
 * held by the given ChannelWebViewClient.
 */
package jp.quatenex.line.androig.activity.channel.webcomponent;

import org.json.JSONObject;

final class BarUpdateRunnable implements Runnable
{
    final ChannelWebViewClient client;
    final JSONObject           barJson;

    BarUpdateRunnable(ChannelWebViewClient client, JSONObject barJson)
    {
        this.client = client;
        this.barJson = barJson;
    }

    @Override
    public final void run()
    {
        this.client.activity.updateHeader(this.barJson);
    }
}

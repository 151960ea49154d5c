/*
 * Receives the channel info requested in onCreate: an error shows a message and finishes, while
 * success stores the info as tokenInfo before calling fetchChannelToken, which reads it.
 */
package jp.quatenex.line.androig.activity.channel.token;

import unnamed.ChannelInfo;
import unnamed.ChannelInfoSuccessCallback;

final class TokenFetchCallback
extends ChannelInfoSuccessCallback
{
    final ChannelTokenLoadingActivity a;

    TokenFetchCallback(ChannelTokenLoadingActivity activity)
    {
        this.a = activity;
    }

    @Override
    public final void onError(Exception e)
    {
        this.a.showErrorAndFinish(true);
    }

    @Override
    public final void onSuccess(ChannelInfo result)
    {
        this.a.tokenInfo = result;
        this.a.fetchChannelToken();
    }
}

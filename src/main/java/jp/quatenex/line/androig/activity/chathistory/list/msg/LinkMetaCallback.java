/*
 * Success callback for the channel-info request that LinkMessageHolder.bind makes. It records in
 * the data source's shared callback that this channel has been loaded, which is the flag bind
 * checks before requesting. Errors are ignored, so a later bind asks again.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import unnamed.ChannelInfo;
import unnamed.ChannelInfoSuccessCallback;

final class LinkMetaCallback extends ChannelInfoSuccessCallback {
    final LinkMessageHolder owner;
    final MessageCursorAccessor dataSource;
    final String linkUrl;

    LinkMetaCallback(LinkMessageHolder owner, MessageCursorAccessor dataSource, String linkUrl) {
        this.owner = owner;
        this.dataSource = dataSource;
        this.linkUrl = linkUrl;
    }

    @Override
    public final void onSuccess(ChannelInfo channelInfo) {
        if (this.dataSource.getCallback() != null) {
            this.dataSource.getCallback().setChannelInfoLoaded(this.linkUrl);
        }
    }

    @Override
    public final void onError(Exception e) {
    }
}

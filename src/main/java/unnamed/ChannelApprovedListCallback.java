/*
 * Turns an approved-channels response into a list of ChannelRecord objects and hands it to the
 * caller's callback through ChannelAccessService.getCallbacks(). Failures take the same route as
 * errors.
 */
package unnamed;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

final class ChannelApprovedListCallback
implements Callback2 {
    final ChannelAccessService api;
    final Callback callback;

    ChannelApprovedListCallback(ChannelAccessService api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        List<ApprovedChannel> channels = ((ApprovedChannelsResult) result).channels;
        List list = new ArrayList<>();
        for (ApprovedChannel approvedChannel : channels) {
            ChannelRecord record = new ChannelRecord();
            record.setChannelId(approvedChannel.channelId);
            // java.sql.Date reads approvedTime as milliseconds. An empty channel list yields an
            // empty result list, not an error.
            record.setApprovedDate(new Date(approvedChannel.approvedTime));
            list.add(record);
        }
        ChannelAccessService.getCallbacks().postSuccess(this.callback, list);
    }

    @Override
    public final void onError(Throwable error) {
        ChannelAccessService.getCallbacks().postError(callback, error);
    }
}

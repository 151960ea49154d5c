/*
 * Background check started by the update receiver after call history changes. It takes the first
 * history group from the helper and looks for the id of the first record currently shown. On a
 * match, ReloadRunnable is posted to the UI thread with that group's ids, so the screen reloads.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import java.util.List;

import unnamed.CallGroup;
import unnamed.CallHistoryHelper;

final class HistoryCheckRunnable
        implements Runnable
{
    final UpdateReceiver receiver;

    HistoryCheckRunnable(UpdateReceiver receiver)
    {
        this.receiver = receiver;
    }

    @Override
    public final void run()
    {
        List<CallGroup> callGroups = CallHistoryHelper.groupCallHistory(1);
        // Stops when the screen is gone or there is nothing to compare on either side.
        if ((this.receiver.controller.destroyed) || (callGroups == null) || (callGroups.isEmpty()) || (this.receiver.controller.callInfo == null) || (this.receiver.controller.callInfo.histories == null) || (this.receiver.controller.callInfo.histories.isEmpty())) {
            return;
        }
        int shownId = this.receiver.controller.callInfo.histories.get(0).id;
        int[] historyIds = callGroups.get(0).getHistoryIds();
        int length = historyIds.length;
        for (int index = 0; index < length; index++)
        {
            int historyId = historyIds[index];
            // Zero ids never match. Example: shown id 42 and group ids {40, 42} post one reload at
            // the second id, then return.
            if ((historyId == 0) || (historyId != shownId)) {
                continue;
            }
            this.receiver.controller.activity.runOnUiThread(new ReloadRunnable(this, historyIds));
            return;
        }
    }
}

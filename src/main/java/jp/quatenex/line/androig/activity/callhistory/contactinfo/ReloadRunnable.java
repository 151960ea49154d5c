/*
 * UI-thread step posted by HistoryCheckRunnable once the shown history appears in the latest
 * group. It restarts the contact load with the current target's fields but the latest group's
 * history ids.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

final class ReloadRunnable
        implements Runnable
{
    final int[] historyIds;
    final HistoryCheckRunnable parent;

    ReloadRunnable(HistoryCheckRunnable parent, int[] historyIds)
    {
        this.parent = parent;
        this.historyIds = historyIds;
    }

    @Override
    public final void run()
    {
        // Rechecked because the screen may have closed between the background check and this post.
        if ((this.parent.receiver.controller.destroyed) || (this.parent.receiver.controller.callInfo == null)) {
            return;
        }
        // Calls are passed as null, so the new history ids drive a fresh record query.
        this.parent.receiver.controller.loadContact(this.parent.receiver.controller.callInfo.mid, this.parent.receiver.controller.callInfo.localContact != null ? this.parent.receiver.controller.callInfo.localContact.getContactId() : null, this.parent.receiver.controller.callInfo.getDisplayName(), this.parent.receiver.controller.callInfo.countryCode, this.parent.receiver.controller.callInfo.phoneNumber, this.parent.receiver.controller.callInfo.spotCategory, this.parent.receiver.controller.callInfo.voipType, this.historyIds, null);
    }
}

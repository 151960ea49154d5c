/*
 * Starts the incoming-call screen from a received-call notification, with param3 decoded into a
 * push status. The call is skipped during an ongoing call, or when its timestamp is not newer than
 * the last handled call. doRequest does nothing, and process always returns false.
 */
package unnamed;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.freecall.FreeCallActivity;
import jp.quatenex.line.androig.service.push.PushStatus;
import jp.quatenex.line.androig.util.CallTimeUtils;

public final class ReceivedCallHandler extends RequestOperation {
    public ReceivedCallHandler() {
        super(RequestType3.NOTIFIED_RECEIVED_CALL, false);
    }

    @Override
    protected final void doRequest(int callId) { }

    @Override
    protected final boolean process(Operation operation) {
        String param1 = operation.param1;
        String param2 = operation.param2;
        String param3 = operation.param3;

        PushStatus pushStatus = new PushStatus(NotificationToken.NHN_NNI, param3);

        boolean isOnCalling = VoipInfo.isOnCalling();

        // The stored last call time lets each call through only once. With a last time of 1000, a
        // status at 1200 proceeds and stores 1200; a second status at 1200 is then skipped.
        if (!isOnCalling && pushStatus.timestamp > CallTimeUtils.getLastCallTime()) {
            CallTimeUtils.setLastCallTime(pushStatus.timestamp);

            NotificationType notifyType = NotificationType.fromCode(pushStatus.typeCode);

            if (!notifyType.equals(NotificationType.VOIP_ONAIR)) {
                // A VOIP_ONAIR type records the time but starts no call. The boolean flag is true
                // for every type except VOIP_VOICE, and the next pass lock is suppressed after the
                // start.
                FreeCallActivity.startCall(
                        ApplicationHolder.getApplication().getApplicationContext(),
                        param1,
                        param2,
                        pushStatus.phoneNumber,
                        pushStatus.countryCode,
                        pushStatus.pictureUrl,
                        !NotificationType.fromCode(pushStatus.typeCode).equals(NotificationType.VOIP_VOICE),
                        pushStatus.sessionId);

                PassLockManager.getInstance().suppressNextLock();
            }
        }

        return false;
    }
}

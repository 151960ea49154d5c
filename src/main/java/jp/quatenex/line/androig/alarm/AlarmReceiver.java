package jp.quatenex.line.androig.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AutoResendManager;
import unnamed.ContactEventBus;
import unnamed.FetchOpPoller;
import unnamed.FetchOpScheduler;
import unnamed.FetchScheduler;

/**
 * Receives the alarms {@link AlarmScheduler} sets; the action after its prefix names the
 * {@link AlarmType}, and each runs what its scheduler set it for.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null || !action.startsWith(AlarmScheduler.ACTION_PREFIX)) {
            return;
        }
        switch (AlarmType.valueOf(action.substring(AlarmScheduler.ACTION_PREFIX.length()))) {
        case RECEIVE_OP_PROCESSOR:
            // the worker that failed handles its operation again, then the rest
            ContactEventBus.getInstance().flush();
            break;
        case FETCH_OP_SCHEDULER:
            FetchScheduler.scheduleFromConfig().onReceiveAlarm();
            break;
        case FETCH_OP_TIMEOUT_FOR_PUSH:
            // the fetch still running 30 s after a push is given up and a new one made
            FetchOpPoller.getInstance().runFetch();
            FetchScheduler.scheduleFromConfig().onReceiveAlarm();
            break;
        case BG_POLLING_TIMEOUT:
            FetchScheduler.scheduleFromConfig().onBackground();
            break;
        case POLLING_STATE_CHECKER:
            FetchOpScheduler.getInstance().unblockIfExpired();
            break;
        case AUTO_RESEND_NEXT_RETRY:
            // one more attempt, counted, so the longer pauses come in their turn
            if (AutoResendManager.isEnabled()) {
                AutoResendManager.getInstance().onSendResult(true);
            }
            break;
        case AUTO_RESEND_TIMEOUT:
            // expired sends fail; otherwise sending goes on
            if (AutoResendManager.isEnabled()) {
                AutoResendManager.getInstance().onSendResult(false);
            }
            break;
        default:
            break;
        }
    }
}

package jp.quatenex.line.androig.alarm;

/**
 * The app's scheduled alarms, one per periodic job.
 */
public enum AlarmType {
    AUTO_RESEND_NEXT_RETRY,
    AUTO_RESEND_TIMEOUT,
    BG_POLLING_TIMEOUT,
    FETCH_OP_SCHEDULER,
    FETCH_OP_TIMEOUT_FOR_PUSH,
    POLLING_STATE_CHECKER,
    RECEIVE_OP_PROCESSOR
}

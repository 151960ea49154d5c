/*
 * Sorts end-to-end encryption error codes into classes using plain reference comparisons, reports
 * whether E2EE is switched on, and builds an Observable that refreshes that switch from the server
 * settings. Every code accepted by the narrower checks is also in isRetryableError's set.
 * isE2eeEnabled reads the flag that E2eeKeyCallback writes to GeneralKeyValueCache when the
 * request started by createKeyObservable succeeds.
 */
package unnamed;

/**
 * Utility class for checking E2EE-related error codes and states.
 */
public final class E2eeErrorChecks {

    /**
     * A null code, or any code outside these fourteen, returns false.
     */
    public static boolean isRetryableError(final ErrorCode errorCode) {
        return errorCode == ErrorCode.E2EE_INVALID_PROTOCOL
                || errorCode == ErrorCode.E2EE_RETRY_ENCRYPT
                || errorCode == ErrorCode.E2EE_UPDATE_SENDER_KEY
                || errorCode == ErrorCode.E2EE_UPDATE_RECEIVER_KEY
                || errorCode == ErrorCode.E2EE_INVALID_ARGUMENT
                || errorCode == ErrorCode.E2EE_INVALID_VERSION
                || errorCode == ErrorCode.E2EE_SENDER_DISABLED
                || errorCode == ErrorCode.E2EE_RECEIVER_DISABLED
                || errorCode == ErrorCode.E2EE_SENDER_NOT_ALLOWED
                || errorCode == ErrorCode.E2EE_RECEIVER_NOT_ALLOWED
                || errorCode == ErrorCode.E2EE_RESEND_FAIL
                || errorCode == ErrorCode.E2EE_RETRY_PLAIN
                || errorCode == ErrorCode.E2EE_RECREATE_GROUP_KEY
                || errorCode == ErrorCode.E2EE_GROUP_TOO_MANY_MEMBERS;
    }

    /**
     * Each of these five codes is also accepted by isRetryableError.
     */
    public static boolean needsReceiverKeyUpdate(final ErrorCode errorCode) {
        return errorCode == ErrorCode.E2EE_RETRY_ENCRYPT
                || errorCode == ErrorCode.E2EE_UPDATE_RECEIVER_KEY
                || errorCode == ErrorCode.E2EE_RECEIVER_DISABLED
                || errorCode == ErrorCode.E2EE_RECEIVER_NOT_ALLOWED
                || errorCode == ErrorCode.E2EE_INVALID_VERSION;
    }

    public static boolean isRetryEncrypt(final ErrorCode errorCode) {
        return errorCode == ErrorCode.E2EE_RETRY_ENCRYPT;
    }

    public static boolean isSenderDisabled(final ErrorCode errorCode) {
        return errorCode == ErrorCode.E2EE_SENDER_DISABLED;
    }

    public static boolean isSenderNotAllowed(final ErrorCode errorCode) {
        return errorCode == ErrorCode.E2EE_SENDER_NOT_ALLOWED;
    }

    public static boolean isUpdateSenderKey(final ErrorCode errorCode) {
        return errorCode == ErrorCode.E2EE_UPDATE_SENDER_KEY;
    }

    public static boolean isRetryPlainOrGroupFull(final ErrorCode errorCode) {
        return errorCode == ErrorCode.E2EE_RETRY_PLAIN
                || errorCode == ErrorCode.E2EE_GROUP_TOO_MANY_MEMBERS;
    }

    public static boolean isRecreateGroupKey(final ErrorCode errorCode) {
        return errorCode == ErrorCode.E2EE_RECREATE_GROUP_KEY;
    }

    public static boolean isE2eeEnabled() {
        // With a null default, a flag that was never stored reads as null, and the check below
        // treats that as disabled.
        final Boolean cached = GeneralKeyValueCache.getBoolean(GeneralKey.E2EE_ENABLE, (Boolean) null);
        final boolean supported = Localization.getInstance().settings.e2ee;
        // Both the cached server flag and the local settings.e2ee value must be true.
        return cached != null && cached && supported;
    }

    public static rx.Observable<Settings2> createKeyObservable() {
        // Each subscription starts a new settings request through E2eeKeyLoader; the cached flag
        // is written before the Settings2 is emitted, so subscribers already see the new value.
        return rx.Observable.create(new E2eeKeyLoader());
    }
}

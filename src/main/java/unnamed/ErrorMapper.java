package unnamed;

import jp.quatenex.amp.android.core.jni.constant.AmpErrT;

/**
 * Normalizes call engine results for the call screens: a missing result (no session answered)
 * counts as an internal error; every other code stays as it is.
 */
public final class ErrorMapper {

    private ErrorMapper() {
    }

    public static AmpErrT map(AmpErrT result) {
        return result != null ? result : AmpErrT.AMP_ERR_INTERNAL;
    }
}

/*
 * Failure kinds carried by KeepShareException; toString is pinned to name(), so NETWORK_ERROR
 * prints as NETWORK_ERROR.
 */
package jp.quatenex.line.androig.common.access.keep;

public enum KeepShareErrorCode {

    NOT_ENOUGH_FREE_STORAGE_SPACE,
    EXTERNAL_STORAGE_INACCESSIBLE,
    FEATURE_NOT_SUPPORTED,
    UPLOAD_TARGET_FILE_NOT_FOUND,
    DATABASE_ERROR,
    OBS_CLIENT_INTERNAL_ERROR,
    NETWORK_ERROR,
    BOX_SERVICE_INTERNAL_ERROR,
    GENERAL_ERROR,
    CANCELLED;

    @Override
    public final String toString() {
        return name();
    }
}

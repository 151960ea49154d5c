/*
 * Signals a failed share to Keep as an IOException carrying a KeepShareErrorCode, an optional
 * message and an optional wrapped exception. getMessage prefers the stored message over
 * IOException's own.
 */
package jp.quatenex.line.androig.common.access.keep;

import android.text.TextUtils;

import java.io.IOException;

import jp.quatenex.line.androig.common.AppHolder;

/**
 * Keepへコンテンツの共有に失敗した場合に投げられる例外クラスです。
 */
public final class KeepShareException extends IOException {

    public final Exception cause;

    public final String message;

    public final KeepShareErrorCode errorCode;

    public KeepShareException(KeepShareErrorCode errorCode) {
        this(errorCode, "", null);
    }

    public KeepShareException(KeepShareErrorCode errorCode, Exception e) {
        // e must be non-null, because its message is read before the delegate constructor runs.
        this(errorCode, e.getMessage(), e);
    }

    public KeepShareException(KeepShareErrorCode errorCode, int stringRes) {
        this(errorCode, AppHolder.getApplication().getString(stringRes), null);
    }

    public KeepShareException(KeepShareErrorCode errorCode, String str, Exception e) {
        this.errorCode = errorCode;
        this.message = str;
        this.cause = e;
    }

    @Override
    public final String getMessage() {
        // The superclass is built without a message, so when the stored text is null or empty this
        // returns null.
        return TextUtils.isEmpty(this.message) ? super.getMessage() : this.message;
    }
}

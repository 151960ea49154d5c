package unnamed;

import android.content.DialogInterface;

/**
 * Handles the errors of a timeline request by kind. Each kind does nothing unless a subclass
 * takes it; onError (an error without details) is treated as a server error without an
 * exception.
 */
public abstract class BaseErrorCallback implements ErrorCallback {
    /** An error the API reported. */
    public void onApiError(ApiException e) {
    }

    /** An API error the user saw in the dialog. */
    public void onDialogApiError(DialogInterface dialog, ApiException e) {
    }

    /** A warning the API sent with an otherwise normal answer. */
    public void onWarning(ApiException e) {
    }

    /** The server failed (5xx or maintenance). */
    public void onServerError(ApiException e) {
    }

    /** The post the request was about is gone or hidden. */
    public void onPostError(ApiException e) {
    }

    @Override
    public void onError() {
        onServerError(null);
    }
}

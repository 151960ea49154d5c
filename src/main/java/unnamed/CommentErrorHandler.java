package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Shared handling of timeline/home API errors: sorts an error by its response code onto a
 * LoadErrorListener, and shows error and maintenance dialogs and toasts.
 */
public final class CommentErrorHandler {

    private CommentErrorHandler() {
    }

    /**
     * Hands the error to the listener method for its kind: maintenance, then the API error codes
     * (not found, update required, reload required, post status, bad request, server error);
     * anything else (network errors included) goes to onException.
     */
    public static void handle(Throwable e, LoadErrorListener listener) {
        if (listener == null) {
            return;
        }
        if (e instanceof MaintenanceException) {
            listener.onMaintenance((MaintenanceException) e);
            return;
        }
        if (!(e instanceof ApiException)) {
            listener.onException(e instanceof Exception ? (Exception) e : new RuntimeException(e));
            return;
        }
        ApiException error = (ApiException) e;
        if (MaintenanceException.isMaintenanceCode(error.code)) {
            listener.onMaintenance(new MaintenanceException(error.code, error.getMessage()));
            return;
        }
        switch (ResponseCode.fromCode(error.code)) {
            case DELETED_POST:
            case DELETED_COMMENT:
            case NOTFOUND_LINE_USER:
            case PRIVACYGROUP_NOT_FOUND:
                listener.onNotFound(error);
                break;
            case VERSION_NOT_SUPPORTED:
                listener.onUpdateRequired(error);
                break;
            case TEMPORARY_EXCEPTION_USER_MIGRATION:
            case POST_CREATED_FAILE_BY_DELETE_PRIVACY_GROUP:
                listener.onReloadRequired(error);
                break;
            case BLINDED_POST:
            case BLOCKED_USER:
            case HOME_INACTIVE:
            case ACCESS_DENIED_EXCEPTION:
            case AUTHORIZAION_FAILED:
            case NOT_AVAILABLE_COMMENT:
            case NOT_AVAILABLE_COMMENT_LIKE:
            case NOT_AVAILABLE_LIKE:
                listener.onPostStatusError(error);
                break;
            case TEMPORARY_EXCEPTION_INVALID_PARAM:
            case MAX_GROUP_EXCEED:
            case MAX_GROUP_MEMBER_EXCEED:
                listener.onRequestError(error);
                break;
            case UNEXPECTED:
            case TEMPORARY_EXCEPTION:
                listener.onServerError(error);
                break;
            default:
                listener.onRefreshRequired(error);
                break;
        }
    }

    /** Shows the error's message as a toast when toast is true. */
    public static void handleException(Context context, Throwable e, boolean toast) {
        if (toast && context != null) {
            Toast.makeText(context, ErrorClassifier.getErrorMessage(e), Toast.LENGTH_SHORT).show();
        }
    }

    /** Shows the error's message through the screen's toast helper. */
    public static void showToast(ToastHelper toastHelper, Throwable e, boolean force) {
        if (toastHelper != null) {
            toastHelper.show(ErrorClassifier.getErrorMessage(e), force);
        }
    }

    public static void handleWithToast(ToastHelper toastHelper, Throwable e, boolean force) {
        showToast(toastHelper, e, force);
    }

    /** A maintenance dialog; its button goes to handler. */
    public static void handleMaintenance(Activity activity, MaintenanceException e, ErrorDialogHandler handler) {
        showDialog(activity, e, handler, null);
    }

    /** An error dialog with the error's message; its button goes to handler. */
    public static void handleApiError(Activity activity, ApiException e, ErrorDialogHandler handler) {
        showDialog(activity, e, handler, null);
    }

    /** A maintenance dialog; its closing goes to option. */
    public static void showMaintenanceDialog(Activity activity, MaintenanceException e, ErrorDialogOption option) {
        showDialog(activity, e, null, option);
    }

    /** An error dialog with the error's message; its closing goes to option. */
    public static void showErrorDialog(Activity activity, ApiException e, ErrorDialogOption option) {
        showDialog(activity, e, null, option);
    }

    /** A post screen's error: the callback's handler for the error's kind takes it. */
    public static void handleError(Exception e, PhotoViewerBaseCallback callback) {
        if (callback != null) {
            callback.handle(e);
        }
    }

    /** An error (or maintenance) dialog; its button calls callback. */
    public static void handleError(Activity activity, ApiException e, final ErrorCallback callback) {
        showDialog(activity, e, new DefaultErrorDialogHandler() {
            @Override
            public void onDialogClick(DialogInterface dialog, ApiException error) {
                super.onDialogClick(dialog, error);
                // A post screen's callback takes the error the dialog showed.
                if (callback instanceof BaseErrorCallback) {
                    ((BaseErrorCallback) callback).onDialogApiError(dialog, error);
                } else if (callback != null) {
                    callback.onError();
                }
            }
        }, null);
    }

    private static void showDialog(Activity activity, final ApiException e, final ErrorDialogHandler handler,
            final ErrorDialogOption option) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String message = e.getMessage();
        if (message == null || message.length() == 0) {
            message = ErrorClassifier.getErrorMessage(e);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (handler != null) {
                            handler.onDialogClick(dialog, e);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
        if (option != null) {
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    option.onDialogClosed(dialog, e);
                }
            });
        }
        builder.show();
    }
}

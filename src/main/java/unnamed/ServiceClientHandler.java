/*
 * Base for handling one Thrift client per request. acquireClient checks the shared auth-error
 * state before calling createClient, and handleError runs error handling, then the callback, then
 * releaseClient for the same seq. Session errors clear the access-token header and close every
 * pooled connection. They then either start a throttled profile request carrying the error code or
 * show an error activity. Error activities always start on the main looper, and each kind is
 * skipped while it is already showing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import jp.quatenex.line.androig.AppContext;
import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.activity.exception.AuthenticationFailedActivity;
import jp.quatenex.line.androig.activity.exception.NotAuthorizedDeviceActivity;
import jp.quatenex.line.androig.activity.exception.NotAvailableUserActivity;
import jp.quatenex.line.androig.activity.exception.VersionUpNoticeActivity;
import lombok.SneakyThrows;

public abstract class ServiceClientHandler<T extends TServiceClient> {
    /**
     * Shared by every handler, so the one-minute throttle is global. It starts at zero, so the
     * first session error always starts the profile request.
     */
    static long lastErrorTime;
    final RequestType2 requestType;

    ServiceClientHandler(RequestType2 requestType) {
        this.requestType = requestType;
    }

    @SneakyThrows
    final T acquireClient(int seq) {
        // Once an auth error is recorded, only request types marked registration get a
        // client. A null requestType is always let through. The throw happens before createClient,
        // so no client exists to release.
        if (this.requestType != null && !this.requestType.registration
                && AuthErrorCache.getInstance().isAuthErrorActive()) {
            throw new AlreadyAuthErrorException();
        }
        return createClient(seq);
    }

    /**
     * The callback gets onError once and releaseClient(seq) runs once. If handling throws an
     * Exception, that replaces the original error. A non-Exception Throwable reaches the
     * callback as onError(null), releases the client and is rethrown.
     */
    final void handleError(int seq, Callback2<?> callback2, Throwable exception) {
        Exception handlerError;
        try {
            if (exception instanceof ServiceException) {
                handleServiceException((ServiceException) exception);
            } else if (!(exception instanceof ApiException2) && exception instanceof TException) {
                handleException((TException) exception);
            }
            handlerError = null;
        } catch (Exception e) {
            handlerError = e;
        } catch (Throwable e) {
            try {
                if (callback2 != null) {
                    try {
                        callback2.onError(null);
                    } catch (Exception ignored) {
                    }
                }
            } finally {
                // Releases the client in a finally block, so the seq is freed even if the
                // Throwable is then rethrown.
                releaseClient(seq);
            }
            throw e;
        }
        if (handlerError != null) {
            exception = handlerError;
        }
        try {
            if (callback2 != null) {
                try {
                    callback2.onError(exception);
                } catch (Exception ignored) {
                }
            }
        } finally {
            releaseClient(seq);
        }
    }

    /**
     * AlreadyAuthErrorException takes its code from AuthErrorCache, defaulting to
     * NOT_AVAILABLE_USER, and shows an activity whenever the app is in the foreground. Other
     * exceptions do nothing here when error handling is suppressed or the code is null.
     */
    static void handleServiceException(ServiceException serviceException) {
        boolean showActivity = false;
        LineApplication application = AppContext.getApplication();
        ErrorCode errorCode5;
        if (serviceException instanceof AlreadyAuthErrorException) {
            errorCode5 = AuthErrorCache.getInstance().getCodeOrDefault(ErrorCode.NOT_AVAILABLE_USER);
            showActivity = application.isForeground();
        } else {
            errorCode5 = serviceException.code;
            if (!application.isErrorHandlingSuppressed() && errorCode5 != null) {
                boolean isSessionError;
                if (errorCode5 != null) {
                    switch (errorCode5) {
                        case NOT_AUTHORIZED_DEVICE:
                        case NOT_AVAILABLE_USER:
                        case AUTHENTICATION_FAILED:
                            isSessionError = true;
                            break;
                        default:
                            isSessionError = false;
                            break;
                    }
                } else {
                    isSessionError = false;
                }
                if (isSessionError) {
                    // Clears the stored token header and closes all pooled connections before any
                    // notification, so later requests cannot reuse the failed session.
                    AccessTokenHeader.clear();
                    ConnectionPool.getInstance().closeAllConnections();
                    boolean notified = false;
                    // notify the server at most once a minute
                    if (lastErrorTime + 60000L < System.currentTimeMillis()) {
                        lastErrorTime = System.currentTimeMillis();
                        ServiceLocator.getNormal().getProfileAsync(new SessionErrorHandler(errorCode5));
                        notified = true;
                    }
                    // When the profile request was started, no activity is shown here;
                    // SessionErrorHandler receives the code instead.
                    showActivity = !notified && application.isForeground();
                } else {
                    showActivity = application.isForeground();
                }
            }
        }
        if (showActivity) {
            showErrorActivity(errorCode5);
        }
    }

    /**
     * Each activity class has a static isShowing flag that stops a second copy from opening.
     * NOT_AVAILABLE_USER is also skipped while error handling is suppressed.
     */
    static void showErrorActivity(ErrorCode errorCode5) {
        Class activityClass = null;
        if (errorCode5 != null) {
            switch (errorCode5) {
                case INCOMPATIBLE_APP_VERSION:
                    if (!VersionUpNoticeActivity.isShowing) {
                        activityClass = VersionUpNoticeActivity.class;
                    }
                    break;
                case NOT_AUTHORIZED_DEVICE:
                    if (!NotAuthorizedDeviceActivity.isShowing) {
                        activityClass = NotAuthorizedDeviceActivity.class;
                    }
                    break;
                case NOT_AVAILABLE_USER:
                    if (!NotAvailableUserActivity.isShowing) {
                        activityClass = NotAvailableUserActivity.class;
                    }
                    break;
                case AUTHENTICATION_FAILED:
                    if (!AuthenticationFailedActivity.isShowing) {
                        activityClass = AuthenticationFailedActivity.class;
                    }
                    break;
                default:
                    break;
            }
        }
        if (activityClass != null && (errorCode5 != ErrorCode.NOT_AVAILABLE_USER
                || !AppContext.getApplication().isErrorHandlingSuppressed())) {
            Context context = AppContext.getApplication();
            Intent intent = new Intent(context, activityClass);
            intent.setFlags(268435456);
            // startActivity runs directly on the main thread; from any other thread it is posted
            // to the main looper.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                context.startActivity(intent);
            } else {
                new Handler(Looper.getMainLooper()).post(new StartActivityRunnable(context, intent));
            }
            // The broadcast is sent, under the given permission, every time an activity is
            // launched, whichever error code caused it.
            Intent intent2 = new Intent("LINE.Application.NotAvaliableUserExceptionActivity.Shown");
            AppContext.getApplication().sendBroadcast(intent2, "jp.quatenex.line.androig.permission.LINE_ACCESS");
        }
    }

    /**
     * Does nothing by default. Subclasses can override it for TExceptions that are neither
     * ServiceException nor ApiException2.
     */
    void handleException(TException exception) {
    }

    /**
     * acquireClient calls this with the caller's seq, once the auth-error check has passed.
     */
    protected abstract T createClient(int seq);

    /**
     * handleError calls this exactly once per error, in a finally block, with the same seq.
     */
    protected abstract void releaseClient(int seq);
}

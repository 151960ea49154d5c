/*
 * A callback that reacts to one expected ServiceException code. On a match it records the time and
 * code in AuthErrorCache, resets the access token header, closes all pooled connections and calls
 * showErrorActivity if the app is visible in the foreground. Success, any other code and any other
 * throwable all go to handleUnknownError.
 */
package unnamed;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineApplication;

final class SessionErrorHandler implements Callback2 {

    private final ErrorCode errorCode;

    SessionErrorHandler(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final void onSuccess(Object result) {
        ServiceErrorHandler.handleUnknownError();
    }

    @Override
    public final void onError(Throwable error) {
        if (error instanceof ServiceException) {
            ErrorCode receivedCode = ((ServiceException) error).code;
            if (receivedCode == errorCode) {
                AuthErrorCache.getInstance().recordAuthError(System.currentTimeMillis(), receivedCode);
                AccessTokenHeader.reset();
                ConnectionPool.getInstance().closeAllConnections();
                LineApplication application = ApplicationHolder.getApplication();
                // The application may be null, so it is checked before its visibility is queried.
                if (application != null && application.isForegroundVisible()) {
                    ServiceErrorHandler.showErrorActivity(receivedCode);
                }
            } else {
                ServiceErrorHandler.handleUnknownError();
            }
        } else {
            ServiceErrorHandler.handleUnknownError();
        }
    }
}

/*
 * Wraps a String result callback for an authentication step. On success it clears all user data
 * through AccountDataCleaner and forwards the string. On error, three service error codes lead to
 * the same cleanup and a null result, and any other error is passed on. Both paths reset the
 * application's foreground flag in a finally block, so the flag is cleared even when cleanup or
 * the wrapped callback throws.
 */
package unnamed;

import jp.quatenex.line.androig.ApplicationHolder;

final class AuthCallback implements Callback2
{
    @Override
    public final void onSuccess(final Object arg) {
        // A non-String argument throws ClassCastException before cleanup, but the finally block
        // still resets the flag.
        final String s = (String)arg;
        try {
            AccountDataCleaner.clearAllUserData(ApplicationHolder.getApplication());
            this.deliver(s);
        }
        finally {
            ApplicationHolder.getApplication().setForegroundFlag(false);
        }
    }
    
    private Callback2<String> callback;
    
    /**
     * The callback may be null; deliveries then do nothing, while cleanup and the flag reset still
     * run.
     */
    AuthCallback(final Callback2<String> callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onError(final Throwable t) {
        try {
            boolean b = false;
            if (t instanceof ServiceException) {
                final ErrorCode code = ((ServiceException)t).code;
                if (code != null) {
                    switch (code) {
                        case NOT_AUTHORIZED_DEVICE:
                        case NOT_AVAILABLE_USER:
                        case AUTHENTICATION_FAILED: {
                            b = true;
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
            }
            // an authentication failure clears the user data and reports a null result
            if (b) {
                AccountDataCleaner.clearAllUserData(ApplicationHolder.getApplication());
                this.deliver(null);
            }
            else if (this.callback != null) {
                this.callback.onError(t);
            }
        }
        finally {
            ApplicationHolder.getApplication().setForegroundFlag(false);
        }
    }
    
    private void deliver(final String s) {
        if (this.callback != null) {
            this.callback.onSuccess(s);
        }
    }
}

package unnamed;

import android.content.Context;

import java.io.IOException;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * Sorts request errors into ErrorCategory and gives the message shown for them: I/O failures are
 * network errors (NETWORK_DISCONNECT when no network is up, else NETWORK_UNSTABLE), errors of the
 * server's protocol (TException and its subclasses, which carry the server's error code) are
 * ERROR_CODE, anything else UNKNOWN.
 */
public final class ErrorClassifier {
    private static final String MESSAGE_NO_NETWORK = "No network connection. Please check your connection and try again.";
    private static final String MESSAGE_UNSTABLE = "The network connection is unstable. Please try again.";
    private static final String MESSAGE_SERVER = "The request could not be completed. Please try again later.";
    private static final String MESSAGE_UNKNOWN = "An error occurred. Please try again later.";

    private ErrorClassifier() {
    }

    public static ErrorCategory classify(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause()) {
            if (t instanceof IOException) {
                Context context = ApplicationHolder.getApplication();
                return ConnectivityUtils.isNetworkAvailable(context) ? ErrorCategory.NETWORK_UNSTABLE : ErrorCategory.NETWORK_DISCONNECT;
            }
            if (t instanceof TException) {
                return ErrorCategory.ERROR_CODE;
            }
            if (t.getCause() == t) {
                break;
            }
        }
        return ErrorCategory.UNKNOWN;
    }

    /** The message for the error's category; a server error shows the server's message if any. */
    public static String getErrorMessage(Throwable error) {
        switch (classify(error)) {
            case NETWORK_DISCONNECT:
                return MESSAGE_NO_NETWORK;
            case NETWORK_UNSTABLE:
                return MESSAGE_UNSTABLE;
            case ERROR_CODE:
                Throwable server = error;
                while (!(server instanceof TException)) {
                    server = server.getCause();
                }
                String message = server.getMessage();
                return message != null && message.length() > 0 ? message : MESSAGE_SERVER;
            default:
                return MESSAGE_UNKNOWN;
        }
    }

    public static String describe(Throwable error) {
        return getErrorMessage(error);
    }
}

package jp.quatenex.line.androig.customview;

/**
 * Told when a {@link RegistrationTextView} has its content view, so the screen can set it up.
 * The view calls {@link #onInflate}; its default passes the call on to {@link #onInflated} and
 * then {@link #onAccepted}, so a listener implements whichever of them it likes.
 */
public interface InflateListener {

    default void onInflate(RegistrationTextView view) {
        onInflated(view);
    }

    default void onInflated(RegistrationTextView view) {
        onAccepted(view);
    }

    default void onAccepted(RegistrationTextView view) {
    }
}

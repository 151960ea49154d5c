package jp.quatenex.line.androig.customview;

/**
 * Told when the text of a {@link RegistrationTextView} turns acceptable or stops being so. The
 * view calls {@link #onAcceptableChanged}; its default passes the call on to
 * {@link #onEnabledChanged}, so a listener implements whichever of the two it likes.
 */
public interface AcceptableListener {

    default void onAcceptableChanged(boolean acceptable) {
        onEnabledChanged(acceptable);
    }

    default void onEnabledChanged(boolean enabled) {
    }
}

package jp.quatenex.line.androig.customview;

/**
 * Decides whether the text of a {@link RegistrationTextView} is acceptable. The view asks
 * {@link #isValid}; its default asks {@link #isValidLength}, which accepts any non-empty text.
 */
public interface InputChecker {

    default boolean isValid(CharSequence text) {
        return isValidLength(text);
    }

    default boolean isValidLength(CharSequence text) {
        return text != null && text.length() > 0;
    }
}

package unnamed;

/**
 * Hears the chat input as it changes, to search stickers for the typed text.
 */
public interface SuggestSearchCallback {
    /** The text changed (like TextWatcher.onTextChanged); flag tells a change made by the app itself. */
    void onInputChanged(CharSequence text, int start, int end, boolean flag);

    /** True when enough time passed since the last touch for the panel to react again. */
    boolean checkTouchDebounce();
}

package unnamed;

/**
 * Hears what the keyboard (IME) does to an input field: committed and composing text, deletions
 * and selection changes. Calls come on the UI thread, before the field applies the change.
 */
public interface ImeEventListener {
    void onCommitText(CharSequence text, int newCursorPosition);

    void onComposingText(CharSequence text, int newCursorPosition);

    void onFinishComposingText();

    void onDeleteSurroundingText(int beforeLength, int afterLength);

    void onSelectionChanged(int start, int end);
}

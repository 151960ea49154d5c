package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.BaseInputConnection;
import android.widget.TextView;

/**
 * Watches the input method's events on the message field and, while started, reports the keyword
 * being typed: the composing text, or else the word that ends at the cursor. The check runs on
 * the main thread after the event, when the field already holds the change. A range of -1 tells
 * the listener that there is no keyword any more.
 */
public final class SuggestInputHelper implements ImeEventListener {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            checkKeyword();
        }
    };
    private ImeEventHandler inputView;
    private SuggestSearchCallback listener;
    private boolean started;
    private boolean composing;
    private String lastKeyword;
    private int lastStart = -1;

    public void setInputView(ImeEventHandler inputView) {
        if (this.inputView != null) {
            this.inputView.setImeEventListener(null);
        }
        this.inputView = inputView;
        if (inputView != null) {
            inputView.setImeEventListener(this);
        }
    }

    public void setListener(SuggestSearchCallback listener) {
        this.listener = listener;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(check);
    }

    /** Forgets the last reported keyword, so the next one is reported even if it is the same. */
    public void clear() {
        lastKeyword = null;
        lastStart = -1;
        composing = false;
    }

    public void release() {
        stop();
        clear();
        setInputView(null);
        listener = null;
    }

    @Override
    public void onCommitText(CharSequence text, int newCursorPosition) {
        composing = false;
        schedule();
    }

    @Override
    public void onComposingText(CharSequence text, int newCursorPosition) {
        composing = true;
        schedule();
    }

    @Override
    public void onFinishComposingText() {
        composing = false;
        schedule();
    }

    @Override
    public void onDeleteSurroundingText(int beforeLength, int afterLength) {
        schedule();
    }

    @Override
    public void onSelectionChanged(int start, int end) {
        schedule();
    }

    private void schedule() {
        if (!started || listener == null) {
            return;
        }
        handler.removeCallbacks(check);
        handler.post(check);
    }

    void checkKeyword() {
        final SuggestSearchCallback callback = listener;
        if (!started || callback == null || !(inputView instanceof TextView)) {
            return;
        }
        final CharSequence text = ((TextView)inputView).getText();
        if (!(text instanceof Editable)) {
            return;
        }
        final Editable editable = (Editable)text;
        int start = BaseInputConnection.getComposingSpanStart(editable);
        int end = BaseInputConnection.getComposingSpanEnd(editable);
        if (start < 0 || end <= start) {
            // no composing region: the word that ends at the cursor
            end = Selection.getSelectionEnd(editable);
            start = end;
            while (start > 0 && !Character.isWhitespace(editable.charAt(start - 1))) {
                start--;
            }
        }
        if (end < 0 || end <= start || Selection.getSelectionStart(editable) != Selection.getSelectionEnd(editable)) {
            if (lastKeyword != null) {
                clear();
                callback.onInputChanged("", -1, -1, false);
            }
            return;
        }
        final String keyword = editable.subSequence(start, end).toString();
        if (keyword.equals(lastKeyword) && start == lastStart) {
            return;
        }
        lastKeyword = keyword;
        lastStart = start;
        callback.onInputChanged(keyword, start, end, composing);
    }
}

package jp.quatenex.line.androig.customview;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The keyboard's search key in a {@link HeaderSearchBoxView}: closes the keyboard and passes the
 * action to the listener set on the view.
 */
final class HeaderSearchEditorActionListener implements TextView.OnEditorActionListener {

    private final HeaderSearchBoxView view;

    HeaderSearchEditorActionListener(HeaderSearchBoxView view) {
        this.view = view;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            view.hideKeyboard();
            handled = true;
        }
        if (view.editorActionListener != null) {
            handled |= view.editorActionListener.onEditorAction(textView, actionId, event);
        }
        return handled;
    }
}

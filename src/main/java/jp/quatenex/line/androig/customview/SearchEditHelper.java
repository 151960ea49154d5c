package jp.quatenex.line.androig.customview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

/**
 * Context menu handling for search and input fields: a paste inserts the clipboard as plain text,
 * so styles and spans copied from elsewhere do not enter the field.
 */
public class SearchEditHelper {

    private final EditText editText;

    public SearchEditHelper(EditText editText) {
        this.editText = editText;
    }

    /**
     * Handles the context menu item id; returns true when it was a paste and was done here, false
     * for any other item, which the field then handles itself.
     */
    public boolean a(int id) {
        if (id != android.R.id.paste && id != android.R.id.pasteAsPlainText) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) editText.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return true;
        }
        ClipData clip = clipboard.getPrimaryClip();
        StringBuilder text = new StringBuilder();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            CharSequence item = clip.getItemAt(i).coerceToText(editText.getContext());
            if (item != null) {
                text.append(item.toString());
            }
        }
        Editable editable = editText.getText();
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        editable.replace(start, end, text.toString());
        return true;
    }
}

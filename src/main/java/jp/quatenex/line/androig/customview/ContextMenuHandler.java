package jp.quatenex.line.androig.customview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.widget.EditText;

import jp.quatenex.line.androig.customview.sticon.SticonViewHelper;

/**
 * Copy and cut in the chat input: the selection goes to the clipboard with its sticons as their
 * text codes, so pasting them elsewhere keeps them. Other menu items are left to the EditText.
 */
final class ContextMenuHandler {
    final EditText editText;

    ContextMenuHandler(EditText editText) {
        this.editText = editText;
    }

    /** True when the item was handled here. */
    boolean handleMenuItem(int id) {
        if (id != android.R.id.copy && id != android.R.id.cut) {
            return false;
        }
        Editable text = editText.getText();
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        if (text == null || start == end) {
            return false;
        }
        CharSequence selected = SticonViewHelper.restoreSticonText(new SpannableStringBuilder(text, start, end));
        ClipboardManager clipboard = (ClipboardManager) editText.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(null, selected.toString()));
        if (id == android.R.id.cut) {
            text.delete(start, end);
        }
        return true;
    }
}

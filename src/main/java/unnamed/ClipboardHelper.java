/*
 * Keeps one process-wide clipboard helper. Copying writes text to the system clipboard with
 * sticker codes turned into descriptions, and keeps the plain-text form locally when that form
 * still holds a sticker. getClipboardText returns the kept text before it reads the system
 * clipboard, so a copy and a later read in the same process keep the sticker characters that the
 * system copy replaced.
 */
package unnamed;

import android.content.Context;
import android.text.ClipboardManager;
import android.text.SpannableStringBuilder;

import jp.quatenex.line.androig.customview.sticon.SticonViewHelper;

public class ClipboardHelper {

    public static ClipboardHelper getInstance() {
        // Double-checked locking on the volatile instance field builds the helper at most once,
        // even when several threads make the first call together.
        if (instance == null) synchronized (ClipboardHelper.class) {
            if (instance == null) {
                instance = new ClipboardHelper();
            }
        }
        return instance;
    }

    private CharSequence clipText;

    private static volatile ClipboardHelper instance;

    private ClipboardHelper() {
    }


    public final void copyToClipboard(Context context, CharSequence text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(StickerManager.replaceStickerCodes(text.toString()));

        String ss = SticonViewHelper.toPlainText(new SpannableStringBuilder(text));
        // Only text with a sticker or emoji match is kept. Setting clipText to null on other
        // copies makes later reads fall through to the system clipboard.
        if (StickerManager.containsSticker(ss)) {
            clipText = ss;
        } else {
            clipText = null;
        }
    }

    public final CharSequence getClipboardText(Context context) {
        CharSequence clipboardText = null;
        if (clipText != null) {
            clipboardText = clipText;
        } else {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardText = clipboardManager.getText();
        }
        return clipboardText;
    }
}

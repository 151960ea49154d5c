package jp.quatenex.line.androig.activity.setting;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps line breaks out of the status message: a pasted or typed newline becomes a space.
 */
final class StatusMessageInputFilter implements InputFilter
{
    final SettingsProfileStatusMessageActivity activity;

    StatusMessageInputFilter(SettingsProfileStatusMessageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
        boolean hasBreak = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c == '\n' || c == '\r') {
                hasBreak = true;
                break;
            }
        }
        if (!hasBreak) {
            // null keeps the input as it is, spans included
            return null;
        }
        StringBuilder replaced = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            replaced.append(c == '\n' || c == '\r' ? ' ' : c);
        }
        return replaced;
    }
}

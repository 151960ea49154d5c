/*
 * Input filter that rewrites each SPLIT_MARKER in incoming text into REPLACEMENT_MARKER, both
 * defined in SticonViewHelper, and keeps the source's spans where it can.
 */
package jp.quatenex.line.androig.customview.sticon;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * 入力テキスト中の SPLIT_MARKER を REPLACEMENT_MARKER に置き換える
 */
final class BreakCharacterFilter implements InputFilter {
    
    /**
     * @see android.text.InputFilter#filter(java.lang.CharSequence, int, int, android.text.Spanned, int, int)
     */
    @Override
    public final CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend) {
        // Null tells the framework to accept the source unchanged, which is what this method
        // returns whenever no marker is present.
        CharSequence result = null;
        String sub = new String(source.subSequence(start, end).toString());
        if (sub.contains(SticonViewHelper.SPLIT_MARKER)) {
            String replaced = sub.replace(SticonViewHelper.SPLIT_MARKER, SticonViewHelper.REPLACEMENT_MARKER);
            if (source instanceof Spanned) {
                Spanned spanned = (Spanned) source;
                SpannableString ss = new SpannableString(replaced);
                result = ss;
                try {
                    // Spans of source[start, end) are copied onto the new string starting at
                    // offset 0; if copying throws, the error is logged and the replaced text is
                    // still returned without spans.
                    TextUtils.copySpansFrom(spanned, start, end, null, ss, 0);
                } catch (Exception e) {
                    SticonViewHelper.logError(e, "error in SticonViewHelper.convertAndroidBreakCharacterFilter");
                }
            } else {
                result = replaced;
            }
        }
        return result;
    }

}

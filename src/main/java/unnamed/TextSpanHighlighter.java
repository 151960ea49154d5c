/*
 * Keeps a set of character styles spanned over one remembered range of an EditText's text.
 * highlight removes the styles, applies them again from start to the lesser of end and the text
 * length, and remembers the range only if that worked; clear removes them and forgets the range.
 * As a text watcher registered in the constructor, onTextChanged restores the remembered range
 * when the first style's span is gone or runs past the remembered end. detach unregisters the
 * watcher.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.widget.EditText;

final class TextSpanHighlighter implements TextWatcher
{
    private CharacterStyle[] styles;
    private int startIndex;
    private int endIndex;
    private EditText editText;
    
    /**
     * Exceptions from each removal are swallowed, so one failing style does not stop the others.
     */
    private static void clearStyles(final Editable editable, final CharacterStyle[] array) {
        if (editable != null) {
            for (final CharacterStyle characterStyle : array) {
                try {
                    editable.removeSpan(characterStyle);
                }
                catch (Exception ex) {}
            }
        }
    }
    
    /**
     * Returns the end actually used, or -1 when nothing was spanned. For example, length 10, start
     * 4 and end 15 clip to 4..10 and return 10, while start 10 gives 10 <= 10 and returns -1. A
     * failure while spanning removes all styles again.
     */
    private static int applyStyles(final Editable editable, final CharacterStyle[] array, final int start, final int end) {
        int n2 = -1;
        if (editable == null) {
            return -1;
        }
        n2 = editable.length();
        int min;
        if (end > n2) {
            min = n2;
        }
        else {
            min = end;
        }
        if ((n2 = min) <= start) {
            return -1;
        }
        try {
            for (final CharacterStyle characterStyle : array) {
                editable.setSpan(characterStyle, start, min, 33);
            }
            return n2;
        }
        catch (ArrayIndexOutOfBoundsException ex) {
            clearStyles(editable, array);
            n2 = -1;
            return n2;
        }
    }
    
    private Editable getEditable() {
        return (this.editText == null) ? null : this.editText.getText();
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
    }
    
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }
    
    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        if (!GridLayoutConfig.getInstance().shouldAnimate()) {
            return;
        }
        final Editable editable = this.getEditable();
        if (!(editable != null && this.styles != null && this.styles.length > 0 && this.startIndex >= 0 && this.endIndex > this.startIndex)) {
            return;
        }
        final Editable editable2 = this.getEditable();
        final int spanStart = editable2.getSpanStart(this.styles[0]);
        final int spanEnd = editable2.getSpanEnd(this.styles[0]);
        // A start of -1 means the span was removed. For example, with 4..7 remembered, a span that
        // now ends at 8 is put back to 4..7.
        if (spanStart < 0 || spanEnd > this.endIndex) {
            this.highlight(this.startIndex, this.endIndex);
        }
    }
    
    final void detach() {
        if (this.editText != null) {
            this.editText.removeTextChangedListener(this);
            this.editText = null;
        }
        this.styles = null;
    }
    
    final void highlight(final int startIndex, final int endIndex) {
        final Editable editable = this.getEditable();
        clearStyles(editable, this.styles);
        final int applyStyles = applyStyles(editable, this.styles, startIndex, endIndex);
        // A failed apply leaves the remembered range unchanged.
        if (applyStyles >= 0) {
            this.startIndex = startIndex;
            this.endIndex = applyStyles;
        }
    }
    
    final void clear() {
        clearStyles(this.getEditable(), this.styles);
        this.startIndex = -1;
        this.endIndex = -1;
    }
    
    TextSpanHighlighter(final EditText editText, final CharacterStyle... styles) {
        this.startIndex = -1;
        this.endIndex = -1;
        this.editText = editText;
        if (this.editText != null) {
            this.editText.addTextChangedListener(this);
        }
        this.styles = styles;
    }
}

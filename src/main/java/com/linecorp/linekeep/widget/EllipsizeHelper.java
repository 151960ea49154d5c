package com.linecorp.linekeep.widget;

import android.text.Layout;
import android.text.StaticLayout;

/**
 * Shortens the text of an EllipsizingTextView so it fits its maxLines; subclasses decide where
 * the text is cut.
 */
abstract class EllipsizeHelper
{
    private final EllipsizingTextView textView;

    EllipsizeHelper(EllipsizingTextView textView, byte unused)
    {
        this.textView = textView;
    }

    /** The text to show, already fitting maxLines. */
    protected abstract CharSequence createEllipsizedText(CharSequence text);

    /** Lays the text out at the view's width and text settings. */
    protected final Layout createWorkingLayout(CharSequence text)
    {
        int width = textView.getWidth() - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
        return new StaticLayout(text, textView.getPaint(), Math.max(0, width), Layout.Alignment.ALIGN_NORMAL,
                textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), false);
    }

    protected final boolean isWithinMaxLines(String text)
    {
        return createWorkingLayout(text).getLineCount() <= textView.maxLines;
    }
}

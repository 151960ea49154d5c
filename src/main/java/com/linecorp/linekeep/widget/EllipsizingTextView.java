package com.linecorp.linekeep.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * A TextView that ellipsizes text of several lines itself, at the end or in the middle, keeping
 * the spans of the kept part. The full text stays available through getFullText.
 */
public class EllipsizingTextView extends TextView
{
    public static final String ELLIPSIS = "\u2026";

    /** Punctuation and white space removed before the ellipsis is added. */
    Pattern endPattern = Pattern.compile("[\\.,\u2026;\\:\\s]*$", Pattern.DOTALL);
    int maxLines;
    /** Set once setMaxLines has run, which the super constructor may do before field initializers. */
    private boolean maxLinesSet;
    /** Share of the fitted length kept when the first cut is made. */
    float lengthRatio = 1.0f;

    private EllipsizeHelper helper;
    private CharSequence fullText;
    private boolean programmaticChange;
    private boolean stale;

    public EllipsizingTextView(Context context)
    {
        this(context, null);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        super.setEllipsize(null);
        if (helper == null) {
            helper = new EllipsizeEndHelper(this, (byte) 0);
        }
        if (!maxLinesSet) {
            maxLines = 1;
        }
        if (fullText == null) {
            fullText = "";
        }
    }

    @Override
    public void setMaxLines(int maxLines)
    {
        super.setMaxLines(maxLines);
        this.maxLines = maxLines;
        maxLinesSet = true;
        stale = true;
    }

    @Override
    public int getMaxLines()
    {
        return maxLines;
    }

    /** END and MIDDLE are handled here; anything else shows the text as it is. */
    @Override
    public void setEllipsize(TextUtils.TruncateAt where)
    {
        if (where == TextUtils.TruncateAt.MIDDLE) {
            helper = new EllipsizeMiddleHelper(this, (byte) 0);
        } else if (where == TextUtils.TruncateAt.END) {
            helper = new EllipsizeEndHelper(this, (byte) 0);
        } else {
            helper = null;
        }
        stale = true;
        requestLayout();
    }

    public final void setText(String text)
    {
        setText((CharSequence) text);
    }

    public final CharSequence getFullText()
    {
        return fullText;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after)
    {
        super.onTextChanged(text, start, before, after);
        if (!programmaticChange) {
            fullText = text != null ? text : "";
            stale = true;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        stale = true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        if (stale && getWidth() > 0) {
            resetText();
        }
    }

    private void resetText()
    {
        stale = false;
        CharSequence shown = fullText;
        if (helper != null && maxLines > 0 && !helper.isWithinMaxLines(fullText.toString())) {
            shown = helper.createEllipsizedText(fullText);
        }
        if (!TextUtils.equals(shown, getText())) {
            programmaticChange = true;
            try {
                setText(shown);
            } finally {
                programmaticChange = false;
            }
        }
    }
}

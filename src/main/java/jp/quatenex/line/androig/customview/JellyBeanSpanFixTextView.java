/*
 * Measures a TextView whose spanned text can make measuring throw, by retrying with edited copies
 * of the text. onMeasure first measures normally. On an exception, fixOnMeasure copies the spanned
 * text into a SpannableStringBuilder. insertSpaces then adds spaces next to spans, one span at a
 * time, until a measure succeeds, and applySpaceFixes takes those spaces back out wherever
 * measuring still works. When no spacing works, or the text has no spans, fallbackMeasure measures
 * the text as a plain String. Each retry calls setText on this view, so the text the view ends up
 * holding can differ from what was set.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.NeloLogger;

public class JellyBeanSpanFixTextView extends TextView
{
    public JellyBeanSpanFixTextView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
    }

    public JellyBeanSpanFixTextView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }

    public JellyBeanSpanFixTextView(Context paramContext)
    {
        super(paramContext);
    }

    @Override
    protected void onMeasure(int paramInt1, int paramInt2)
    {
        // Any Exception from the normal measure, IndexOutOfBounds or otherwise, takes the same
        // repair path; Errors still propagate.
        try
        {
            super.onMeasure(paramInt1, paramInt2);
            return;
        }
        catch (IndexOutOfBoundsException localIndexOutOfBoundsException)
        {
            fixOnMeasure(paramInt1, paramInt2);
            return;
        }
        catch (Exception localException)
        {
            fixOnMeasure(paramInt1, paramInt2);
        }
    }

    // Retries measuring with spaces padded around spans, falling back to plain text.
    private void fixOnMeasure(int paramInt1, int paramInt2)
    {
        Object localObject = null;
        try
        {
            // The text is read first so that the Throwable catch below can put it into the log
            // message as "text=" plus the text.
            localObject = getText();
            if ((localObject instanceof Spanned))
            {
                SpannableStringBuilder localBuilder = new SpannableStringBuilder((CharSequence)localObject);
                System.currentTimeMillis();
                SpanSpacing localSpanSpacing = insertSpaces(localBuilder, paramInt1, paramInt2);
                // fixed is true only when some measure inside insertSpaces finished without
                // IndexOutOfBoundsException.
                if (localSpanSpacing.fixed)
                {
                    applySpaceFixes(paramInt1, paramInt2, localBuilder, localSpanSpacing);
                    return;
                }
                fallbackMeasure(paramInt1, paramInt2);
                return;
            }
            fallbackMeasure(paramInt1, paramInt2);
            return;
        }
        catch (Throwable localThrowable)
        {
            localObject = "text=" + localObject;
            NeloLogger.logError(localThrowable, "TextView.setSelection", (String)localObject, "jp.quatenex.line.androig.customview.JellyBeanSpanFixTextView.fixOnMeasure()");
        }
    }

    private SpanSpacing insertSpaces(SpannableStringBuilder paramSpannableStringBuilder, int paramInt1, int paramInt2)
    {
        // Spans are fetched once, before any insertion, so the loop visits the original span
        // objects; positions are re-read for each span because earlier insertions shift them.
        Object[] arrayOfObject = paramSpannableStringBuilder.getSpans(0, paramSpannableStringBuilder.length(), Object.class);
        ArrayList localArrayList1 = new ArrayList(arrayOfObject.length);
        ArrayList localArrayList2 = new ArrayList(arrayOfObject.length);
        int i = arrayOfObject.length; 
        int j = 0;
        while (j < i)
        {
            Object localObject = arrayOfObject[j];
            int k = paramSpannableStringBuilder.getSpanStart(localObject);
            // A space goes before the span start only if a preceding character exists and is not
            // already a space; needsSpace excludes index 0.
            if (needsSpace(paramSpannableStringBuilder, k - 1))
            {
                paramSpannableStringBuilder.insert(k, " ");
                localArrayList1.add(localObject);
            }
            k = paramSpannableStringBuilder.getSpanEnd(localObject);
            if (needsSpace(paramSpannableStringBuilder, k))
            {
                paramSpannableStringBuilder.insert(k, " ");
                localArrayList2.add(localObject);
            }
            SpanSpacing localSpanSpacing;
            try
            {
                // Spaces accumulate: a failed measure keeps the spaces inserted so far and the
                // next span adds more, and the first successful measure returns both lists.
                // Exceptions other than IndexOutOfBoundsException escape to the Throwable catch in
                // fixOnMeasure.
                setTextAndMeasure(paramSpannableStringBuilder, paramInt1, paramInt2);
                localSpanSpacing = SpanSpacing.fixedWith(localArrayList1, localArrayList2);
            }
            catch (IndexOutOfBoundsException localIndexOutOfBoundsException)
            {
                j++;
                continue;
            }
            return localSpanSpacing;
        }
        SpanSpacing localSpanSpacing = SpanSpacing.notFixed();
        return localSpanSpacing;
    }

    /**
     * True when index lies strictly inside the text and the character there is not a space; for
     * "ab", index 1 gives true, while 0 and 2 give false.
     */
    private static boolean needsSpace(CharSequence paramCharSequence, int paramInt)
    {
        return (paramInt > 0) && (paramInt < paramCharSequence.length()) && (paramCharSequence.charAt(paramInt) != ' ');
    }

    private void setTextAndMeasure(CharSequence paramCharSequence, int paramInt1, int paramInt2)
    {
        setText(paramCharSequence);
        // Calls super directly, so a failure here throws instead of re-entering this class's
        // repair logic in onMeasure.
        super.onMeasure(paramInt1, paramInt2);
    }

    private void applySpaceFixes(int paramInt1, int paramInt2, SpannableStringBuilder paramSpannableStringBuilder, SpanSpacing paramSpanSpacing)
    {
        // Spaces after spans are removed first, each followed by a trial measure; a removal that
        // makes measuring fail is undone by reinserting the space at the same index.
        Iterator localIterator = paramSpanSpacing.spacesAfter.iterator();
        Object localObject;
        int i;
        while (localIterator.hasNext())
        {
            localObject = localIterator.next();
            i = paramSpannableStringBuilder.getSpanEnd(localObject);
            paramSpannableStringBuilder.delete(i, i + 1);
            try
            {
                setTextAndMeasure(paramSpannableStringBuilder, paramInt1, paramInt2);
            }
            catch (IndexOutOfBoundsException localIndexOutOfBoundsException)
            {
                paramSpannableStringBuilder.insert(i, " ");
            }
        }
        // j ends true when spacesBefore is empty or its last removal had to be undone; in those
        // cases the builder's current content is set and measured once more at the end.
        boolean j = true;
        localIterator = paramSpanSpacing.spacesBefore.iterator();
        while (localIterator.hasNext())
        {
            localObject = localIterator.next();
            i = paramSpannableStringBuilder.getSpanStart(localObject);
            // The space inserted for this span is taken to sit directly before the span start, so
            // deleting start-1..start removes it.
            paramSpannableStringBuilder.delete(i - 1, i);
            try
            {
                setTextAndMeasure(paramSpannableStringBuilder, paramInt1, paramInt2);
                j = false;
            }
            catch (IndexOutOfBoundsException localIndexOutOfBoundsException1)
            {
                paramSpannableStringBuilder.insert(i - 1, " ");
                j = true;
            }
        }
        if (j)
        {
            setText(paramSpannableStringBuilder);
            super.onMeasure(paramInt1, paramInt2);
        }
    }

    private void fallbackMeasure(int paramInt1, int paramInt2)
    {
        // toString drops every span, so this last measure sees plain text.
        setTextAndMeasure(getText().toString(), paramInt1, paramInt2);
    }
}

/*
 * Breaks a TextLayoutSource's text into lines of styled segments that fit a given width.
 * layoutLines first collects the offsets where character spans change. It then fills one TextLine
 * at a time through layoutSegments, which measures each character with a paint set up by
 * resolveStyle and stops at a newline or at the width limit. Each line starts where the previous
 * one ended. On the last allowed line, when the ellipsis index lies ahead, the text from that
 * index to the end is placed first and the line's start fills the remaining space, with the
 * ellipsis text between them.
 */
package jp.quatenex.line.androig.groupcall.view;

import android.graphics.Paint;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class TextLayoutBuilder
{
    /**
     * A maxLines of 0 or less means no line limit. Empty text gives an empty array.
     */
    public static TextLine[] layoutLines(final TextLayoutSource textLayoutSource, final int maxWidth) {
        final CharSequence text = textLayoutSource.getText();
        final TextStyle style = textLayoutSource.getStyle();
        final int maxLines = textLayoutSource.getMaxLines();
        final Paint.FontMetricsInt fontMetricsInt = new Paint.FontMetricsInt();
        final List<TextLine> list = new ArrayList<TextLine>(maxLines > 0 ? maxLines : 10);
        final List<Integer> list2 = new ArrayList<Integer>();
        int start = 0;
        // Offset 0 begins the break list. With spans, the last transition found equals the text
        // length. Example: a bold span over 3 to 7 in a 10-character text gives breaks 0, 3, 7 and
        // 10.
        list2.add(Integer.valueOf(0));
        // Collect the offsets where character styles change
        if (text instanceof SpannedString) {
            final SpannedString spannedString = (SpannedString)text;
            final int length = spannedString.length();
            int transition = 0;
            while (transition < length) {
                transition = spannedString.nextSpanTransition(transition, length, CharacterStyle.class);
                list2.add(Integer.valueOf(transition));
            }
        }
        else {
            // Plain text has a single style, so its end is the only other break.
            list2.add(Integer.valueOf(text.length()));
        }
        int lineCount = 0;
        boolean lastLine = false;
        TextLine textLine;
        // Each line begins at the previous line's end index. A line with no segments returns -1,
        // which leaves start negative and ends the loop.
        for (; start >= 0 && start < text.length() && !lastLine; start = textLine.getEndIndex()) {
            lineCount++;
            // Once the limit is reached, this line is still added, and then the loop stops.
            lastLine = maxLines > 0 && lineCount >= maxLines;
            final float width = maxWidth;
            textLine = new TextLine((byte)0);
            final TextPaint textPaint = new TextPaint();
            final int ellipsisIndex = textLayoutSource.getEllipsisIndex();
            // The ellipsis path is taken only when the index is positive and the last line starts
            // before it; otherwise the last line is laid out normally.
            if (lastLine && ellipsisIndex > 0 && start < ellipsisIndex) {
                // Last line: the text before the ellipsis index, then the ellipsis, then the rest
                final CharSequence ellipsisText = textLayoutSource.getEllipsisText();
                final int length = ellipsisText.length();
                final TextStyle ellipsisStyle = resolveStyle(ellipsisText, 0, length, style);
                ellipsisStyle.applyTo(textPaint);
                final float measureText = textPaint.measureText(ellipsisText, 0, length);
                textPaint.getFontMetricsInt(fontMetricsInt);
                final float height = fontMetricsInt.descent - fontMetricsInt.ascent;
                final TextRangeSegment ellipsisSegment = new EllipsisSegment(length, measureText, height, ellipsisStyle, (byte)0);
                // The tail is laid out first, against the width minus the ellipsis segment's X.
                // Both calls add to the same textLine X, so the head gets only what the tail left.
                // Example: width 100, ellipsis X 10 and a tail 30 wide leave the head up to 60.
                final TextRangeSegment[] tailSegments = layoutSegments(textLayoutSource, textLine, list2, style, fontMetricsInt, width - ellipsisSegment.getX(), ellipsisIndex, textLayoutSource.getText().length());
                final TextRangeSegment[] headSegments = layoutSegments(textLayoutSource, textLine, list2, style, fontMetricsInt, width - ellipsisSegment.getX(), start, ellipsisIndex);
                int count = tailSegments.length + headSegments.length;
                final List<TextRangeSegment> list3 = new ArrayList<TextRangeSegment>(count);
                list3.addAll(Arrays.asList(headSegments));
                // The head always has at least one segment here, because start lies below
                // ellipsisIndex. The ellipsis goes in only if the head stopped short of that
                // index; if the whole head fit, the text runs straight on into the tail.
                if (headSegments[headSegments.length - 1].getEnd() < ellipsisIndex) {
                    list3.add(ellipsisSegment);
                    count++;
                }
                list3.addAll(Arrays.asList(tailSegments));
                textLine.setSegments(list3.toArray(new TextRangeSegment[count]));
            }
            else {
                // Other lines run from start towards the text end; layoutSegments stops earlier at
                // a newline or when the width is full.
                textLine.setSegments(layoutSegments(textLayoutSource, textLine, list2, style, fontMetricsInt, width, start, textLayoutSource.getText().length()));
            }
            // A line that took no width and did not advance ends the layout, so start cannot stay
            // in place. This happens when the first character is too wide.
            if (!(textLine.getX() > 0.0f) && textLine.getEndIndex() <= start) {
                break;
            }
            list.add(textLine);
        }
        return list.toArray(new TextLine[list.size()]);
    }
    
    /**
     * Appends one segment per stretch between style breaks, from start towards end, and returns
     * them. textLine's X carries the width already used, so the width check also counts earlier
     * calls for the same line. Cutting the line short lowers end, so the loop stops after the
     * current segment.
     */
    private static TextRangeSegment[] layoutSegments(final TextLayoutSource textLayoutSource, final TextLine textLine, final List<Integer> list, final TextStyle textStyle, final Paint.FontMetricsInt fontMetricsInt, final float maxWidth, int start, int end) {
        final boolean vertical = textLayoutSource.isVertical();
        final CharSequence text = textLayoutSource.getText();
        final TextPaint textPaint = new TextPaint();
        final List<TextRangeSegment> list2 = new ArrayList<TextRangeSegment>();
        int segmentEnd;
        for (; start < end; start = segmentEnd) {
            // A segment never crosses a style change or the end. Example: with breaks 0, 3, 7 and
            // 10, start 3 and end 10 give a segmentEnd of 7.
            segmentEnd = Math.min(end, nextBreak(start, list));
            final TextStyle style = resolveStyle(text, start, segmentEnd, textStyle);
            style.applyTo(textPaint);
            textPaint.getFontMetricsInt(fontMetricsInt);
            int ascent;
            // Vertical layout uses the font's top and bottom instead of its ascent and descent.
            if (vertical) {
                ascent = fontMetricsInt.top;
            }
            else {
                ascent = fontMetricsInt.ascent;
            }
            final int height = Math.abs((vertical ? fontMetricsInt.bottom : fontMetricsInt.descent) - ascent);
            float segmentWidth = 0.0f;
            int pos;
            int charCount;
            for (pos = start; pos < segmentEnd; pos += charCount) {
                final char char1 = text.charAt(pos);
                // A line break ends the line after it
                if (char1 == '\n' || char1 == '\r') {
                    // The line-break character stays in this segment, and its width is not
                    // measured.
                    pos++;
                    end = pos;
                    break;
                }
                boolean rightToLeft;
                // Directionality values 1, 2, 16 and 17 are Character's right-to-left, Arabic,
                // right-to-left embedding and right-to-left override classes. Any of them aborts
                // the whole layout with the exception below.
                switch (Character.getDirectionality(char1)) {
                    case 1:
                    case 2:
                    case 16:
                    case 17:
                        rightToLeft = true;
                        break;
                    default:
                        rightToLeft = false;
                        break;
                }
                if (rightToLeft) {
                    throw new UnsupportedCharsetException("rtl_charset");
                }
                // A high surrogate followed by another character within the range is measured
                // together with it; at the range end it is measured alone.
                if (Character.isHighSurrogate(char1) && pos + 1 < end) {
                    charCount = 2;
                }
                else {
                    charCount = 1;
                }
                final float measureText = textPaint.measureText(text, pos, pos + charCount);
                // The line is full: stop here
                if (textLine.getX() + segmentWidth + measureText > maxWidth) {
                    // A character that does not fit is left for the next line. If it is the first
                    // character of the segment, the segment is still recorded, with zero width.
                    end = pos;
                    break;
                }
                segmentWidth += measureText;
            }
            // The segment's X is its width and its Y is its height.
            final TextRangeSegment textSegment2 = new TextRangeSegment(start, pos, segmentWidth, height, style);
            textLine.setX(textLine.getX() + segmentWidth);
            // The line's height and baseline are the largest over its segments, so the tallest
            // style sets both.
            textLine.setY(Math.max(textLine.getY(), height));
            textLine.setBaseline(Math.max(textLine.getBaseline(), Math.abs(ascent)));
            list2.add(textSegment2);
        }
        return list2.toArray(new TextRangeSegment[list2.size()]);
    }
    
    /**
     * Returns the first break offset greater than n, or n itself when none is greater. Example:
     * breaks 0, 3, 7 and 10 with n of 3 give 7.
     */
    private static int nextBreak(int n, final List<Integer> list) {
        for (int i = 0; i < list.size(); i++) {
            final int intValue = list.get(i);
            if (intValue > n) {
                n = intValue;
                break;
            }
        }
        return n;
    }
    
    /**
     * Starts from a clone of the base style, so spans never change the base, then applies each
     * span overlapping n to n2. Several RelativeSizeSpans multiply together: 0.5 and then 2.0 on a
     * size of 20 give 20 again. For colour and style, the last matching span in the returned order
     * wins. Other span types are ignored, and plain text gets the base copy unchanged.
     */
    private static TextStyle resolveStyle(final CharSequence charSequence, final int n, final int n2, final TextStyle textStyle) {
        final TextStyle textStyle2 = (TextStyle)textStyle.clone();
        if (charSequence instanceof SpannedString) {
            final Object[] spans = ((SpannedString)charSequence).getSpans(n, n2, Object.class);
            if (spans != null) {
                for (final Object o : spans) {
                    if (o instanceof RelativeSizeSpan) {
                        final float textSize = textStyle2.getTextSize();
                        textStyle2.setTextSize(((RelativeSizeSpan)o).getSizeChange() * textSize);
                    }
                    else if (o instanceof ForegroundColorSpan) {
                        textStyle2.setColor(((ForegroundColorSpan)o).getForegroundColor());
                    }
                    else if (o instanceof StyleSpan) {
                        textStyle2.setStyle(((StyleSpan)o).getStyle());
                    }
                    else {
                        if (!(o instanceof UnderlineSpan)) {
                            continue;
                        }
                        textStyle2.enableUnderline();
                    }
                }
            }
        }
        return textStyle2;
    }
}

/*
 * Replaces LinkMovementMethod's touch handling with one pressed TextMetaSpan that all text views
 * share through static fields. A down on a span marks it pressed and remembers the span and its
 * view. A move that leaves the span clears the press. An up on that same span calls its onClick.
 * Because the state is static, only one range in the process shows pressed at a time, and every
 * new down first clears the previous press.
 */
package jp.quatenex.myhome.android.view;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Lets the linked ranges (TextMetaSpan) of a text be tapped: a range is shown pressed while the
 * finger is on it, and a tap that ends on the same range calls it. onTouchEvent returns whether a
 * range took the touch.
 */
public class StyleSpanMovementMethod extends LinkMovementMethod {

    private static StyleSpanMovementMethod instance;
    private static TextMetaSpan pressedSpan;
    private static TextView pressedView;

    public static synchronized StyleSpanMovementMethod getInstance() {
        if (instance == null) {
            instance = new StyleSpanMovementMethod();
        }
        return instance;
    }

    /** Un-presses the range shown pressed, if any. */
    public static void clearPressedState() {
        // Invalidating the view makes updateDrawState run again, so the range loses its pressed
        // background.
        if (pressedSpan != null) {
            pressedSpan.setPressed(false);
        }
        if (pressedView != null) {
            pressedView.invalidate();
        }
        pressedSpan = null;
        pressedView = null;
    }

    private static TextMetaSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        // Maps the touch into layout coordinates by removing the padding and adding the scroll; a
        // touch at x=50 with 10 padding and no scroll gives 40.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        int line = layout.getLineForVertical(y);
        // Without this check, a touch past the end of a short line would map to its last character
        // and could press a span there.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        // When several spans cover the offset, the first one returned is used.
        TextMetaSpan[] spans = buffer.getSpans(offset, offset, TextMetaSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        TextMetaSpan span = findSpan(widget, buffer, event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                clearPressedState();
                if (span != null) {
                    span.setPressed(true);
                    pressedSpan = span;
                    pressedView = widget;
                    widget.invalidate();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                // Sliding onto another span, or off every span, drops the press for good; sliding
                // back does not restore it, so the later up finds no pressed span and clicks
                // nothing.
                if (pressedSpan != null && span != pressedSpan) {
                    clearPressedState();
                }
                return pressedSpan != null;
            case MotionEvent.ACTION_UP:
                boolean handled = false;
                // The comparison is by identity: the up must land on the very span pressed at
                // down.
                if (span != null && span == pressedSpan) {
                    handled = span.onClick(widget);
                }
                clearPressedState();
                // Returns the listener's answer, so a tap the listener did not handle reports
                // false.
                return handled;
            case MotionEvent.ACTION_CANCEL:
                clearPressedState();
                return false;
            default:
                return false;
        }
    }
}

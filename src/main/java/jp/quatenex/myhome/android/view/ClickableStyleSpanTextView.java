/*
 * A text view whose styled spans can be tapped. Every constructor installs the shared
 * StyleSpanMovementMethod, and onTouchEvent lets it handle each finger-up first, recording the
 * outcome in clickHandled before the normal click path runs. The caller's click listener is kept
 * in clickListener while the superclass receives a SpanClickListener built around this view, and a
 * listener must be set before any touch arrives.
 */
package jp.quatenex.myhome.android.view;

import android.content.Context;
import android.text.Spannable;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import jp.quatenex.line.androig.customview.sticon.SticonTextView;

public class ClickableStyleSpanTextView extends SticonTextView
{
    OnClickListener clickListener;
    /**
     * True only for the latest ACTION_UP that the movement method handled; every other action
     * resets it to false.
     */
    boolean clickHandled;
    SpanClickListener spanClickListener;

    public ClickableStyleSpanTextView(Context context)
    {
        super(context);
        setMovementMethod(StyleSpanMovementMethod.getInstance());
    }

    public ClickableStyleSpanTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setMovementMethod(StyleSpanMovementMethod.getInstance());
    }

    public ClickableStyleSpanTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setMovementMethod(StyleSpanMovementMethod.getInstance());
    }

    @Override
    public void setOnClickListener(OnClickListener listener)
    {
        clickListener = listener;
        if (listener == null) {
            super.setOnClickListener(null);
        } else {
            if (spanClickListener == null) {
                // Created once and reused by later setOnClickListener calls.
                spanClickListener = new SpanClickListener(this);
            }
            super.setOnClickListener(spanClickListener);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // A touch that arrives with no listener set throws instead of being passed on.
        if (clickListener == null) {
            throw new RuntimeException(
                    "ClickableStyleSpanTextView must have OnClickListener. It's always clickable true, because Spannable click listener.");
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                final MovementMethod movementMethod = getMovementMethod();
                if (movementMethod != null && (movementMethod instanceof StyleSpanMovementMethod)) {
                    // The cast needs the text to be Spannable.
                    clickHandled = movementMethod.onTouchEvent(
                            this, (Spannable) getText(), event);

                    if (clickHandled) {
                        StyleSpanMovementMethod.clearPressedState();
                    }
                }
                break;

            default:
                clickHandled = false;
                break;
        }

        // super runs after clickHandled is set, so the click that View dispatches on finger-up
        // sees this tap's result.
        return super.onTouchEvent(event);
    }
}

/*
 * Provides an AutoCompleteTextView base that runs an optional callback when the back key is
 * released, before the IME handles it; subclasses must accept an image request listener. The
 * nested UserRecallSpan highlights a span of text, and its identity depends only on its tag.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;

public abstract class AbstractUserRecallEditText extends AutoCompleteTextView {

    private Runnable backKeyEventCallback;

    public AbstractUserRecallEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public AbstractUserRecallEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractUserRecallEditText(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Only ACTION_UP fires the callback, so it runs once per press; the event still goes to
        // super and is not consumed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && this.backKeyEventCallback != null) {
            this.backKeyEventCallback.run();
        }
        return super.dispatchKeyEventPreIme(event);
    }

    public void setBackKeyEventCallback(Runnable runnable) {
        this.backKeyEventCallback = runnable;
    }

    public abstract void setOnImageRequestListener(ImageBinder imageBinder);

    /**
     * Draws a background colour through its superclass and also sets the text colour. equals and
     * hashCode use only tag, so two spans with the same tag but different labels are equal.
     */
    public static class UserRecallSpan extends BackgroundColorSpan {
        public final String tag;
        public final String label;
        public final int labelLength;
        private int highlightColor;

        public UserRecallSpan(String tag, String label, int bg, int highlight) {
            super(bg);
            this.tag = tag;
            this.label = label;
            // labelLength is 0 when label is null.
            this.labelLength = label != null ? label.length() : 0;
            this.highlightColor = highlight;
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            super.updateDrawState(textPaint);
            // Runs after super so the text colour is applied on top of the background colour super
            // sets.
            textPaint.setColor(this.highlightColor);
        }

        @Override
        public int hashCode() {
            // A null tag hashes to 31, which matches equals treating all null-tag spans as equal.
            return ((tag == null ? 0 : tag.hashCode()) + 31);
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (this != obj) {
                if (obj == null) {
                    z = false;
                } else if (getClass() != obj.getClass()) {
                    z = false;
                } else {
                    UserRecallSpan userRecallSpan = (UserRecallSpan) obj;
                    if (tag == null) {
                        if (userRecallSpan.tag != null) {
                            z = false;
                        }
                    } else if (!tag.equals(userRecallSpan.tag)) {
                        z = false;
                    }
                }
            }
            return z;
        }
    }
}

/*
 * Provides an EditText that runs an optional callback when the back key is released, before the
 * IME sees it, and creates a SticonViewHelper bound to itself.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import jp.quatenex.line.androig.customview.sticon.SticonViewHelper;

public class HardwareKeyCapturingEditText extends EditText {

    private Runnable backKeyCallback;
    SticonViewHelper stickerInputHelper;

    public HardwareKeyCapturingEditText(Context context) {
        super(context);
        initHelper();
    }

    public HardwareKeyCapturingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper();
    }

    public HardwareKeyCapturingEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHelper();
    }

    private void initHelper() {
        // Called from every constructor, so the helper always exists.
        this.stickerInputHelper = new SticonViewHelper(this);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Only ACTION_UP fires the callback, so it runs once per press; the event then still goes
        // to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && this.backKeyCallback != null) {
            this.backKeyCallback.run();
        }

        return super.dispatchKeyEventPreIme(event);
    }

    public void setBackKeyEventCallback(Runnable runnable) {
        this.backKeyCallback = runnable;
    }
}

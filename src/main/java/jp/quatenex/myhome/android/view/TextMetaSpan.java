package jp.quatenex.myhome.android.view;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import android.view.View;

import jp.quatenex.myhome.android.model.TextMetaData;

/**
 * Marks a linked range of post text (a link or a mention): drawn in its link style, highlighted
 * while pressed, and tapping it calls the click listener (see StyleSpanMovementMethod).
 */
public class TextMetaSpan extends CharacterStyle implements UpdateAppearance {

    private final TextMetaData metaData;
    private final LinkStyle style;
    private final TextMetaClickListener listener;
    private boolean pressed;

    public TextMetaSpan(TextMetaData metaData, LinkStyle style, TextMetaClickListener listener) {
        this.metaData = metaData;
        this.style = style != null ? style : LinkStyle.NORMAL;
        this.listener = listener;
    }

    public TextMetaData getMetaData() {
        return metaData;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public boolean isPressed() {
        return pressed;
    }

    /** Passes the tap to the listener; true when it was handled. */
    public boolean onClick(View view) {
        return listener != null && listener.onTextMetaClick(view, metaData);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        style.apply(paint, pressed);
    }
}

/*
 * Base dialog that uses the black no-title-bar theme; subclasses report chosen stickers to the
 * listener set through setClickListener.
 */
package jp.quatenex.line.androig.common.access;

import android.app.Dialog;
import android.content.Context;

public abstract class StickerDialog extends Dialog {

    public StickerDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar);
    }

    public abstract void setClickListener(StickerClickListener callback);
}

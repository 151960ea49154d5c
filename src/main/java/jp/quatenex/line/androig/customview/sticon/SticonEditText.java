/*
 * EditText that creates a SticonViewHelper for itself in every constructor, so the helper exists
 * once construction is done.
 */
package jp.quatenex.line.androig.customview.sticon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class SticonEditText extends EditText {

    SticonViewHelper stickerHelper;

    public SticonEditText(Context context) {
        super(context);
        initStickerHelper();
    }

    public SticonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStickerHelper();
    }

    public SticonEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initStickerHelper();
    }

    private void initStickerHelper()
    {
        // The helper is created only after the superclass constructor returns, so it is still null
        // while the EditText constructor runs.
        stickerHelper = new SticonViewHelper(this);
    }

}

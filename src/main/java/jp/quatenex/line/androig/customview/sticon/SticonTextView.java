/*
 * TextView, built on JellyBeanSpanFixTextView, that creates a SticonViewHelper in every
 * constructor and passes two cache settings on to it.
 */
package jp.quatenex.line.androig.customview.sticon;

import android.content.Context;
import android.util.AttributeSet;

import jp.quatenex.line.androig.customview.JellyBeanSpanFixTextView;

public class SticonTextView extends JellyBeanSpanFixTextView {

    SticonViewHelper stickerHelper;

    public SticonTextView(Context context)
    {
        super(context);
        initStickerHelper();
    }

    public SticonTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initStickerHelper();
    }

    public SticonTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initStickerHelper();
    }

    private void initStickerHelper() {
        // Created after the superclass constructor, so the helper is null while that constructor
        // runs.
        stickerHelper = new SticonViewHelper(this);
    }

    public void setUsedType(SpannableCacheType usedType)
    {
        // Forwards to the helper, which exists here because every constructor creates it.
        stickerHelper.setCacheType(usedType);
    }

    public void setNoCache(boolean noCache)
    {
        // Passed straight to setCacheDisabled; the view keeps no copy of the flag.
        stickerHelper.setCacheDisabled(noCache);
    }

}

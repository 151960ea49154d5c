/*
 * Variant of CommonBottomButton whose isCustomThemeEnabled always returns true.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.util.AttributeSet;

public class NonThemeCommonBottomButton extends CommonBottomButton
{
    public NonThemeCommonBottomButton(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
    }

    public NonThemeCommonBottomButton(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }

    public NonThemeCommonBottomButton(Context paramContext)
    {
        super(paramContext);
    }

    /**
     * Constant true, and final, so further subclasses cannot change it.
     */
    @Override
    protected final boolean isCustomThemeEnabled()
    {
        return true;
    }
}

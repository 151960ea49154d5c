/*
 * A RetryErrorView whose isNonTheme() returns true; the boolean constructor argument is accepted
 * but ignored.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.util.AttributeSet;

public class RetryErrorNonThemeView extends RetryErrorView
{
    public RetryErrorNonThemeView(Context paramContext)
    {
        super(paramContext);
    }

    public RetryErrorNonThemeView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }

    public RetryErrorNonThemeView(Context paramContext, boolean paramBoolean)
    {
        super(paramContext);
    }

    @Override
    protected final boolean isNonTheme()
    {
        return true;
    }
}

/*
 * Answers enabled exactly when the default locale lays text out right to left, through one shared
 * instance.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

/**
 * The direction of the default locale, whatever the text.
 */
final class StandaloneFilter extends PayActionChecker
{
    public static final StandaloneFilter INSTANCE = new StandaloneFilter();

    private StandaloneFilter()
    {
        super(null);
    }

    @Override
    protected boolean isEnabled()
    {
        // The locale is read on every call, so changes show at once.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == android.view.View.LAYOUT_DIRECTION_RTL;
    }
}

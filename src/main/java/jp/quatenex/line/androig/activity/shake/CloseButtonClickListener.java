/*
 * Holds the ShakeActivity it was built with and, on any click, calls finish on it without further
 * checks.
 */
package jp.quatenex.line.androig.activity.shake;

import android.view.View;

/**
 * Closes the shake screen.
 */
final class CloseButtonClickListener implements View.OnClickListener
{
    final ShakeActivity activity;

    CloseButtonClickListener(ShakeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}

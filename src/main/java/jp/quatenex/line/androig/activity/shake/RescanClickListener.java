/*
 * Click listener that calls the activity's onShakeDetected directly, so a tap takes the same path
 * as a detected shake.
 */
package jp.quatenex.line.androig.activity.shake;

import android.view.View;

/**
 * Searches again, as a shake would.
 */
final class RescanClickListener implements View.OnClickListener
{
    final ShakeActivity activity;

    RescanClickListener(ShakeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.onShakeDetected();
    }
}

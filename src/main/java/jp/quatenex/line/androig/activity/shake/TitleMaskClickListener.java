package jp.quatenex.line.androig.activity.shake;

import android.view.View;

/**
 * A tap on the title over the results goes back to waiting for a shake.
 */
final class TitleMaskClickListener implements View.OnClickListener
{
    final ShakeActivity activity;

    TitleMaskClickListener(ShakeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.showResults();
    }
}

package jp.quatenex.line.androig.activity.multidevice;

import android.view.View;

/**
 * The commit button sends the verification e-mail to the stored address (first attempt, so the
 * flag is false; only the retry dialog resends with true).
 */
final class SuggestAuthClickListener implements View.OnClickListener
{
    final SuggestAuthEmailActivity activity;

    SuggestAuthClickListener(SuggestAuthEmailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.sendAuthEmail(false);
    }
}

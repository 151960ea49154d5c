package jp.quatenex.line.androig.activity.selectchat;

import android.app.Activity;
import android.view.View;

/**
 * Header right button in shortcut mode, labelled "cancel": leaves the picker without a result.
 */
final class ScrollViewListener implements View.OnClickListener
{
    final SelectChatInnerActivity activity;

    ScrollViewListener(SelectChatInnerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}

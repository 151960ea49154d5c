package jp.quatenex.line.androig.activity.selectchat;

import android.view.View;

/**
 * Tapping the hint about picking several chats dismisses it.
 */
final class HintClickListener implements View.OnClickListener
{
    final SelectChatInnerActivity activity;

    HintClickListener(SelectChatInnerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.hideHint();
    }
}

package jp.quatenex.line.androig.activity.selectchat;

/**
 * Posted half a second after a change: shows the selection hint again once nothing is selected
 * (showHint itself checks the mode and the bottom button).
 */
final class RegistrationInputChecker implements Runnable
{
    final SelectChatInnerActivity activity;

    RegistrationInputChecker(SelectChatInnerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        if (!activity.isFinishing())
        {
            activity.showHint();
        }
    }
}

package jp.quatenex.line.androig.activity.pushdialog;

/**
 * One per process: the reply typed in the push dialog. draftText survives while the dialog is
 * rebuilt; pendingText is the text of the send in progress, restored into the input if it fails.
 * The handler pair is created on the first send and reused.
 */
final class SendState
{
    private static final SendState INSTANCE = new SendState();

    String draftText = "";
    String pendingText;
    PushDialogMessage message;
    HandlerHolder holder;
    SendStateListener listener;

    private SendState()
    {
    }

    static SendState getInstance()
    {
        return INSTANCE;
    }
}

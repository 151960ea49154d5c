/*
 * ChatHistoryCallback whose onPostRun finishes the activity. ChatHistoryUiUpdateTask calls it only
 * after success, so a failure leaves the activity open.
 */
package unnamed;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;

/**
 * 완료 후 액티비티를 종료하도록 하는 콜백
 */
final class FinishOnFailureCallback extends ChatHistoryCallback
{
    FinishOnFailureCallback(ChatHistoryActivity activity)
    {
        super(activity);
    }

    @Override
    protected final void onPostRun(final ChatHistoryActivity chatHistoryActivity)
    {
        chatHistoryActivity.finish();
    }
}

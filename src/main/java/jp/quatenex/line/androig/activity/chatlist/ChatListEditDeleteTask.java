/*
 * Removes the picked chats and then closes the edit screen. It copies the picked ids, shows
 * progress, and sends one chat-removed request per id through the OperationExecutor. A latch,
 * counted down on success or on error, waits for every answer for at most 30 seconds. After that,
 * the UI thread hides progress, clears the picks and finishes the activity. The wait blocks, so
 * the task is meant for a worker thread.
 */
package jp.quatenex.line.androig.activity.chatlist;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.AbstractReceiveOperation;
import unnamed.OperationCallback;
import unnamed.OperationExecutor;
import unnamed.SendChatRemovedRequest;

/**
 * Removes the picked chats (history and chat row, here and on the server) off the UI thread,
 * then closes the edit screen.
 */
final class ChatListEditDeleteTask implements Runnable
{
    /** How long to wait for the server's answers before closing anyway. */
    private static final long TIMEOUT_SECONDS = 30L;

    final ChatListEditActivity activity;

    ChatListEditDeleteTask(ChatListEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        List<String> chatIds;
        // Copies the ids, so the loop and the later clear on the UI thread work on different
        // collections.
        synchronized (activity.selectedChats)
        {
            chatIds = new ArrayList<String>(activity.selectedChats);
        }
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                activity.activityHelper.showProgress();
            }
        });
        // One count per chat; with no picks the count starts at 0 and await returns at once.
        final CountDownLatch done = new CountDownLatch(chatIds.size());
        OperationCallback callback = new OperationCallback()
        {
            @Override
            public void onSuccess(AbstractReceiveOperation result)
            {
                // Success and error count down alike: the screen closes either way, and a failed
                // chat is not reported.
                done.countDown();
            }

            @Override
            public void onError(AbstractReceiveOperation result, Throwable error)
            {
                done.countDown();
            }
        };
        for (String chatId : chatIds)
        {
            OperationExecutor.getInstance().execute(new SendChatRemovedRequest(chatId, null, true, callback));
        }
        try
        {
            // Returns after 30 seconds even if answers are missing; whether all came back is not
            // checked.
            done.await(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        }
        catch (InterruptedException e)
        {
            // Restores the interrupt flag and still goes on to close the screen.
            Thread.currentThread().interrupt();
        }
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Does nothing if the activity is already finishing, e.g. the user left during the
                // wait.
                if (activity.isFinishing())
                {
                    return;
                }
                activity.activityHelper.hideProgress();
                activity.selectedChats.clear();
                activity.finish();
            }
        });
    }
}

/*
 * Builds a copy of a share model whose mid is the chat id of the message with the given id. It
 * falls back to the current account's mid when that id is negative, no message is found or the
 * chat id is empty. It then hands a one-element list of the copy to a ShareTask and runs that
 * task.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;
import jp.quatenex.line.androig.common.access.keep.KeepContentShareModelBuilder;
import jp.quatenex.line.androig.common.access.keep.KeepShareManager;
import jp.quatenex.line.androig.common.access.keep.ShareTask;
import jp.quatenex.line.androig.model.Message2;

final class KeepShareTask implements Runnable
{
    private final Activity activity;
    private final KeepContentShareModel keepContent;
    private final long contentId;

    KeepShareTask(final Activity activity, final KeepContentShareModel keepContent, final long contentId)
    {
        this.activity = activity;
        this.keepContent = keepContent;
        this.contentId = contentId;
    }

    @Override
    public final void run()
    {
        String chatId = "";
        // Only non-negative ids are looked up, so an id of zero is still queried.
        if (0L <= contentId)
        {
            new ChatBo();
            Message2 message = ChatBo.getMessageById(Long.valueOf(contentId));
            if (message != null)
            {
            	chatId = message.getChatId();
            }
        }
        // Fall back to the current account's mid when no chat id was found
        String mid = TextUtils.isEmpty(chatId) ? AccountSession.getInstance().getMid() : chatId;
        KeepContentShareModel model = new KeepContentShareModelBuilder()
			        .copyFrom(keepContent)
			        .setMid(mid)
			        .build();
    	// ShareTask.run is called directly, so it starts within this run() rather than on another
    	// thread.
    	final ShareTask shareTask = new ShareTask(activity, KeepShareManager.wrapInList(model));
        shareTask.run();
    }
}

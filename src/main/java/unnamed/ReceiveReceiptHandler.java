/*
 * Handles a receipt operation whose first parameter is a mid and whose second is a list of message
 * ids. When both are non-empty and the parsed list has entries, it marks those messages read
 * asynchronously. Only while the app is visible in the foreground does it prefetch with the raw id
 * string. Invalid parameters are only logged, and every path returns true.
 */
package unnamed;

import java.util.List;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.chathistory.ChatNameCache;

public final class ReceiveReceiptHandler extends AbstractReceiveOperation
{

    public ReceiveReceiptHandler()
    {
        super(RequestType3.RECEIVE_MESSAGE_RECEIPT);
    }

    @Override
    protected final boolean process(Operation op)
    {
        String mid = op.param1;
        String messageIdsStr = op.param2;
        if ((!StringUtils.isNotEmpty(mid)) || (!StringUtils.isNotEmpty(messageIdsStr)))
        {
            AsyncLogger.warn(
                op,
                "invalid parameter. mid(param1)=" + op.param1 + ",messageIds(param2)=" + op.param2
            );
        }
        else
        {
            List messageIds = ListParser.parse(messageIdsStr);
            if (messageIds != null && messageIds.size() > 0)
            {
                ImageSizeStore.readMessagesAsync(messageIds);
                if (ApplicationHolder.getApplication().isForegroundVisible())
                {
                    ChatNameCache.getInstance().prefetch(messageIdsStr);
                }
            }
        }
        return true;
    }
}

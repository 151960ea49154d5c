/*
 * Android Handler that passes each message it handles to every registered PrivateChatListener. It
 * hands over the message code, and the result object when it is a PrivateChatResult, otherwise
 * null.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.List;

final class ListenerDispatchHandler
extends Handler {
/**
 * The same list object PrivateChatManager adds to and removes from.
 */
final List<PrivateChatListener> listeners;

public ListenerDispatchHandler(List<PrivateChatListener> list) {
    listeners = list;
}

@Override
public final void handleMessage(Message message) {
    PrivateChatResult chatResult = message.obj instanceof PrivateChatResult ? (PrivateChatResult)message.obj : null;
    for (PrivateChatListener listener : listeners) {
        listener.onResult(message.what, chatResult);
    }
}
}

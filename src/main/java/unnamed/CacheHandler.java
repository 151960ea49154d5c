/*
 * Delivers chat-info load results on the looper it is built with, which ChatInfoCache sets to the
 * main looper. A worker posts a LoadResult with what 0 (not found) or 1 (loaded). Code 1 stores
 * cacheable info in the owning cache's map before calling the listener's onLoaded, and a code 1
 * result with no info is reported as not found.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class CacheHandler extends Handler
{
    final ChatInfoCache owner;

    CacheHandler(ChatInfoCache chatinfocache, Looper looper)
    {
        super(looper);
        owner = chatinfocache;
    }

    @Override
    public final void handleMessage(Message message)
    {
        // A message without a LoadResult payload is dropped and no listener is called.
        if (message == null) {
        } else if (message.obj == null) {
        } else if (!(message.obj instanceof LoadResult)) {
        } else {
            // Exceptions from the cache write or from a listener callback are caught and
            // discarded, so none escape handleMessage.
            try {
                LoadResult loadresult = (LoadResult) message.obj;
                String chatId = loadresult.chatId;
                // A null or empty chat id ends handling with no callback at all.
                if (!StringUtils.isNotEmpty(chatId)) {
                } else {
                    // Any what value other than 0 or 1 is ignored.
                    switch (message.what) {
                    case 0:
                        if (loadresult.listener != null) {
                            loadresult.listener.onNotFound(chatId);
                        }
                        break;
                    case 1:
                        ChatInfo chatinfo = loadresult.info;
                        if (chatinfo != null) {
                            if (chatinfo.isCacheable()) {
                                owner.cache.put(chatId, chatinfo);
                            }
                            if (loadresult.listener != null) {
                                loadresult.listener.onLoaded(chatId, chatinfo);
                            }
                        } else if (loadresult.listener != null) {
                            loadresult.listener.onNotFound(chatId);
                        }
                        break;
                    }
                }
            } catch(Exception ex) {
            }
        }
    }
}

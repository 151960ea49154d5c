/*
 * Callbacks for an asynchronous chat-info request, keyed by chat id.
 */
package unnamed;

public interface ChatInfoListener
{
    void onLoaded(String chatId, ChatInfo chatinfo);
    void onNotFound(String chatId);
}

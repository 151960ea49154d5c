/*
 * Carries one load outcome (chat id, info or null, listener) from a LoadTask2 worker to
 * CacheHandler on the main looper.
 */
package unnamed;

final class LoadResult
{
    final ChatInfoCache owner;
    protected ChatInfo info;
    protected String chatId;
    protected ChatInfoListener listener;

    public LoadResult(ChatInfoCache chatinfocache, String chatId, ChatInfo chatinfo, ChatInfoListener listener)
    {
        owner = chatinfocache;
        this.chatId = chatId;
        info = chatinfo;
        this.listener = listener;
    }
}

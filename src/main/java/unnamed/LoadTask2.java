/*
 * Runs one chat-info load off the main thread, calling loadLocal or loadRemote as fromLocal
 * selects. It posts the outcome to the cache's handler: what 1 with the info when non-null,
 * otherwise what 0. The listener is passed through unchanged and is called later by CacheHandler.
 */
package unnamed;

final class LoadTask2 implements Runnable
{
    final ChatInfoCache owner;
    final String chatId;
    final ChatInfoListener listener;
    final boolean fromLocal;

    public LoadTask2(ChatInfoCache chatinfocache, String chatId, ChatInfoListener listener, boolean fromLocal)
    {
        owner = chatinfocache;
        this.chatId = chatId;
        this.listener = listener;
        this.fromLocal = fromLocal;
    }

    @Override
    public final void run()
    {
        ChatInfo chatinfo;
        if(fromLocal){
            chatinfo = owner.loadLocal(chatId);
        } else {
            chatinfo = owner.loadRemote(chatId);
        }
        if (chatinfo != null) {
            owner.handler.obtainMessage(1, new LoadResult(owner, chatId, chatinfo, listener)).sendToTarget();
        } else {
            owner.handler.obtainMessage(0, new LoadResult(owner, chatId, null, listener)).sendToTarget();
        }
    }
}

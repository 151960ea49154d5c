/*
 * Runnable queued by KeyCache.getKeyAsync that starts the remote keychain request for keyId.
 * KeyFetchCallback reads its fields back to finish the lookup and call the callback.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class KeyFetchTask implements Runnable
{
    final KeyCache keyCache;
    final String keyId;
    final AsyncTaskCallback callback;
    
    KeyFetchTask(final KeyCache keyCache, final String keyId, final AsyncTaskCallback callback) {
        this.keyCache = keyCache;
        this.keyId = keyId;
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        ServiceLocator.getNormal().getPublicKeychainAsync(this.keyId, new KeyFetchCallback(this));
    }
}

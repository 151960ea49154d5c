/*
 * Completes an asynchronous KeyCache lookup once the remote keychain arrives. It picks the first
 * RSA key, saves the keychain and caches that key through the task's KeyCache, then reports to the
 * task's callback.
 */
package unnamed;

import java.util.Iterator;

final class KeyFetchCallback implements Callback2
{
    final KeyFetchTask task;
    
    KeyFetchCallback(final KeyFetchTask task) {
        this.task = task;
    }
    
    @Override
    public final void onSuccess(final Object o) {
        final PublicKeychain publicKeychain = (PublicKeychain)o;
        GroupResult keyResult = null;
        if (publicKeychain != null && publicKeychain.keys != null) {
            final Iterator<GroupResult> iterator = publicKeychain.keys.iterator();
            // first RSA key of the keychain
            while (iterator.hasNext()) {
                final GroupResult keyResult3 = iterator.next();
                if (keyResult3.algorithm == AsymmetricKeyAlgorithm.ASYMMETRIC_KEY_ALGORITHM_RSA) {
                    keyResult = keyResult3;
                    break;
                }
            }
            if (keyResult != null) {
                this.task.keyCache.store.saveKeyData(this.task.keyId, publicKeychain);
                this.task.keyCache.keys.put(this.task.keyId, keyResult);
            }
        }
        // Success is reported even when the keychain is null or holds no RSA key, in which case
        // the key is null; only onError reports false, passing the exception.
        this.task.callback.onComplete(true, keyResult, null);
    }
    
    @Override
    public final void onError(final Throwable exception) {
        this.task.callback.onComplete(false, null, exception);
    }
}

/*
 * Handles the result of a public key upload for PrivateChatManager. On success it stores the
 * creation time of the first returned key, notifies listeners with code 3, clears the pending flag
 * and detaches any reconnection listener. On error it clears the pending flag. Then, if a creation
 * time is already held, it notifies listeners; if not, it waits for the connection to return and
 * then runs key set-up again.
 */
package unnamed;

import android.os.Message;

final class KeyResponseCallback implements OperationCallback {
	final PrivateChatManager manager;

	KeyResponseCallback(PrivateChatManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onSuccess(AbstractReceiveOperation operationResponse) {
		PublicKeychain keychain = ((PublicKeyChainUpdate) operationResponse).getPublicKeyChain();
		// Only the first key the iterator returns is read. A missing key or a non-positive
		// creation time stores nothing, but the pending state below is still cleared.
		if (keychain != null && keychain.keys != null && !keychain.keys.isEmpty()) do {
			GroupResult result = (GroupResult) keychain.keys.iterator().next();
			if (result != null && result.createdTime > 0L) {
				GeneralKeyValueDao.putLong(GeneralKey.PRIVATE_CHAT_PUBLIC_KEY_CTIME, result.createdTime);
				manager.keyTime.set(result.createdTime);
				if (manager.handler != null) {
					manager.handler.sendMessage(Message.obtain(manager.handler, 3, null));
				}
			}
		} while (false);
		manager.keyRequestPending.set(false);
		if (manager.connectionObserver != null && manager.connectionListener != null) {
			manager.connectionObserver.removeListener(manager.connectionListener);
		}
		manager.connectionListener = null;
		manager.connectionObserver = null;
	}

	@Override
	public final void onError(AbstractReceiveOperation operationResponse, Throwable error) {
		manager.keyRequestPending.set(false);
		if (PrivateChatManager.isApiFeatureRestricted(error)) {
			Localization.getInstance().getHiddenChatSettings();
		}
		// With a creation time already held, listeners get code 3 just as on success.
		if (manager.keyTime.get() > 0L) {
			if (manager.handler != null) {
				manager.handler.sendMessage(Message.obtain(manager.handler, 3, null));
			}
		} else {
			// retry the key upload once the connection is back
			if (manager.connectionObserver == null) {
				manager.connectionObserver = ConnectionManager.getInstance().getObserver();
			}
			if (manager.connectionListener == null) {
				manager.connectionListener = new ConnectionStateCallback(this);
			}
			manager.connectionObserver.addListener(manager.connectionListener);
		}
	}
}

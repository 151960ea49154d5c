/*
 * Routes the outcome of the public-key registration call back to its request: success stores the
 * returned key and then notifies.
 */
package unnamed;

final class RegisterE2eePublicKeyCallback implements Callback2 {
    final RegisterE2eePublicKeyRequest request;

    RegisterE2eePublicKeyCallback(RegisterE2eePublicKeyRequest request) {
        this.request = request;
    }

    @Override
    public final void onSuccess(Object result) {
        E2EEPublicKey keyRecord = (E2EEPublicKey) result;
        request.storeKey(keyRecord);
        request.notifyCallback();
    }

    @Override
    public final void onError(Throwable error) {
        // getAndSet claims the request's one-time flag, so the stored key is cleared only when no
        // earlier storeKey or onError has claimed it; the reload and the error report run either
        // way.
        if (!request.handled.getAndSet(true)) {
            E2eeKeyManager.getInstance();
            E2eeKeyManager.clearStoredKey();
        }
        try {
            E2eeKeyManager.getInstance().loadCurrentKey();
        } catch (Exception e) {
        }
        request.notifyError(error);
    }
}

/*
 * Second step after user-id registration: saves the fetched profile's user id through the request
 * and notifies success. A failed fetch reports the error and then refreshes the account session.
 */
package unnamed;

final class RegisterUserIdFetchCallback implements Callback2 {
    final RegisterUserIdCallback parent;

    RegisterUserIdFetchCallback(RegisterUserIdCallback callback) {
        this.parent = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        Profile2 profile = (Profile2) result;
        parent.request.saveUserId(profile);
        parent.request.notifyCallback();
    }

    @Override
    public final void onError(Throwable error) {
        parent.request.notifyError(error);
        RegisterUserIdRequest.afterFailure();
    }
}

/*
 * Handles the user-id registration result: success starts a profile fetch through
 * RegisterUserIdFetchCallback, which completes the request, and an error is reported to the
 * request directly.
 */
package unnamed;

final class RegisterUserIdCallback implements Callback2 {
    final RegisterUserIdRequest request;

    RegisterUserIdCallback(RegisterUserIdRequest request) {
        this.request = request;
    }

    @Override
    public final void onSuccess(Object result) {
        ServiceLocator.getNormal().getProfileAsync(new RegisterUserIdFetchCallback(this));
    }

    @Override
    public final void onError(Throwable error) {
        request.notifyError(error);
    }
}

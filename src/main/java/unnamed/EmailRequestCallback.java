/*
 * Handles the server reply to a resend. It stores the request time and the new verifier, leaving
 * the saved email, type and target untouched, and then posts the confirmation to the main thread.
 * Errors are posted as received.
 */
package unnamed;

final class EmailRequestCallback implements Callback2
{
    final EmailVerifier verifier;
    final MainThreadCallback callback;

    EmailRequestCallback(EmailVerifier verifier, MainThreadCallback callback)
    {
        this.verifier = verifier;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result)
    {
        EmailConfirmation confirmation = (EmailConfirmation) result;
        PrefStoreRegistry.openPrefs(PrefStoreName.EMAIL_REGISTRAION).edit().putLong("last_request_time", System.currentTimeMillis()).putString("last_request_verifier", confirmation.verifier).commit();
        if (callback != null)
        {
            callback.postResult(confirmation);
        }
    }

    @Override
    public final void onError(Throwable throwable)
    {
        if (callback != null)
        {
            callback.postError(throwable);
        }
    }
}

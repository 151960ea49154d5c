/*
 * Records a successful email confirmation request in the email-registration preferences. It keeps
 * the time, the requested address, the verifier, the confirm type code and the target email, which
 * the later confirm, resend and timeout steps read. It then posts the confirmation to the main
 * thread. Errors are posted unchanged.
 */
package unnamed;

final class SaveRequestCallback implements Callback2
{
    private final String email;
    private final MainThreadCallback<EmailConfirmation> callback;

    @Override
    public final void onSuccess(Object result)
    {
        final EmailConfirmation confirmation = (EmailConfirmation) result;
        PrefStoreRegistry.openPrefs(PrefStoreName.EMAIL_REGISTRAION).edit().putLong("last_request_time", System.currentTimeMillis()).putString("last_request_email", email).putString("last_request_verifier", confirmation.verifier).putInt("last_request_confirm_type", confirmation.emailConfirmationType.getValue()).putString("last_request_target_email", confirmation.targetEmail).commit();
        if (callback != null)
        {
            callback.postResult(confirmation);
        }
    }

    public SaveRequestCallback(String email, MainThreadCallback<EmailConfirmation> callback)
    {
        this.email = email;
        this.callback = callback;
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

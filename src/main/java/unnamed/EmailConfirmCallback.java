/*
 * Completes an email confirmation once the server accepts it. It reads the address saved by the
 * last request, clears the whole email-registration store, and records that address as the
 * identity identifier with the confirmation status set to DONE. It then posts confirmed and
 * registration-changed events and reports a null result on the main thread. Errors reach the
 * callback unchanged.
 */
package unnamed;

import android.content.SharedPreferences;

import jp.quatenex.line.androig.ApplicationHolder;

final class EmailConfirmCallback implements Callback2
{
    final EmailVerifier verifier;
    final MainThreadCallback callback;

    EmailConfirmCallback(EmailVerifier verifier, MainThreadCallback callback)
    {
        this.verifier = verifier;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result)
    {
        SharedPreferences preferences = PrefStoreRegistry.openPrefs(PrefStoreName.EMAIL_REGISTRAION);
        // Must be read before the clear below empties the store; it is null if no request was
        // saved.
        String email = preferences.getString("last_request_email", null);
        preferences.edit().clear().commit();
        GeneralKeyValueCache.setString(GeneralKey.IDENTITY_IDENTIFIER, email);
        GeneralKeyValueCache.setInt(GeneralKey.EMAIL_CONFIRMATION_STATUS, ProcessingStatus.DONE.getValue());
        ApplicationHolder.getApplication().getEventBus().post(new EmailConfirmedEvent());
        ApplicationHolder.getApplication().getEventBus().post(new EmailRegistrationChangedEvent());
        if (callback != null)
        {
            callback.postResult(null);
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

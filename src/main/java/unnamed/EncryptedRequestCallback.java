/*
 * Second step of the encrypted request. Given the server's RSA key, it packs the session key,
 * email and password into one string, encrypts it, and sends the confirmation request with the key
 * name. The reply is handed to SaveRequestCallback. A failure to get the key is wrapped in
 * EmailRegistrationException.
 */
package unnamed;

final class EncryptedRequestCallback implements Callback2
{
    final EmailVerifier verifier;
    final String email;
    final String password;
    final boolean gdprAccepted;
    final ChatServiceAsync base;
    final MainThreadCallback callback;

    EncryptedRequestCallback(EmailVerifier verifier, String email, String password, boolean gdprAccepted, ChatServiceAsync base, MainThreadCallback callback)
    {
        this.verifier = verifier;
        this.email = email;
        this.password = password;
        this.gdprAccepted = gdprAccepted;
        this.base = base;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result)
    {
        RsaKeyInfo keyInfo = (RsaKeyInfo) result;
        RsaEncryptor cipher = new RsaEncryptor(keyInfo.evalue, keyInfo.nvalue);
        StringBuilder builder = new StringBuilder();
        String encrypted = cipher.encrypt(builder.append((char) keyInfo.sessionKey.length()).append(keyInfo.sessionKey).append((char) email.length()).append(email).append((char) password.length()).append(password).toString());
        EmailInfo emailInfo = new EmailInfo(true, keyInfo.keynm, encrypted, gdprAccepted);
        base.requestEmailConfirmation(emailInfo, new SaveRequestCallback(email, callback));
    }

    @Override
    public final void onError(Throwable throwable)
    {
        if (callback != null)
        {
            callback.postError(new EmailRegistrationException(throwable));
        }
    }
}

/*
 * Verifies an identity credential with the registration service and blocks until the asynchronous
 * answer arrives. doWork signs the identifier and secret with the provider's identity info, sends
 * them with a random request id and a VerifyIdentityCallback, then waits on a one-count latch. The
 * callback either writes the result into the session or fills a one-slot error array, which doWork
 * rethrows once the latch opens.
 */
package unnamed;

import android.app.ProgressDialog;

import java.util.concurrent.CountDownLatch;

import jp.quatenex.line.androig.activity.registration.RegistrationSession;

public final class VerifyIdentityCredentialWithResultTask extends RegistrationTask
{
    private final CredentialInfo provider;
    /**
     * Package-visible so VerifyIdentityCallback can store them in the session.
     */
    final String identifier;
    final String secret;

    public VerifyIdentityCredentialWithResultTask(ProgressDialog progressDialog, RegistrationSession registration, CredentialInfo provider, String identifier, String secret, RegistrationCompleteListener completionListener, RegistrationErrorListener errorListener)
    {
        super(progressDialog, registration, completionListener, errorListener);
        this.provider = provider;
        this.identifier = identifier;
        this.secret = secret;
    }

    @Override
    protected final String getTaskName() {
        return "VerifyIdentityCredentialWithResultTask";
    }

    @Override
    protected final void doWork()
    {
        try
        {
            IdentityInfo identityInfo = IdentityHelper.getInfo(provider);
            String name = identityInfo.getName();
            String signature = IdentityHelper.buildSecret(identityInfo, identifier, secret);

            CredentialInfo region;
            // NAVER_KR maps to itself, and any other provider becomes the default provider
            // constant; the signature above still uses the original provider's identity info.
            switch (provider) {
                case NAVER_KR:
                    region = CredentialInfo.NAVER_KR;
                    break;
                default:
                    region = CredentialInfo.LINE;
            }
            IdentityCredentialData credential = new IdentityCredentialData(region, name, signature);

            ChatServiceAsync service = ServiceLocator.getRegistration();

            // The same random id goes to the server and into the session as the input PIN.
            String requestId = java.util.UUID.randomUUID().toString();
            CountDownLatch latch = new CountDownLatch(1);
            // Shared with the callback: the latch signals completion and the array carries its
            // error back to this thread.
            Exception[] error = new Exception[1];

            service.verifyIdentityCredentialWithResult(credential, requestId, new VerifyIdentityCallback(this, region, requestId, latch, error));
            try
            {
                // Waits with no time limit until the callback counts down.
                latch.await();
            }
            catch (InterruptedException e)
            {
                // Interruption is wrapped in a RuntimeException, so it reaches the caller through
                // the catch block below.
                throw new RuntimeException(e);
            }

            if (error[0] != null) {
                // Rethrows the callback's error as is; with no error, doWork returns normally.
                throw error[0];
            }
        }
        catch (Throwable thrown)
        {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Declaring a RuntimeException return lets doWork write throw sneakyThrow(...), which ends
        // the path for the compiler.
        throw (T) thrown;
    }
}

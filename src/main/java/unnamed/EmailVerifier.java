/*
 * Singleton that drives email registration. It starts a request, either RSA-encrypted through
 * EncryptedRequestCallback or plain through requestVerifier, and it resends a PIN and confirms it.
 * Each step is an async service call whose callback stores or clears request state in the
 * email-registration preferences, which the static getters read back. scheduleTimeout runs
 * SessionExpiryTask after five minutes on a shared executor. That task reports to the registered
 * callback or shows a notification, reading callback under the same lock that setCallback and
 * clearCallback take.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import jp.quatenex.line.androig.util.ThreadPools;

public class EmailVerifier
{
    /**
     * Shared with SessionExpiryTask so that setting, clearing and reading callback do not
     * interleave.
     */
    final Lock lock;
    MainThreadCallback<Void> callback;
    private ScheduledExecutorService executor;
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile EmailVerifier instance;
    private ScheduledFuture<?> timeoutFuture;
    private boolean waiting;

    private EmailVerifier()
    {
        lock = new ReentrantLock();
        executor = ThreadPools.getScheduledExecutor();
    }

    public static final EmailVerifier getInstance()
    {
        if (instance == null)
        {
            synchronized (EmailVerifier.class)
            {
                if (instance == null)
                {
                    instance = new EmailVerifier();
                }
            }
        }
        return instance;
    }

    public final boolean isWaiting()
    {
        return waiting;
    }

    public final void setWaiting(boolean waiting)
    {
        this.waiting = waiting;
    }

    public static String getLastRequestEmail()
    {
        return PrefStoreRegistry.openPrefs(PrefStoreName.EMAIL_REGISTRAION).getString("last_request_email", null);
    }

    public static String getLastRequestVerifier()
    {
        return PrefStoreRegistry.openPrefs(PrefStoreName.EMAIL_REGISTRAION).getString("last_request_verifier", null);
    }

    public static String getLastRequestTargetEmail()
    {
        return PrefStoreRegistry.openPrefs(PrefStoreName.EMAIL_REGISTRAION).getString("last_request_target_email", null);
    }

    public static EmailSendMode getLastRequestConfirmType()
    {
        // Only a value equal to CLIENT_SIDE_EMAIL's yields that mode; every other value, including
        // the 0 default for a missing key when it differs, yields SERVER_SIDE_EMAIL.
        int emailSendMode = PrefStoreRegistry.openPrefs(PrefStoreName.EMAIL_REGISTRAION).getInt("last_request_confirm_type", 0);
        if (emailSendMode == EmailSendMode.CLIENT_SIDE_EMAIL.getValue())
            return EmailSendMode.CLIENT_SIDE_EMAIL;
        else
            return EmailSendMode.SERVER_SIDE_EMAIL;
    }

    public static void clearLastRequest()
    {
        // Removes every key in the store, not only the last_request ones.
        PrefStoreRegistry.openPrefs(PrefStoreName.EMAIL_REGISTRAION).edit().clear().commit();
    }

    /**
     * Works in two steps: it fetches an RSA key first, then EncryptedRequestCallback encrypts the
     * credentials and sends the confirmation request.
     */
    public final void sendEncryptedRequest(String email, String password, boolean gdprAccepted, MainThreadCallback<EmailConfirmation> callback)
    {
        final ChatServiceAsync base = ServiceLocator.getNormal();
        Callback2 keyCallback = new EncryptedRequestCallback(this, email, password, gdprAccepted, base, callback);
        base.getRSAKeyInfo(CredentialInfo.LINE, keyCallback);
    }

    public static void requestVerifier(String email, boolean gdprAccepted, MainThreadCallback<EmailConfirmation> callback)
    {
        final ChatServiceAsync base = ServiceLocator.getNormal();
        // Unencrypted variant: the address is sent as it is, with no key name or password.
        // SaveRequestCallback also keeps it locally.
        EmailInfo emailIn = new EmailInfo(false, email, null, gdprAccepted);
        Callback2 saveCallback = new SaveRequestCallback(email, callback);
        base.requestEmailConfirmation(emailIn, saveCallback);
    }

    /**
     * On success, EmailConfirmCallback clears the stored request and marks the status DONE.
     */
    public final void confirmEmail(String pin, String request, MainThreadCallback<Void> callback)
    {
        final ChatServiceAsync base = ServiceLocator.getNormal();
        Callback2 confirmCallback = new EmailConfirmCallback(this, callback);
        base.confirmEmail(pin, request, confirmCallback);
    }

    /**
     * The value is passed to resendEmailConfirmation, and the reply only refreshes the stored
     * verifier and time.
     */
    public final void requestEmailPin(String pin, MainThreadCallback<EmailConfirmation> callback)
    {
        final ChatServiceAsync base = ServiceLocator.getNormal();
        Callback2 requestCallback = new EmailRequestCallback(this, callback);
        base.resendEmailConfirmation(pin, requestCallback);
    }

    public final void setCallback(MainThreadCallback<Void> callback)
    {
        lock.lock();
        this.callback = callback;
        lock.unlock();
        return;
    }

    public final void clearCallback()
    {
        lock.lock();
        callback = null;
        lock.unlock();
        return;
    }

    public final void cancelTimeout()
    {
        if (timeoutFuture != null)
        {
            // cancel(true) may also interrupt a task that is already running.
            timeoutFuture.cancel(true);
        }
    }

    /**
     * Cancels any pending task first, so a repeated call replaces the timeout; the new task runs
     * 300,000 ms, five minutes, later.
     */
    public final void scheduleTimeout()
    {
        cancelTimeout();
        timeoutFuture = executor.schedule(new SessionExpiryTask(this), 300000L, TimeUnit.MILLISECONDS);
    }
}

/*
 * Timeout job for a pending email confirmation, and it does nothing unless a verifier is stored.
 * It fetches the server's confirmation status and caches it, or removes the cached status when
 * unknown. On DONE it also records the last email as the identity. A registered callback then gets
 * a null result; without one, a notification reports success for DONE or an expired session
 * otherwise. Finally the stored request is cleared.
 */
package unnamed;

import jp.quatenex.line.androig.activity.multidevice.SessionErrorType;
import jp.quatenex.line.androig.activity.multidevice.SessionException;

final class SessionExpiryTask
    implements Runnable
{
    final EmailVerifier manager;

    SessionExpiryTask(EmailVerifier emailverifier)
    {
        manager = emailverifier;
    }

    @Override
    public final void run()
    {
        if (StringUtils.isEmpty(EmailVerifier.getLastRequestVerifier()))
        {
            return;
        }
        ProcessingStatus processingStatus = null;
        try
        {
            processingStatus = ServiceLocator.getNormal().getSettings().emailConfirmationStatus;
        }
        catch (Exception e)
        {
            // the status stays unknown when the lookup fails
        }
        if (processingStatus == null)
        {
            GeneralKeyValueCache.remove(GeneralKey.EMAIL_CONFIRMATION_STATUS);
        }
        else
        {
            GeneralKeyValueCache.setInt(GeneralKey.EMAIL_CONFIRMATION_STATUS, processingStatus.getValue());
            if (processingStatus == ProcessingStatus.DONE)
            {
                GeneralKeyValueCache.setString(GeneralKey.IDENTITY_IDENTIFIER, EmailVerifier.getLastRequestEmail());
            }
        }
        boolean flag;
        try
        {
            // The callback is read under the verifier's lock, so setCallback or clearCallback
            // cannot change it between the check and the post.
            manager.lock.lock();
            if (manager.callback != null)
            {
                manager.callback.postResult(null);
                flag = false;
            }
            else
            {
                flag = true;
            }
        }
        finally
        {
            manager.lock.unlock();
        }
        // A null status, from a failed lookup, also leads to the expired-session notification.
        if (flag)
        {
            if (processingStatus == ProcessingStatus.DONE)
            {
                EmailConfirmNotifier.showConfirmEmailNotification(EmailVerifier.getLastRequestEmail());
            }
            else
            {
                EmailConfirmNotifier.showConfirmEmailErrorNotification(EmailVerifier.getLastRequestEmail(), new SessionException(SessionErrorType.EXPIRED_CLIENT_SIDE_SESSION, "client side session is expired"));
            }
        }
        EmailVerifier.clearLastRequest();
    }
}

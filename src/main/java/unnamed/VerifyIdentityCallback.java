/*
 * Receives the asynchronous result of the credential check started by
 * VerifyIdentityCredentialWithResultTask and releases that task's waiting thread. On success it
 * fills the task's registration session with the region, identifier, secret, request id and
 * returned profile, sets the migration flag from the returned SNS types, and saves. On error it
 * puts the exception in the shared one-slot array. Both paths count the shared latch down in a
 * finally block, so the waiting doWork is released even when saving throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

final class VerifyIdentityCallback implements Callback2
{
    final VerifyIdentityCredentialWithResultTask task;
    final CredentialInfo region;
    final String requestId;
    final CountDownLatch latch;
    final Exception[] errorHolder;

    VerifyIdentityCallback(VerifyIdentityCredentialWithResultTask task, CredentialInfo region, String requestId, CountDownLatch latch, Exception[] errorHolder)
    {
        this.task = task;
        this.region = region;
        this.requestId = requestId;
        this.latch = latch;
        this.errorHolder = errorHolder;
    }

    @Override
    public final void onSuccess(Object arg)
    {
        IdentityVerificationResult result = (IdentityVerificationResult)arg;
        try
        {
            task.registration.setPinPolicy(region);
            task.registration.setPin(task.identifier);
            task.registration.setMigrationCode(task.secret);
            task.registration.setAgreed(true);
            task.registration.setInputPin(requestId);
            task.registration.setProfile(result.profile);

            // A null SNS type list counts as zero, which marks migration as not done.
            int snsAccountCountInAccount = result.snsIdTypes != null ? result.snsIdTypes.size() : 0;
            if (snsAccountCountInAccount > 0)
            {
                task.registration.setMigrationDone(true);

                if (result.snsIdTypes != null) {
                    Iterator<SnsIdType> i = result.snsIdTypes.iterator();
                    while (i.hasNext()) {
                        SnsIdType snsIdType = (SnsIdType) i.next();
                        // The first FEIXIN, RENREN or SINA entry sets the country code to "CN" and
                        // ends the scan; for example, [FACEBOOK, SINA] gives "CN", while
                        // [FACEBOOK] leaves the country unchanged.
                        if ((snsIdType == SnsIdType.FEIXIN) || (snsIdType == SnsIdType.RENREN) || (snsIdType == SnsIdType.SINA)) {
                            task.registration.setCountryCode("CN");
                            break;
                        }
                    }
                }
            }
            else {
                task.registration.setMigrationDone(false);
            }

            task.registration.saveToDb();
        }
        finally {
            latch.countDown();
        }
    }

    @Override
    public final void onError(Throwable arg)
    {
        try
        {
            // Throwables that are not Exceptions are wrapped in a RuntimeException so they fit the
            // Exception slot that doWork rethrows.
            if ((arg instanceof Exception))
                errorHolder[0] = ((Exception)arg);
            else {
                errorHolder[0] = new RuntimeException(arg);
            }
        }
        finally {
            latch.countDown();
        }
    }
}

/*
 * Receives the result of ContactSyncJob's channel-id fetch and hands it to a ContactListApplier on
 * the shared thread pool.
 */
package unnamed;

import jp.quatenex.line.androig.util.ThreadPools;

final class ContactSyncCallback implements Callback
{
    final ContactSyncJob job;

    ContactSyncCallback(final ContactSyncJob job)
    {
        this.job = job;
    }

    @Override
    public final void onSuccess(final Object result)
    {
        ThreadPools.execute(new ContactListApplier(this, result));
    }

    @Override
    public final void onError(final Exception x)
    {
    }
}

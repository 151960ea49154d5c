/*
 * Runnable that LineRemoteAccessImpl.onResume posts so that the provider's refresh call runs on
 * the main thread.
 */
package jp.quatenex.line.androig.common.access.remote;

import jp.quatenex.line.androig.common.access.AccessFacade;

final class ResumeTask implements Runnable
{
    final LineRemoteAccessImpl owner;

    ResumeTask(LineRemoteAccessImpl impl)
    {
        owner = impl;
    }

    @Override
    public final void run()
    {
        AccessFacade.getProvider().refresh();
    }
}

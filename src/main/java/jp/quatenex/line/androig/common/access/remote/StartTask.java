/*
 * Runnable that LineRemoteAccessImpl.start posts so that the provider's isEnabled call runs on the
 * main thread.
 */
package jp.quatenex.line.androig.common.access.remote;

import jp.quatenex.line.androig.common.access.AccessFacade;

final class StartTask implements Runnable
{
    final LineRemoteAccessImpl owner;

    StartTask(LineRemoteAccessImpl impl)
    {
        owner = impl;
    }

    @Override
    public final void run()
    {
        AccessFacade.getProvider().isEnabled();
    }
}

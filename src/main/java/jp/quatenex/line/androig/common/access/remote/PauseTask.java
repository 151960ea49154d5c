/*
 * Runnable that LineRemoteAccessImpl.onPause posts so that the provider's isAvailable call runs on
 * the main thread.
 */
package jp.quatenex.line.androig.common.access.remote;

import jp.quatenex.line.androig.common.access.AccessFacade;

final class PauseTask implements Runnable
{
    final LineRemoteAccessImpl owner;

    PauseTask(LineRemoteAccessImpl impl)
    {
        owner = impl;
    }

    @Override
    public final void run()
    {
        AccessFacade.getProvider().isAvailable();
    }
}

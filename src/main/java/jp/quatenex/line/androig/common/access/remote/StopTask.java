/*
 * Runnable that LineRemoteAccessImpl.stop posts so that the provider's getImageSize call runs on
 * the main thread.
 */
package jp.quatenex.line.androig.common.access.remote;

import jp.quatenex.line.androig.common.access.AccessFacade;

final class StopTask implements Runnable
{
    final LineRemoteAccessImpl owner;

    StopTask(LineRemoteAccessImpl impl)
    {
        owner = impl;
    }

    @Override
    public final void run()
    {
        AccessFacade.getProvider().getImageSize();
    }
}

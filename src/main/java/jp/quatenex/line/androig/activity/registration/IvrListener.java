/*
 * Listens for IVR session events. Once the session reports a connection, it submits the number
 * held by the shared PinRegistrationRunnable with the auto flag false.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.IvrSession;
import unnamed.IvrStateListener;

final class IvrListener
    implements IvrStateListener
{
    final PinRegistrationRunnable runner;

    IvrListener(PinRegistrationRunnable pinregistrationrunnable)
    {
        super();
        runner = pinregistrationrunnable;
    }

    @Override
    public final void onConnected(IvrSession ivrsession)
    {
        runner.activity.submitPin(runner.number, false, "IVR R onCo");
    }

    @Override
    public final void onStateChanged(IvrSession ivrsession)
    {
        // State changes that arrive while the session is still unconnected are ignored. Each path
        // passes its own source tag to submitPin.
        if(ivrsession.isConnected())
            runner.activity.submitPin(runner.number, false, "IVR R onCh");
    }
}

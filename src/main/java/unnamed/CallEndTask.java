/*
 * Background teardown for an ended call: releases the handler's call, passes the termination bytes
 * to ServiceLocator2, then stops the call service.
 */
package unnamed;

final class CallEndTask implements Runnable
{
    final CallEventHandler owner;
    final byte[] data;
    
    CallEndTask(final CallEventHandler owner, final byte[] data) {
        this.owner = owner;
        this.data = data;
    }
    
    @Override
    public final void run() {
        owner.controller.releaseCall();
        ServiceLocator2.handleTermination(data);
        ServiceLocator2.stopCallService();
    }
}

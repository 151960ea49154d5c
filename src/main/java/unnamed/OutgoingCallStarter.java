/*
 * Posted by onStatusRequestToken: it records the connect time and then has the controller place
 * the outgoing call.
 */
package unnamed;

final class OutgoingCallStarter implements Runnable {
    final FreeCallController2 controller;

    OutgoingCallStarter(FreeCallController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        VoipCallManager.getInstance().updateConnectTime();
        controller.makeOutgoingCall();
    }
}

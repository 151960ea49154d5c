/*
 * Turns network-change notifications into the activity's event flow by calling onEvent with
 * STATUS_NETWORK_CHANGED and no argument. The switch there has no case for that status, so it only
 * goes to the fragment currently shown.
 */
package jp.quatenex.line.androig.freecall;

import unnamed.VoipStatus;

final class NetworkChangeListener implements NetworkStateListener {
    final FreeCallActivity activity;

    NetworkChangeListener(FreeCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNetworkChanged() {
        activity.onEvent(VoipStatus.STATUS_NETWORK_CHANGED, null);
    }
}

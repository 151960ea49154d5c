/*
 * Supplies the foreground conditions for LineApplication. It is eligible only while no push dialog
 * is showing, and it is blocking while a VoIP call is in progress.
 */
package jp.quatenex.line.androig;

import jp.quatenex.line.androig.activity.pushdialog.PushState;
import jp.quatenex.line.androig.common.ForegroundCondition;

import unnamed.VoipInfo;

final class ApplicationHooks implements ForegroundCondition {

    final LineApplication application;

    ApplicationHooks(LineApplication application) {
        this.application = application;
    }

    @Override
    public boolean isEligible() {
        return !PushState.isShowing();
    }

    @Override
    public boolean isBlocking() {
        return VoipInfo.isOnCalling();
    }
}

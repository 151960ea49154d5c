package jp.quatenex.line.androig.upgrade.task;

import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.service.push.PushManager;
import jp.quatenex.line.androig.service.push.PushTokenScheduler;

/**
 * The last step of every upgrade to a new version code: push tokens are tied to the app version,
 * so the stored ones are dropped and the device registers for pushes again.
 */
public final class VersionChangeTask extends UpgradeStep {

    public VersionChangeTask() {
        super("code " + LineApplication.getVersionCode());
    }

    @Override
    public void complete() {
        super.complete();
        PushTokenScheduler.clearTokens();
        PushManager.register(null);
    }
}

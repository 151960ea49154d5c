/*
 * Prepares start-up logging. It may first copy all assets through DexLoader, then reads the
 * signed-in profile's birthday, loads FeatureFlags, initializes NeloLogger and retries pending
 * reports.
 */
package jp.quatenex.line.androig;

import jp.quatenex.line.androig.model.Profile;

import unnamed.AccountSession;
import unnamed.AppPhase;
import unnamed.DexLoader;
import unnamed.NeloLogger;
import unnamed.StringUtils;

final class ApplicationStartTask implements Runnable {

    final LineApplication application;

    final boolean initialize;

    ApplicationStartTask(LineApplication application, boolean initialize) {
        this.application = application;
        this.initialize = initialize;
    }

    @Override
    public void run() {
        // Assets are copied only when the task was constructed with initialize set to true.
        if (initialize) {
            DexLoader.getInstance().copyAllAssets(this.application);
        }

        LineApplication app = ApplicationHolder.getApplication();
        Profile profile = AccountSession.getProfile();

        String birthDayStr = null;
        if (profile != null && StringUtils.isNotEmpty(profile.getBirthday())) {
            birthDayStr = profile.getBirthday();
        }

        // The phase is read before FeatureFlags.load() runs, so NeloLogger receives the value held
        // before loading.
        final AppPhase phase = FeatureFlags.phase;
        FeatureFlags.load();

        NeloLogger.initialize(app, birthDayStr, phase);
        NeloLogger.retryPendingReports(app);
    }
}

/*
 * Runs the resume path when the app returns to the foreground. It resets the network bar state,
 * notifies the fetch scheduler, starts the service controller, cleans old files and sends watch
 * event 4. It also re-registers push, runs the background task with true, starts LineService,
 * informs the keep-share handler and runs startup tasks.
 */
package jp.quatenex.line.androig;

import jp.quatenex.line.androig.access.remote.LineAccessServiceForWatch;
import jp.quatenex.line.androig.activity.StartupRouter;
import jp.quatenex.line.androig.common.access.keep.KeepShareManager;
import jp.quatenex.line.androig.service.LineService;
import jp.quatenex.line.androig.service.ServiceController;
import jp.quatenex.line.androig.service.push.PushManager;

import unnamed.AppVersionStore;
import unnamed.DbChangeTracker;
import unnamed.FetchScheduler;
import unnamed.NetworkStatusBar;
import unnamed.ResumeHandler;
import unnamed.StringUtils;

final class ResumeTask implements Runnable {

    final LineApplication application;

    ResumeTask(LineApplication application) {
        this.application = application;
    }

    @Override
    public void run() {

        NetworkStatusBar.resetDismissedFlag();
        FetchScheduler.scheduleFromConfig().onForeground();

        ServiceController.getInstance().start();
        DbChangeTracker.getInstance().reset();

        // A null or empty referrer leaves the stored main tab ID unchanged.
        if (StringUtils.isNotEmpty(application.referrer)) {
            AppVersionStore.setMainTabId(application.referrer);
        }

        LineApplication.cleanOldFiles();

        ResumeHandler.getInstance().onResume();

        LineAccessServiceForWatch.sendEvent(application, 4);
        PushManager.getInstance().register(application, true);

        ApplicationHolder.getApplication().runBackgroundTask(true);

        LineService.start(application);
        KeepShareManager.getHandler().onForeground();

        StartupRouter.runStartupTasks(true);
    }
}

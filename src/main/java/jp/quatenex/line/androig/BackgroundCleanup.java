/*
 * Reacts to the app moving to the background. It notifies the fetch scheduler and calls
 * onSendResult(false) when AutoResendManager is enabled. It then triggers an immediate job fetch
 * and sends watch event 3; ResumeTask sends 4 on resume. Finally it schedules a search index
 * update and informs the keep-share handler.
 */
package jp.quatenex.line.androig;

import jp.quatenex.line.androig.access.remote.LineAccessServiceForWatch;
import jp.quatenex.line.androig.common.access.keep.KeepShareManager;

import unnamed.AutoResendManager;
import unnamed.FetchScheduler;
import unnamed.JobScheduler;
import unnamed.SearchIndexer;

final class BackgroundCleanup implements Runnable {

    final LineApplication application;

    BackgroundCleanup(LineApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        FetchScheduler.scheduleFromConfig().onBackgroundTransition();
        if (AutoResendManager.isEnabled()) {
            AutoResendManager.getInstance().onSendResult(false);
        }
        JobScheduler.getInstance().triggerFetchNow();
        LineAccessServiceForWatch.sendEvent(application, 3);
        SearchIndexer.getInstance().scheduleUpdate();
        KeepShareManager.getHandler().onBackground();
    }
}

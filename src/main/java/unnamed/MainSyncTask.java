/*
 * Force-sync task that uses one id and an action and, by report type, uploads the profile or
 * settings, re-registers push, stores the latest operation revision, or syncs the address book.
 * Types that the switch does not match do nothing, and execute always returns null.
 */
package unnamed;

import jp.quatenex.line.androig.service.push.PushManager;

public class MainSyncTask extends BaseTask {
    static final String TAG = MainSyncTask.class.getSimpleName();
    private final long id;
    private final ReportType target;
    private final SyncAction syncOption;

    public MainSyncTask(long id, ReportType target, SyncAction syncOption) {
        this(id, target, syncOption, (byte) 0);
    }

    private MainSyncTask(long id, ReportType target, SyncAction syncOption, byte unused) {
        super(-1, SyncType.FORCE_SYNC);
        this.id = id;
        this.target = target;
        this.syncOption = syncOption;
    }

    @Override
    public final Object execute() {
        UserSettingsUploader.getInstance();
        switch (this.target) {
            case PROFILE:
                UserSettingsUploader.uploadProfile(this.id);
                break;
            case SETTINGS:
                UserSettingsUploader.uploadUserSettings(this.id);
                // Localization is requested again only for ADD (wire value 1).
                if (this.syncOption == SyncAction.ADD) {
                    Localization.requestLocalization(true);
                    break;
                }
                break;
            case NOTIFICATION:
                PushManager.getInstance().register(null, true);
                break;
            case OPS: {
                // The revision is written to the database first. The in-memory tracker is updated
                // only when long polling is on, so with polling off only the stored value changes.
                long revision = ServiceLocator.getNormal().getLastOpRevision();
                OpRevisionTracker.getInstance().setOpRevision(DatabaseManager.getWritableDatabase2(DbType.MAIN), revision, true);
                if (FetchOpPoller.getInstance().longPollingEnabled) {
                    OpRevisionTracker.getInstance().setRevision(revision, true);
                    break;
                }
                break;
            }
            case ADDRESS_BOOK:
                // NoOpCallback ignores the result, so a failed address book sync does not fail
                // this task.
                AddressBookSyncManager.getInstance().sync(new NoOpCallback());
                break;
        }
        return null;
    }
}

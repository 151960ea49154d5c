/*
 * Starts a forced sync when both the category (param1) and the action type (param3) are present.
 * Otherwise it only logs a warning, and it returns true either way.
 */
package unnamed;

public final class ForceSyncHandler extends AbstractReceiveOperation {
    public ForceSyncHandler() {
        super(RequestType3.NOTIFIED_FORCE_SYNC);
    }

    @Override
    protected final boolean process(Operation operation) {
        long revision = operation.revision;
        String syncCategory = operation.param1;
        String syncDesc1 = operation.param2;
        String syncActionType = operation.param3;

        if (StringUtils.isEmpty(syncCategory)) {
            AsyncLogger.warn(operation, "syncCategory(param1) is null");
        } else if (StringUtils.isEmpty(syncActionType)) {
            AsyncLogger.warn(operation, "syncActionType(param3) is null");
        } else {
            // Integer.parseInt throws on non-numeric codes. param2 is passed through without a
            // check and may be empty.
            ReportType category = ReportType.fromCode(Integer.parseInt(syncCategory));
            SyncAction actionType = SyncAction.fromCode(Integer.parseInt(syncActionType));
            PermanentTaskManager.getInstance().startForceSync(revision, category, syncDesc1, actionType);
        }

        return true;
    }
}

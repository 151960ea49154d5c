/*
 * Builds a SticonSyncAllPackageTask for each SyncAllRequest; an argument of any other type fails
 * the cast.
 */
package unnamed;

final class SticonSyncAllPackageTaskFactory
        implements TaskFactory {
    @Override
    public final ListenableProgressTask createTask(Object paramObject) {
        return new SticonSyncAllPackageTask((SyncAllRequest) paramObject);
    }
}

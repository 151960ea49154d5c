/*
 * Backs SticonInstallOrUpdateTask.FACTORY by creating one install-or-update task per
 * StickerResourceRequest.
 */
package unnamed;

final class SticonInstallOrUpdateTaskFactory implements TaskFactory<StickerResourceRequest, Void>
{
    @Override
    public final ListenableProgressTask createTask(StickerResourceRequest request)
    {
        return new SticonInstallOrUpdateTask(request);
    }
}

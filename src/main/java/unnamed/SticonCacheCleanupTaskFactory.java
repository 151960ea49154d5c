/*
 * Backs SticonCacheCleanupTask.FACTORY by turning each StickerResourceRequest into a new cleanup
 * task.
 */
package unnamed;

final class SticonCacheCleanupTaskFactory implements TaskFactory<StickerResourceRequest, Void>
{
    @Override
    public final ListenableProgressTask createTask(StickerResourceRequest request)
    {
        return new SticonCacheCleanupTask(request);
    }
}

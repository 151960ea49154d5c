/*
 * Deletes the cached directories of a sticon package whose version is older than the requested
 * one. The factory builds the task from a StickerResourceRequest. compute passes the request's
 * package id and version to cleanupPackageDirs and returns null.
 */
package unnamed;

import java.io.File;

import jp.quatenex.line.androig.common.util.io.FileCopier;

public final class SticonCacheCleanupTask extends ListenableProgressTask
{
    public static final TaskFactory<StickerResourceRequest, Void> FACTORY = new SticonCacheCleanupTaskFactory();

    @Override
    protected final Object compute(Object dummy)
    {
        StickerResourceRequest request = (StickerResourceRequest) dummy;
        cleanupPackageDirs(request.packageId, request.packageVer);
        return null;
    }

    @Override
    protected final void onCancelled(boolean stop)
    {
    }

    SticonCacheCleanupTask(StickerResourceRequest request)
    {
        super(request);
    }

    /**
     * Only names that parse to a positive version below currentVersion are deleted. For example,
     * with currentVersion 5, a directory parsed as 3 is removed, while 5 and 0 are kept.
     */
    private static void cleanupPackageDirs(int packageId, int currentVersion)
    {
        for (File sticker : ProductFileManager.listStickerDirs(packageId, currentVersion)) {
            if (sticker == null) {
                continue;
            }
            int version = ProductFileManager.parseStickerId(sticker.getName());
            if (version > 0 && version < currentVersion) {
                FileCopier.delete(sticker, null, true);
            }
        }
    }
}

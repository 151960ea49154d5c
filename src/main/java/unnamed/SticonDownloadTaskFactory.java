/*
 * Backs SticonDownloadTask.FACTORY by creating one download task per StickerResourceRequest.
 */
package unnamed;

import java.io.File;

final class SticonDownloadTaskFactory implements TaskFactory<StickerResourceRequest, File>
{
    @Override
    public final ListenableProgressTask createTask(StickerResourceRequest request)
    {
        return new SticonDownloadTask(request);
    }
}

/*
 * Backs SticonTabImageTask.FACTORY by creating one tab-image task per StickerResourceRequest,
 * whose result is a Pair of files.
 */
package unnamed;

import android.util.Pair;

import java.io.File;

final class SticonTabImageTaskFactory implements TaskFactory<StickerResourceRequest, Pair<File, File>>
{
    @Override
    public final ListenableProgressTask createTask(StickerResourceRequest request)
    {
        return new SticonTabImageTask(request);
    }
}

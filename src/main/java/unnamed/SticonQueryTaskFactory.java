/*
 * Backs SticonQueryTask.FACTORY by creating one query task per StickerRequest.
 */
package unnamed;

final class SticonQueryTaskFactory implements TaskFactory<StickerRequest, StickerResult>
{
    @Override
    public final ListenableProgressTask createTask(StickerRequest request)
    {
        return new SticonQueryTask(request);
    }
}

/*
 * Builds an UnzipTask for each request; an argument of any other type fails the cast.
 */
package unnamed;

final class UnzipTaskFactory
implements TaskFactory
{
    @Override
    public final ListenableProgressTask createTask(Object paramObject)
    {
        return new UnzipTask((StickerResourceRequest)paramObject);
    }
}

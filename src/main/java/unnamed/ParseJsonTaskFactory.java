/*
 * Builds a ParseJsonTask for each request; an argument of any other type fails the cast.
 */
package unnamed;

final class ParseJsonTaskFactory
implements TaskFactory
{
    @Override
    public final ListenableProgressTask createTask(Object paramObject)
    {
        return new ParseJsonTask((StickerResourceRequest)paramObject);
    }
}

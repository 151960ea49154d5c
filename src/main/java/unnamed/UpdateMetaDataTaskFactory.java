/*
 * Builds a SticonUpdateMetaDataTask for each request; an argument of any other type fails the
 * cast.
 */
package unnamed;

final class UpdateMetaDataTaskFactory
        implements TaskFactory {
    @Override
    public final ListenableProgressTask createTask(Object paramObject) {
        return new SticonUpdateMetaDataTask((StickerResourceRequest) paramObject);
    }
}

/*
 * Factory that creates a new ItemUseFreqUpdateTask for each given parameter.
 */
package unnamed;

final class ItemUseFreqUpdateTaskFactory implements TaskFactory<ItemUseFreqParam, Void> {
    ItemUseFreqUpdateTaskFactory() {
    }

    @Override
    public final ListenableProgressTask createTask(ItemUseFreqParam param) {
        return new ItemUseFreqUpdateTask(param);
    }
}

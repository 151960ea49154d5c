/*
 * Factory that creates a new DictionaryUpdateTask for each given parameter.
 */
package unnamed;

final class DictionaryUpdateTaskFactory implements TaskFactory<DictionaryUpdateParam, Boolean> {
    DictionaryUpdateTaskFactory() {
    }

    @Override
    public final ListenableProgressTask createTask(DictionaryUpdateParam param) {
        return new DictionaryUpdateTask(param);
    }
}

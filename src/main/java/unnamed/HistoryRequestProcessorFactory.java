/*
 * Builds a HistoryRequestProcessor for each HistoryRequest passed to createTask.
 */
package unnamed;

final class HistoryRequestProcessorFactory implements TaskFactory
{

    @Override
    public final ListenableProgressTask createTask(Object o)
    {
        HistoryRequest input = (HistoryRequest) o;
        return new HistoryRequestProcessor(input);
    }

}

package unnamed;

/**
 * The operation that ends a fetched batch: its params carry the items the server reports (param1
 * the individual revision and flags, param2 the global revision and keyed items), which go to
 * JobScheduler as OpDatabase hands them over in queue mode.
 */
final class EndOfOperationHandler extends AbstractReceiveOperation {
    EndOfOperationHandler() {
        super(RequestType3.END_OF_OPERATION);
    }

    @Override
    protected final boolean process(Operation operation) {
        JobScheduler.getInstance().parseParams(operation.param1, operation.param2);
        return true;
    }
}

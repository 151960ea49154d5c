package unnamed;

/**
 * Hands out a new SyncContactBySnsIdsResultTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class SyncContactBySnsIdsResultTupleSchemeFactory implements SchemeFactory {

    SyncContactBySnsIdsResultTupleSchemeFactory() {
    }

    SyncContactBySnsIdsResultTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new SyncContactBySnsIdsResultTupleScheme();
    }
}

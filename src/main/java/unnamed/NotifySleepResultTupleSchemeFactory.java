package unnamed;

/**
 * Hands out a new NotifySleepResultTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class NotifySleepResultTupleSchemeFactory implements SchemeFactory {

    NotifySleepResultTupleSchemeFactory() {
    }

    NotifySleepResultTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new NotifySleepResultTupleScheme();
    }
}

package unnamed;

/**
 * Supplies the tuple scheme for NotifyInstalledResult and builds a new instance on every call.
 */
final class NotifyInstalledResultTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new NotifyInstalledResultTupleScheme();
    }
}

package unnamed;

/**
 * Supplies the standard scheme for NoopArgs and builds a new instance on every call.
 */
final class NoopArgsStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new NoopArgsStandardScheme();
    }
}

package unnamed;

/**
 * Hands out a new AcquireGroupCallRouteArgsStandardScheme on every call; the byte constructor argument carries no meaning.
 */
final class AcquireGroupCallRouteArgsStandardSchemeFactory implements SchemeFactory {

    AcquireGroupCallRouteArgsStandardSchemeFactory() {
    }

    AcquireGroupCallRouteArgsStandardSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new AcquireGroupCallRouteArgsStandardScheme();
    }
}

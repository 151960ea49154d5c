package unnamed;

/**
 * Hands out a new AcquireGroupCallRouteArgsTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class AcquireGroupCallRouteArgsTupleSchemeFactory implements SchemeFactory {

    AcquireGroupCallRouteArgsTupleSchemeFactory() {
    }

    AcquireGroupCallRouteArgsTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new AcquireGroupCallRouteArgsTupleScheme();
    }
}

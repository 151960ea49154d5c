package unnamed;

/**
 * Hands out a new UnregisterUserAndDeviceArgsTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class UnregisterUserAndDeviceArgsTupleSchemeFactory implements SchemeFactory {

    UnregisterUserAndDeviceArgsTupleSchemeFactory() {
    }

    UnregisterUserAndDeviceArgsTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new UnregisterUserAndDeviceArgsTupleScheme();
    }
}

package unnamed;

/**
 * Hands out a new UnregisterUserAndDeviceArgsStandardScheme on every call; the byte constructor argument carries no meaning.
 */
final class UnregisterUserAndDeviceArgsStandardSchemeFactory implements SchemeFactory {

    UnregisterUserAndDeviceArgsStandardSchemeFactory() {
    }

    UnregisterUserAndDeviceArgsStandardSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new UnregisterUserAndDeviceArgsStandardScheme();
    }
}

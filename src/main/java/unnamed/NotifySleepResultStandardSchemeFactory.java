package unnamed;

/**
 * Hands out a new NotifySleepResultStandardScheme on every call; the byte constructor argument carries no meaning.
 */
final class NotifySleepResultStandardSchemeFactory implements SchemeFactory {

    NotifySleepResultStandardSchemeFactory() {
    }

    NotifySleepResultStandardSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new NotifySleepResultStandardScheme();
    }
}

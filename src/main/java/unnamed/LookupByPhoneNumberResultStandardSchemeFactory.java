package unnamed;

/**
 * Hands out a new LookupByPhoneNumberResultStandardScheme on every call; the byte constructor argument carries no meaning.
 */
final class LookupByPhoneNumberResultStandardSchemeFactory implements SchemeFactory {

    LookupByPhoneNumberResultStandardSchemeFactory() {
    }

    LookupByPhoneNumberResultStandardSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new LookupByPhoneNumberResultStandardScheme();
    }
}

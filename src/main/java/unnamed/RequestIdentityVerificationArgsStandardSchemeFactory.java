package unnamed;

/**
 * Hands out a new RequestIdentityVerificationArgsStandardScheme on every call; the byte constructor argument carries no meaning.
 */
final class RequestIdentityVerificationArgsStandardSchemeFactory implements SchemeFactory {

    RequestIdentityVerificationArgsStandardSchemeFactory() {
    }

    RequestIdentityVerificationArgsStandardSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new RequestIdentityVerificationArgsStandardScheme();
    }
}

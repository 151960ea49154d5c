package unnamed;

/**
 * Each call returns a new standard scheme. The byte argument is ignored.
 */
final class VerifySnsIdentityResultStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new VerifySnsIdentityResultStandardScheme((byte) 0);
    }

    private VerifySnsIdentityResultStandardSchemeFactory() {
    }

    VerifySnsIdentityResultStandardSchemeFactory(byte marker) {
        this();
    }
}

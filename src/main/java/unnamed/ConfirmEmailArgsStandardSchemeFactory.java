/*
 * Returns a new ConfirmEmailArgsStandardScheme per getScheme call; only the byte constructor is
 * reachable from the package.
 */
package unnamed;

final class ConfirmEmailArgsStandardSchemeFactory implements SchemeFactory {
    
    private ConfirmEmailArgsStandardSchemeFactory() {
    }

    /* synthetic */ ConfirmEmailArgsStandardSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new ConfirmEmailArgsStandardScheme((byte) 0);
    }
}

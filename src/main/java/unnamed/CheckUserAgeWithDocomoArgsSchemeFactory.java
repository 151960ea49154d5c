/*
 * Factory registered under StandardScheme for the args struct; each getScheme call returns a new
 * standard scheme instance.
 */
package unnamed;

final class CheckUserAgeWithDocomoArgsSchemeFactory implements SchemeFactory {
    private CheckUserAgeWithDocomoArgsSchemeFactory() {
    }

    CheckUserAgeWithDocomoArgsSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new CheckUserAgeWithDocomoArgsStandardScheme((byte) 0);
    }
}

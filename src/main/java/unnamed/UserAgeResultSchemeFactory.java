/*
 * Factory for the user-age result's standard scheme; each call returns a new instance.
 */
package unnamed;

final class UserAgeResultSchemeFactory implements SchemeFactory {
    private UserAgeResultSchemeFactory() {
    }

    UserAgeResultSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new UserAgeResultStandardScheme((byte) 0);
    }
}

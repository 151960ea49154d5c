/*
 * Factory for the user-age result's tuple scheme; each call returns a new instance.
 */
package unnamed;

final class UserAgeResultTupleSchemeFactory implements SchemeFactory {
    private UserAgeResultTupleSchemeFactory() {
    }

    UserAgeResultTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new UserAgeResultTupleScheme((byte) 0);
    }
}

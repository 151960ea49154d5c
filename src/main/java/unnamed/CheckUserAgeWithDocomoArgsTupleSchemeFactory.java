/*
 * Factory registered under TupleScheme for the args struct; each getScheme call builds a new tuple
 * scheme instance.
 */
package unnamed;

final class CheckUserAgeWithDocomoArgsTupleSchemeFactory implements SchemeFactory {
    private CheckUserAgeWithDocomoArgsTupleSchemeFactory() {
    }

    CheckUserAgeWithDocomoArgsTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new CheckUserAgeWithDocomoArgsTupleScheme((byte) 0);
    }
}

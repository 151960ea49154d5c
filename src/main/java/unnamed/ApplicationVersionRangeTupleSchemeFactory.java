/*
 * Supplies a new ApplicationVersionRangeTupleScheme on every getScheme call; the byte constructor
 * argument is not used.
 */
package unnamed;

final class ApplicationVersionRangeTupleSchemeFactory implements SchemeFactory {

    private ApplicationVersionRangeTupleSchemeFactory() {
    }

    ApplicationVersionRangeTupleSchemeFactory(byte ignored) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new ApplicationVersionRangeTupleScheme((byte) 0);
    }
}

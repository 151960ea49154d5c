/*
 * Supplies the tuple scheme, returning a new AppConfigTupleScheme on every getScheme call.
 */
package unnamed;

final class AppConfigSchemeFactory implements SchemeFactory {

    private AppConfigSchemeFactory() { }

    AppConfigSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new AppConfigTupleScheme((byte) 0);
    }
}

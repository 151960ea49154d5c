/*
 * Supplies UnblockContactResult's SCHEMES map with a new tuple scheme on each getScheme call. The
 * byte constructor argument is ignored.
 */
package unnamed;

final class UnblockContactResultTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new UnblockContactResultTupleScheme((byte)0);
    }

    private UnblockContactResultTupleSchemeFactory() {
    }

    UnblockContactResultTupleSchemeFactory(final byte ignored) {
        this();
    }
}

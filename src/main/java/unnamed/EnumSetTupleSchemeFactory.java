/*
 * Hands out a new EnumSetTupleScheme on every getScheme call.
 */
package unnamed;

final class EnumSetTupleSchemeFactory implements SchemeFactory {
    @Override
	public final IScheme getScheme() {
        return new EnumSetTupleScheme((byte) 0);
    }

    private EnumSetTupleSchemeFactory() {}

    EnumSetTupleSchemeFactory(byte b) {
        this();
    }
}

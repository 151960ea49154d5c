/*
 * Factory that returns a new ThreeFieldTupleScheme on every call to a.
 */
package unnamed;

final class ThreeFieldTupleSchemeFactory implements SchemeFactory {
    private ThreeFieldTupleSchemeFactory() {
  }

    ThreeFieldTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme a() {
    return new ThreeFieldTupleScheme((byte) 0);
  }
}

/*
 * Produces a new RemoveSnsIdArgsTupleScheme on every call to a and keeps no state between calls.
 */
package unnamed;

final class RemoveSnsIdArgsTupleSchemeFactory implements SchemeFactory {

    private RemoveSnsIdArgsTupleSchemeFactory() {}

    // the argument is unused
    RemoveSnsIdArgsTupleSchemeFactory(byte unused) {
      this();
    }

    @Override
    public final IScheme a() {
      return new RemoveSnsIdArgsTupleScheme((byte) 0);
    }
}

/*
 * Produces a new RemoveSnsIdResultTupleScheme on every call to a and keeps no state between calls.
 */
package unnamed;

final class RemoveSnsIdResultTupleSchemeFactory implements SchemeFactory {

    private RemoveSnsIdResultTupleSchemeFactory() {}

    // the argument is unused
    RemoveSnsIdResultTupleSchemeFactory(byte unused) {
      this();
    }

    @Override
    public final IScheme a() {
      return new RemoveSnsIdResultTupleScheme((byte) 0);
    }
}

/*
 * Produces a new RemoveSnsIdResultStandardScheme on every call to a and keeps no state between
 * calls.
 */
package unnamed;

final class RemoveSnsIdResultStandardSchemeFactory implements SchemeFactory {

    private RemoveSnsIdResultStandardSchemeFactory() {}

    // the argument is unused
    RemoveSnsIdResultStandardSchemeFactory(byte unused) {
      this();
    }

    @Override
    public final IScheme a() {
      return new RemoveSnsIdResultStandardScheme((byte) 0);
    }
}

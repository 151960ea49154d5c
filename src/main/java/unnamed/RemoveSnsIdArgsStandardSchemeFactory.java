/*
 * Produces a new RemoveSnsIdArgsStandardScheme on every call to a and keeps no state between
 * calls.
 */
package unnamed;

final class RemoveSnsIdArgsStandardSchemeFactory implements SchemeFactory {

    private RemoveSnsIdArgsStandardSchemeFactory() {}

    // the argument is unused
    RemoveSnsIdArgsStandardSchemeFactory(byte unused) {
      this();
    }

    @Override
    public final IScheme a() {
      return new RemoveSnsIdArgsStandardScheme((byte) 0);
    }
}

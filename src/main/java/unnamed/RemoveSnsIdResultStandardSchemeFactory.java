package unnamed;

final class RemoveSnsIdResultStandardSchemeFactory implements pal {

    private RemoveSnsIdResultStandardSchemeFactory() {}

    // the argument is unused
    RemoveSnsIdResultStandardSchemeFactory(byte unused) {
      this();
    }

    @Override
    public final pak a() {
      return new RemoveSnsIdResultStandardScheme((byte) 0);
    }
}

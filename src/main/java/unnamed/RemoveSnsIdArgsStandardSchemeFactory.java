package unnamed;

final class RemoveSnsIdArgsStandardSchemeFactory implements pal {

    private RemoveSnsIdArgsStandardSchemeFactory() {}

    // the argument is unused
    RemoveSnsIdArgsStandardSchemeFactory(byte unused) {
      this();
    }

    /**
     * Returns a new standard scheme on every call; nothing is cached here.
     */
    @Override
    public final pak a() {
      return new RemoveSnsIdArgsStandardScheme((byte) 0);
    }
}

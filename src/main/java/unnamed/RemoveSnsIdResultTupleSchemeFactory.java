package unnamed;

final class RemoveSnsIdResultTupleSchemeFactory implements pal {

    private RemoveSnsIdResultTupleSchemeFactory() {}

    // the argument is unused
    RemoveSnsIdResultTupleSchemeFactory(byte unused) {
      this();
    }

    @Override
    public final pak a() {
      return new RemoveSnsIdResultTupleScheme((byte) 0);
    }
}

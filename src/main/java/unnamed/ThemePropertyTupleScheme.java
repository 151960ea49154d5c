package unnamed;

/**
 * Tuple encoding of a fieldless struct: neither direction reads or writes anything.
 */
final class ThemePropertyTupleScheme extends TupleThriftScheme {

    ThemePropertyTupleScheme() {
    }

    @Override
    public final void write(org.apache.thrift.protocol.f prot, ThriftStruct struct) {
    }

    @Override
    public final void read(org.apache.thrift.protocol.f prot, ThriftStruct struct) {
    }
  }

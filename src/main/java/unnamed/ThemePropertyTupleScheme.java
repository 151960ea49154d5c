/*
 * Tuple-scheme codec for ThemeProperty; because the struct has no fields, read and write leave the
 * protocol untouched.
 */
package unnamed;

final class ThemePropertyTupleScheme extends TupleScheme {

    ThemePropertyTupleScheme() {
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
    }
  }

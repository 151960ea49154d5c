/*
 * Tuple encoding for the empty args struct: neither read nor write touches the protocol, since
 * there is no field to encode.
 */
package unnamed;

final class GetExtendedProfileArgsTupleScheme
    extends TupleScheme {

  private GetExtendedProfileArgsTupleScheme() {
  }

  GetExtendedProfileArgsTupleScheme(byte marker) {
    this();
  }

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol prot, TBase struct)
      {
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
  }
}

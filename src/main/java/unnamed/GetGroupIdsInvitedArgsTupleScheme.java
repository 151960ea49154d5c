/*
 * Tuple encoding for the empty args struct: read and write both leave the protocol untouched, as
 * there is no field to encode.
 */
package unnamed;

final class GetGroupIdsInvitedArgsTupleScheme
    extends TupleScheme {

  private GetGroupIdsInvitedArgsTupleScheme() {
  }

  GetGroupIdsInvitedArgsTupleScheme(byte marker) {
    this();
  }

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol prot, TBase struct)
      {
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol prot, TBase struct)
      {
  }
}

/*
 * Handles the empty args struct in tuple form: both methods do nothing, so writing adds no bytes
 * and reading consumes none.
 */
package unnamed;

final class GetGroupIdsJoinedArgsTupleScheme
  extends TupleScheme
{
  private GetGroupIdsJoinedArgsTupleScheme() {}
  
  GetGroupIdsJoinedArgsTupleScheme(byte dummy)
  {
    this();
  }
  
  @Override
  public final void write(org.apache.thrift.protocol.TProtocol prot, TBase struct) {}
  
  @Override
  public final void read(org.apache.thrift.protocol.TProtocol prot, TBase struct) {}
}

/*
 * Tuple-form scheme for the argument struct. Both methods are empty, so writing emits no bytes and
 * reading consumes none, which keeps writer and reader consistent.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocol;

final class GetCountriesHavingBuddyArgsTupleScheme 
  extends TupleScheme {

  private GetCountriesHavingBuddyArgsTupleScheme() {}

  GetCountriesHavingBuddyArgsTupleScheme(final byte marker) {
    this();
  }
  
  @Override
  public final void write (final TProtocol prot, 
      final TBase struct) { }
  
  @Override
  public final void read(final TProtocol prot, 
      final TBase struct) { }

}

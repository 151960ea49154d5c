/*
 * Encodes the getCountriesHavingBuddy result in tuple form. A 2-bit presence mask comes first,
 * then the success list as a count and strings, then the exception struct, each only if its bit is
 * set. Reading must follow the same order. Both methods need the protocol to be a TTupleProtocol,
 * or the cast throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetCountriesHavingBuddyResultTupleScheme
  extends TupleScheme {

  private GetCountriesHavingBuddyResultTupleScheme() {}

  GetCountriesHavingBuddyResultTupleScheme(final byte marker) {
    this();
  }
  
  @Override
  public final void write (final TProtocol prot,
      final TBase base) {
    final GetCountriesHavingBuddyResult struct = (GetCountriesHavingBuddyResult) base;
    final TTupleProtocol oprot = (TTupleProtocol)prot;
      
    // Bit 0 marks success and bit 1 marks exception. Example: with only success set, the mask is
    // {0} and no exception bytes follow the strings.
    BitSet optionals = new BitSet();
      
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
      
    if (struct.isSetException()) {
      optionals.set(1);
    }
      
    oprot.writeBitSet(optionals, 2);
      
    if (struct.isSetSuccess()) {    
      oprot.writeI32(struct.success.size());
        
      for (final String s : struct.success)
        oprot.writeString(s);
    }
    
    if (struct.isSetException()) {
      struct.exception.write(oprot);
    }
  }
    
  @Override
  public final void read(final TProtocol prot, final TBase base) throws TProtocolException {
    final GetCountriesHavingBuddyResult struct = (GetCountriesHavingBuddyResult) base;
    TTupleProtocol iprot = (TTupleProtocol)prot;
      
    BitSet incoming = iprot.readBitSet(2);
      
    if (incoming.get(0)) {  
      // Only the count is read from the wire. The element type 11 is supplied here, not read.
      final TList _list = new TList((byte)11, iprot.readI32());
      struct.success = new ArrayList<>(_list.size);
      
      String _elem;
          
      for (int i = 0; i < _list.size; ++i) {
        _elem = iprot.readString();
        struct.success.add(_elem);
      }
    }
      
    if (incoming.get(1)) {
      struct.exception = new ServiceException();
      struct.exception.read(iprot);
    }
  }
}

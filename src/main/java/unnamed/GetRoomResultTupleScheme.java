/*
 * Encodes GetRoomResult in tuple form as a two-bit presence set, bit 0 for success and bit 1 for
 * e. Whichever values are present follow in that order. The protocol must be a TTupleProtocol. For
 * example, with only error set the bits are {1}, so write emits the bit set and then the
 * ServiceException alone, and read skips the ChatRoom2 branch.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetRoomResultTupleScheme extends TupleScheme {

   private GetRoomResultTupleScheme() {}

   @Override
   public final void read(TProtocol protocol, TBase base) throws TProtocolException {
      GetRoomResult struct = (GetRoomResult)base;
      TTupleProtocol tuple = (TTupleProtocol)protocol;
      // The width 2 matches the 2 passed to tuple.a in write.
      BitSet incoming = tuple.b(2);
      if(incoming.get(0)) {
         ChatRoom2 room = new ChatRoom2();
         struct.success = room;
         struct.success.read(tuple);
      }

      // Values are read in the same order write emits them, success before error; swapping the
      // order on one side only would misalign the stream.
      if(incoming.get(1)) {
         ServiceException error = new ServiceException();
         struct.error = error;
         struct.error.read(tuple);
      }
   }

   @Override
   public final void write(TProtocol protocol, TBase base) {
      GetRoomResult struct = (GetRoomResult)base;
      TTupleProtocol tuple = (TTupleProtocol)protocol;
      BitSet optionals = new BitSet();
      if(struct.isSetSuccess()) {
         optionals.set(0);
      }

      if(struct.isSetError()) {
         optionals.set(1);
      }

      // Bits that are not set are still covered by the width of 2, so the reader always gets both
      // presence positions.
      tuple.a(optionals, 2);
      if(struct.isSetSuccess()) {
         ChatRoom2 room = struct.success;
         room.write(tuple);
      }

      if(struct.isSetError()) {
         ServiceException error = struct.error;
         error.write(tuple);
      }
   }

   GetRoomResultTupleScheme(byte marker) {
      this();
   }
}

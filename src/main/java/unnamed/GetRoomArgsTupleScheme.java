/*
 * Encodes GetRoomArgs in tuple form as a one-bit presence set, followed by roomId when bit 0 is
 * set. The protocol must be a TTupleProtocol, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetRoomArgsTupleScheme extends TupleScheme {

   private GetRoomArgsTupleScheme() {}

   @Override
   public final void read(TProtocol protocol, TBase base) {
      GetRoomArgs args = (GetRoomArgs)base;
      TTupleProtocol tuple = (TTupleProtocol)protocol;
      BitSet incoming = tuple.b(1);
      // When bit 0 is clear, roomId is left unchanged rather than set to null.
      if(incoming.get(0)) {
         String roomId = tuple.r();
         args.roomId = roomId;
      }
   }

   @Override
   public final void write(TProtocol protocol, TBase base) {
      GetRoomArgs args = (GetRoomArgs)base;
      TTupleProtocol tuple = (TTupleProtocol)protocol;
      BitSet optionals = new BitSet();
      if(args.isSetRoomId()) {
         optionals.set(0);
      }

      // The width 1 must match the 1 passed to tuple.b in read, or the two sides would disagree on
      // the presence bits.
      tuple.a(optionals, 1);
      if(args.isSetRoomId()) {
         String roomId = args.roomId;
         tuple.a(roomId);
      }
   }

   GetRoomArgsTupleScheme(byte marker) {
      this();
   }
}

/*
 * Encodes an error-info struct compactly for the tuple protocol: a three-bit presence mask comes
 * first, then only the present values in a fixed order, with no field headers. read consumes the
 * mask and then exactly the values it flags, so both methods must keep the same bit positions and
 * order.
 */
package unnamed;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class ErrorInfoTupleScheme extends TupleScheme {
   private ErrorInfoTupleScheme() {
   }

   ErrorInfoTupleScheme(byte ignored) {
      this();
   }

   public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase base) {
      ErrorInfo info = (ErrorInfo)base;
      org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)protocol;
      BitSet present = new BitSet();
      if(info.isSetCode()) {
         present.set(0);
      }

      if(info.isSetReason()) {
         present.set(1);
      }

      if(info.isSetExtra()) {
         present.set(2);
      }

      // Bits 0, 1 and 2 flag code, reason and extra. With only code and extra set, the mask is 101
      // and reason is absent from the stream.
      tuple.writeBitSet(present, 3);
      if(info.isSetCode()) {
         tuple.writeI32(info.code.getValue());
      }

      if(info.isSetReason()) {
         tuple.writeString(info.reason);
      }

      if(info.isSetExtra()) {
         // The map is written as a bare size followed by key and value strings, with no
         // element-type header.
         tuple.writeI32(info.extra.size());
         Iterator iterator = info.extra.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            tuple.writeString((String)entry.getKey());
            tuple.writeString((String)entry.getValue());
         }
      }

   }

   public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase base) {
      ErrorInfo info = (ErrorInfo)base;
      org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)protocol;
      BitSet present = tuple.readBitSet(3);
      if(present.get(0)) {
         info.code = ErrorCode.findByValue(tuple.readI32());
      }

      if(present.get(1)) {
         info.reason = tuple.readString();
      }

      if(present.get(2)) {
         // The element types are fixed locally to strings because the tuple form carries only the
         // entry count.
         org.apache.thrift.protocol.TMap map = new org.apache.thrift.protocol.TMap((byte)11, (byte)11, tuple.readI32());
         info.extra = new HashMap(2 * map.size);

         for(int i = 0; i < map.size; ++i) {
            String key = tuple.readString();
            String value = tuple.readString();
            info.extra.put(key, value);
         }
      }

   }
}

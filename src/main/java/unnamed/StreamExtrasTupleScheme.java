/*
 * Tuple-protocol form of StreamExtras: a 2-bit presence mask, then for each present map its entry
 * count followed by alternating keys and values. read rebuilds each map from the count alone and
 * supplies fixed type codes itself, because the tuple stream carries no map header.
 */
package unnamed;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class StreamExtrasTupleScheme extends TupleScheme {
   @Override
   public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase tbase) {
      StreamExtras streamextras = (StreamExtras)tbase;
      org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol)protocol;
      BitSet bitset = new BitSet();
      if(streamextras.isSetHls()) {
         bitset.set(0);
      }

      if(streamextras.isSetSmoothStreaming()) {
         bitset.set(1);
      }

      // The reader asks for the same 2 bits, with bit 0 for hls and bit 1 for smoothStreaming, and
      // the maps must follow in that order.
      tupleProtocol.a(bitset, 2);
      if(streamextras.isSetHls()) {
         // Only the size precedes the entries here, with no type codes.
         tupleProtocol.a(streamextras.hls.size());
         Iterator<Map.Entry<String, String>> iterator = streamextras.hls.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            tupleProtocol.a(entry.getKey());
            tupleProtocol.a(entry.getValue());
         }
      }

      if(streamextras.isSetSmoothStreaming()) {
         tupleProtocol.a(streamextras.smoothStreaming.size());
         Iterator<Map.Entry<String, String>> iterator = streamextras.smoothStreaming.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            tupleProtocol.a(entry.getKey());
            tupleProtocol.a(entry.getValue());
         }
      }

   }

   @Override
   public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase tbase) {
      StreamExtras streamextras = (StreamExtras)tbase;
      org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol)protocol;
      BitSet bitset = tupleProtocol.b(2);
      if(bitset.get(0)) {
         // The TMap is built locally from the size alone, with its type codes fixed in place,
         // because none were written.
         org.apache.thrift.protocol.TMap mapBegin = new org.apache.thrift.protocol.TMap((byte)11, (byte)11, tupleProtocol.o());
         // Doubling the count keeps the HashMap from resizing while it fills. Repeated keys
         // overwrite each other, so the size can end below the count.
         streamextras.hls = new HashMap(2 * mapBegin.c);

         for(int i = 0; i < mapBegin.c; ++i) {
            String key = tupleProtocol.r();
            String value = tupleProtocol.r();
            streamextras.hls.put(key, value);
         }
      }

      // A clear bit leaves smoothStreaming as it was before read.
      if(bitset.get(1)) {
         org.apache.thrift.protocol.TMap mapBegin = new org.apache.thrift.protocol.TMap((byte)11, (byte)11, tupleProtocol.o());
         streamextras.smoothStreaming = new HashMap(2 * mapBegin.c);

         for(int i = 0; i < mapBegin.c; ++i) {
            String key = tupleProtocol.r();
            String value = tupleProtocol.r();
            streamextras.smoothStreaming.put(key, value);
         }
      }

   }
}

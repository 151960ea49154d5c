/*
 * Serializes and deserializes StreamExtras, whose two fields are string-to-string maps. write
 * emits each non-null map as its field descriptor, then a TMap header carrying its size, then the
 * key and value of every entry. read loops over incoming fields and rebuilds a map for id 1 or 2
 * when the type code matches. It skips anything else and validates when the end marker arrives.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class StreamExtrasStandardScheme extends StandardScheme {
   @Override
   public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase tbase) {
      StreamExtras streamextras = (StreamExtras)tbase;
      StreamExtras.validate();
      org.apache.thrift.protocol.TStruct structDesc = StreamExtras.STRUCT_DESC;
      protocol.a();
      Map.Entry<String, String> entry;
      if(streamextras.hls != null) {
         protocol.a(StreamExtras.HLS_FIELD_DESC);
         protocol.a(new org.apache.thrift.protocol.TMap((byte)11, (byte)11, streamextras.hls.size()));

         // The update clause writes the value after the body writes the key, so each entry goes
         // out as key then value, in the map's own iteration order.
         for(Iterator<Map.Entry<String, String>> iterator = streamextras.hls.entrySet().iterator(); iterator.hasNext(); protocol.a(entry.getValue())) {
            entry = iterator.next();
            protocol.a(entry.getKey());
         }
      }

      if(streamextras.smoothStreaming != null) {
         protocol.a(StreamExtras.SMOOTH_STREAMING_FIELD_DESC);
         protocol.a(new org.apache.thrift.protocol.TMap((byte)11, (byte)11, streamextras.smoothStreaming.size()));

         for(Iterator<Map.Entry<String, String>> iterator = streamextras.smoothStreaming.entrySet().iterator(); iterator.hasNext(); protocol.a(entry.getValue())) {
            entry = iterator.next();
            protocol.a(entry.getKey());
         }
      }

      protocol.c();
      protocol.b();
   }

   @Override
   public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase tbase) {
      StreamExtras streamextras = (StreamExtras)tbase;
      protocol.f();

      while(true) {
         org.apache.thrift.protocol.TField field = protocol.h();
         // a field of type 0 marks the end of the struct
         if(field.b == 0) {
            protocol.g();
            StreamExtras.validate();
            return;
         }

         org.apache.thrift.protocol.TMap mapbegin;
         switch(field.c) {
         case 1:
            if(field.b == 13) {
               mapbegin = protocol.i();
               // The capacity is twice the announced count, so a HashMap with the default load
               // factor never resizes while it fills. For example, 6 entries give capacity 12,
               // which rounds to a table of 16 with threshold 12.
               streamextras.hls = new HashMap(2 * mapbegin.c);

               // A count of 0 still yields an empty, non-null map. Duplicate keys overwrite each
               // other, so the map can end up smaller than the count.
               for(int _i = 0; _i < mapbegin.c; ++_i) {
                  String _key = protocol.r();
                  String _val = protocol.r();
                  streamextras.hls.put(_key, _val);
               }
            } else {
               org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
            }
            break;
         case 2:
            if(field.b == 13) {
               mapbegin = protocol.i();
               streamextras.smoothStreaming = new HashMap(2 * mapbegin.c);

               for(int _i = 0; _i < mapbegin.c; ++_i) {
                  String _key = protocol.r();
                  String _val = protocol.r();
                  streamextras.smoothStreaming.put(_key, _val);
               }
            } else {
               org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
            }
            break;
         default:
            org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
         }
      }
   }
}

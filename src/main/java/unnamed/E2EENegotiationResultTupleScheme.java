/*
 * Encodes E2EENegotiationResult for tuple protocols as a two-bit presence mask followed by the
 * present fields in id order, with no field descriptors. Nothing on the wire names a field, so
 * reader and writer must agree on bit positions and order.
 */
package unnamed;

import java.util.BitSet;
import java.util.HashSet;
import java.util.Iterator;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TTupleProtocol;

final class E2EENegotiationResultTupleScheme extends TupleScheme {
   private E2EENegotiationResultTupleScheme() {
   }

   E2EENegotiationResultTupleScheme(byte ignored) {
      this();
   }

   // Writes a bit set of present fields, then the present fields.
   @Override
   public final void a(TProtocol prot, TBase base) {
      E2EENegotiationResult struct = (E2EENegotiationResult)base;
      TTupleProtocol oprot = (TTupleProtocol)prot;
      // Bit 0 marks allowedTypes and bit 1 marks publicKey; with only a key present, the mask is
      // {1}.
      BitSet optionals = new BitSet();
      if(struct.isSetAllowedTypes()) {
         optionals.set(0);
      }

      if(struct.isSetPublicKey()) {
         optionals.set(1);
      }

      oprot.a(optionals, 2);
      if(struct.isSetAllowedTypes()) {
         // Only the element count precedes the values, with no element type; the reader rebuilds
         // the set header from this count using type code 8.
         oprot.a(struct.allowedTypes.size());
         Iterator typeIterator = struct.allowedTypes.iterator();

         while(typeIterator.hasNext()) {
            ContentType type = (ContentType)typeIterator.next();
            oprot.a(type.getValue());
         }
      }

      if(struct.isSetPublicKey()) {
         struct.publicKey.b(oprot);
      }

   }

   // Reads the bit set of present fields, then the present fields.
   @Override
   public final void b(TProtocol prot, TBase base) throws org.apache.thrift.protocol.TProtocolException {
      E2EENegotiationResult struct = (E2EENegotiationResult)base;
      TTupleProtocol iprot = (TTupleProtocol)prot;
      // The width 2 must equal the writer's width, or every later field is read from the wrong
      // place.
      BitSet incoming = iprot.b(2);
      if(incoming.get(0)) {
         TSet setDesc = new TSet((byte)8, iprot.o());
         // Same sizing as the standard scheme: twice the count read back.
         struct.allowedTypes = new HashSet(setDesc.b * 2);

         for(int index = 0; index < setDesc.b; ++index) {
            ContentType type = ContentType.findByValue(iprot.o());
            struct.allowedTypes.add(type);
         }
      }

      if(incoming.get(1)) {
         struct.publicKey = new E2EEPublicKey();
         struct.publicKey.a(iprot);
      }

   }
}

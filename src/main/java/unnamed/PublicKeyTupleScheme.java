/*
 * Encodes E2EEPublicKey for tuple protocols as a four-bit presence mask followed by the present
 * fields in id order, without descriptors. The reader restores each numeric field's set flag, so
 * presence survives a round trip.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class PublicKeyTupleScheme extends TupleScheme {
   private PublicKeyTupleScheme() {
   }

   PublicKeyTupleScheme(byte ignored) {
      this();
   }

   // Writes a bit set of present fields, then the present fields.
   @Override
   public final void a(TProtocol prot, TBase base) {
      E2EEPublicKey struct = (E2EEPublicKey)base;
      TTupleProtocol oprot = (TTupleProtocol)prot;
      // Bits 0 to 3 stand for version, keyId, keyData and createdTime. With only version and
      // createdTime set, bits 0 and 3 are on and just those two values follow.
      BitSet optionals = new BitSet();
      if(struct.isSetVersion()) {
         optionals.set(0);
      }

      if(struct.isSetKeyId()) {
         optionals.set(1);
      }

      if(struct.isSetKeyData()) {
         optionals.set(2);
      }

      if(struct.isSetCreatedTime()) {
         optionals.set(3);
      }

      oprot.a(optionals, 4);
      if(struct.isSetVersion()) {
         oprot.a(struct.version);
      }

      if(struct.isSetKeyId()) {
         oprot.a(struct.keyId);
      }

      if(struct.isSetKeyData()) {
         oprot.a(struct.keyData);
      }

      if(struct.isSetCreatedTime()) {
         oprot.a(struct.createdTime);
      }

   }

   // Reads the bit set of present fields, then the present fields.
   @Override
   public final void b(TProtocol prot, TBase base) {
      E2EEPublicKey struct = (E2EEPublicKey)base;
      TTupleProtocol iprot = (TTupleProtocol)prot;
      // The width 4 and the bit order must match the writer exactly.
      BitSet incoming = iprot.b(4);
      if(incoming.get(0)) {
         struct.version = iprot.o();
         struct.setVersionIsSet();
      }

      if(incoming.get(1)) {
         struct.keyId = iprot.o();
         struct.setKeyIdIsSet();
      }

      if(incoming.get(2)) {
         // keyData again gets no flag; being non-null is enough.
         struct.keyData = iprot.s();
      }

      if(incoming.get(3)) {
         struct.createdTime = iprot.p();
         struct.setCreatedTimeIsSet();
      }

   }
}

/*
 * Encodes E2EENegotiationResult with a descriptor before each present field and leaves out absent
 * ones. It decodes by looping over incoming fields until the stop field, dispatching on field id.
 * Unknown ids and fields with an unexpected type code are skipped, so streams carrying extra
 * fields still decode.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;

final class E2EENegotiationResultStandardScheme extends StandardScheme {
   private E2EENegotiationResultStandardScheme() {
   }

   E2EENegotiationResultStandardScheme(byte ignored) {
      this();
   }

   // Writes the struct field by field.
   @Override
   public final void a(TProtocol oprot, TBase base) {
      E2EENegotiationResult struct = (E2EENegotiationResult)base;
      // Validation comes before any output, so an exception from validate stops the write before
      // anything reaches the protocol.
      struct.validate();
      TStruct structDesc = E2EENegotiationResult.STRUCT_DESC;
      oprot.a();
      if(struct.allowedTypes != null) {
         oprot.a(E2EENegotiationResult.ALLOWED_TYPES_FIELD_DESC);
         // The set header carries element type code 8 and the element count; each ContentType
         // follows as its getValue() integer.
         oprot.a(new TSet((byte)8, struct.allowedTypes.size()));
         Iterator typeIterator = struct.allowedTypes.iterator();

         while(typeIterator.hasNext()) {
            ContentType type = (ContentType)typeIterator.next();
            oprot.a(type.getValue());
         }
      }

      if(struct.publicKey != null) {
         oprot.a(E2EENegotiationResult.PUBLIC_KEY_FIELD_DESC);
         // The key writes itself through its own b, nesting its struct inside this one.
         struct.publicKey.b(oprot);
      }

      oprot.c();
      oprot.b();
   }

   // Reads fields until the stop field, skipping unknown or mistyped ones.
   @Override
   public final void b(TProtocol iprot, TBase base) throws org.apache.thrift.protocol.TProtocolException {
      E2EENegotiationResult struct = (E2EENegotiationResult)base;
      iprot.f();

      while(true) {
         TField schemeField = iprot.h();
         if(schemeField.b == 0) {
            iprot.g();
            // Validation runs only after the whole struct has been read.
            struct.validate();
            return;
         }

         TSet setDesc;
         switch(schemeField.c) {
         case 1:
            // Id 1 is accepted only with type code 14, the code in ALLOWED_TYPES_FIELD_DESC. A
            // repeated id 1 replaces the earlier set with a new one.
            if(schemeField.b == 14) {
               setDesc = iprot.k();
               // Initial capacity is twice the element count. For example, 3 elements give
               // capacity 6, which keeps the set under HashSet's default 0.75 load factor without
               // a resize.
               struct.allowedTypes = new HashSet(setDesc.b * 2);

               int index;
               for(index = 0; index < setDesc.b; ++index) {
                  // Each integer is mapped back through ContentType.findByValue and added.
                  // Repeated values collapse into one set entry.
                  ContentType type = ContentType.findByValue(iprot.o());
                  struct.allowedTypes.add(type);
               }
            } else {
               TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
         case 2:
            if(schemeField.b == 12) {
               // A fresh key object is made for each id 2 field and then reads its own nested
               // struct.
               struct.publicKey = new E2EEPublicKey();
               struct.publicKey.a(iprot);
            } else {
               TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
         default:
            TProtocolUtil.a(iprot, schemeField.b);
         }
      }
   }
}

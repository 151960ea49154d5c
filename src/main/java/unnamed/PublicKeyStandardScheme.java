/*
 * Encodes E2EEPublicKey with a descriptor before each field and decodes by dispatching on field id
 * until the stop field. Version, keyId and createdTime are written unconditionally, and on read
 * their set-flag methods record presence. keyData is written only when non-null.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class PublicKeyStandardScheme extends StandardScheme {
   private PublicKeyStandardScheme() {
   }

   PublicKeyStandardScheme(byte ignored) {
      this();
   }

   // Writes the struct field by field.
   @Override
   public final void a(TProtocol oprot, TBase base) {
      E2EEPublicKey struct = (E2EEPublicKey)base;
      // Validation runs before any output and again after a full read.
      E2EEPublicKey.validate();
      TStruct structDesc = E2EEPublicKey.STRUCT_DESC;
      oprot.a();
      oprot.a(E2EEPublicKey.VERSION_FIELD_DESC);
      oprot.a(struct.version);
      oprot.a(E2EEPublicKey.KEY_ID_FIELD_DESC);
      oprot.a(struct.keyId);
      // keyData is the only field that can be left out, and only when it is null.
      if(struct.keyData != null) {
         oprot.a(E2EEPublicKey.KEY_DATA_FIELD_DESC);
         oprot.a(struct.keyData);
      }

      oprot.a(E2EEPublicKey.CREATED_TIME_FIELD_DESC);
      oprot.a(struct.createdTime);
      oprot.c();
      oprot.b();
   }

   // Reads fields until the stop field, skipping unknown or mistyped ones.
   @Override
   public final void b(TProtocol iprot, TBase base) {
      E2EEPublicKey struct = (E2EEPublicKey)base;
      iprot.f();

      while(true) {
         TField schemeField = iprot.h();
         if(schemeField.b == 0) {
            iprot.g();
            E2EEPublicKey.validate();
            return;
         }

         switch(schemeField.c) {
         case 1:
            // Ids 1 and 2 need type code 8, id 4 needs 11 and id 5 needs 10. A mismatched code is
            // skipped like an unknown id, and the field keeps its prior value.
            if(schemeField.b == 8) {
               struct.version = iprot.o();
               // Marking the flag makes isSetVersion report the field as present, which the tuple
               // writer checks before including it.
               struct.setVersionIsSet();
            } else {
               TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
         case 2:
            if(schemeField.b == 8) {
               struct.keyId = iprot.o();
               struct.setKeyIdIsSet();
            } else {
               TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
         case 4:
            if(schemeField.b == 11) {
               // No flag is set for keyData; being non-null is its presence marker.
               struct.keyData = iprot.s();
            } else {
               TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
         case 5:
            if(schemeField.b == 10) {
               struct.createdTime = iprot.p();
               struct.setCreatedTimeIsSet();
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

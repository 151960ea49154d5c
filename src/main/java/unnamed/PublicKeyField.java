/*
 * Lists the four wire fields of E2EEPublicKey with their Thrift ids and names, and indexes the
 * constants by name when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum PublicKeyField implements TFieldIdEnum {
   VERSION((short)1, "version"),
   KEY_ID((short)2, "keyId"),
   /**
    * Ids jump from 2 to 4. No constant uses id 3, and the standard scheme's reader skips any field
    * that arrives with it.
    */
   KEY_DATA((short)4, "keyData"),
   CREATED_TIME((short)5, "createdTime");

   /**
    * Holds one entry per constant keyed by wire name, for example "keyData" to KEY_DATA, and is
    * filled by the static block.
    */
   private static final Map<String, PublicKeyField> BY_NAME = new HashMap();
   private final short thriftId;
   private final String fieldName;

   private PublicKeyField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
   }

   // Returns the Thrift field id.
   @Override
   public final short getThriftFieldId() {
      return this.thriftId;
   }

   static {
      Iterator iterator = EnumSet.allOf(PublicKeyField.class).iterator();

      while(iterator.hasNext()) {
         PublicKeyField field = (PublicKeyField)iterator.next();
         BY_NAME.put(field.fieldName, field);
      }

   }
}

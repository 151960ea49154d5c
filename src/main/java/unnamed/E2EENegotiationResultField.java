/*
 * Names the two fields of E2EENegotiationResult, pairing each with its Thrift field id (1 and 2)
 * and wire name. It builds a name-to-constant map when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum E2EENegotiationResultField implements TFieldIdEnum {
   ALLOWED_TYPES((short)1, "allowedTypes"),
   PUBLIC_KEY((short)2, "publicKey");

   /**
    * Filled by the static block with one entry per constant, keyed by wire name, for example
    * "publicKey" to PUBLIC_KEY.
    */
   private static final Map<String, E2EENegotiationResultField> BY_NAME = new HashMap();
   private final short thriftId;
   private final String fieldName;

   private E2EENegotiationResultField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
   }

   // Returns the Thrift field id.
   @Override
   public final short getThriftFieldId() {
      return this.thriftId;
   }

   static {
      // EnumSet.allOf yields the constants in declaration order. The names are distinct, so no
      // entry overwrites another.
      Iterator iterator = EnumSet.allOf(E2EENegotiationResultField.class).iterator();

      while(iterator.hasNext()) {
         E2EENegotiationResultField field = (E2EENegotiationResultField)iterator.next();
         BY_NAME.put(field.fieldName, field);
      }

   }
}

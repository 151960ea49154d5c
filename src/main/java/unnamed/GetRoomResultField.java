/*
 * Enum naming the two GetRoomResult fields, success with id 0 and e with id 1. It also builds a
 * by-name map from every constant when the class initializes.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetRoomResultField implements TFieldIdEnum {
   SUCCESS((short)0, "success"),
   E((short)1, "e");

   private static final Map<String, GetRoomResultField> byName = new HashMap<>();
   private final String fieldName;
   private final short thriftId;


   static {
      Iterator<GetRoomResultField> fields = EnumSet.allOf(GetRoomResultField.class).iterator();

      while(fields.hasNext()) {
         GetRoomResultField field = fields.next();
         byName.put(field.fieldName, field);
      }

   }

   /**
    * Each id comes from its constant's declaration, so every constant keeps its own distinct id.
    */
   private GetRoomResultField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
   }

   @Override
   public final short getThriftFieldId() {
      return thriftId;
   }

}

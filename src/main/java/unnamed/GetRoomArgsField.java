/*
 * Enum naming the one field of GetRoomArgs, plus a by-name map that is filled from every constant
 * when the class initializes.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetRoomArgsField implements TFieldIdEnum {
   ROOM_ID("roomId");

   private static final Map<String, GetRoomArgsField> byName = new HashMap<>();
   private final String fieldName;
   private final short thriftId;


   static {
      Iterator<GetRoomArgsField> fields = EnumSet.allOf(GetRoomArgsField.class).iterator();

      while(fields.hasNext()) {
         GetRoomArgsField field = fields.next();
         byName.put(field.fieldName, field);
      }

   }

   private GetRoomArgsField(String fieldName) {
      // The id is fixed at 2 whatever arguments are passed, which matches roomId's field id; any
      // added constant would get the same id.
      short id = 2;
      this.thriftId = id;
      this.fieldName = fieldName;
   }

   @Override
   public final short getThriftFieldId() {
      return thriftId;
   }

}

/*
 * Enum naming the two GetServerTimeResult fields, success with id 0 and e with id 1, plus a
 * by-name map filled from every constant when the class initializes.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetServerTimeResultField implements TFieldIdEnum {
   SUCCESS((short)0, "success"),
   E((short)1, "e");

   private static final Map<String, GetServerTimeResultField> byName = new HashMap<>();
   private final String fieldName;
   private final short thriftId;


   static {
      Iterator<GetServerTimeResultField> fields = EnumSet.allOf(GetServerTimeResultField.class).iterator();

      while(fields.hasNext()) {
         GetServerTimeResultField field = fields.next();
         byName.put(field.fieldName, field);
      }

   }

   /**
    * Each id comes from its constant's declaration and matches the ids in GetServerTimeResult's
    * SUCCESS_FIELD_DESC and E_FIELD_DESC.
    */
   private GetServerTimeResultField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
   }

   @Override
   public final short getThriftFieldId() {
      return thriftId;
   }

}

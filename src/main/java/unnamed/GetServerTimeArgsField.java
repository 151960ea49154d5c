/*
 * Enum with no constants that implements TFieldIdEnum for the fieldless GetServerTimeArgs.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetServerTimeArgsField implements TFieldIdEnum {
    ;

   private static final Map<String, GetServerTimeArgsField> byName = new HashMap<>();
   /**
    * These are not final and are never assigned, because there is no constant and no constructor
    * to set them.
    */
   private String fieldName;
   private short thriftId;


   static {
      // The loop runs over zero constants, so byName stays empty.
      Iterator<GetServerTimeArgsField> fields = EnumSet.allOf(GetServerTimeArgsField.class).iterator();

      while(fields.hasNext()) {
         GetServerTimeArgsField field = fields.next();
         byName.put(field.fieldName, field);
      }

   }

   @Override
   public final short getThriftFieldId() {
      return thriftId;
   }


}

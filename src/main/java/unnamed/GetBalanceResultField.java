/*
 * Lists the two fields of the getBalance result struct, success with Thrift id 0 and e with id 1,
 * and builds a static map from wire name to constant when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetBalanceResultField implements TFieldIdEnum {
   SUCCESS((short)0, "success"),
   E((short)1, "e");

   private static final Map<String, GetBalanceResultField> byName = new HashMap();
   private final short thriftId;
   private final String fieldName;

   static {
      Iterator iterator = EnumSet.allOf(GetBalanceResultField.class).iterator();

      while(iterator.hasNext()) {
         GetBalanceResultField field = (GetBalanceResultField)iterator.next();
         byName.put(field.fieldName, field);
      }

   }

   private GetBalanceResultField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
   }

   /**
    * Returns the id that is written in each field header.
    */
   public final short getThriftFieldId() {
      return this.thriftId;
   }
}

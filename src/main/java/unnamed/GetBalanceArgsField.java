/*
 * Names the lone field of the getBalance argument struct and exposes its Thrift field id. A static
 * map from wire name to constant is built when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetBalanceArgsField implements TFieldIdEnum {
   REQUEST("request");

   private static final Map<String, GetBalanceArgsField> byName = new HashMap();
   private final short thriftId;
   private final String fieldName;

   static {
      Iterator iterator = EnumSet.allOf(GetBalanceArgsField.class).iterator();

      // Each constant is keyed by its wire name, for example REQUEST under request.
      while(iterator.hasNext()) {
         GetBalanceArgsField field = (GetBalanceArgsField)iterator.next();
         byName.put(field.fieldName, field);
      }

   }

   // the only field has id 1
   private GetBalanceArgsField(String fieldName) {
      this.thriftId = 1;
      this.fieldName = fieldName;
   }

   public final short getThriftFieldId() {
      return this.thriftId;
   }
}

/*
 * Enumerates the three fields of the error-info struct, pairing each numeric Thrift field id with
 * its wire name, and fills a static map from wire name to constant once when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum ErrorInfoField implements TFieldIdEnum {
   CODE((short)1, "code"),
   REASON((short)2, "reason"),
   EXTRA((short)3, "extra");

   private static final Map<String, ErrorInfoField> byName = new HashMap();
   private final short thriftId;
   private final String fieldName;

   static {
      Iterator iterator = EnumSet.allOf(ErrorInfoField.class).iterator();

      while(iterator.hasNext()) {
         ErrorInfoField field = (ErrorInfoField)iterator.next();
         // Keys each constant by its wire name rather than its constant name, so EXTRA is found
         // under extra.
         byName.put(field.fieldName, field);
      }

   }

   private ErrorInfoField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
   }

   public final short getThriftFieldId() {
      return this.thriftId;
   }
}

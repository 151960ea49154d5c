/*
 * Names the two fields of verifyPhoneNumber_result and the Thrift ids they use: SUCCESS is 0 and E
 * is 1.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum VerifyPhoneNumberResultFields
  implements TFieldIdEnum
{
  SUCCESS((short) 0, "success"), E((short) 1, "e");

  private static final Map<String, VerifyPhoneNumberResultFields> byName = new HashMap();
  private final short thriftFieldId;
  private final String fieldName;

  static
  {
    // Enum constants are built before this block runs, so every constant's name is available when
    // byName is filled.
    for (VerifyPhoneNumberResultFields field : EnumSet.allOf(VerifyPhoneNumberResultFields.class)) {
      byName.put(field.fieldName, field);
    }
  }

  private VerifyPhoneNumberResultFields(short thriftFieldId, String fieldName) {
    this.thriftFieldId = thriftFieldId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId()
  {
    return this.thriftFieldId;
  }
}

/*
 * Names the two argument fields with Thrift ids 2 and 3, matching the field descriptors in
 * ChangeVerificationMethodArgs.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ChangeVerificationMethodArgsFields
  implements TFieldIdEnum
{
  /**
   * The ids start at 2, in line with SESSION_ID_FIELD_DESC and METHOD_FIELD_DESC.
   */
  SESSION_ID((short)2, "sessionId"), 
  METHOD((short)3, "method");

  /**
   * Maps each field name to its constant; the static block fills it after the constants exist.
   */
  private static final Map<String, ChangeVerificationMethodArgsFields> byName = new HashMap();
  private final short thriftId;
  private final String fieldName;

  private ChangeVerificationMethodArgsFields(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId()
  {
    return this.thriftId;
  }

  static
  {
    for (ChangeVerificationMethodArgsFields field : EnumSet.allOf(ChangeVerificationMethodArgsFields.class))
      byName.put(field.fieldName, field);
  }
}

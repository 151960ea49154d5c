/*
 * Names the two fields of verifyQrcode_args with their Thrift ids, VERIFIER as 2 and PIN_CODE as
 * 3, matching the descriptors in VerifyQrcodeArgs.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum VerifyQrcodeArgsFields
  implements TFieldIdEnum
{
  VERIFIER((short) 2, "verifier"), PIN_CODE((short) 3, "pinCode");

  private static final Map<String, VerifyQrcodeArgsFields> byName = new HashMap();
  private final short thriftFieldId;
  private final String fieldName;

  static
  {
    // Enum constants exist before this block runs, so the loop indexes each one by its field name.
    for (VerifyQrcodeArgsFields field : EnumSet.allOf(VerifyQrcodeArgsFields.class)) {
      byName.put(field.fieldName, field);
    }
  }

  private VerifyQrcodeArgsFields(short thriftFieldId, String fieldName) {
    this.thriftFieldId = thriftFieldId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId()
  {
    return this.thriftFieldId;
  }
}

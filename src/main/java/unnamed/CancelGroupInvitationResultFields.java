/*
 * Names the single result field E with Thrift id 1, matching E_FIELD_DESC in
 * CancelGroupInvitationResult.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CancelGroupInvitationResultFields
  implements TFieldIdEnum
{
  E((short)1, "e");

  /**
   * Maps the field name "e" to its constant; filled once in the static block.
   */
  private static final Map<String, CancelGroupInvitationResultFields> byName = new HashMap();
  private final short thriftId;
  private final String fieldName;

  private CancelGroupInvitationResultFields(short thriftId, String fieldName) {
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
    for (CancelGroupInvitationResultFields field : EnumSet.allOf(CancelGroupInvitationResultFields.class))
      byName.put(field.fieldName, field);
  }
}

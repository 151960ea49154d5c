/*
 * Names the three argument fields with their Thrift field ids 1, 2 and 3, which match the ids in
 * CancelGroupInvitationArgs' field descriptors.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CancelGroupInvitationArgsFields
  implements TFieldIdEnum
{
  REQ_SEQ((short)1, "reqSeq"), 
  GROUP_ID((short)2, "groupId"), 
  CONTACT_IDS((short)3, "contactIds");

  /**
   * Maps each field's name to its constant; the static block fills it after all constants have
   * been built.
   */
  private static final Map<String, CancelGroupInvitationArgsFields> byName = new HashMap();
  private final short thriftId;
  private final String fieldName;

  private CancelGroupInvitationArgsFields(short thriftId, String fieldName) {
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
    for (CancelGroupInvitationArgsFields field : EnumSet.allOf(CancelGroupInvitationArgsFields.class))
      byName.put(field.fieldName, field);
  }
}

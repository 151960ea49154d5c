/*
 * Names the two fields of getGroupIdsInvited_result and pairs each with the id getThriftFieldId
 * returns: SUCCESS with 0 and E with 1, the same ids the result's field descriptors carry.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetGroupIdsInvitedResultFields implements TFieldIdEnum
{
  SUCCESS((short)0, "success"),  E((short)1, "e");
  
  private static final Map<String, GetGroupIdsInvitedResultFields> BY_NAME = new HashMap<String, GetGroupIdsInvitedResultFields>();
  private final short thriftCode;
  private final String fieldName;
  
  static
  {
    // Runs after the constants are built, so every constant is keyed by its field name.
    for (GetGroupIdsInvitedResultFields field : EnumSet.allOf(GetGroupIdsInvitedResultFields.class)) {
      BY_NAME.put(field.fieldName, field);
    }
  }
  
  private GetGroupIdsInvitedResultFields(short thriftCode, String fieldName)
  {
    this.thriftCode = thriftCode;
    this.fieldName = fieldName;
  }
  
  @Override
  public final short getThriftFieldId()
  {
    return this.thriftCode;
  }
}

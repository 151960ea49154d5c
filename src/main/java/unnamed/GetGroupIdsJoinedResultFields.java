/*
 * Names the two fields of getGroupIdsJoined_result and pairs each with the id getThriftFieldId
 * returns, SUCCESS with 0 and E with 1, as in the result's field descriptors.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetGroupIdsJoinedResultFields implements TFieldIdEnum
{
  SUCCESS((short)0, "success"),  E((short)1, "e");
  
  private static final Map<String, GetGroupIdsJoinedResultFields> BY_NAME = new HashMap<String, GetGroupIdsJoinedResultFields>();
  private final short thriftCode;
  private final String fieldName;
  
  static
  {
    // Runs once the constants exist, so each constant is keyed by its field name.
    for (GetGroupIdsJoinedResultFields field : EnumSet.allOf(GetGroupIdsJoinedResultFields.class)) {
      BY_NAME.put(field.fieldName, field);
    }
  }
  
  private GetGroupIdsJoinedResultFields(short thriftCode, String fieldName)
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

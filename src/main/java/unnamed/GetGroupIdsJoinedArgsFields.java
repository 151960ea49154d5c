/*
 * Declares no constants, so the args struct has no field ids, BY_NAME stays empty after the static
 * loop, and thriftCode and fieldName are never assigned.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetGroupIdsJoinedArgsFields implements TFieldIdEnum
{
  ;
  
  private short thriftCode;
  private String fieldName;
  private static final Map<String, GetGroupIdsJoinedArgsFields> BY_NAME = new HashMap<String, GetGroupIdsJoinedArgsFields>();
  
  static
  {
    for (GetGroupIdsJoinedArgsFields field : EnumSet.allOf(GetGroupIdsJoinedArgsFields.class)) {
      BY_NAME.put(field.fieldName, field);
    }
  }
  
  @Override
  public final short getThriftFieldId()
  {
    return this.thriftCode;
  }
}

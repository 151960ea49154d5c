/*
 * Lists the single result field E, named e on the wire. The constructor takes only the name and
 * fixes the id at 1, which matches SUCCESS_FIELD_DESC as long as E is the only constant.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TryFriendRequestResultFields implements TFieldIdEnum{
  E("e");

  private static final Map<String, TryFriendRequestResultFields> byName;

  static {
    byName = new HashMap<>();
    for (TryFriendRequestResultFields field : EnumSet.allOf(TryFriendRequestResultFields.class)) {
      byName.put(field.fieldName, field);
    }
  }

  private final short thriftId;
  private final String fieldName;

  TryFriendRequestResultFields(String fieldName) {
    this.thriftId = 1;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return thriftId;
  }

}

/*
 * Lists the three argument fields with the Thrift ids 1 to 3 and the wire names used by the
 * descriptors and the standard scheme. byName indexes every constant by that name, built once when
 * the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TryFriendRequestArgsFields implements TFieldIdEnum {
  MID((short) 1, "mid"),
  /**
   * @see FriendRequestType
   */
  METHOD((short) 2, "method"),
  FRIEND_REQUEST_PARAMS((short) 3, "friendRequestParams");

  private static final Map<String, TryFriendRequestArgsFields> byName;

  static {
    byName = new HashMap<>();
    for (TryFriendRequestArgsFields field : EnumSet.allOf(TryFriendRequestArgsFields.class)) {
      byName.put(field.fieldName, field);
    }
  }

  private final short thriftId;
  private final String fieldName;

  TryFriendRequestArgsFields(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return thriftId;
  }

}

/*
 * Names the only argument field, BUDDY_MID, of the getBuddyProfilePopup args and indexes it by its
 * wire name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetBuddyProfilePopupArgsField
  implements TFieldIdEnum
{
  BUDDY_MID("buddyMid");

  private static final Map<String, GetBuddyProfilePopupArgsField> byName = new HashMap<>();
  private final short thriftFieldId;
  private final String fieldName;

  static
  {
    for (GetBuddyProfilePopupArgsField field : EnumSet.allOf(GetBuddyProfilePopupArgsField.class)) {
      byName.put(field.fieldName, field);
    }
  }

  GetBuddyProfilePopupArgsField(String fieldName)
  {
    // The id is fixed at 4 for every constant; that fits only while BUDDY_MID is the single
    // constant, because any added constant would also get 4.
    this.thriftFieldId = 4;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId()
  {
    return this.thriftFieldId;
  }
}

/*
 * Lists the two fields of the getBuddyProfilePopup result, pairing id 0 with success and id 1 with
 * e; these match the descriptors and metadata in GetBuddyProfilePopupResult.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetBuddyProfilePopupResultField
  implements TFieldIdEnum
{
  SUCCESS((short)0, "success"), 
  E((short)1, "e");

  private static final Map<String, GetBuddyProfilePopupResultField> byName = new HashMap<>();
  private final short thriftFieldId;
  private final String fieldName;

  static
  {
    // The enum constants exist before this block runs, so both wire names map to their constants.
    for (GetBuddyProfilePopupResultField field : EnumSet.allOf(GetBuddyProfilePopupResultField.class)) {
      byName.put(field.fieldName, field);
    }
  }

  GetBuddyProfilePopupResultField(short thriftFieldId, String fieldName)
  {
    this.thriftFieldId = thriftFieldId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId()
  {
    return this.thriftFieldId;
  }
}

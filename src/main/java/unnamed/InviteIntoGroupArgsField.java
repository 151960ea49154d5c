/*
 * Enumerates the three fields of InviteIntoGroupArgs with the ids 1 to 3 that its descriptors
 * carry, and builds a map from field name to constant once at class load.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum InviteIntoGroupArgsField
  implements TFieldIdEnum
{
  REQ_SEQ((short)1, "reqSeq"),
  GROUP_ID((short)2, "groupId"),
  CONTACT_IDS((short)3, "contactIds");

  private static final Map<String, InviteIntoGroupArgsField> BY_NAME = new HashMap<String, InviteIntoGroupArgsField>();
  private final short thriftId;
  private final String fieldName;

  /**
   * Enum constants exist before this block runs, so EnumSet.allOf sees all three; a repeated
   * fieldName would keep only the later constant.
   */
  static
  {
    Iterator iterator = EnumSet.allOf(InviteIntoGroupArgsField.class).iterator();
    while (iterator.hasNext()) {
      InviteIntoGroupArgsField field = (InviteIntoGroupArgsField)iterator.next();
      BY_NAME.put(field.fieldName, field);
    }
  }

  private InviteIntoGroupArgsField(short thriftId, String fieldName)
  {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId()
  {
    return this.thriftId;
  }
}

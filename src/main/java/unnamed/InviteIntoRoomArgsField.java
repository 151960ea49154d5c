/*
 * Enumerates the three fields of InviteIntoRoomArgs with the ids 1 to 3 its descriptors carry, and
 * builds a map from field name to constant once at class load.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum InviteIntoRoomArgsField   implements TFieldIdEnum
{
  REQ_SEQ((short)1, "reqSeq"),
  ROOM_ID((short)2, "roomId"),
  CONTACT_IDS((short)3, "contactIds");

  private static final Map<String, InviteIntoRoomArgsField> BY_NAME = new HashMap<String, InviteIntoRoomArgsField>();
  private final short thriftId;
  private final String fieldName;

  /**
   * Enum constants exist before this block runs, so EnumSet.allOf sees all three; a repeated
   * fieldName would keep only the later constant.
   */
  static
  {
    Iterator iterator = EnumSet.allOf(InviteIntoRoomArgsField.class).iterator();
    while (iterator.hasNext()) {
      InviteIntoRoomArgsField field = (InviteIntoRoomArgsField)iterator.next();
      BY_NAME.put(field.fieldName, field);
    }
  }

  private InviteIntoRoomArgsField(short thriftId, String fieldName)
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

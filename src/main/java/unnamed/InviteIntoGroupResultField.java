/*
 * Names the single field of InviteIntoGroupResult, e, and maps that name back to its constant once
 * at class load.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum InviteIntoGroupResultField implements TFieldIdEnum{
  E("e");

  private static final Map<String, InviteIntoGroupResultField> BY_NAME = new HashMap<String, InviteIntoGroupResultField>();
  private final short thriftId;
  private final String fieldName;

  static
  {
    Iterator iterator = EnumSet.allOf(InviteIntoGroupResultField.class).iterator();
    while (iterator.hasNext()) {
      InviteIntoGroupResultField field = (InviteIntoGroupResultField)iterator.next();
      BY_NAME.put(field.fieldName, field);
    }
  }

  private InviteIntoGroupResultField(String fieldName)
  {
    // Every constant gets id 1 regardless of its name, matching the id in SUCCESS_FIELD_DESC; any
    // added constant would share that id.
    this.thriftId = 1;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId()
  {
    return this.thriftId;
  }
}

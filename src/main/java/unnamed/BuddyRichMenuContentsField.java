/*
 * Names the single body field of BuddyRichMenuContents with id 1, matching its descriptor. It also
 * maps the name "body" to BODY in a table built when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum BuddyRichMenuContentsField
  implements TFieldIdEnum
{
  BODY((short) 1, "body");
  
  private static final Map<String, BuddyRichMenuContentsField> BY_NAME = new HashMap();
  private final short _thriftId;
  private final String _fieldName;
  
  private BuddyRichMenuContentsField(short paramShort, String paramString) {
    this._thriftId = paramShort;
    this._fieldName = paramString;
  }
  
  public final short getThriftFieldId() {
    return this._thriftId; }
  
  static {
    // Runs after the constant exists, so allOf includes BODY.
    for (BuddyRichMenuContentsField localBuddyRichMenuContentsField : EnumSet.allOf(BuddyRichMenuContentsField.class)) {
      BY_NAME.put(localBuddyRichMenuContentsField._fieldName, localBuddyRichMenuContentsField);
    }
  }
}

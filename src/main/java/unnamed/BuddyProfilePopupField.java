/*
 * Names the five fields of BuddyProfilePopup with the ids 1 to 5 that its field descriptors use.
 * It also keeps a map from field name to constant, e.g. "label" to LABEL, built once when the enum
 * loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum BuddyProfilePopupField
  implements TFieldIdEnum
{
  POPUP_TYPE((short) 1, "popupType"),  LINK_URL((short) 2, "linkUrl"),  BACKGROUND_COLOR_RGB((short) 3, "backgroundColorRgb"),  TEXT_COLOR_RGB((short) 4, "textColorRgb"),  LABEL((short) 5, "label");
  
  private static final Map<String, BuddyProfilePopupField> BY_NAME = new HashMap();
  private final short _thriftId;
  private final String _fieldName;
  
  private BuddyProfilePopupField(short paramShort, String paramString) {
    this._thriftId = paramShort;
    this._fieldName = paramString;
  }
  
  public final short getThriftFieldId() {
    return this._thriftId; }
  
  static {
    // Runs after all the constants exist, so EnumSet.allOf sees all five.
    for (BuddyProfilePopupField localBuddyProfilePopupField : EnumSet.allOf(BuddyProfilePopupField.class)) {
      BY_NAME.put(localBuddyProfilePopupField._fieldName, localBuddyProfilePopupField);
    }
  }
}

/*
 * Names the two fields of SearchByCategoryResult with their ids, 0 for success and 1 for e; these
 * are the keys of that class's metadata map.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SearchByCategoryResultField
  implements TFieldIdEnum
{
  SUCCESS((short)0, "success"), 
  E((short)1, "e");

  private static final Map<String, SearchByCategoryResultField> BY_NAME = new HashMap();

  private final short thriftId;
  private final String fieldName;

  private SearchByCategoryResultField(short thriftId, String fieldName)
  {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return this.thriftId;
  }

  /**
   * Filled after the constants exist, since an enum constructor cannot use the static map; each
   * constant is stored under its fieldName.
   */
  static
  {
    for (SearchByCategoryResultField field : EnumSet.allOf(SearchByCategoryResultField.class))
      BY_NAME.put(field.fieldName, field);
  }
}

/*
 * Names each argument of SearchByCategoryArgs with its field id and name. Ids 1 to 3 match the
 * field descriptors there, and the metadata map in SearchByCategoryArgs is keyed by these
 * constants.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SearchByCategoryField
  implements TFieldIdEnum
{
  CATEGORY_ID((short)1, "categoryId"), 
  QUERY((short)2, "query"), 
  PARAM((short)3, "param");

  private static final Map<String, SearchByCategoryField> BY_NAME = new HashMap();

  private final short thriftId;
  private final String fieldName;

  private SearchByCategoryField(short thriftId, String fieldName)
  {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return this.thriftId;
  }

  /**
   * Filled here because an enum constructor may not reach the class's non-constant static fields;
   * every constant is added under its fieldName.
   */
  static
  {
    for (SearchByCategoryField field : EnumSet.allOf(SearchByCategoryField.class))
      BY_NAME.put(field.fieldName, field);
  }
}

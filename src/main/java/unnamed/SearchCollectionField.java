/*
 * Names the two fields of SearchCollectionArgs with their ids, 1 for query and 2 for param; the
 * metadata map there is keyed by these constants.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SearchCollectionField
  implements TFieldIdEnum
{
  QUERY((short)1, "query"), 
  PARAM((short)2, "param");

  private static final Map<String, SearchCollectionField> BY_NAME = new HashMap();

  private final short thriftId;
  private final String fieldName;

  private SearchCollectionField(short thriftId, String fieldName)
  {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return this.thriftId;
  }

  /**
   * Filled here because an enum constructor cannot touch the static map; each constant goes in
   * under its fieldName.
   */
  static
  {
    for (SearchCollectionField field : EnumSet.allOf(SearchCollectionField.class))
      BY_NAME.put(field.fieldName, field);
  }
}

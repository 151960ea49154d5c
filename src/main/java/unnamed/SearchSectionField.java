/*
 * Enumerates the three SearchSection fields with their wire ids, 1 for type, 2 for title and 3 for
 * keywordInfos, matching the field descriptors and the standard reader's switch cases. The static
 * block indexes every constant by its field name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SearchSectionField implements TFieldIdEnum {
  TYPE((short) 1, "type"), TITLE((short) 2, "title"), KEYWORD_INFOS(
      (short) 3,
      "keywordInfos");

  private static final Map<String, SearchSectionField> byName = new HashMap<String, SearchSectionField>();

  static {
  	for (SearchSectionField field : EnumSet.allOf(SearchSectionField.class)) {
      byName.put(field.fieldName, field);
    }
  }

  private final short thriftId;
  private final String fieldName;

  SearchSectionField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return thriftId;
  }

}

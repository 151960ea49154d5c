/*
 * Lists the two fields of the getSuggestRevisions result with their Thrift ids, success as 0 and e
 * as 1, matching the result's descriptors and the standard reader's cases.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetSuggestRevisionsResultField
    implements TFieldIdEnum
{

    SUCCESS((short)0, "success"), E((short)1, "e");
    private static final Map<String, GetSuggestRevisionsResultField> byName;
    private final short thriftCode;
    private final String fieldName;

    private GetSuggestRevisionsResultField(short thriftId, String name)
    {
        thriftCode = thriftId;
        fieldName = name;
    }

    @Override
    public final short getThriftFieldId()
    {
        return thriftCode;
    }

    static
    {
        byName = new HashMap<>();
        for (GetSuggestRevisionsResultField field : EnumSet.allOf(GetSuggestRevisionsResultField.class))
        {
            // Filled once when the class loads, mapping each field name, such as "success", to its
            // constant.
            byName.put(field.fieldName, field);
        }
    }
}

/*
 * Field enum for the getSuggestRevisions arguments. It declares no constants, so the static block
 * leaves byName empty and no instance exists on which to call getThriftFieldId.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetSuggestRevisionsArgsField
    implements TFieldIdEnum
{

    ;
    private static final Map<String, GetSuggestRevisionsArgsField> byName;
    private short thriftCode;
    private String fieldName;

    @Override
    public final short getThriftFieldId()
    {
        return thriftCode;
    }

    static
    {
        byName = new HashMap<>();
        for (GetSuggestRevisionsArgsField field : EnumSet.allOf(GetSuggestRevisionsArgsField.class))
        {
            byName.put(field.fieldName, field);
        }
    }
}

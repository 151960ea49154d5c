/*
 * Field enum for the getSuggestSettings arguments, with LOCALE as its only constant and byName
 * mapping the name "locale" to it.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetSuggestSettingsArgsField
    implements TFieldIdEnum
{

    LOCALE("locale");
    private static final Map<String, GetSuggestSettingsArgsField> byName;
    private final short thriftCode;
    private final String fieldName;

    /**
     * Takes only the name, because the id is fixed in the body, so any constant added later would
     * also get id 2.
     */
    private GetSuggestSettingsArgsField(String name)
    {
        // the only field, locale, has thrift id 2
        thriftCode = 2;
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
        for (GetSuggestSettingsArgsField field : EnumSet.allOf(GetSuggestSettingsArgsField.class))
        {
            byName.put(field.fieldName, field);
        }
    }
}

/*
 * Field identifiers for the settings result: SUCCESS has id 0 and wire name success, and E has id
 * 1 and wire name e. A static block indexes both by name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum IssueTokenSettingsResultField implements TFieldIdEnum  {
    SUCCESS((short)0, "success"),  
    E((short)1, "e");

    private static final Map<String, IssueTokenSettingsResultField> byName = new HashMap<String, IssueTokenSettingsResultField>();
    private final short thriftId;
    private final String fieldName;

    /**
     * Names are the map keys, so two constants sharing a name would leave only the later one in
     * byName.
     */
    static
    {
        for (IssueTokenSettingsResultField field : EnumSet.allOf(IssueTokenSettingsResultField.class))
        {
            byName.put(field.fieldName, field);
        }
    }

    private IssueTokenSettingsResultField(short thriftId, String fieldName)
    {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId()
    {
        return this.thriftId;
    }
}

/*
 * Field identifier for the single enforce field. Its Thrift id is fixed in the constructor rather
 * than passed per constant, and a static block indexes it by name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum EnforceField implements TFieldIdEnum  {
    ENFORCE("enforce");

    private static final Map<String, EnforceField> byName = new HashMap<String, EnforceField>();
    private final short thriftId;
    private final String fieldName;

    static
    {
        for (EnforceField field : EnumSet.allOf(EnforceField.class))
        {
            byName.put(field.fieldName, field);
        }
    }

    private EnforceField(String fieldName)
    {
        // Every constant gets id 2, so a second constant would need its own id passed in to avoid
        // a clash. The 2 matches ENFORCE_FIELD_DESC and case 2 in the standard scheme reader.
        this.thriftId = 2;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId()
    {
        return this.thriftId;
    }
}

/*
 * Maps the single field of SticonDictionarySettings to its Thrift id and name, with lookup by
 * name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids of SticonDictionarySettings.
 */
public enum SticonDictionarySettingsField implements TFieldIdEnum {
    /**
     * Id 1 and this name must match DICTIONARIES_FIELD_DESC.
     */
    DICTIONARIES((short) 1, "dictionaries");

    /**
     * Filled in the static block once the constants exist; findByName returns null for any name
     * not in it, such as "dictionary".
     */
    private static final Map<String, SticonDictionarySettingsField> BY_NAME = new HashMap<String, SticonDictionarySettingsField>();
    private final String fieldName;
    private final short thriftId;

    static {
        for (SticonDictionarySettingsField field : EnumSet.allOf(SticonDictionarySettingsField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    SticonDictionarySettingsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public static SticonDictionarySettingsField findByName(String name) {
        return BY_NAME.get(name);
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }

    public final String getFieldName() {
        return this.fieldName;
    }
}

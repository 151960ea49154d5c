/*
 * Lists the six fields of a SpotItem, pairing each with a short id and a name string. The ids 2,
 * 3, 4, 5, 6 and 10 are the same numbers SpotItemStandardScheme uses as its case labels when
 * reading. A static block indexes every constant by its name string once the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SpotItemField implements TFieldIdEnum {
    /**
     * スポット情報の名称
     */
    NAME((short)2, "name"),
    /**
     * スポットに関わる電話番号
     */
    PHONE((short)3, "phone"),
    /**
     * スポット情報の種類
     */
    CATEGORY((short)4, "category"),
    /**
     * スポット情報に関わる識別子
     */
    MID((short)5, "mid"),
    /**
     * 国番号
     */
    COUNTRY_AREA_CODE((short)6, "countryAreaCode"),
    /**
     * フリーフォンで発信可能かどうか
     */
    FREE_PHONE_CALLABLE((short)10, "freePhoneCallable");

    /**
     * Filled once in the static block below and keyed by fieldName. Every name differs, so no
     * entry replaces another.
     */
    private static final Map<String, SpotItemField> BY_NAME;

    @Override
    public final short getThriftFieldId() {
        return this.thriftFieldId;
    }

    private final short thriftFieldId;
    private final String fieldName;

    static {
        BY_NAME = new HashMap<String, SpotItemField>();
        for (SpotItemField e
             : EnumSet.allOf(SpotItemField.class))
        {
            BY_NAME.put(e.fieldName, e);
        }
    }

    SpotItemField(short thriftFieldId,
                        String fieldName)
    {
        this.thriftFieldId = thriftFieldId;
        this.fieldName = fieldName;
    }
}

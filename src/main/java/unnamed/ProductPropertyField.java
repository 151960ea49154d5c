/*
 * Names the three arms of ProductProperty with their Thrift field ids 1 to 3 and wire names. It
 * maps ids back to constants either leniently or strictly.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum ProductPropertyField implements TFieldIdEnum {
    STICKER_PROPERTY((short) 1, "stickerProperty"),
    THEME_PROPERTY((short) 2, "themeProperty"),
    STICON_PROPERTY((short) 3, "sticonProperty");

    /**
     * Filled once at class load with every constant, keyed by its wire name.
     */
    private static final Map byName = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static {
        Iterator it = EnumSet.allOf(ProductPropertyField.class).iterator();
        while (it.hasNext()) {
            ProductPropertyField field = (ProductPropertyField) it.next();
            byName.put(field.fieldName, field);
        }
    }

    /**
     * Unknown ids such as 0 or 4 give null, which readValue relies on to skip a field.
     */
    public static ProductPropertyField findByThriftId(int thriftId2) {
        switch (thriftId2) {
            case 1:
                return STICKER_PROPERTY;
            case 2:
                return THEME_PROPERTY;
            case 3:
                return STICON_PROPERTY;
            default:
                return null;
        }
    }

    /**
     * Strict form: id 4 throws IllegalArgumentException with the message Field 4 doesn't exist!
     */
    public static ProductPropertyField getByThriftId(int thriftId2) {
        ProductPropertyField fields = findByThriftId(thriftId2);
        if (fields != null) {
            return fields;
        }
        throw new IllegalArgumentException("Field " + thriftId2 + " doesn't exist!");
    }

    ProductPropertyField(short thriftId2, String fieldName2) {
        this.thriftId = thriftId2;
        this.fieldName = fieldName2;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}

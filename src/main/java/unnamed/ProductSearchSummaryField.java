/*
 * Names ten fields with their wire ids and offers lookup both ways: by id through a scan of
 * values(), and by name through a map filled once when the enum loads.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The fields of ProductSearchSummary, with their ids on the wire.
 */
public enum ProductSearchSummaryField implements TFieldIdEnum {
    /**
     * Declared in alphabetical order, not by id, so values() returns them in this order.
     */
    AUTHOR((short) 4, "author"),
    ID((short) 1, "id"),
    NAME((short) 3, "name"),
    NEW_FLAG((short) 7, "newFlag"),
    PRICE_IN_LINE_COIN((short) 9, "priceInLineCoin"),
    PRICE_TIER((short) 8, "priceTier"),
    PROMOTION_INFO((short) 5, "promotionInfo"),
    PROPERTY((short) 10, "property"),
    TYPE((short) 2, "type"),
    VERSION((short) 6, "version");

    /**
     * Filled by the static block below, after all constants exist; a repeated name would replace
     * the earlier entry.
     */
    private static final Map<String, ProductSearchSummaryField> byName = new HashMap<String, ProductSearchSummaryField>();

    static {
        for (ProductSearchSummaryField field : values()) {
            byName.put(field.fieldName, field);
        }
    }

    private final short thriftFieldId;
    private final String fieldName;

    ProductSearchSummaryField(short thriftFieldId, String fieldName) {
        this.thriftFieldId = thriftFieldId;
        this.fieldName = fieldName;
    }

    /** The field with this id, or null. */
    public static ProductSearchSummaryField findByThriftId(int fieldId) {
        // Example: findByThriftId(7) returns NEW_FLAG; any id outside 1 to 10 returns null.
        for (ProductSearchSummaryField field : values()) {
            if (field.thriftFieldId == fieldId) {
                return field;
            }
        }
        return null;
    }

    /** The field with this name, or null. */
    public static ProductSearchSummaryField findByName(String name) {
        // Exact, case-sensitive match: "newFlag" finds NEW_FLAG, while "NEW_FLAG" or null gives
        // null.
        return byName.get(name);
    }

    @Override
    public final short getThriftFieldId() {
        return thriftFieldId;
    }

    public final String getFieldName() {
        return fieldName;
    }
}

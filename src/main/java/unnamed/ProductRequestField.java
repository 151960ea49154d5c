/*
 * Lists the two Thrift fields of a product request, productType with id 1 and showcaseRequests
 * with id 2, and fills a name-to-constant table when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ProductRequestField implements TFieldIdEnum {
    PRODUCT_TYPE((short) 1, "productType"),
    SHOWCASE_REQUESTS((short) 2, "showcaseRequests");

    /**
     * Keyed by field name, built once in the static block and not changed afterwards.
     */
    private static final Map<String, ProductRequestField> BY_NAME = new HashMap<>();
    private final short thriftId;
    private final String fieldName;

    static {
        for (ProductRequestField field : EnumSet.allOf(ProductRequestField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    private ProductRequestField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }
}

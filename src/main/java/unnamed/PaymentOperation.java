/*
 * Enum of three payment operations, each carrying a short Thrift field id from 1 to 3 and a
 * camel-case name, with getThriftFieldId returning the id. The static block indexes every constant
 * by that name in BY_NAME.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public enum PaymentOperation implements TFieldIdEnum {
    /**
     * 入金
     */
    DEPOSIT_BANK((short)1, "depositBank"),
    /**
     * 出金
     */
    WITHDRAWAL_BANK((short)2, "withdrawalBank"),
    /**
     * カード所持
     */
    POSSESSION_OF_CARDS((short)3, "possessionOfCards");

    private final short thriftId;
    /**
     * This is not the same as name(): for example, DEPOSIT_BANK holds depositBank here.
     */
    private final String name;

    /**
     * Filled once at class load, with one entry per constant keyed by the constructor's name
     * string.
     */
    private static final Map<String, PaymentOperation> BY_NAME = new HashMap<>();

    static {
        for (PaymentOperation option : EnumSet.allOf(PaymentOperation.class)) {
            BY_NAME.put(option.name, option);
        }
    }

    PaymentOperation(short thriftId, String name) {
        this.thriftId = thriftId;
        this.name = name;
    }

    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }


}

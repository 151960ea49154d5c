/*
 * Names the only field of BuyCoinProductArgs and gives it thrift id 2, the id used by its field
 * descriptor and by the standard scheme's case 2. BY_NAME maps each field name to its constant.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum BuyCoinProductField implements TFieldIdEnum {
    PAYMENT_RESERVATION("paymentReservation");

    private static final Map<String, BuyCoinProductField> BY_NAME;
    private final String fieldName;
    private final short thriftId;

    static {
        BY_NAME = new HashMap();
        Iterator it = EnumSet.allOf(BuyCoinProductField.class).iterator();
        while (it.hasNext()) {
            BuyCoinProductField buycoinproductfield = (BuyCoinProductField) it.next();
            BY_NAME.put(buycoinproductfield.fieldName, buycoinproductfield);
        }
    }

    private BuyCoinProductField(String str) {
        // Fixed at 2 for every constant rather than taken from the argument, so an added constant
        // would share id 2.
        this.thriftId = (short) 2;
        this.fieldName = str;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}

/*
 * Lists the ten PaymentReservation fields, each pairing the short id used on the wire with its
 * field name. A name-to-constant map is built once when the enum initializes.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum PaymentReservationField
        implements TFieldIdEnum
{
    RECEIVER_MID((short)1, "receiverMid"),
    PRODUCT_ID((short)2, "productId"),
    LANGUAGE((short)3, "language"),
    LOCATION((short)4, "location"),
    CURRENCY((short)5, "currency"),
    PRICE((short)6, "price"),
    APP_STORE_CODE((short)7, "appStoreCode"),
    MESSAGE_TEXT((short)8, "messageText"),
    MESSAGE_TEMPLATE((short)9, "messageTemplate"),
    PACKAGE_ID((short)10, "packageId");

    /**
     * Filled in the static block with one entry per constant from EnumSet.allOf, keyed by
     * fieldName.
     */
    private static final Map<String, PaymentReservationField> BY_NAME;
    private final short thriftId;
    private final String fieldName;

    static
    {
        BY_NAME = new HashMap<>();
        EnumSet<PaymentReservationField> typeset = EnumSet.allOf(PaymentReservationField.class);
        for(Iterator<PaymentReservationField> iterator = typeset.iterator(); iterator.hasNext();)
        {
            PaymentReservationField type = iterator.next();
            BY_NAME.put(type.fieldName, type);
        }

    }

    private PaymentReservationField(short fieldId, String fieldName)
    {
        thriftId = fieldId;
        this.fieldName = fieldName;
    }

    /**
     * The returned id must match the id in the corresponding FIELD_DESC and the case numbers in
     * the standard scheme.
     */
    @Override
    public final short getThriftFieldId()
    {
        return thriftId;
    }
}

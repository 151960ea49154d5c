/*
 * Enumerates the fields of a payment user struct, pairing each constant with a short wire id and a
 * field name string. A static block indexes every constant by its field name in byName, and
 * getThriftFieldId returns the id the constant was built with.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum PaymentUserField implements TFieldIdEnum
{
  PAYMENT_USER_ID((short)1, "paymentUserId"),
  /**
   * Ids are not contiguous: 15, 16 and 18 are not used, so a constant's ordinal is not its id. For
   * example, PHONE has ordinal 14 but id 17.
   */
  MID((short)2, "mid"), STATUS((short)3, "status"), COUNTRY((short)4, "country"), CURRENCY((short)5, "currency"), SUBSCRIBED_DATE((short)6, "subscribedDate"), SUSPENDED_DATE((short)7, "suspendedDate"), SUSPENSION_CANCELED_DATE((short)8, "suspensionCanceledDate"), LASTUPDATED_DATE((short)9, "lastupdatedDate"), GRADE((short)10, "grade"), IDENTIFICATION((short)11, "identification"), AGREEMENT((short)12, "agreement"), EMAIL((short)13, "email"), NOTIFICATION((short)14, "notification"), PHONE((short)17, "phone"), PASSWORD_CERT((short)19, "passwordCert"), DETAIL_STATUS((short)20, "detailStatus"), BALANCE_NOTIFICATION((short)21, "balanceNotification"), MINIMUM_BALANCE((short)22, "minimumBalance"), FIRST_NAME((short)23, "firstName"), LAST_NAME((short)24, "lastName"), PHONETIC_FIRST_NAME((short)25, "phoneticFirstName"), PHONETIC_LAST_NAME((short)26, "phoneticLastName"), POSTAL_CODE((short)27, "postalCode"), STATE((short)28, "state"), ADDRESS1((short)29, "address1"), ADDRESS2((short)30, "address2"), INTRO((short)31, "intro"), REFERENCE_NO((short)32, "referenceNo"), UNAVAILABLE_MENU_ITEMS((short)33, "unavailableMenuItems"), IDENTIFICATION_NO((short)34, "identificationNo"), LINE_CARD_NO((short)35, "lineCardNo"), INTRO_URL((short)36, "introUrl");
  
  /**
   * Filled once by the static block below. Each name here is distinct, so every constant gets its
   * own entry; a repeated name would let the later constant replace the earlier one.
   */
  private static final Map<String, PaymentUserField> byName = new HashMap<String, PaymentUserField>();
  private final short thriftId;
  private final String fieldName;
  
  static {
    // EnumSet.allOf walks the constants in declaration order.
    for (PaymentUserField field : EnumSet.allOf(PaymentUserField.class)) {
      byName.put(field.fieldName, field);
    }
  }
  
  private PaymentUserField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }
  
  /**
   * Returns the short passed to the constructor, so PHONE yields 17 and INTRO_URL yields 36.
   */
  @Override
  public final short getThriftFieldId()
  {
    return this.thriftId;
  }
}

/*
 * Lists the eighteen fields of the identity verification argument struct, each tying a wire field
 * id to its field name. The ids and names match the TField descriptors in
 * RequestIdentityVerificationArgs, and the constants key its METADATA_MAP. A static map indexes
 * every constant by name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum RequestIdentityVerificationField implements TFieldIdEnum
{
  FIRST_NAME((short) 11, "firstName"), LAST_NAME((short) 12, "lastName"), PHONETIC_FIRST_NAME(
      (short) 13, "phoneticFirstName"), PHONETIC_LAST_NAME((short) 14,
      "phoneticLastName"), POSTAL_CODE((short) 15, "postalCode"), STATE(
      (short) 16, "state"), ADDRESS1((short) 17, "address1"), ADDRESS2(
      (short) 18, "address2"), BIRTHDAY(
      (short) 4, "birthday"), JOB_ID((short) 5, "jobId"), JOB_NAME(
      (short) 6, "jobName"), FRONT_PHOTO((short) 7, "frontPhoto"), BACK_PHOTO(
      (short) 8, "backPhoto"), PURPOSE_CODE((short) 9,
      "purposeCode"), PURPOSE_NOTE((short) 10, "purposeNote"), LINE_MONEY_TOS((short) 19, "lineMoneyTos"), IMPORTANT_DISPLAY_BASE_ON_THE_SETTLEMENT_METHOD((short) 20, "importantDisplayBaseOnTheSettlementMethod"), LINE_CASH_TOS((short) 21, "lineCashTos");

  private static final Map<String, RequestIdentityVerificationField> NAME_TO_FIELD = new HashMap<String, RequestIdentityVerificationField>();

  /**
   * All enum constants are constructed before this static block runs, so each _fieldName is
   * already set when it is used as a key. The eighteen names are distinct, so no entry is
   * overwritten.
   */
  static
  {
    for (RequestIdentityVerificationField field : EnumSet
        .allOf(RequestIdentityVerificationField.class))
    {
      NAME_TO_FIELD.put(field._fieldName, field);
    }
  }

  private final short _thriftId;
  private final String _fieldName;

  RequestIdentityVerificationField(short thriftId, String fieldName)
  {
    _thriftId = thriftId;
    _fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId()
  {
    return _thriftId;
  }
}

/*
 * Holds the argument struct named requestIdentityVerification_args: eighteen public fields
 * (fourteen strings, one long, three booleans), plus descriptors that give each field its wire
 * name, type code and field id. String fields count as set when they are non-null. The long and
 * the booleans keep their presence in a four-bit issetBitfield, which the setXSet methods raise
 * and readObject clears. Reading and writing go through a and b, which pick a scheme factory from
 * STANDARD_SCHEME_FACTORIES by the key the protocol reports; Java serialization reuses them by
 * wrapping the object streams in a compact protocol. equals, compareTo and toString all walk the
 * fields in declaration order.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

/**
 * Comparable is implemented raw, so compareTo receives a plain Object and must cast it itself.
 */
public class RequestIdentityVerificationArgs implements Serializable, Cloneable,
    Comparable, TBase
{

  /**
   * The struct name opens toString's output too. Each TField below gives the wire name, a type
   * code and the field id: type code 11 goes with every String field, 10 with the long birthday
   * and 2 with the three booleans.
   */
  static final TStruct STRUCT_DESC = new TStruct(
      "requestIdentityVerification_args");

  /**
   * Each id here equals the id of the same-named RequestIdentityVerificationField constant, and
   * the two must stay in step when a field is added or renumbered.
   */
  static final TField FIRST_NAME_FIELD_DESC = new TField("firstName",
      (byte) 11, (short) 11);
  static final TField LAST_NAME_FIELD_DESC = new TField("lastName", (byte) 11,
      (short) 12);
  static final TField PHONETIC_FIRST_NAME_FIELD_DESC = new TField(
      "phoneticFirstName", (byte) 11, (short) 13);
  static final TField PHONETIC_LAST_NAME_FIELD_DESC = new TField(
      "phoneticLastName", (byte) 11, (short) 14);
  static final TField POSTAL_CODE_FIELD_DESC = new TField("postalCode",
      (byte) 11, (short) 15);
  static final TField STATE_FIELD_DESC = new TField("state", (byte) 11,
      (short) 16);
  static final TField ADDRESS1_FIELD_DESC = new TField("address1", (byte) 11,
      (short) 17);
  static final TField ADDRESS2_FIELD_DESC = new TField("address2", (byte) 11,
      (short) 18);
  /**
   * Ids 4 through 10 belong to birthday and the job, photo and purpose fields, which are declared
   * after the name and address fields holding ids 11 through 18, so declaration order and id order
   * differ.
   */
  static final TField BIRTHDAY_FIELD_DESC = new TField("birthday", (byte) 10,
      (short) 4);
  static final TField JOB_ID_FIELD_DESC = new TField("jobId", (byte) 11,
      (short) 5);
  static final TField JOB_NAME_FIELD_DESC = new TField("jobName", (byte) 11,
      (short) 6);
  static final TField FRONT_PHOTO_FIELD_DESC = new TField("frontPhoto",
      (byte) 11, (short) 7);
  static final TField BACK_PHOTO_FIELD_DESC = new TField("backPhoto",
      (byte) 11, (short) 8);
  static final TField PURPOSE_CODE_FIELD_DESC = new TField("purposeCode",
      (byte) 11, (short) 9);
  static final TField PURPOSE_NOTE_FIELD_DESC = new TField("purposeNote",
      (byte) 11, (short) 10);
  /**
   * The three booleans take ids 19 to 21 and, having no null state, keep their presence in
   * issetBitfield bits 1 to 3.
   */
  static final TField LINE_MONEY_TOS_FIELD_DESC = new TField("lineMoneyTos",
      (byte) 2, (short) 19);
  static final TField IMPORTANT_DISPLAY_FIELD_DESC = new TField(
      "importantDisplayBaseOnTheSettlementMethod", (byte) 2, (short) 20);
  static final TField LINE_CASH_TOS_FIELD_DESC = new TField("lineCashTos",
      (byte) 2, (short) 21);

  /**
   * Keyed by the scheme class the protocol reports. Only StandardScheme.class and TupleScheme.class are registered,
   * so a protocol reporting any other class gets null from this map.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> STANDARD_SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  /**
   * Runs once at class load, so both entries exist before any a or b call performs its lookup.
   */
  static
  {
    STANDARD_SCHEME_FACTORIES.put(StandardScheme.class, new RequestIdentityVerificationArgsStandardSchemeFactory((byte) 0));
    STANDARD_SCHEME_FACTORIES.put(TupleScheme.class, new RequestIdentityVerificationArgsTupleSchemeFactory((byte) 0));
  }

  /**
   * A null value is what isSetFirstName and its siblings treat as unset; an empty string counts as
   * set.
   */
  public String firstName;
  public String lastName;
  public String phoneticFirstName;
  public String phoneticLastName;
  public String postalCode;
  public String state;
  public String address1;
  public String address2;
  /**
   * A long has no null state, so presence lives in bit 0 of issetBitfield; assigning this public
   * field directly leaves that bit unchanged.
   */
  public long birthday;
  public String jobId;
  public String jobName;
  public String frontPhoto;
  public String backPhoto;
  public String purposeCode;
  public String purposeNote;
  /**
   * Same rule as birthday: writing these fields does not mark them set, and setLineMoneyTosSet,
   * setImportantDisplaySet or setLineCashTosSet must be called as well.
   */
  public boolean lineMoneyTos;
  public boolean importantDisplayBaseOnTheSettlementMethod;
  public boolean lineCashTos;


  /**
   * Per-field metadata keyed by the enum; as a wrapped EnumMap it iterates in enum declaration
   * order, and a put on it throws UnsupportedOperationException.
   */
  public static final Map<RequestIdentityVerificationField, FieldMetaData> METADATA_MAP;
  static
  {
    Map<RequestIdentityVerificationField, FieldMetaData> map = new EnumMap<RequestIdentityVerificationField, FieldMetaData>(
        RequestIdentityVerificationField.class);
    map.put(RequestIdentityVerificationField.FIRST_NAME, new FieldMetaData("firstName",
        (byte) 3, new FieldValueMetaData((byte) 11)));
    map.put(RequestIdentityVerificationField.LAST_NAME, new FieldMetaData("lastName",
        (byte) 3, new FieldValueMetaData((byte) 11)));
    map.put(RequestIdentityVerificationField.PHONETIC_FIRST_NAME, new FieldMetaData(
        "phoneticFirstName", (byte) 3, new FieldValueMetaData((byte) 11)));
    map.put(RequestIdentityVerificationField.PHONETIC_LAST_NAME, new FieldMetaData(
        "phoneticLastName", (byte) 3, new FieldValueMetaData((byte) 11)));
    map.put(RequestIdentityVerificationField.POSTAL_CODE, new FieldMetaData(
        "postalCode", (byte) 3, new FieldValueMetaData((byte) 11)));
    map.put(RequestIdentityVerificationField.STATE, new FieldMetaData("state",
        (byte) 3, new FieldValueMetaData((byte) 11)));
    map.put(RequestIdentityVerificationField.ADDRESS1, new FieldMetaData("address1",
        (byte) 3, new FieldValueMetaData((byte) 11)));
    map.put(RequestIdentityVerificationField.ADDRESS2, new FieldMetaData("address2",
        (byte) 3, new FieldValueMetaData((byte) 11)));
    // Only birthday's value metadata carries the extra name Timestamp next to its type code 10.
    map.put(RequestIdentityVerificationField.BIRTHDAY, new FieldMetaData("birthday",
        (byte) 3, new FieldValueMetaData((byte) 10, "Timestamp")));
    map.put(RequestIdentityVerificationField.JOB_ID, new FieldMetaData("jobId",
        (byte) 3, new FieldValueMetaData((byte) 11)));
    map.put(RequestIdentityVerificationField.JOB_NAME, new FieldMetaData("jobName",
        (byte) 3, new FieldValueMetaData((byte) 11)));
    map.put(RequestIdentityVerificationField.FRONT_PHOTO, new FieldMetaData(
        "frontPhoto", (byte) 3, new FieldValueMetaData((byte) 11)));
    map.put(RequestIdentityVerificationField.BACK_PHOTO, new FieldMetaData("backPhoto",
        (byte) 3, new FieldValueMetaData((byte) 11)));
    map.put(RequestIdentityVerificationField.PURPOSE_CODE, new FieldMetaData(
        "purposeCode", (byte) 3, new FieldValueMetaData((byte) 11)));
    map.put(RequestIdentityVerificationField.PURPOSE_NOTE, new FieldMetaData(
        "purposeNote", (byte) 3, new FieldValueMetaData((byte) 11)));
    map.put(RequestIdentityVerificationField.LINE_MONEY_TOS, new FieldMetaData(
        "lineMoneyTos", (byte) 3, new FieldValueMetaData((byte) 2)));
    map.put(RequestIdentityVerificationField.IMPORTANT_DISPLAY_BASE_ON_THE_SETTLEMENT_METHOD,
        new FieldMetaData("importantDisplayBaseOnTheSettlementMethod", (byte) 3,
            new FieldValueMetaData((byte) 2)));
    map.put(RequestIdentityVerificationField.LINE_CASH_TOS, new FieldMetaData(
        "lineCashTos", (byte) 3, new FieldValueMetaData((byte) 2)));
    // Assigned before FieldMetaData.a runs, so that call receives the finished read-only map and
    // not the mutable EnumMap.
    METADATA_MAP = Collections.unmodifiableMap(map);
    FieldMetaData.a(RequestIdentityVerificationArgs.class, METADATA_MAP);
  }

  /**
   * Bit 0 marks birthday, bit 1 lineMoneyTos, bit 2 importantDisplayBaseOnTheSettlementMethod and
   * bit 3 lineCashTos. The setters only OR bits in, so a bit stays raised until readObject zeroes
   * the byte; for example setBirthdaySet then setLineCashTosSet leaves 1 | 8 = 9.
   */
  private byte issetBitfield = 0;

  /**
   * Passes bit index 0, the same bit that setBirthdaySet raises; compareTo checks it before it
   * compares birthday values.
   */
  public final boolean isBirthdaySet()
  {
    return EncodingUtils2.a(issetBitfield, 0);
  }

  /**
   * Repeating the call changes nothing, because OR-ing a bit that is already raised leaves the
   * byte as it was.
   */
  public final void setBirthdaySet()
  {
    issetBitfield |= (1 << 0);
  }

  /**
   * Uses index 1, matching setLineMoneyTosSet.
   */
  public final boolean isLineMoneyTosSet()
  {
    return EncodingUtils2.a(issetBitfield, 1);
  }

  public final void setLineMoneyTosSet()
  {
    issetBitfield |= (1 << 1);
  }

  /**
   * Uses index 2, matching setImportantDisplaySet.
   */
  public final boolean isImportantDisplaySet()
  {
    return EncodingUtils2.a(issetBitfield, 2);
  }

  public final void setImportantDisplaySet()
  {
    issetBitfield |= (1 << 2);
  }

  /**
   * Uses index 3, matching setLineCashTosSet.
   */
  public final boolean isLineCashTosSet()
  {
    return EncodingUtils2.a(issetBitfield, 3);
  }

  public final void setLineCashTosSet()
  {
    issetBitfield |= (1 << 3);
  }


  /**
   * Two string fields match when both are null, or when both are non-null and equal by
   * String.equals; one null and one not fails at once. The long and the booleans are compared by
   * value alone, so their isset bits play no part, and the first mismatch returns false. Example:
   * this.firstName "A" with that.firstName null gives first true and second false, so false is
   * returned.
   */
  @Override
  public boolean equals(Object object)
  {
    if (object == null)
    {
      return false;
    }
    if (!(object instanceof RequestIdentityVerificationArgs))
    {
      return false;
    }
    RequestIdentityVerificationArgs that = (RequestIdentityVerificationArgs) object;

    boolean first = this.isSetFirstName();
    boolean second = that.isSetFirstName();

    // Entered when either side has the field. Requiring both flags before calling equals keeps a
    // null receiver from being dereferenced.
    if (first || second)
    {
      if (!(first && second && this.firstName.equals(that.firstName)))
      {
        return false;
      }
    }

    first = this.isSetLastName();
    second = that.isSetLastName();

    if (first || second)
    {
      if (!(first && second && this.lastName.equals(that.lastName)))
      {
        return false;
      }
    }

    first = this.isSetPhoneticFirstName();
    second = that.isSetPhoneticFirstName();

    if (first || second)
    {
      if (!(first && second && this.phoneticFirstName
          .equals(that.phoneticFirstName)))
      {
        return false;
      }
    }

    first = this.isSetPhoneticLastName();
    second = that.isSetPhoneticLastName();

    if (first || second)
    {
      if (!(first && second && this.phoneticLastName
          .equals(that.phoneticLastName)))
      {
        return false;
      }
    }

    first = this.isSetPostalCode();
    second = that.isSetPostalCode();

    if (first || second)
    {
      if (!(first && second && this.postalCode
          .equals(that.postalCode)))
      {
        return false;
      }
    }

    first = this.isSetState();
    second = that.isSetState();

    if (first || second)
    {
      if (!(first && second && this.state.equals(that.state)))
      {
        return false;
      }
    }

    first = this.isSetAddress1();
    second = that.isSetAddress1();

    if (first || second)
    {
      if (!(first && second && this.address1
          .equals(that.address1)))
      {
        return false;
      }
    }

    first = this.isSetAddress2();
    second = that.isSetAddress2();

    if (first || second)
    {
      if (!(first && second && this.address2
          .equals(that.address2)))
      {
        return false;
      }
    }

    // birthday is compared regardless of its isset bit
    if (this.birthday != that.birthday)
    {
      return false;
    }

    first = this.isSetJobId();
    second = that.isSetJobId();

    if (first || second)
    {
      if (!(first && second && this.jobId.equals(that.jobId)))
      {
        return false;
      }
    }

    first = this.isSetJobName();
    second = that.isSetJobName();

    if (first || second)
    {
      if (!(first && second && this.jobName.equals(that.jobName)))
      {
        return false;
      }
    }

    first = this.isSetFrontPhoto();
    second = that.isSetFrontPhoto();

    if (first || second)
    {
      if (!(first && second && this.frontPhoto
          .equals(that.frontPhoto)))
      {
        return false;
      }
    }

    first = this.isSetBackPhoto();
    second = that.isSetBackPhoto();

    if (first || second)
    {
      if (!(first && second && this.backPhoto
          .equals(that.backPhoto)))
      {
        return false;
      }
    }

    first = this.isSetPurposeCode();
    second = that.isSetPurposeCode();

    if (first || second)
    {
      if (!(first && second && this.purposeCode
          .equals(that.purposeCode)))
      {
        return false;
      }
    }

    first = this.isSetPurposeNote();
    second = that.isSetPurposeNote();

    if (first || second)
    {
      if (!(first && second && this.purposeNote
          .equals(that.purposeNote)))
      {
        return false;
      }
    }


    // No isset bits are consulted here, so an unset false equals a set false.
    if (this.lineMoneyTos != that.lineMoneyTos)
      return false;

    if (this.importantDisplayBaseOnTheSettlementMethod != that.importantDisplayBaseOnTheSettlementMethod)
      return false;

    if (this.lineCashTos != that.lineCashTos)
      return false;

    return true;
  }

  /**
   * Every instance hashes to 0, which keeps hashCode consistent with equals whatever the fields
   * hold.
   */
  @Override
  public int hashCode()
  {
    return 0;
  }

  /**
   * Walks the fields from firstName to lineCashTos and stops at the first nonzero result. For each
   * field the presence flags are compared first through Boolean.compareTo, so an unset field sorts
   * before a set one (false against true gives -1). Values are handed to TBaseHelper.a only when
   * both sides are set. Unlike equals, birthday and the booleans count only when their isset bits
   * are raised.
   */
  @Override
  public int compareTo(Object other)
  {
    int lastComparison = 0;
    // A non-matching argument type throws ClassCastException here; a null argument passes the cast
    // and then throws NullPointerException at typedOther.getClass().
    RequestIdentityVerificationArgs typedOther = (RequestIdentityVerificationArgs) other;

    // Objects of differing runtime classes are ordered by class name instead of field by field.
    if (!getClass().equals(typedOther.getClass()))
    {
      return getClass().getName().compareTo(typedOther.getClass().getName());
    }

    lastComparison = Boolean.valueOf(isSetFirstName()).compareTo(
        typedOther.isSetFirstName());
    // Each deeper level runs only while every earlier field has compared equal; the innermost
    // branch returns 0 once all eighteen fields tie.
    if (lastComparison == 0)
    {
      if (isSetFirstName())
      {
        // Reached only when both sides have firstName, because the presence comparison gave 0 and
        // this side is set.
        lastComparison = TBaseHelper.a(this.firstName,
            typedOther.firstName);
        if (lastComparison != 0)
        {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetLastName()).compareTo(
          typedOther.isSetLastName());
      if (lastComparison == 0)
      {
        if (isSetLastName())
        {
          lastComparison = TBaseHelper.a(
              this.lastName, typedOther.lastName);
          if (lastComparison != 0)
          {
            return lastComparison;
          }
        }
        lastComparison = Boolean.valueOf(isSetPhoneticFirstName())
            .compareTo(typedOther.isSetPhoneticFirstName());
        if (lastComparison == 0)
        {
          if (isSetPhoneticFirstName())
          {
            lastComparison = TBaseHelper.a(
                this.phoneticFirstName, typedOther.phoneticFirstName);
            if (lastComparison != 0)
            {
              return lastComparison;
            }
          }
          lastComparison = Boolean.valueOf(isSetPhoneticLastName())
              .compareTo(typedOther.isSetPhoneticLastName());
          if (lastComparison == 0)
          {
            if (isSetPhoneticLastName())
            {
              lastComparison = TBaseHelper.a(
                  this.phoneticLastName,
                  typedOther.phoneticLastName);
              if (lastComparison != 0)
              {
                return lastComparison;
              }
            }
            lastComparison = Boolean.valueOf(isSetPostalCode())
                .compareTo(typedOther.isSetPostalCode());
            if (lastComparison == 0)
            {
              if (isSetPostalCode())
              {
                lastComparison = TBaseHelper.a(
                    this.postalCode,
                    typedOther.postalCode);
                if (lastComparison != 0)
                {
                  return lastComparison;
                }
              }
              lastComparison = Boolean.valueOf(isSetState())
                  .compareTo(typedOther.isSetState());
              if (lastComparison == 0)
              {
                if (isSetState())
                {
                  lastComparison = TBaseHelper.a(
                      this.state, typedOther.state);
                  if (lastComparison != 0)
                  {
                    return lastComparison;
                  }
                }
                lastComparison = Boolean.valueOf(isSetAddress1())
                    .compareTo(typedOther.isSetAddress1());
                if (lastComparison == 0)
                {
                  if (isSetAddress1())
                  {
                    lastComparison = TBaseHelper.a(
                        this.address1,
                        typedOther.address1);
                    if (lastComparison != 0)
                    {
                      return lastComparison;
                    }
                  }
                  lastComparison = Boolean.valueOf(
                      isSetAddress2()).compareTo(
                      typedOther.isSetAddress2());
                  if (lastComparison == 0)
                  {
                    if (isSetAddress2())
                    {
                      lastComparison = TBaseHelper.a(
                          this.address2,
                          typedOther.address2);
                      if (lastComparison != 0)
                      {
                        return lastComparison;
                      }
                    }
                    // Presence comes from bit 0 and not from a null check, so a birthday assigned
                    // without setBirthdaySet is skipped here even if the values differ.
                    lastComparison = Boolean.valueOf(
                        isBirthdaySet()).compareTo(
                        typedOther.isBirthdaySet());
                    if (lastComparison == 0)
                    {
                      if (isBirthdaySet())
                      {
                        lastComparison = TBaseHelper.a(
                            this.birthday,
                            typedOther.birthday);
                        if (lastComparison != 0)
                        {
                          return lastComparison;
                        }
                      }
                      lastComparison = Boolean.valueOf(
                          isSetJobId()).compareTo(
                          typedOther.isSetJobId());
                      if (lastComparison == 0)
                      {
                        if (isSetJobId())
                        {
                          lastComparison = TBaseHelper
                              .a(this.jobId,
                                  typedOther.jobId);
                          if (lastComparison != 0)
                          {
                            return lastComparison;
                          }
                        }
                        lastComparison = Boolean
                            .valueOf(isSetJobName())
                            .compareTo(
                                typedOther.isSetJobName());
                        if (lastComparison == 0)
                        {
                          if (isSetJobName())
                          {
                            lastComparison = TBaseHelper
                                .a(this.jobName,
                                    typedOther.jobName);
                            if (lastComparison != 0)
                            {
                              return lastComparison;
                            }
                          }
                          lastComparison = Boolean
                              .valueOf(
                                  isSetFrontPhoto())
                              .compareTo(
                                  typedOther
                                      .isSetFrontPhoto());
                          if (lastComparison == 0)
                          {
                            if (isSetFrontPhoto())
                            {
                              lastComparison = TBaseHelper
                                  .a(this.frontPhoto,
                                      typedOther.frontPhoto);
                              if (lastComparison != 0)
                              {
                                return lastComparison;
                              }
                            }
                            lastComparison = Boolean
                                .valueOf(
                                    isSetBackPhoto())
                                .compareTo(
                                    typedOther
                                        .isSetBackPhoto());
                            if (lastComparison == 0)
                            {
                              if (isSetBackPhoto())
                              {
                                lastComparison = TBaseHelper
                                    .a(this.backPhoto,
                                        typedOther.backPhoto);
                                if (lastComparison != 0)
                                {
                                  return lastComparison;
                                }
                              }
                              lastComparison = Boolean
                                  .valueOf(
                                      isSetPurposeCode())
                                  .compareTo(
                                      typedOther
                                          .isSetPurposeCode());
                              if (lastComparison == 0)
                              {
                                if (isSetPurposeCode())
                                {
                                  lastComparison = TBaseHelper
                                      .a(
                                          this.purposeCode,
                                          typedOther.purposeCode);
                                  if (lastComparison != 0)
                                  {
                                    return lastComparison;
                                  }
                                }
                                lastComparison = Boolean
                                    .valueOf(
                                        isSetPurposeNote())
                                    .compareTo(
                                        typedOther
                                            .isSetPurposeNote());
                                if (lastComparison == 0)
                                {
                                  if (isSetPurposeNote())
                                  {
                                    lastComparison = TBaseHelper
                                        .a(
                                            this.purposeNote,
                                            typedOther.purposeNote);
                                    if (lastComparison != 0)
                                    {
                                      return lastComparison;
                                    }
                                  }
                                  // The booleans follow the same pattern as birthday, using bits 1
                                  // to 3.
                                  lastComparison = Boolean
                                      .valueOf(
                                          isLineMoneyTosSet())
                                      .compareTo(
                                          typedOther
                                              .isLineMoneyTosSet());
                                  if (lastComparison == 0)
                                  {
                                    if (isLineMoneyTosSet())
                                    {
                                      lastComparison = TBaseHelper
                                          .a(this.lineMoneyTos, typedOther.lineMoneyTos);
                                      if (lastComparison != 0)
                                      {
                                        return lastComparison;
                                      }
                                    }
                                    lastComparison = Boolean
                                        .valueOf(
                                            isImportantDisplaySet())
                                        .compareTo(
                                            typedOther
                                                .isImportantDisplaySet());
                                    if (lastComparison == 0)
                                    {
                                      if (isImportantDisplaySet())
                                      {
                                        lastComparison = TBaseHelper
                                            .a(
                                                this.importantDisplayBaseOnTheSettlementMethod,
                                                typedOther.importantDisplayBaseOnTheSettlementMethod);
                                        if (lastComparison != 0)
                                        {
                                          return lastComparison;
                                        }
                                      }
                                      lastComparison = Boolean
                                          .valueOf(
                                              isLineCashTosSet())
                                          .compareTo(
                                              typedOther
                                                  .isLineCashTosSet());
                                      if (lastComparison == 0)
                                      {
                                        if (isLineCashTosSet())
                                        {
                                          lastComparison = TBaseHelper
                                              .a(this.lineCashTos, typedOther.lineCashTos);
                                          if (lastComparison != 0)
                                          {
                                            return lastComparison;
                                          }
                                        }
                                        return 0;
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some presence comparison was nonzero, and that value is returned
    // unchanged.
    return lastComparison;
  }

  /**
   * Java serialization hook: the content is read through a compact protocol over the stream
   * instead of by default field serialization. A TException is wrapped because this method
   * declares only IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException
  {
    try
    {
      // Deserialization does not run this class's field initializers, so the bitfield is zeroed
      // here before a reads the fields.
      issetBitfield = 0;
      this.a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
    }
    catch (TException te)
    {
      throw new IOException(te);
    }
  }

  public static void validate()
  {
  }

  /**
   * Counterpart of readObject: b writes through a compact protocol over the same kind of
   * transport, so readObject must read the stream back with that protocol.
   */
  private void writeObject(ObjectOutputStream out) throws IOException
  {
    try
    {
      // keeps the catch below valid while b(...) declares no checked exception
      if (false)
      {
        throw (TException) null;
      }
      this.b(new org.apache.thrift.protocol.TCompactProtocol(
          new TIOStreamTransport(out), (byte) 0));
    }
    catch (TException te)
    {
      throw new IOException(te);
    }
  }

  /**
   * Input entry used by readObject. It looks up the factory under olprot.u(), calls a() on it,
   * then passes the protocol and this object to b. A key with no registered factory makes get
   * return null, and the chained call then throws NullPointerException.
   */
  @Override
  public final void a(TProtocol olprot)
      throws TProtocolException
  {
    STANDARD_SCHEME_FACTORIES.get(olprot.u()).a().b(olprot, this);
  }

  /**
   * Output entry used by writeObject, with the same lookup and the same null rule as a; here the
   * object returned by a() receives the protocol and this object through its a method.
   */
  @Override
  public final void b(TProtocol oprot)
  {
    STANDARD_SCHEME_FACTORIES.get(oprot.u()).a().a(oprot, this);
  }

  /**
   * String fields have no bit of their own; presence is just non-null, so setting a field to null
   * unsets it.
   */
  public final boolean isSetFirstName()
  {
    return this.firstName != null;
  }

  public final boolean isSetLastName()
  {
    return this.lastName != null;
  }

  public final boolean isSetPhoneticFirstName()
  {
    return this.phoneticFirstName != null;
  }

  public final boolean isSetPhoneticLastName()
  {
    return this.phoneticLastName != null;
  }

  public final boolean isSetPostalCode()
  {
    return this.postalCode != null;
  }

  public final boolean isSetState()
  {
    return this.state != null;
  }

  public final boolean isSetAddress1()
  {
    return this.address1 != null;
  }

  public final boolean isSetAddress2()
  {
    return this.address2 != null;
  }

  public final boolean isSetJobId()
  {
    return this.jobId != null;
  }

  public final boolean isSetJobName()
  {
    return this.jobName != null;
  }

  public final boolean isSetFrontPhoto()
  {
    return this.frontPhoto != null;
  }

  public final boolean isSetBackPhoto()
  {
    return this.backPhoto != null;
  }

  public final boolean isSetPurposeCode()
  {
    return this.purposeCode != null;
  }

  public final boolean isSetPurposeNote()
  {
    return this.purposeNote != null;
  }


  /**
   * Builds requestIdentityVerification_args(firstName:..., ..., lineCashTos:...) with every field
   * in declaration order, printing a null string as null. The long and the booleans print their
   * current values even when their isset bits are clear. Example: a fresh object yields
   * firstName:null for each string, birthday:0 and lineMoneyTos:false.
   */
  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder(
        "requestIdentityVerification_args(");

    sb.append("firstName:");
    if (this.firstName == null)
    {
      sb.append("null");
    }
    else
    {
      sb.append(this.firstName);
    }
    sb.append(", ");
    sb.append("lastName:");
    if (this.lastName == null)
    {
      sb.append("null");
    }
    else
    {
      sb.append(this.lastName);
    }
    sb.append(", ");
    sb.append("phoneticFirstName:");
    if (this.phoneticFirstName == null)
    {
      sb.append("null");
    }
    else
    {
      sb.append(this.phoneticFirstName);
    }
    sb.append(", ");
    sb.append("phoneticLastName:");
    if (this.phoneticLastName == null)
    {
      sb.append("null");
    }
    else
    {
      sb.append(this.phoneticLastName);
    }
    sb.append(", ");
    sb.append("postalCode:");
    if (this.postalCode == null)
    {
      sb.append("null");
    }
    else
    {
      sb.append(this.postalCode);
    }
    sb.append(", ");
    sb.append("state:");
    if (this.state == null)
    {
      sb.append("null");
    }
    else
    {
      sb.append(this.state);
    }
    sb.append(", ");
    sb.append("address1:");
    if (this.address1 == null)
    {
      sb.append("null");
    }
    else
    {
      sb.append(this.address1);
    }
    sb.append(", ");
    sb.append("address2:");
    if (this.address2 == null)
    {
      sb.append("null");
    }
    else
    {
      sb.append(this.address2);
    }
    sb.append(", ");
    sb.append("birthday:");
    // Printed as the raw long with no presence check, unlike compareTo.
    sb.append(this.birthday);
    sb.append(", ");
    sb.append("jobId:");
    if (this.jobId == null)
    {
      sb.append("null");
    }
    else
    {
      sb.append(this.jobId);
    }
    sb.append(", ");
    sb.append("jobName:");
    if (this.jobName == null)
    {
      sb.append("null");
    }
    else
    {
      sb.append(this.jobName);
    }
    sb.append(", ");
    sb.append("frontPhoto:");
    if (this.frontPhoto == null)
    {
      sb.append("null");
    }
    else
    {
      sb.append(this.frontPhoto);
    }
    sb.append(", ");
    sb.append("backPhoto:");
    if (this.backPhoto == null)
    {
      sb.append("null");
    }
    else
    {
      sb.append(this.backPhoto);
    }
    sb.append(", ");
    sb.append("purposeCode:");
    if (this.purposeCode == null)
    {
      sb.append("null");
    }
    else
    {
      sb.append(this.purposeCode);
    }
    sb.append(", ");
    sb.append("purposeNote:");
    if (this.purposeNote == null)
    {
      sb.append("null");
    }
    else
    {
      sb.append(this.purposeNote);
    }
    sb.append(", ");
    sb.append("lineMoneyTos:");
    // The three booleans print as true or false regardless of bits 1 to 3.
    sb.append(this.lineMoneyTos);
    sb.append(", ");
    sb.append("importantDisplayBaseOnTheSettlementMethod:");
    sb.append(this.importantDisplayBaseOnTheSettlementMethod);
    sb.append(", ");
    sb.append("lineCashTos:");
    sb.append(this.lineCashTos);
    sb.append(")");
    return sb.toString();
  }

}

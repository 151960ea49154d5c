/*
 * Carries twenty-two optional fields as a Thrift struct and converts it to and from Thrift
 * protocols and Java serialization. Every field uses null to mean unset: the thirteen fields from
 * operationType to paymentMethod have isSet, unset and setter methods, while cardName through
 * acceptedCardBrands are handled directly by field. read and write pick a coder from the static
 * schemes map by the protocol's scheme class, delegating to the nested Standard (tagged fields) or
 * Tuple (presence bits, then values). equals compares all twenty-two fields, whereas hashCode,
 * compareTo and toString use only the first thirteen.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java.nio.ByteBuffer;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * A Thrift struct; its fields are the ones GetPaymentDetailResult, PaymentServiceClient, PaymentConfirmFragment read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PaymentDetail implements Serializable, Cloneable, Comparable, TBase {

    // Java serialization of this class goes through writeObject and readObject below, which encode
    // the fields with a Thrift compact protocol instead of default field serialization.
    private static final long serialVersionUID = 1L;

    // Passed to writeStructBegin by Standard.write on each call.
    static final TStruct STRUCT_DESC = new TStruct("PaymentDetail");
    // Each descriptor holds a field's name, the code sent in its header and its id; Standard.write
    // hands these to writeFieldBegin, and the ids must equal both the switch cases in
    // Standard.read and the _Fields ids, or fields land in the wrong slot.
    static final TField OPERATION_TYPE_FIELD_DESC = new TField("operationType", (byte) 8, (short) 1);
    static final TField ACCOUNT_NO_FIELD_DESC = new TField("accountNo", (byte) 11, (short) 2);
    // The struct-typed fields are declared with 12, and Standard.read checks for that same code
    // before it reads a nested struct.
    static final TField PROMOTION_FIELD_DESC = new TField("promotion", (byte) 12, (short) 3);
    static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 4);
    static final TField AMOUNTS_FIELD_DESC = new TField("amounts", (byte) 12, (short) 5);
    static final TField PAYMENT_METHODS_FIELD_DESC = new TField("paymentMethods", (byte) 15, (short) 6);
    static final TField CURRENCY_FIELD_DESC = new TField("currency", (byte) 11, (short) 7);
    static final TField TITLE_LINE1_FIELD_DESC = new TField("titleLine1", (byte) 11, (short) 8);
    static final TField TITLE_LINE2_FIELD_DESC = new TField("titleLine2", (byte) 11, (short) 9);
    static final TField PRIMARY_TEXT_FIELD_DESC = new TField("primaryText", (byte) 11, (short) 10);
    static final TField SECONDARY_TEXT_FIELD_DESC = new TField("secondaryText", (byte) 11, (short) 11);
    static final TField CARD_INFO_FIELD_DESC = new TField("cardInfo", (byte) 12, (short) 12);
    static final TField PAYMENT_METHOD_FIELD_DESC = new TField("paymentMethod", (byte) 8, (short) 13);
    static final TField CARD_NAME_FIELD_DESC = new TField("cardName", (byte) 11, (short) 14);
    static final TField CARD_NUMBER_FIELD_DESC = new TField("cardNumber", (byte) 11, (short) 15);
    static final TField CARD_ID_FIELD_DESC = new TField("cardId", (byte) 11, (short) 16);
    static final TField MEMO_FIELD_DESC = new TField("memo", (byte) 12, (short) 17);
    // Both map fields declare 13, and Standard.read's cases 18 and 20 require that code before
    // reading a map.
    static final TField METHOD_DETAILS_FIELD_DESC = new TField("methodDetails", (byte) 13, (short) 18);
    static final TField AGREEMENT_FIELD_DESC = new TField("agreement", (byte) 12, (short) 19);
    static final TField METHOD_MESSAGES_FIELD_DESC = new TField("methodMessages", (byte) 13, (short) 20);
    static final TField DESCRIPTION_FIELD_DESC = new TField("description", (byte) 12, (short) 21);
    // Declared with 15 like paymentMethods; cases 6 and 22 in Standard.read require that code
    // before reading a list.
    static final TField ACCEPTED_CARD_BRANDS_FIELD_DESC = new TField("acceptedCardBrands", (byte) 15, (short) 22);

    // Keyed by the scheme class a protocol reports from getScheme(); read and write look the
    // factory up here, so a protocol reporting any class other than the two below finds no entry.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Each factory builds a fresh coder on every call; Standard and Tuple have no fields, so
        // one coder carries no state to the next.
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Every field below is public and null is the only record of unset; no separate presence flag
    // exists for any of them, the enum fields included.
    public OperationType operationType;
    public String accountNo;
    public PaymentPromotion promotion;
    public String id;
    public PaymentAmounts amounts;
    // Element order is kept by both encodings and by the copy constructor, and equals compares
    // elements in order.
    public List<String> paymentMethods;
    public String currency;
    public String titleLine1;
    public String titleLine2;
    public String primaryText;
    public String secondaryText;
    public PaymentCardLabel cardInfo;
    // A single PaymentMethod constant, stored apart from the methodDetails and methodMessages maps
    // that use the same enum as keys.
    public PaymentMethod paymentMethod;
    public String cardName;
    public String cardNumber;
    public String cardId;
    public PaymentLabel memo;
    // The readers build this as an EnumMap, which iterates in PaymentMethod declaration order, so
    // that is the entry order write emits.
    public Map<PaymentMethod, PaymentSummary> methodDetails;
    public PaymentAgreement agreement;
    public Map<PaymentMethod, String> methodMessages;
    public PaymentLabel description;
    /** The card brands the merchant accepts, in the order their icons are shown. */
    public List<CardBrandType> acceptedCardBrands;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids 1 to 22 follow declaration order, so ordinal() + 1 equals the id for every constant,
         * though the lookups below compare ids and don't rely on that.
         */
        OPERATION_TYPE((short) 1, "operationType"),
        ACCOUNT_NO((short) 2, "accountNo"),
        PROMOTION((short) 3, "promotion"),
        ID((short) 4, "id"),
        AMOUNTS((short) 5, "amounts"),
        PAYMENT_METHODS((short) 6, "paymentMethods"),
        CURRENCY((short) 7, "currency"),
        TITLE_LINE1((short) 8, "titleLine1"),
        TITLE_LINE2((short) 9, "titleLine2"),
        PRIMARY_TEXT((short) 10, "primaryText"),
        SECONDARY_TEXT((short) 11, "secondaryText"),
        CARD_INFO((short) 12, "cardInfo"),
        PAYMENT_METHOD((short) 13, "paymentMethod"),
        CARD_NAME((short) 14, "cardName"),
        CARD_NUMBER((short) 15, "cardNumber"),
        CARD_ID((short) 16, "cardId"),
        MEMO((short) 17, "memo"),
        METHOD_DETAILS((short) 18, "methodDetails"),
        AGREEMENT((short) 19, "agreement"),
        METHOD_MESSAGES((short) 20, "methodMessages"),
        DESCRIPTION((short) 21, "description"),
        ACCEPTED_CARD_BRANDS((short) 22, "acceptedCardBrands");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans all twenty-two constants; e.g. 18 returns METHOD_DETAILS, while 0 or 23 return
            // null.
            for (_Fields field : values()) {
                if (field.thriftId == fieldId) {
                    return field;
                }
            }
            return null;
        }

        @Override
        public short getThriftFieldId() {
            return thriftId;
        }

        public String getFieldName() {
            return fieldName;
        }
    }

    // Built once in the static block below and exposed unmodifiable, so callers can read it but
    // not change it.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps its entries in _Fields order, so iterating metaDataMap visits fields by
        // id.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each entry pairs the field's name with value metadata that mirrors its Java type:
        // EnumMetaData for enum fields, StructMetaData for nested structs, and plain value
        // metadata for strings.
        tmpMap.put(_Fields.OPERATION_TYPE, new FieldMetaData("operationType", (byte) 3, new EnumMetaData(OperationType.class)));
        tmpMap.put(_Fields.ACCOUNT_NO, new FieldMetaData("accountNo", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PROMOTION, new FieldMetaData("promotion", (byte) 3, new StructMetaData(PaymentPromotion.class)));
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.AMOUNTS, new FieldMetaData("amounts", (byte) 3, new StructMetaData(PaymentAmounts.class)));
        // List fields record their element type: strings for paymentMethods, CardBrandType enums
        // for acceptedCardBrands.
        tmpMap.put(_Fields.PAYMENT_METHODS, new FieldMetaData("paymentMethods", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.CURRENCY, new FieldMetaData("currency", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TITLE_LINE1, new FieldMetaData("titleLine1", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TITLE_LINE2, new FieldMetaData("titleLine2", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PRIMARY_TEXT, new FieldMetaData("primaryText", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SECONDARY_TEXT, new FieldMetaData("secondaryText", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CARD_INFO, new FieldMetaData("cardInfo", (byte) 3, new StructMetaData(PaymentCardLabel.class)));
        tmpMap.put(_Fields.PAYMENT_METHOD, new FieldMetaData("paymentMethod", (byte) 3, new EnumMetaData(PaymentMethod.class)));
        tmpMap.put(_Fields.CARD_NAME, new FieldMetaData("cardName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CARD_NUMBER, new FieldMetaData("cardNumber", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CARD_ID, new FieldMetaData("cardId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MEMO, new FieldMetaData("memo", (byte) 3, new StructMetaData(PaymentLabel.class)));
        // Map fields record key and value metadata separately; here keys are the PaymentMethod
        // enum and values the PaymentSummary struct.
        tmpMap.put(_Fields.METHOD_DETAILS, new FieldMetaData("methodDetails", (byte) 3, new MapMetaData(new EnumMetaData(PaymentMethod.class), new StructMetaData(PaymentSummary.class))));
        tmpMap.put(_Fields.AGREEMENT, new FieldMetaData("agreement", (byte) 3, new StructMetaData(PaymentAgreement.class)));
        tmpMap.put(_Fields.METHOD_MESSAGES, new FieldMetaData("methodMessages", (byte) 3, new MapMetaData(new EnumMetaData(PaymentMethod.class), new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.DESCRIPTION, new FieldMetaData("description", (byte) 3, new StructMetaData(PaymentLabel.class)));
        tmpMap.put(_Fields.ACCEPTED_CARD_BRANDS, new FieldMetaData("acceptedCardBrands", (byte) 3, new ListMetaData(new EnumMetaData(CardBrandType.class))));
        // The wrapper makes any put or remove on metaDataMap throw UnsupportedOperationException.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this metadata under PaymentDetail.class once, while the class initializes.
        FieldMetaData.addStructMetaDataMap(PaymentDetail.class, metaDataMap);
    }

    // Every field starts null, so a new instance has nothing set and writes an empty struct.
    public PaymentDetail() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public PaymentDetail(PaymentDetail other) {
        // Struct-typed fields such as promotion and amounts are assigned, so the copy and other
        // share those nested objects and a change inside one shows in both.
        this.operationType = other.operationType;
        this.accountNo = other.accountNo;
        this.promotion = other.promotion;
        this.id = other.id;
        this.amounts = other.amounts;
        // A null list stays null in the copy, so an unset field remains unset instead of becoming
        // an empty list.
        if (other.paymentMethods != null) {
            this.paymentMethods = new ArrayList(other.paymentMethods);
        }
        this.currency = other.currency;
        this.titleLine1 = other.titleLine1;
        this.titleLine2 = other.titleLine2;
        this.primaryText = other.primaryText;
        this.secondaryText = other.secondaryText;
        this.cardInfo = other.cardInfo;
        this.paymentMethod = other.paymentMethod;
        this.cardName = other.cardName;
        this.cardNumber = other.cardNumber;
        this.cardId = other.cardId;
        this.memo = other.memo;
        if (other.methodDetails != null) {
            // The copy is a new EnumMap; per the EnumMap constructor, a source that is an empty
            // map of another Map class makes this throw IllegalArgumentException, since no key
            // type can be taken from it.
            this.methodDetails = new EnumMap<PaymentMethod, PaymentSummary>(other.methodDetails);
        }
        this.agreement = other.agreement;
        this.methodMessages = other.methodMessages;
        this.description = other.description;
        // The new list holds the same enum constants in the same order, so equals between copy and
        // source stays true until either list changes.
        if (other.acceptedCardBrands != null) {
            this.acceptedCardBrands = new ArrayList<CardBrandType>(other.acceptedCardBrands);
        }
    }

    // Delegates to the copy constructor, so only the collection fields it copies get new
    // containers; nested struct values are the same objects as in this instance.
    public PaymentDetail deepCopy() {
        return new PaymentDetail(this);
    }

    public OperationType getOperationType() {
        return this.operationType;
    }

    // Returns this so setters can be chained, e.g. new PaymentDetail().setId(a).setCurrency(b).
    public PaymentDetail setOperationType(OperationType operationType) {
        this.operationType = operationType;
        return this;
    }

    public void unsetOperationType() {
        this.operationType = null;
    }

    /** Whether operationType holds a value. */
    public boolean isSetOperationType() {
        // The null check is the whole record of presence, so passing null to setOperationType also
        // makes this false.
        return this.operationType != null;
    }

    // With true, setOperationTypeIsSet does nothing, so this and the two methods below leave the
    // field as it was; none of them can make a null field count as set.
    public void setOperationTypeIsSet() {
        setOperationTypeIsSet(true);
    }

    public void markOperationTypeSet() {
        setOperationTypeIsSet(true);
    }

    public void setOperationTypeSet() {
        setOperationTypeIsSet(true);
    }

    // Only false has an effect, clearing the field; true is a no-op because presence follows from
    // the value itself.
    public void setOperationTypeIsSet(boolean value) {
        if (!value) {
            this.operationType = null;
        }
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    // Stores the reference given; passing null makes accountNo unset, the same as unsetAccountNo.
    public PaymentDetail setAccountNo(String accountNo) {
        this.accountNo = accountNo;
        return this;
    }

    public void unsetAccountNo() {
        this.accountNo = null;
    }

    /** Whether accountNo holds a value. */
    public boolean isSetAccountNo() {
        // An empty string still counts as set; only null is unset.
        return this.accountNo != null;
    }

    public void setAccountNoIsSet() {
        setAccountNoIsSet(true);
    }

    public void markAccountNoSet() {
        setAccountNoIsSet(true);
    }

    public void setAccountNoSet() {
        setAccountNoIsSet(true);
    }

    // As with the other fields, false clears accountNo and true changes nothing.
    public void setAccountNoIsSet(boolean value) {
        if (!value) {
            this.accountNo = null;
        }
    }

    public PaymentPromotion getPromotion() {
        return this.promotion;
    }

    // The object is stored as given, not copied, so later changes to it show through this struct
    // and in what write emits.
    public PaymentDetail setPromotion(PaymentPromotion promotion) {
        this.promotion = promotion;
        return this;
    }

    // After this, both encodings omit promotion; a reader of that output keeps whatever promotion
    // value its target instance already had.
    public void unsetPromotion() {
        this.promotion = null;
    }

    /** Whether promotion holds a value. */
    public boolean isSetPromotion() {
        // Presence depends only on the reference; a PaymentPromotion with none of its own fields
        // set still counts as set here and is written as a nested struct.
        return this.promotion != null;
    }

    public void setPromotionIsSet() {
        setPromotionIsSet(true);
    }

    public void markPromotionSet() {
        setPromotionIsSet(true);
    }

    public void setPromotionSet() {
        setPromotionIsSet(true);
    }

    public void setPromotionIsSet(boolean value) {
        if (!value) {
            this.promotion = null;
        }
    }

    public String getId() {
        return this.id;
    }

    public PaymentDetail setId(String id) {
        this.id = id;
        return this;
    }

    // An unset id is absent from both encodings; in the tuple form its bit 3 stays clear.
    public void unsetId() {
        this.id = null;
    }

    /** Whether id holds a value. */
    public boolean isSetId() {
        return this.id != null;
    }

    public void setIdIsSet() {
        setIdIsSet(true);
    }

    public void markIdSet() {
        setIdIsSet(true);
    }

    public void setIdSet() {
        setIdIsSet(true);
    }

    public void setIdIsSet(boolean value) {
        if (!value) {
            this.id = null;
        }
    }

    public PaymentAmounts getAmounts() {
        return this.amounts;
    }

    // Kept by reference, and deepCopy shares it too, so copies see changes made inside this
    // PaymentAmounts.
    public PaymentDetail setAmounts(PaymentAmounts amounts) {
        this.amounts = amounts;
        return this;
    }

    public void unsetAmounts() {
        this.amounts = null;
    }

    /** Whether amounts holds a value. */
    public boolean isSetAmounts() {
        return this.amounts != null;
    }

    public void setAmountsIsSet() {
        setAmountsIsSet(true);
    }

    public void markAmountsSet() {
        setAmountsIsSet(true);
    }

    public void setAmountsSet() {
        setAmountsIsSet(true);
    }

    public void setAmountsIsSet(boolean value) {
        if (!value) {
            this.amounts = null;
        }
    }

    public List<String> getPaymentMethods() {
        return this.paymentMethods;
    }

    // The list is stored as given, so the caller's later edits to it change what write emits.
    public PaymentDetail setPaymentMethods(List<String> paymentMethods) {
        this.paymentMethods = paymentMethods;
        return this;
    }

    // Clears only this reference; the list object itself is untouched for anyone else holding it.
    public void unsetPaymentMethods() {
        this.paymentMethods = null;
    }

    /** Whether paymentMethods holds a value. */
    public boolean isSetPaymentMethods() {
        // An empty list is set: write emits the field with zero elements, and read gives back an
        // empty list, not null.
        return this.paymentMethods != null;
    }

    public void setPaymentMethodsIsSet() {
        setPaymentMethodsIsSet(true);
    }

    public void markPaymentMethodsSet() {
        setPaymentMethodsIsSet(true);
    }

    public void setPaymentMethodsSet() {
        setPaymentMethodsIsSet(true);
    }

    public void setPaymentMethodsIsSet(boolean value) {
        if (!value) {
            this.paymentMethods = null;
        }
    }

    public String getCurrency() {
        return this.currency;
    }

    // No format check is made; any string, including an empty one, is stored and later written as
    // is.
    public PaymentDetail setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public void unsetCurrency() {
        this.currency = null;
    }

    /** Whether currency holds a value. */
    public boolean isSetCurrency() {
        return this.currency != null;
    }

    public void setCurrencyIsSet() {
        setCurrencyIsSet(true);
    }

    public void markCurrencySet() {
        setCurrencyIsSet(true);
    }

    public void setCurrencySet() {
        setCurrencyIsSet(true);
    }

    public void setCurrencyIsSet(boolean value) {
        if (!value) {
            this.currency = null;
        }
    }

    public String getTitleLine1() {
        return this.titleLine1;
    }

    public PaymentDetail setTitleLine1(String titleLine1) {
        this.titleLine1 = titleLine1;
        return this;
    }

    public void unsetTitleLine1() {
        this.titleLine1 = null;
    }

    /** Whether titleLine1 holds a value. */
    public boolean isSetTitleLine1() {
        return this.titleLine1 != null;
    }

    public void setTitleLine1IsSet() {
        setTitleLine1IsSet(true);
    }

    public void markTitleLine1Set() {
        setTitleLine1IsSet(true);
    }

    public void setTitleLine1Set() {
        setTitleLine1IsSet(true);
    }

    public void setTitleLine1IsSet(boolean value) {
        if (!value) {
            this.titleLine1 = null;
        }
    }

    public String getTitleLine2() {
        return this.titleLine2;
    }

    public PaymentDetail setTitleLine2(String titleLine2) {
        this.titleLine2 = titleLine2;
        return this;
    }

    public void unsetTitleLine2() {
        this.titleLine2 = null;
    }

    /** Whether titleLine2 holds a value. */
    public boolean isSetTitleLine2() {
        return this.titleLine2 != null;
    }

    public void setTitleLine2IsSet() {
        setTitleLine2IsSet(true);
    }

    public void markTitleLine2Set() {
        setTitleLine2IsSet(true);
    }

    public void setTitleLine2Set() {
        setTitleLine2IsSet(true);
    }

    public void setTitleLine2IsSet(boolean value) {
        if (!value) {
            this.titleLine2 = null;
        }
    }

    public String getPrimaryText() {
        return this.primaryText;
    }

    public PaymentDetail setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        return this;
    }

    public void unsetPrimaryText() {
        this.primaryText = null;
    }

    /** Whether primaryText holds a value. */
    public boolean isSetPrimaryText() {
        return this.primaryText != null;
    }

    public void setPrimaryTextIsSet() {
        setPrimaryTextIsSet(true);
    }

    public void markPrimaryTextSet() {
        setPrimaryTextIsSet(true);
    }

    public void setPrimaryTextSet() {
        setPrimaryTextIsSet(true);
    }

    public void setPrimaryTextIsSet(boolean value) {
        if (!value) {
            this.primaryText = null;
        }
    }

    public String getSecondaryText() {
        return this.secondaryText;
    }

    public PaymentDetail setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        return this;
    }

    public void unsetSecondaryText() {
        this.secondaryText = null;
    }

    /** Whether secondaryText holds a value. */
    public boolean isSetSecondaryText() {
        return this.secondaryText != null;
    }

    public void setSecondaryTextIsSet() {
        setSecondaryTextIsSet(true);
    }

    public void markSecondaryTextSet() {
        setSecondaryTextIsSet(true);
    }

    public void setSecondaryTextSet() {
        setSecondaryTextIsSet(true);
    }

    public void setSecondaryTextIsSet(boolean value) {
        if (!value) {
            this.secondaryText = null;
        }
    }

    public PaymentCardLabel getCardInfo() {
        return this.cardInfo;
    }

    // Stored by reference; read never fills an existing PaymentCardLabel but always replaces it
    // with a new one.
    public PaymentDetail setCardInfo(PaymentCardLabel cardInfo) {
        this.cardInfo = cardInfo;
        return this;
    }

    public void unsetCardInfo() {
        this.cardInfo = null;
    }

    /** Whether cardInfo holds a value. */
    public boolean isSetCardInfo() {
        return this.cardInfo != null;
    }

    public void setCardInfoIsSet() {
        setCardInfoIsSet(true);
    }

    public void markCardInfoSet() {
        setCardInfoIsSet(true);
    }

    public void setCardInfoSet() {
        setCardInfoIsSet(true);
    }

    public void setCardInfoIsSet(boolean value) {
        if (!value) {
            this.cardInfo = null;
        }
    }

    public PaymentMethod getPaymentMethod() {
        return this.paymentMethod;
    }

    // The enum constant is stored; both encodings send its getValue() int, not its name or
    // ordinal.
    public PaymentDetail setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
        return this;
    }

    // Clears only this field; methodDetails and methodMessages, keyed by the same enum, are stored
    // apart and stay as they are.
    public void unsetPaymentMethod() {
        this.paymentMethod = null;
    }

    /** Whether paymentMethod holds a value. */
    public boolean isSetPaymentMethod() {
        return this.paymentMethod != null;
    }

    public void setPaymentMethodIsSet() {
        setPaymentMethodIsSet(true);
    }

    public void markPaymentMethodSet() {
        setPaymentMethodIsSet(true);
    }

    public void setPaymentMethodSet() {
        setPaymentMethodIsSet(true);
    }

    public void setPaymentMethodIsSet(boolean value) {
        if (!value) {
            this.paymentMethod = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Anything that isn't a PaymentDetail, null included, gives false; a PaymentDetail goes to
        // the typed overload below.
        if (that instanceof PaymentDetail) {
            return equals((PaymentDetail) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(PaymentDetail that) {
        if (that == null) {
            return false;
        }
        // For each field presence must match first, e.g. one side with operationType null and the
        // other set returns false here before any value is compared; values are compared only when
        // both are set.
        if (this.isSetOperationType() != that.isSetOperationType()) {
            return false;
        }
        if (this.isSetOperationType() && !this.operationType.equals(that.operationType)) {
            return false;
        }
        if (this.isSetAccountNo() != that.isSetAccountNo()) {
            return false;
        }
        if (this.isSetAccountNo() && !this.accountNo.equals(that.accountNo)) {
            return false;
        }
        if (this.isSetPromotion() != that.isSetPromotion()) {
            return false;
        }
        if (this.isSetPromotion() && !this.promotion.equals(that.promotion)) {
            return false;
        }
        if (this.isSetId() != that.isSetId()) {
            return false;
        }
        if (this.isSetId() && !this.id.equals(that.id)) {
            return false;
        }
        if (this.isSetAmounts() != that.isSetAmounts()) {
            return false;
        }
        if (this.isSetAmounts() && !this.amounts.equals(that.amounts)) {
            return false;
        }
        if (this.isSetPaymentMethods() != that.isSetPaymentMethods()) {
            return false;
        }
        // List equality is element by element in order, so the same methods in another order are
        // unequal.
        if (this.isSetPaymentMethods() && !this.paymentMethods.equals(that.paymentMethods)) {
            return false;
        }
        if (this.isSetCurrency() != that.isSetCurrency()) {
            return false;
        }
        if (this.isSetCurrency() && !this.currency.equals(that.currency)) {
            return false;
        }
        if (this.isSetTitleLine1() != that.isSetTitleLine1()) {
            return false;
        }
        if (this.isSetTitleLine1() && !this.titleLine1.equals(that.titleLine1)) {
            return false;
        }
        if (this.isSetTitleLine2() != that.isSetTitleLine2()) {
            return false;
        }
        if (this.isSetTitleLine2() && !this.titleLine2.equals(that.titleLine2)) {
            return false;
        }
        if (this.isSetPrimaryText() != that.isSetPrimaryText()) {
            return false;
        }
        if (this.isSetPrimaryText() && !this.primaryText.equals(that.primaryText)) {
            return false;
        }
        if (this.isSetSecondaryText() != that.isSetSecondaryText()) {
            return false;
        }
        if (this.isSetSecondaryText() && !this.secondaryText.equals(that.secondaryText)) {
            return false;
        }
        if (this.isSetCardInfo() != that.isSetCardInfo()) {
            return false;
        }
        if (this.isSetCardInfo() && !this.cardInfo.equals(that.cardInfo)) {
            return false;
        }
        if (this.isSetPaymentMethod() != that.isSetPaymentMethod()) {
            return false;
        }
        if (this.isSetPaymentMethod() && !this.paymentMethod.equals(that.paymentMethod)) {
            return false;
        }
        // The last nine fields go through fieldEquals, which treats two nulls as equal and
        // otherwise calls equals; maps compare by their entries whatever their class, and the list
        // by order.
        if (!fieldEquals(this.cardName, that.cardName) || !fieldEquals(this.cardNumber, that.cardNumber)
                || !fieldEquals(this.cardId, that.cardId) || !fieldEquals(this.memo, that.memo)
                || !fieldEquals(this.methodDetails, that.methodDetails) || !fieldEquals(this.agreement, that.agreement)
                || !fieldEquals(this.methodMessages, that.methodMessages) || !fieldEquals(this.description, that.description)
                || !fieldEquals(this.acceptedCardBrands, that.acceptedCardBrands)) {
            return false;
        }
        return true;
    }

    // A null a equals only a null b; a non-null a uses its own equals, which by the equals
    // contract gives false for a null b.
    private static boolean fieldEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Collects presence flags and values in field order and returns the list's hash, so the
        // result follows List.hashCode over those entries.
        List<Object> list = new ArrayList<Object>();
        // The flag is added even when false, so an unset field still shifts the hash of every
        // field after it.
        list.add(isSetOperationType());
        if (isSetOperationType()) {
            // Enums contribute their getValue() int instead of the constant, whose own hashCode is
            // identity based; equal values give the same int from run to run.
            list.add(operationType.getValue());
        }
        list.add(isSetAccountNo());
        if (isSetAccountNo()) {
            list.add(accountNo);
        }
        list.add(isSetPromotion());
        if (isSetPromotion()) {
            list.add(promotion);
        }
        list.add(isSetId());
        if (isSetId()) {
            list.add(id);
        }
        list.add(isSetAmounts());
        if (isSetAmounts()) {
            list.add(amounts);
        }
        list.add(isSetPaymentMethods());
        if (isSetPaymentMethods()) {
            list.add(paymentMethods);
        }
        list.add(isSetCurrency());
        if (isSetCurrency()) {
            list.add(currency);
        }
        list.add(isSetTitleLine1());
        if (isSetTitleLine1()) {
            list.add(titleLine1);
        }
        list.add(isSetTitleLine2());
        if (isSetTitleLine2()) {
            list.add(titleLine2);
        }
        list.add(isSetPrimaryText());
        if (isSetPrimaryText()) {
            list.add(primaryText);
        }
        list.add(isSetSecondaryText());
        if (isSetSecondaryText()) {
            list.add(secondaryText);
        }
        list.add(isSetCardInfo());
        if (isSetCardInfo()) {
            list.add(cardInfo);
        }
        list.add(isSetPaymentMethod());
        if (isSetPaymentMethod()) {
            list.add(paymentMethod.getValue());
        }
        // Only fields up to paymentMethod are added, so instances differing only in cardName or
        // later fields hash alike; instances that equals calls equal still hash equal, since they
        // agree on these fields.
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes order by class name; a null other throws
        // NullPointerException at getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        PaymentDetail typedOther = (PaymentDetail) other;
        int lastComparison;
        // For each field, unset sorts before set because Boolean false orders below true; e.g.
        // this without operationType against other with one returns a negative number.
        lastComparison = Boolean.valueOf(isSetOperationType()).compareTo(typedOther.isSetOperationType());
        // The first field that differs decides the result; fields after it are never looked at.
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperationType()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.operationType, (Comparable) typedOther.operationType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAccountNo()).compareTo(typedOther.isSetAccountNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccountNo()) {
            lastComparison = TBaseHelper.compareTo(this.accountNo, typedOther.accountNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPromotion()).compareTo(typedOther.isSetPromotion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPromotion()) {
            lastComparison = TBaseHelper.compareTo(this.promotion, typedOther.promotion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAmounts()).compareTo(typedOther.isSetAmounts());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAmounts()) {
            lastComparison = TBaseHelper.compareTo(this.amounts, typedOther.amounts);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPaymentMethods()).compareTo(typedOther.isSetPaymentMethods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPaymentMethods()) {
            lastComparison = TBaseHelper.compareTo(this.paymentMethods, typedOther.paymentMethods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCurrency()).compareTo(typedOther.isSetCurrency());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCurrency()) {
            lastComparison = TBaseHelper.compareTo(this.currency, typedOther.currency);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTitleLine1()).compareTo(typedOther.isSetTitleLine1());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTitleLine1()) {
            lastComparison = TBaseHelper.compareTo(this.titleLine1, typedOther.titleLine1);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTitleLine2()).compareTo(typedOther.isSetTitleLine2());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTitleLine2()) {
            lastComparison = TBaseHelper.compareTo(this.titleLine2, typedOther.titleLine2);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrimaryText()).compareTo(typedOther.isSetPrimaryText());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrimaryText()) {
            lastComparison = TBaseHelper.compareTo(this.primaryText, typedOther.primaryText);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSecondaryText()).compareTo(typedOther.isSetSecondaryText());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSecondaryText()) {
            lastComparison = TBaseHelper.compareTo(this.secondaryText, typedOther.secondaryText);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCardInfo()).compareTo(typedOther.isSetCardInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCardInfo()) {
            lastComparison = TBaseHelper.compareTo(this.cardInfo, typedOther.cardInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPaymentMethod()).compareTo(typedOther.isSetPaymentMethod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPaymentMethod()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.paymentMethod, (Comparable) typedOther.paymentMethod);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reaching 0 means the thirteen fields up to paymentMethod all agree; cardName and later
        // fields take no part in the order.
        return 0;
    }

    // Same scan as _Fields.findByThriftId; an unknown id gives null.
    public _Fields fieldForId(int fieldId) {
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The protocol's scheme class picks Standard or Tuple from schemes; a fresh coder is built
        // per call and fills this instance in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Mirror of read; the bytes only decode when the reading protocol reports the same scheme
        // class as the writing one.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints the thirteen fields up to paymentMethod, unset ones as null; cardName and later
        // fields don't appear.
        StringBuilder sb = new StringBuilder("PaymentDetail(");
        sb.append("operationType:").append(this.operationType);
        sb.append(", accountNo:").append(this.accountNo);
        sb.append(", promotion:").append(this.promotion);
        sb.append(", id:").append(this.id);
        sb.append(", amounts:").append(this.amounts);
        sb.append(", paymentMethods:").append(this.paymentMethods);
        sb.append(", currency:").append(this.currency);
        sb.append(", titleLine1:").append(this.titleLine1);
        sb.append(", titleLine2:").append(this.titleLine2);
        sb.append(", primaryText:").append(this.primaryText);
        sb.append(", secondaryText:").append(this.secondaryText);
        sb.append(", cardInfo:").append(this.cardInfo);
        sb.append(", paymentMethod:").append(this.paymentMethod);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            // Java serialization stores the fields by calling write with a TCompactProtocol over
            // the object stream, so the bytes are whatever the coder for that protocol's scheme
            // emits.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // A TException is rethrown wrapped in IOException, the only checked exception
            // writeObject declares besides none.
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization doesn't run this class's constructor, so the fields start null and
            // read fills in those the stream carries; the protocol must match the one writeObject
            // used.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            // Decodes into the given instance: fields present in the input overwrite it, absent
            // ones keep their prior values.
            PaymentDetail struct = (PaymentDetail) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A zero in schemeField.b is the marker that Standard.write's writeFieldStop
                // emits, and it ends the loop.
                if (schemeField.b == 0) {
                    break;
                }
                // Each case reads its value only when schemeField.b equals the code its FIELD_DESC
                // declares, e.g. 11 for accountNo; any other code is skipped whole so the stream
                // stays aligned for the next field.
                switch (schemeField.c) {
                    case 1: // OPERATION_TYPE
                        if (schemeField.b == 8) {
                            struct.operationType = OperationType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // ACCOUNT_NO
                        if (schemeField.b == 11) {
                            struct.accountNo = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // PROMOTION
                        if (schemeField.b == 12) {
                            // A new PaymentPromotion is created and reads itself from the same
                            // protocol, so the nested fields use this same encoding.
                            struct.promotion = new PaymentPromotion();
                            struct.promotion.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // ID
                        if (schemeField.b == 11) {
                            struct.id = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // AMOUNTS
                        if (schemeField.b == 12) {
                            struct.amounts = new PaymentAmounts();
                            struct.amounts.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // PAYMENT_METHODS
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            // The loop runs _h1.b times and appends each string in order; the list
                            // is created before the loop, so even zero iterations leave
                            // paymentMethods set to an empty list.
                            struct.paymentMethods = new ArrayList<String>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                String _e3;
                                _e3 = iprot.readString();
                                struct.paymentMethods.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // CURRENCY
                        if (schemeField.b == 11) {
                            struct.currency = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // TITLE_LINE1
                        if (schemeField.b == 11) {
                            struct.titleLine1 = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9: // TITLE_LINE2
                        if (schemeField.b == 11) {
                            struct.titleLine2 = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 10: // PRIMARY_TEXT
                        if (schemeField.b == 11) {
                            struct.primaryText = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 11: // SECONDARY_TEXT
                        if (schemeField.b == 11) {
                            struct.secondaryText = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 12: // CARD_INFO
                        if (schemeField.b == 12) {
                            struct.cardInfo = new PaymentCardLabel();
                            struct.cardInfo.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 13: // PAYMENT_METHOD
                        if (schemeField.b == 8) {
                            struct.paymentMethod = PaymentMethod.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 14: // CARD_NAME
                        if (schemeField.b == 11) {
                            struct.cardName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 15: // CARD_NUMBER
                        if (schemeField.b == 11) {
                            struct.cardNumber = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 16: // CARD_ID
                        if (schemeField.b == 11) {
                            struct.cardId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 17: // MEMO
                        if (schemeField.b == 12) {
                            struct.memo = new PaymentLabel();
                            struct.memo.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 18: // METHOD_DETAILS
                        if (schemeField.b == 13) {
                            TMap map = iprot.readMapBegin();
                            // Created even when the loop runs zero times, leaving the field set
                            // but empty.
                            struct.methodDetails = new EnumMap<PaymentMethod, PaymentSummary>(PaymentMethod.class);
                            for (int i = 0; i < map.size; i++) {
                                // The value is read even when the key lookup gives null, which
                                // keeps the stream positioned at the next entry; the entry is then
                                // dropped.
                                PaymentMethod key = PaymentMethod.findByValue(iprot.readI32());
                                PaymentSummary value = new PaymentSummary();
                                value.read(iprot);
                                // EnumMap rejects null keys with NullPointerException, so this
                                // check guards the put; e.g. three entries with one key that looks
                                // up to null leave two.
                                if (key != null) {
                                    struct.methodDetails.put(key, value);
                                }
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 19: // AGREEMENT
                        if (schemeField.b == 12) {
                            struct.agreement = new PaymentAgreement();
                            struct.agreement.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 20: // METHOD_MESSAGES
                        if (schemeField.b == 13) {
                            TMap map = iprot.readMapBegin();
                            struct.methodMessages = new EnumMap<PaymentMethod, String>(PaymentMethod.class);
                            for (int i = 0; i < map.size; i++) {
                                PaymentMethod key = PaymentMethod.findByValue(iprot.readI32());
                                // As in methodDetails, the string is consumed before the key check
                                // so a dropped entry doesn't misalign the entries after it.
                                String value = iprot.readString();
                                if (key != null) {
                                    struct.methodMessages.put(key, value);
                                }
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 21: // DESCRIPTION
                        if (schemeField.b == 12) {
                            struct.description = new PaymentLabel();
                            struct.description.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 22: // ACCEPTED_CARD_BRANDS
                        if (schemeField.b == 15) {
                            TList list = iprot.readListBegin();
                            struct.acceptedCardBrands = new ArrayList<CardBrandType>(list.b);
                            for (int i = 0; i < list.b; i++) {
                                // Brands that look up to null are left out, so the list can be
                                // shorter than the loop count, e.g. 4 codes with one such gives 3
                                // brands, the rest in their original order.
                                CardBrandType brand = CardBrandType.findByValue(iprot.readI32());
                                if (brand != null) {
                                    struct.acceptedCardBrands.add(brand);
                                }
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are consumed and discarded, so input with extra fields still
                        // reads.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate checks nothing, so reading never fails for a missing field.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            PaymentDetail struct = (PaymentDetail) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Fields go out in id order, each only when non-null; the first thirteen test with
            // their isSet method, the rest with a direct null check, which is the same test.
            if (struct.isSetOperationType()) {
                oprot.writeFieldBegin(OPERATION_TYPE_FIELD_DESC);
                // Enums go out as their getValue() int, which read turns back into a constant with
                // findByValue.
                oprot.writeI32(struct.operationType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetAccountNo()) {
                oprot.writeFieldBegin(ACCOUNT_NO_FIELD_DESC);
                oprot.writeString(struct.accountNo);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPromotion()) {
                oprot.writeFieldBegin(PROMOTION_FIELD_DESC);
                struct.promotion.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetId()) {
                oprot.writeFieldBegin(ID_FIELD_DESC);
                oprot.writeString(struct.id);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAmounts()) {
                oprot.writeFieldBegin(AMOUNTS_FIELD_DESC);
                struct.amounts.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPaymentMethods()) {
                oprot.writeFieldBegin(PAYMENT_METHODS_FIELD_DESC);
                // The list header carries size(), and the strings follow in list order.
                oprot.writeListBegin(new TList((byte) 11, struct.paymentMethods.size()));
                for (String _elem4 : struct.paymentMethods) {
                    oprot.writeString(_elem4);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetCurrency()) {
                oprot.writeFieldBegin(CURRENCY_FIELD_DESC);
                oprot.writeString(struct.currency);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTitleLine1()) {
                oprot.writeFieldBegin(TITLE_LINE1_FIELD_DESC);
                oprot.writeString(struct.titleLine1);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTitleLine2()) {
                oprot.writeFieldBegin(TITLE_LINE2_FIELD_DESC);
                oprot.writeString(struct.titleLine2);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPrimaryText()) {
                oprot.writeFieldBegin(PRIMARY_TEXT_FIELD_DESC);
                oprot.writeString(struct.primaryText);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSecondaryText()) {
                oprot.writeFieldBegin(SECONDARY_TEXT_FIELD_DESC);
                oprot.writeString(struct.secondaryText);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCardInfo()) {
                oprot.writeFieldBegin(CARD_INFO_FIELD_DESC);
                struct.cardInfo.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPaymentMethod()) {
                oprot.writeFieldBegin(PAYMENT_METHOD_FIELD_DESC);
                oprot.writeI32(struct.paymentMethod.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.cardName != null) {
                oprot.writeFieldBegin(CARD_NAME_FIELD_DESC);
                oprot.writeString(struct.cardName);
                oprot.writeFieldEnd();
            }
            if (struct.cardNumber != null) {
                oprot.writeFieldBegin(CARD_NUMBER_FIELD_DESC);
                oprot.writeString(struct.cardNumber);
                oprot.writeFieldEnd();
            }
            if (struct.cardId != null) {
                oprot.writeFieldBegin(CARD_ID_FIELD_DESC);
                oprot.writeString(struct.cardId);
                oprot.writeFieldEnd();
            }
            if (struct.memo != null) {
                oprot.writeFieldBegin(MEMO_FIELD_DESC);
                struct.memo.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.methodDetails != null) {
                oprot.writeFieldBegin(METHOD_DETAILS_FIELD_DESC);
                // When the field holds an EnumMap, entries follow PaymentMethod declaration order;
                // each key goes as its getValue() int followed by the nested PaymentSummary.
                oprot.writeMapBegin(new TMap((byte) 8, (byte) 12, struct.methodDetails.size()));
                for (Map.Entry<PaymentMethod, PaymentSummary> entry : struct.methodDetails.entrySet()) {
                    oprot.writeI32(entry.getKey().getValue());
                    entry.getValue().write(oprot);
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.agreement != null) {
                oprot.writeFieldBegin(AGREEMENT_FIELD_DESC);
                struct.agreement.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.methodMessages != null) {
                oprot.writeFieldBegin(METHOD_MESSAGES_FIELD_DESC);
                // Same key encoding as methodDetails, each key followed by its string.
                oprot.writeMapBegin(new TMap((byte) 8, (byte) 11, struct.methodMessages.size()));
                for (Map.Entry<PaymentMethod, String> entry : struct.methodMessages.entrySet()) {
                    oprot.writeI32(entry.getKey().getValue());
                    oprot.writeString(entry.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.description != null) {
                oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
                struct.description.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.acceptedCardBrands != null) {
                oprot.writeFieldBegin(ACCEPTED_CARD_BRANDS_FIELD_DESC);
                // Each brand goes as its getValue() int, in list order.
                oprot.writeListBegin(new TList((byte) 8, struct.acceptedCardBrands.size()));
                for (CardBrandType brand : struct.acceptedCardBrands) {
                    oprot.writeI32(brand.getValue());
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            // The stop marker ends Standard.read's loop; without it the reader would continue into
            // whatever bytes follow.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new Tuple();
        }
    }

    /** A bit set of the fields present, then their values in field order. */
    private static class Tuple extends TupleScheme {
        @Override
        public void write(TProtocol prot, TBase base) {
            PaymentDetail struct = (PaymentDetail) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit n marks field id n + 1, e.g. only id and currency set gives bits 3 and 6; this
            // numbering must match Tuple.read.
            BitSet optionals = new BitSet();
            if (struct.isSetOperationType()) {
                optionals.set(0);
            }
            if (struct.isSetAccountNo()) {
                optionals.set(1);
            }
            if (struct.isSetPromotion()) {
                optionals.set(2);
            }
            if (struct.isSetId()) {
                optionals.set(3);
            }
            if (struct.isSetAmounts()) {
                optionals.set(4);
            }
            if (struct.isSetPaymentMethods()) {
                optionals.set(5);
            }
            if (struct.isSetCurrency()) {
                optionals.set(6);
            }
            if (struct.isSetTitleLine1()) {
                optionals.set(7);
            }
            if (struct.isSetTitleLine2()) {
                optionals.set(8);
            }
            if (struct.isSetPrimaryText()) {
                optionals.set(9);
            }
            if (struct.isSetSecondaryText()) {
                optionals.set(10);
            }
            if (struct.isSetCardInfo()) {
                optionals.set(11);
            }
            if (struct.isSetPaymentMethod()) {
                optionals.set(12);
            }
            // From cardName on, presence is a null check instead of an isSet method; the bit means
            // the same either way.
            if (struct.cardName != null) {
                optionals.set(13);
            }
            if (struct.cardNumber != null) {
                optionals.set(14);
            }
            if (struct.cardId != null) {
                optionals.set(15);
            }
            if (struct.memo != null) {
                optionals.set(16);
            }
            if (struct.methodDetails != null) {
                optionals.set(17);
            }
            if (struct.agreement != null) {
                optionals.set(18);
            }
            if (struct.methodMessages != null) {
                optionals.set(19);
            }
            if (struct.description != null) {
                optionals.set(20);
            }
            if (struct.acceptedCardBrands != null) {
                optionals.set(21);
            }
            // Always 22 bits, the width Tuple.read asks for; values then follow in bit order with
            // no ids, so adding or reordering fields changes the format for both sides.
            oprot.writeBitSet(optionals, 22);
            if (struct.isSetOperationType()) {
                oprot.writeI32(struct.operationType.getValue());
            }
            if (struct.isSetAccountNo()) {
                oprot.writeString(struct.accountNo);
            }
            if (struct.isSetPromotion()) {
                struct.promotion.write(oprot);
            }
            if (struct.isSetId()) {
                oprot.writeString(struct.id);
            }
            if (struct.isSetAmounts()) {
                struct.amounts.write(oprot);
            }
            if (struct.isSetPaymentMethods()) {
                // A bare int count stands in for a list header; read loops that many times.
                oprot.writeI32(struct.paymentMethods.size());
                for (String _elem5 : struct.paymentMethods) {
                    oprot.writeString(_elem5);
                }
            }
            if (struct.isSetCurrency()) {
                oprot.writeString(struct.currency);
            }
            if (struct.isSetTitleLine1()) {
                oprot.writeString(struct.titleLine1);
            }
            if (struct.isSetTitleLine2()) {
                oprot.writeString(struct.titleLine2);
            }
            if (struct.isSetPrimaryText()) {
                oprot.writeString(struct.primaryText);
            }
            if (struct.isSetSecondaryText()) {
                oprot.writeString(struct.secondaryText);
            }
            if (struct.isSetCardInfo()) {
                struct.cardInfo.write(oprot);
            }
            if (struct.isSetPaymentMethod()) {
                oprot.writeI32(struct.paymentMethod.getValue());
            }
            if (struct.cardName != null) {
                oprot.writeString(struct.cardName);
            }
            if (struct.cardNumber != null) {
                oprot.writeString(struct.cardNumber);
            }
            if (struct.cardId != null) {
                oprot.writeString(struct.cardId);
            }
            if (struct.memo != null) {
                struct.memo.write(oprot);
            }
            if (struct.methodDetails != null) {
                // Count first, then for each entry the key's getValue() int and the nested struct,
                // the same pairs Standard.write emits but without a map header.
                oprot.writeI32(struct.methodDetails.size());
                for (Map.Entry<PaymentMethod, PaymentSummary> entry : struct.methodDetails.entrySet()) {
                    oprot.writeI32(entry.getKey().getValue());
                    entry.getValue().write(oprot);
                }
            }
            if (struct.agreement != null) {
                struct.agreement.write(oprot);
            }
            if (struct.methodMessages != null) {
                oprot.writeI32(struct.methodMessages.size());
                for (Map.Entry<PaymentMethod, String> entry : struct.methodMessages.entrySet()) {
                    oprot.writeI32(entry.getKey().getValue());
                    oprot.writeString(entry.getValue());
                }
            }
            if (struct.description != null) {
                struct.description.write(oprot);
            }
            if (struct.acceptedCardBrands != null) {
                oprot.writeI32(struct.acceptedCardBrands.size());
                for (CardBrandType brand : struct.acceptedCardBrands) {
                    oprot.writeI32(brand.getValue());
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            PaymentDetail struct = (PaymentDetail) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 22-bit mask first; each set bit then triggers one read in bit order, and
            // clear bits leave that field untouched.
            BitSet incoming = iprot.readBitSet(22);
            if (incoming.get(0)) {
                struct.operationType = OperationType.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.accountNo = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.promotion = new PaymentPromotion();
                struct.promotion.read(iprot);
            }
            if (incoming.get(3)) {
                struct.id = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.amounts = new PaymentAmounts();
                struct.amounts.read(iprot);
            }
            if (incoming.get(5)) {
                // The TList only holds the int read here; the byte passed to it is fixed in this
                // code, not taken from the input.
                TList _h6 = new TList((byte) 11, iprot.readI32());
                struct.paymentMethods = new ArrayList<String>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    String _e8;
                    _e8 = iprot.readString();
                    struct.paymentMethods.add(_e8);
                }
            }
            if (incoming.get(6)) {
                struct.currency = iprot.readString();
            }
            if (incoming.get(7)) {
                struct.titleLine1 = iprot.readString();
            }
            if (incoming.get(8)) {
                struct.titleLine2 = iprot.readString();
            }
            if (incoming.get(9)) {
                struct.primaryText = iprot.readString();
            }
            if (incoming.get(10)) {
                struct.secondaryText = iprot.readString();
            }
            if (incoming.get(11)) {
                struct.cardInfo = new PaymentCardLabel();
                struct.cardInfo.read(iprot);
            }
            if (incoming.get(12)) {
                struct.paymentMethod = PaymentMethod.findByValue(iprot.readI32());
            }
            if (incoming.get(13)) {
                struct.cardName = iprot.readString();
            }
            if (incoming.get(14)) {
                struct.cardNumber = iprot.readString();
            }
            if (incoming.get(15)) {
                struct.cardId = iprot.readString();
            }
            if (incoming.get(16)) {
                struct.memo = new PaymentLabel();
                struct.memo.read(iprot);
            }
            if (incoming.get(17)) {
                // size comes straight from the input; entries whose key looks up to null are still
                // read in full and then dropped, as in Standard.read.
                int size = iprot.readI32();
                struct.methodDetails = new EnumMap<PaymentMethod, PaymentSummary>(PaymentMethod.class);
                for (int i = 0; i < size; i++) {
                    PaymentMethod key = PaymentMethod.findByValue(iprot.readI32());
                    PaymentSummary value = new PaymentSummary();
                    value.read(iprot);
                    if (key != null) {
                        struct.methodDetails.put(key, value);
                    }
                }
            }
            if (incoming.get(18)) {
                struct.agreement = new PaymentAgreement();
                struct.agreement.read(iprot);
            }
            if (incoming.get(19)) {
                int size = iprot.readI32();
                struct.methodMessages = new EnumMap<PaymentMethod, String>(PaymentMethod.class);
                for (int i = 0; i < size; i++) {
                    PaymentMethod key = PaymentMethod.findByValue(iprot.readI32());
                    String value = iprot.readString();
                    if (key != null) {
                        struct.methodMessages.put(key, value);
                    }
                }
            }
            if (incoming.get(20)) {
                struct.description = new PaymentLabel();
                struct.description.read(iprot);
            }
            if (incoming.get(21)) {
                int size = iprot.readI32();
                // Capacity is the count read, but the list ends shorter when some codes look up to
                // null.
                struct.acceptedCardBrands = new ArrayList<CardBrandType>(size);
                for (int i = 0; i < size; i++) {
                    CardBrandType brand = CardBrandType.findByValue(iprot.readI32());
                    if (brand != null) {
                        struct.acceptedCardBrands.add(brand);
                    }
                }
            }
        }
    }
}

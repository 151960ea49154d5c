/*
 * Holds one history entry of nine fields and moves it through Thrift protocols as CoinBalance
 * does. Standard writes tagged fields and skips unknown ones, while Tuple writes a nine-bit
 * presence set followed by the present values. Presence is tracked two ways: the five object
 * fields count as set while non-null, and the four primitives canceled, eventTime, coin and
 * createdTime carry their own __isset flags. equals, hashCode, compareTo and both writers all go
 * through the isSet methods, so the two kinds behave alike. Java serialization runs through a
 * compact protocol.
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
 * A Thrift struct; its fields are the ones ChatDetail, CoinTransaction, PaymentManager read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CoinHistory implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("CoinHistory");
    // Descriptors for ids 1 to 9. Each code matches the read that Standard.read uses for that
    // field: 12 for the nested CoinPayload, 11 for readString, 2 for readBool, 10 for readI64 and
    // 8 for readI32. Ids and codes must stay in step with _Fields, metaDataMap and both schemes.
    static final TField PAYLOAD_FIELD_DESC = new TField("payload", (byte) 12, (short) 1);
    static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) 11, (short) 2);
    static final TField CANCELED_FIELD_DESC = new TField("canceled", (byte) 2, (short) 3);
    static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 4);
    static final TField EVENT_TIME_FIELD_DESC = new TField("eventTime", (byte) 10, (short) 5);
    static final TField COIN_FIELD_DESC = new TField("coin", (byte) 8, (short) 6);
    static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short) 7);
    static final TField TRANSACTION_ID_FIELD_DESC = new TField("transactionId", (byte) 11, (short) 8);
    static final TField DESCRIPTION_FIELD_DESC = new TField("description", (byte) 11, (short) 9);

    // Maps a scheme class to its factory and is filled once in the static block. read and write
    // get a new Standard or Tuple object from it on each call.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // For these object fields null means unset, so they have no flags, and passing null to a
    // setter unsets the field.
    public CoinPayload payload;
    public String amount;
    public boolean canceled;
    public String title;
    public long eventTime;
    public int coin;
    public long createdTime;
    public String transactionId;
    public String description;
    // These presence flags exist only for the primitive fields, since a boolean, long or int
    // cannot be null. With its flag on, false or 0 is a real value rather than a missing one.
    private boolean __isset_canceled;
    private boolean __isset_eventTime;
    private boolean __isset_coin;
    private boolean __isset_createdTime;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must match the descriptor ids and the cases in Standard.read. The Tuple bit
         * position of each field is its id minus one.
         */
        PAYLOAD((short) 1, "payload"),
        AMOUNT((short) 2, "amount"),
        CANCELED((short) 3, "canceled"),
        TITLE((short) 4, "title"),
        EVENT_TIME((short) 5, "eventTime"),
        COIN((short) 6, "coin"),
        CREATED_TIME((short) 7, "createdTime"),
        TRANSACTION_ID((short) 8, "transactionId"),
        DESCRIPTION((short) 9, "description");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans the nine constants in turn. Ids outside 1 to 9 give null.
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

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // Records payload's type as CoinPayload.class and the other fields by the same codes as
        // their descriptors. The map is wrapped unmodifiable before it is handed to FieldMetaData
        // under CoinHistory.class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PAYLOAD, new FieldMetaData("payload", (byte) 3, new StructMetaData(CoinPayload.class)));
        tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CANCELED, new FieldMetaData("canceled", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.TITLE, new FieldMetaData("title", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.EVENT_TIME, new FieldMetaData("eventTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.COIN, new FieldMetaData("coin", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.TRANSACTION_ID, new FieldMetaData("transactionId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DESCRIPTION, new FieldMetaData("description", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CoinHistory.class, metaDataMap);
    }

    public CoinHistory() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public CoinHistory(CoinHistory other) {
        // Copies each field and each primitive's set flag. Only the payload reference is copied,
        // so the copy and the source share one CoinPayload object, and deepCopy, which calls this
        // constructor, does the same. The strings need no copying because they are immutable.
        this.payload = other.payload;
        this.amount = other.amount;
        this.canceled = other.canceled;
        this.__isset_canceled = other.__isset_canceled;
        this.title = other.title;
        this.eventTime = other.eventTime;
        this.__isset_eventTime = other.__isset_eventTime;
        this.coin = other.coin;
        this.__isset_coin = other.__isset_coin;
        this.createdTime = other.createdTime;
        this.__isset_createdTime = other.__isset_createdTime;
        this.transactionId = other.transactionId;
        this.description = other.description;
    }

    public CoinHistory deepCopy() {
        return new CoinHistory(this);
    }

    public CoinPayload getPayload() {
        return this.payload;
    }

    public CoinHistory setPayload(CoinPayload payload) {
        this.payload = payload;
        return this;
    }

    // Unsetting an object field nulls it, so its value is gone. The primitive unsets further down
    // keep the value and clear only the flag.
    public void unsetPayload() {
        this.payload = null;
    }

    /** Whether payload holds a value. */
    public boolean isSetPayload() {
        return this.payload != null;
    }

    // setPayloadIsSet(), markPayloadSet and setPayloadSet all call setPayloadIsSet(true), which
    // has no effect on a null-tracked field. payload becomes set only when a non-null value is
    // assigned. The same holds for the matching helpers of amount, title, transactionId and
    // description.
    public void setPayloadIsSet() {
        setPayloadIsSet(true);
    }

    public void markPayloadSet() {
        setPayloadIsSet(true);
    }

    public void setPayloadSet() {
        setPayloadIsSet(true);
    }

    // Only false acts, by nulling payload; true leaves payload as it is.
    public void setPayloadIsSet(boolean value) {
        if (!value) {
            this.payload = null;
        }
    }

    public String getAmount() {
        return this.amount;
    }

    // amount is carried as a String, not a number. Passing null unsets it.
    public CoinHistory setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public void unsetAmount() {
        this.amount = null;
    }

    /** Whether amount holds a value. */
    public boolean isSetAmount() {
        return this.amount != null;
    }

    public void setAmountIsSet() {
        setAmountIsSet(true);
    }

    public void markAmountSet() {
        setAmountIsSet(true);
    }

    public void setAmountSet() {
        setAmountIsSet(true);
    }

    public void setAmountIsSet(boolean value) {
        if (!value) {
            this.amount = null;
        }
    }

    public boolean isCanceled() {
        return this.canceled;
    }

    // Primitive setters store the value and turn the flag on together, so passing false still
    // makes canceled present.
    public CoinHistory setCanceled(boolean canceled) {
        this.canceled = canceled;
        this.__isset_canceled = true;
        return this;
    }

    // Clears only the flag and leaves canceled's value in place. toString still prints that value,
    // while equals, hashCode, compareTo and both write schemes ignore the field from now on.
    public void unsetCanceled() {
        this.__isset_canceled = false;
    }

    /** Whether canceled holds a value. */
    public boolean isSetCanceled() {
        return this.__isset_canceled;
    }

    public void setCanceledIsSet() {
        setCanceledIsSet(true);
    }

    // This no-argument setCanceled, like setCanceledIsSet(), markCanceledSet and setCanceledSet,
    // only turns the flag on and keeps the current value. On a fresh object it therefore marks
    // canceled as set to false. eventTime, coin and createdTime have the same four helpers, which
    // mark 0 as set on a fresh object.
    public void setCanceled() {
        setCanceledIsSet(true);
    }

    public void markCanceledSet() {
        setCanceledIsSet(true);
    }

    public void setCanceledSet() {
        setCanceledIsSet(true);
    }

    public void setCanceledIsSet(boolean value) {
        this.__isset_canceled = value;
    }

    public String getTitle() {
        return this.title;
    }

    public CoinHistory setTitle(String title) {
        this.title = title;
        return this;
    }

    public void unsetTitle() {
        this.title = null;
    }

    /** Whether title holds a value. */
    public boolean isSetTitle() {
        return this.title != null;
    }

    public void setTitleIsSet() {
        setTitleIsSet(true);
    }

    public void markTitleSet() {
        setTitleIsSet(true);
    }

    public void setTitleSet() {
        setTitleIsSet(true);
    }

    public void setTitleIsSet(boolean value) {
        if (!value) {
            this.title = null;
        }
    }

    public long getEventTime() {
        return this.eventTime;
    }

    // eventTime and createdTime are longs, each with its own flag. Setting either makes it present
    // even when the value is 0.
    public CoinHistory setEventTime(long eventTime) {
        this.eventTime = eventTime;
        this.__isset_eventTime = true;
        return this;
    }

    public void unsetEventTime() {
        this.__isset_eventTime = false;
    }

    /** Whether eventTime holds a value. */
    public boolean isSetEventTime() {
        return this.__isset_eventTime;
    }

    public void setEventTimeIsSet() {
        setEventTimeIsSet(true);
    }

    public void setEventTime() {
        setEventTimeIsSet(true);
    }

    public void markEventTimeSet() {
        setEventTimeIsSet(true);
    }

    public void setEventTimeSet() {
        setEventTimeIsSet(true);
    }

    public void setEventTimeIsSet(boolean value) {
        this.__isset_eventTime = value;
    }

    public int getCoin() {
        return this.coin;
    }

    public CoinHistory setCoin(int coin) {
        this.coin = coin;
        this.__isset_coin = true;
        return this;
    }

    public void unsetCoin() {
        this.__isset_coin = false;
    }

    /** Whether coin holds a value. */
    public boolean isSetCoin() {
        return this.__isset_coin;
    }

    public void setCoinIsSet() {
        setCoinIsSet(true);
    }

    public void setCoin() {
        setCoinIsSet(true);
    }

    public void markCoinSet() {
        setCoinIsSet(true);
    }

    public void setCoinSet() {
        setCoinIsSet(true);
    }

    public void setCoinIsSet(boolean value) {
        this.__isset_coin = value;
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public CoinHistory setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        this.__isset_createdTime = true;
        return this;
    }

    public void unsetCreatedTime() {
        this.__isset_createdTime = false;
    }

    /** Whether createdTime holds a value. */
    public boolean isSetCreatedTime() {
        return this.__isset_createdTime;
    }

    public void setCreatedTimeIsSet() {
        setCreatedTimeIsSet(true);
    }

    public void setCreatedTime() {
        setCreatedTimeIsSet(true);
    }

    public void markCreatedTimeSet() {
        setCreatedTimeIsSet(true);
    }

    public void setCreatedTimeSet() {
        setCreatedTimeIsSet(true);
    }

    public void setCreatedTimeIsSet(boolean value) {
        this.__isset_createdTime = value;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public CoinHistory setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public void unsetTransactionId() {
        this.transactionId = null;
    }

    /** Whether transactionId holds a value. */
    public boolean isSetTransactionId() {
        // Presence of an object field is only a null check, so an empty string still counts as set
        // and is written by both schemes.
        return this.transactionId != null;
    }

    public void setTransactionIdIsSet() {
        setTransactionIdIsSet(true);
    }

    public void markTransactionIdSet() {
        setTransactionIdIsSet(true);
    }

    public void setTransactionIdSet() {
        setTransactionIdIsSet(true);
    }

    public void setTransactionIdIsSet(boolean value) {
        if (!value) {
            this.transactionId = null;
        }
    }

    public String getDescription() {
        return this.description;
    }

    public CoinHistory setDescription(String description) {
        this.description = description;
        return this;
    }

    public void unsetDescription() {
        this.description = null;
    }

    /** Whether description holds a value. */
    public boolean isSetDescription() {
        return this.description != null;
    }

    public void setDescriptionIsSet() {
        setDescriptionIsSet(true);
    }

    public void markDescriptionSet() {
        setDescriptionIsSet(true);
    }

    public void setDescriptionSet() {
        setDescriptionIsSet(true);
    }

    public void setDescriptionIsSet(boolean value) {
        if (!value) {
            this.description = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof CoinHistory) {
            return equals((CoinHistory) that);
        }
        // Anything that is not a CoinHistory, null included, is unequal.
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(CoinHistory that) {
        if (that == null) {
            return false;
        }
        // For each field, presence is compared before the value, and values are compared only when
        // both sides have the field set. The object fields use equals, which cannot meet a null
        // here because set means non-null. Example: two entries whose coin flags are both off are
        // equal on coin even if one holds 5.
        if (this.isSetPayload() != that.isSetPayload()) {
            return false;
        }
        if (this.isSetPayload() && !this.payload.equals(that.payload)) {
            return false;
        }
        if (this.isSetAmount() != that.isSetAmount()) {
            return false;
        }
        // Strings are compared by content, so two separately built equal strings match.
        if (this.isSetAmount() && !this.amount.equals(that.amount)) {
            return false;
        }
        if (this.isSetCanceled() != that.isSetCanceled()) {
            return false;
        }
        if (this.isSetCanceled() && this.canceled != that.canceled) {
            return false;
        }
        if (this.isSetTitle() != that.isSetTitle()) {
            return false;
        }
        if (this.isSetTitle() && !this.title.equals(that.title)) {
            return false;
        }
        if (this.isSetEventTime() != that.isSetEventTime()) {
            return false;
        }
        if (this.isSetEventTime() && this.eventTime != that.eventTime) {
            return false;
        }
        if (this.isSetCoin() != that.isSetCoin()) {
            return false;
        }
        if (this.isSetCoin() && this.coin != that.coin) {
            return false;
        }
        if (this.isSetCreatedTime() != that.isSetCreatedTime()) {
            return false;
        }
        if (this.isSetCreatedTime() && this.createdTime != that.createdTime) {
            return false;
        }
        if (this.isSetTransactionId() != that.isSetTransactionId()) {
            return false;
        }
        if (this.isSetTransactionId() && !this.transactionId.equals(that.transactionId)) {
            return false;
        }
        if (this.isSetDescription() != that.isSetDescription()) {
            return false;
        }
        if (this.isSetDescription() && !this.description.equals(that.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // Adds one presence flag per field, then the value only when that field is set, which
        // matches equals so equal objects hash alike. Primitives are boxed, so a set eventTime
        // adds a Long. Example: with only title "x" set the list is [false, false, false, true,
        // "x", false, false, false, false, false].
        list.add(isSetPayload());
        if (isSetPayload()) {
            list.add(payload);
        }
        list.add(isSetAmount());
        if (isSetAmount()) {
            list.add(amount);
        }
        list.add(isSetCanceled());
        if (isSetCanceled()) {
            list.add(canceled);
        }
        list.add(isSetTitle());
        if (isSetTitle()) {
            list.add(title);
        }
        list.add(isSetEventTime());
        if (isSetEventTime()) {
            list.add(eventTime);
        }
        list.add(isSetCoin());
        if (isSetCoin()) {
            list.add(coin);
        }
        list.add(isSetCreatedTime());
        if (isSetCreatedTime()) {
            list.add(createdTime);
        }
        list.add(isSetTransactionId());
        if (isSetTransactionId()) {
            list.add(transactionId);
        }
        list.add(isSetDescription());
        if (isSetDescription()) {
            list.add(description);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of another class sorts by class name. Otherwise the fields are compared in id
        // order, an unset field sorting before a set one, and values are compared only when both
        // are set; the first difference decides. Example: this entry has no payload and the other
        // has one, so the result is negative without looking further.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CoinHistory typedOther = (CoinHistory) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetPayload()).compareTo(typedOther.isSetPayload());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayload()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.payload, (Comparable) typedOther.payload);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAmount()).compareTo(typedOther.isSetAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAmount()) {
            lastComparison = TBaseHelper.compareTo(this.amount, typedOther.amount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCanceled()).compareTo(typedOther.isSetCanceled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanceled()) {
            lastComparison = TBaseHelper.compareTo(this.canceled, typedOther.canceled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTitle()).compareTo(typedOther.isSetTitle());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTitle()) {
            lastComparison = TBaseHelper.compareTo(this.title, typedOther.title);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEventTime()).compareTo(typedOther.isSetEventTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEventTime()) {
            lastComparison = TBaseHelper.compareTo(this.eventTime, typedOther.eventTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCoin()).compareTo(typedOther.isSetCoin());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCoin()) {
            lastComparison = TBaseHelper.compareTo(this.coin, typedOther.coin);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(typedOther.isSetCreatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatedTime()) {
            lastComparison = TBaseHelper.compareTo(this.createdTime, typedOther.createdTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTransactionId()).compareTo(typedOther.isSetTransactionId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTransactionId()) {
            lastComparison = TBaseHelper.compareTo(this.transactionId, typedOther.transactionId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDescription()).compareTo(typedOther.isSetDescription());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDescription()) {
            lastComparison = TBaseHelper.compareTo(this.description, typedOther.description);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero is reached only when presence agrees on all nine fields and each set pair compared
        // as zero.
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Same linear lookup as _Fields.findByThriftId, done here directly. An unknown id gives
        // null.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The protocol's scheme class picks the factory, and a fresh Standard or Tuple decodes
        // into this object. write below dispatches the same way.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints each field's raw value whether it is set or not. A null object field shows as
        // null, and an unset primitive shows its stored value: 0 or false, unless it was set
        // earlier and then unset.
        StringBuilder sb = new StringBuilder("CoinHistory(");
        sb.append("payload:").append(this.payload);
        sb.append(", amount:").append(this.amount);
        sb.append(", canceled:").append(this.canceled);
        sb.append(", title:").append(this.title);
        sb.append(", eventTime:").append(this.eventTime);
        sb.append(", coin:").append(this.coin);
        sb.append(", createdTime:").append(this.createdTime);
        sb.append(", transactionId:").append(this.transactionId);
        sb.append(", description:").append(this.description);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization goes through this struct's own Thrift write over a compact protocol
    // wrapped around the object stream. A TException is rethrown as an IOException, and readObject
    // below mirrors this.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads back what writeObject wrote. Fields missing from the stream stay null or
            // unset.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Gives the same result as equals(CoinHistory), including false for null.
    public boolean isEqualTo(CoinHistory that) {
        return equals(that);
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
            CoinHistory struct = (CoinHistory) base;
            // Reads headers from readFieldBegin until one whose b is 0. A header's c picks the
            // field, whose value is read only when b equals that field's descriptor code.
            // Otherwise, and for any c outside 1 to 9, TProtocolUtil.skip steps over the value
            // using b, so unknown or mismatched fields do not abort the read. If a field arrives
            // twice, the last value read replaces the earlier one.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // PAYLOAD
                        if (schemeField.b == 12) {
                            // A new CoinPayload is built each time a payload field is read and
                            // fills itself from the same protocol. It replaces any earlier payload
                            // instead of merging into it.
                            struct.payload = new CoinPayload();
                            struct.payload.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // AMOUNT
                        if (schemeField.b == 11) {
                            // Object fields need no flag call, because presence is the non-null
                            // value itself.
                            struct.amount = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // CANCELED
                        if (schemeField.b == 2) {
                            struct.canceled = iprot.readBool();
                            // Each primitive field turns its flag on right after its value is
                            // read, so a false or 0 from the wire still counts as present.
                            struct.setCanceledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // TITLE
                        if (schemeField.b == 11) {
                            struct.title = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // EVENT_TIME
                        if (schemeField.b == 10) {
                            struct.eventTime = iprot.readI64();
                            struct.setEventTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // COIN
                        if (schemeField.b == 8) {
                            struct.coin = iprot.readI32();
                            struct.setCoinIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // CREATED_TIME
                        if (schemeField.b == 10) {
                            struct.createdTime = iprot.readI64();
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // TRANSACTION_ID
                        if (schemeField.b == 11) {
                            struct.transactionId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9: // DESCRIPTION
                        if (schemeField.b == 11) {
                            struct.description = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // An id with no case here is skipped, whatever its b.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // readFieldEnd follows every field, whether read or skipped, which keeps the
                // protocol in step for the next header.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            CoinHistory struct = (CoinHistory) base;
            // Writes only the set fields, in id order, each between writeFieldBegin and
            // writeFieldEnd, with payload written as a nested struct by its own write.
            // writeFieldStop then closes the list. An entry with nothing set writes only the
            // struct framing and the stop.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetPayload()) {
                oprot.writeFieldBegin(PAYLOAD_FIELD_DESC);
                struct.payload.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAmount()) {
                oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
                oprot.writeString(struct.amount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCanceled()) {
                oprot.writeFieldBegin(CANCELED_FIELD_DESC);
                oprot.writeBool(struct.canceled);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTitle()) {
                oprot.writeFieldBegin(TITLE_FIELD_DESC);
                oprot.writeString(struct.title);
                oprot.writeFieldEnd();
            }
            if (struct.isSetEventTime()) {
                oprot.writeFieldBegin(EVENT_TIME_FIELD_DESC);
                oprot.writeI64(struct.eventTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCoin()) {
                oprot.writeFieldBegin(COIN_FIELD_DESC);
                oprot.writeI32(struct.coin);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
                oprot.writeI64(struct.createdTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTransactionId()) {
                oprot.writeFieldBegin(TRANSACTION_ID_FIELD_DESC);
                oprot.writeString(struct.transactionId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDescription()) {
                oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
                oprot.writeString(struct.description);
                oprot.writeFieldEnd();
            }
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
            CoinHistory struct = (CoinHistory) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks whether the field with id i+1 is set. The nine-bit set is written first
            // and the set values follow in id order. Example: payload, coin and description set
            // gives bits 0, 5 and 8, then the payload struct, the int coin and the description
            // string.
            BitSet optionals = new BitSet();
            if (struct.isSetPayload()) {
                optionals.set(0);
            }
            if (struct.isSetAmount()) {
                optionals.set(1);
            }
            if (struct.isSetCanceled()) {
                optionals.set(2);
            }
            if (struct.isSetTitle()) {
                optionals.set(3);
            }
            if (struct.isSetEventTime()) {
                optionals.set(4);
            }
            if (struct.isSetCoin()) {
                optionals.set(5);
            }
            if (struct.isSetCreatedTime()) {
                optionals.set(6);
            }
            if (struct.isSetTransactionId()) {
                optionals.set(7);
            }
            if (struct.isSetDescription()) {
                optionals.set(8);
            }
            // The width 9 must equal the count that read passes to readBitSet.
            oprot.writeBitSet(optionals, 9);
            // The values must follow in the same order as the bits, because read takes them back
            // by position with no tags.
            if (struct.isSetPayload()) {
                struct.payload.write(oprot);
            }
            if (struct.isSetAmount()) {
                oprot.writeString(struct.amount);
            }
            if (struct.isSetCanceled()) {
                oprot.writeBool(struct.canceled);
            }
            if (struct.isSetTitle()) {
                oprot.writeString(struct.title);
            }
            if (struct.isSetEventTime()) {
                oprot.writeI64(struct.eventTime);
            }
            if (struct.isSetCoin()) {
                oprot.writeI32(struct.coin);
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }
            if (struct.isSetTransactionId()) {
                oprot.writeString(struct.transactionId);
            }
            if (struct.isSetDescription()) {
                oprot.writeString(struct.description);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CoinHistory struct = (CoinHistory) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads nine bits, then one value for each set bit, in the same order write used. A
            // cleared bit leaves this object's field untouched, so reading into a reused object
            // can keep its old values.
            BitSet incoming = iprot.readBitSet(9);
            if (incoming.get(0)) {
                // A fresh CoinPayload reads its own encoding from the same protocol.
                struct.payload = new CoinPayload();
                struct.payload.read(iprot);
            }
            if (incoming.get(1)) {
                struct.amount = iprot.readString();
            }
            if (incoming.get(2)) {
                // The bit alone makes canceled present, so false read here still counts as set.
                struct.canceled = iprot.readBool();
                struct.setCanceledIsSet(true);
            }
            if (incoming.get(3)) {
                struct.title = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.eventTime = iprot.readI64();
                struct.setEventTimeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.coin = iprot.readI32();
                struct.setCoinIsSet(true);
            }
            if (incoming.get(6)) {
                struct.createdTime = iprot.readI64();
                struct.setCreatedTimeIsSet(true);
            }
            if (incoming.get(7)) {
                struct.transactionId = iprot.readString();
            }
            if (incoming.get(8)) {
                struct.description = iprot.readString();
            }
        }
    }
}

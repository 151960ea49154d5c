/*
 * Holds one settlement record of four optional fields, three strings and a long timestamp, and
 * reads and writes it with Thrift. The strings count as set when non-null, while settledTime, a
 * primitive, relies on the __isset_settledTime flag that its setters, copy constructor and both
 * readers keep in step. equals, hashCode and compareTo look at set state first and at values only
 * for set fields. read and write pick the Standard or Tuple encoder from the schemes map by the
 * protocol's scheme class; both encoders write only set fields and mark settledTime set when they
 * read it.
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
 * One settlement of the pay account: its title, when it was settled (epoch millis), its amount text and an optional note.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SettlementDetail implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("SettlementDetail");
    // Each descriptor gives the field's wire name, Thrift type (11 string, 10 i64) and id; ids 1
    // to 4 must agree with the enum and with the cases in Standard.read.
    static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 1);
    static final TField SETTLED_TIME_FIELD_DESC = new TField("settledTime", (byte) 10, (short) 2);
    static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) 11, (short) 3);
    static final TField MEMO_FIELD_DESC = new TField("memo", (byte) 11, (short) 4);

    // Maps a protocol's scheme class to its encoder factory; read and write consult it on each
    // call.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String title;
    public long settledTime;
    public String amount;
    public String memo;
    // Set flag for settledTime, needed because a long cannot be null and 0 is a valid time, so the
    // value alone cannot show whether it was set.
    private boolean __isset_settledTime;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids are used on the wire by the Standard encoding; the Tuple encoding instead uses
         * bit positions 0 to 3 in this same order.
         */
        TITLE((short) 1, "title"),
        SETTLED_TIME((short) 2, "settledTime"),
        AMOUNT((short) 3, "amount"),
        MEMO((short) 4, "memo");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the four constants; an unknown id such as 5 gives null.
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
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each entry records Thrift requirement type 3 (default, neither required nor optional)
        // and the value's Thrift type; the finished map is made read-only and registered under
        // this class.
        tmpMap.put(_Fields.TITLE, new FieldMetaData("title", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SETTLED_TIME, new FieldMetaData("settledTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MEMO, new FieldMetaData("memo", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SettlementDetail.class, metaDataMap);
    }

    public SettlementDetail() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public SettlementDetail(SettlementDetail other) {
        // Strings are immutable and shared as is; the flag is copied with settledTime so an unset
        // time stays unset in the copy.
        this.title = other.title;
        this.settledTime = other.settledTime;
        this.__isset_settledTime = other.__isset_settledTime;
        this.amount = other.amount;
        this.memo = other.memo;
    }

    // Every field is a String or a long, so the copy constructor's field-by-field copy already
    // yields an independent object.
    public SettlementDetail deepCopy() {
        return new SettlementDetail(this);
    }

    public String getTitle() {
        return this.title;
    }

    public SettlementDetail setTitle(String title) {
        // Passing null leaves title unset, since isSetTitle only checks for null.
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

    public void setTitleIsSet(boolean value) {
        // Only false has an effect; true cannot make a null title set, so it is ignored.
        if (!value) {
            this.title = null;
        }
    }

    public long getSettledTime() {
        return this.settledTime;
    }

    public SettlementDetail setSettledTime(long settledTime) {
        this.settledTime = settledTime;
        // Any call marks the time set, a value of 0 included.
        this.__isset_settledTime = true;
        return this;
    }

    public void unsetSettledTime() {
        // Only the flag is cleared; the old value stays in settledTime and still shows in
        // toString.
        this.__isset_settledTime = false;
    }

    /** Whether settledTime holds a value. */
    public boolean isSetSettledTime() {
        return this.__isset_settledTime;
    }

    public void setSettledTimeIsSet(boolean value) {
        this.__isset_settledTime = value;
    }

    public String getAmount() {
        return this.amount;
    }

    public SettlementDetail setAmount(String amount) {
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

    public void setAmountIsSet(boolean value) {
        // As with title, true is ignored and false clears amount.
        if (!value) {
            this.amount = null;
        }
    }

    public String getMemo() {
        return this.memo;
    }

    public SettlementDetail setMemo(String memo) {
        this.memo = memo;
        return this;
    }

    public void unsetMemo() {
        this.memo = null;
    }

    /** Whether memo holds a value. */
    public boolean isSetMemo() {
        return this.memo != null;
    }

    public void setMemoIsSet(boolean value) {
        if (!value) {
            this.memo = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof SettlementDetail) {
            return equals((SettlementDetail) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(SettlementDetail that) {
        if (that == null) {
            return false;
        }
        // Set state is compared before values, so a null title on one side and a non-null one on
        // the other is unequal without calling equals on null.
        if (this.isSetTitle() != that.isSetTitle()) {
            return false;
        }
        if (this.isSetTitle() && !this.title.equals(that.title)) {
            return false;
        }
        if (this.isSetSettledTime() != that.isSetSettledTime()) {
            return false;
        }
        // Times are compared only when set on both; two objects whose unset times hold 5 and 9
        // still count as equal.
        if (this.isSetSettledTime() && this.settledTime != that.settledTime) {
            return false;
        }
        if (this.isSetAmount() != that.isSetAmount()) {
            return false;
        }
        if (this.isSetAmount() && !this.amount.equals(that.amount)) {
            return false;
        }
        if (this.isSetMemo() != that.isSetMemo()) {
            return false;
        }
        if (this.isSetMemo() && !this.memo.equals(that.memo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // Mirrors equals: every flag is hashed, and a value only when set, so objects equal under
        // equals build the same list. For title "A" alone the list is [true, "A", false, false,
        // false].
        list.add(isSetTitle());
        if (isSetTitle()) {
            list.add(title);
        }
        list.add(isSetSettledTime());
        if (isSetSettledTime()) {
            list.add(settledTime);
        }
        list.add(isSetAmount());
        if (isSetAmount()) {
            list.add(amount);
        }
        list.add(isSetMemo());
        if (isSetMemo()) {
            list.add(memo);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        SettlementDetail typedOther = (SettlementDetail) other;
        int lastComparison;
        // false sorts before true, so an object with no title comes before one with a title,
        // whatever the later fields hold.
        lastComparison = Boolean.valueOf(isSetTitle()).compareTo(typedOther.isSetTitle());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTitle()) {
            // Both titles are set here, so the string comparison never meets null; "a" against "b"
            // gives a negative result and ends the comparison.
            lastComparison = TBaseHelper.compareTo(this.title, typedOther.title);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSettledTime()).compareTo(typedOther.isSetSettledTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSettledTime()) {
            // Compares the longs numerically; 100 against 200 gives a negative result.
            lastComparison = TBaseHelper.compareTo(this.settledTime, typedOther.settledTime);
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
        lastComparison = Boolean.valueOf(isSetMemo()).compareTo(typedOther.isSetMemo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMemo()) {
            lastComparison = TBaseHelper.compareTo(this.memo, typedOther.memo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Uses the enum lookup, so ids outside 1 to 4 give null.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // TTupleProtocol selects the Tuple encoder; other protocols by default select Standard.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SettlementDetail(");
        sb.append("title:").append(this.title);
        // settledTime is printed whether set or not, so an unset time shows whatever value the
        // field holds; unset strings print as null.
        sb.append(", settledTime:").append(this.settledTime);
        sb.append(", amount:").append(this.amount);
        sb.append(", memo:").append(this.memo);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization hook that writes the struct as compact-protocol Thrift bytes; a
    // TException becomes IOException, the only checked exception this hook may throw.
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

    // Fills this instance from the compact-protocol bytes writeObject produced.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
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
            SettlementDetail struct = (SettlementDetail) base;
            iprot.readStructBegin();
            // Reads entries until one whose b is 0; a c of 1 to 4 is stored only when b equals 11,
            // or 10 for settledTime, as in the descriptors above, and any other entry is skipped,
            // leaving that field as it was.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // TITLE
                        if (schemeField.b == 11) {
                            struct.title = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // SETTLED_TIME
                        if (schemeField.b == 10) {
                            struct.settledTime = iprot.readI64();
                            // The flag must be set too, or the time just read would count as unset
                            // and be dropped by the next write.
                            struct.setSettledTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // AMOUNT
                        if (schemeField.b == 11) {
                            struct.amount = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // MEMO
                        if (schemeField.b == 11) {
                            struct.memo = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids this struct does not know are skipped rather than failing the read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            SettlementDetail struct = (SettlementDetail) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Each field is written only when set, in id order, then the stop marker closes the
            // struct, so a reader sees unset fields as absent.
            if (struct.isSetTitle()) {
                oprot.writeFieldBegin(TITLE_FIELD_DESC);
                oprot.writeString(struct.title);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSettledTime()) {
                oprot.writeFieldBegin(SETTLED_TIME_FIELD_DESC);
                oprot.writeI64(struct.settledTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAmount()) {
                oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
                oprot.writeString(struct.amount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMemo()) {
                oprot.writeFieldBegin(MEMO_FIELD_DESC);
                oprot.writeString(struct.memo);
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
            SettlementDetail struct = (SettlementDetail) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 3 stand for title, settledTime, amount and memo; with title and memo set,
            // bits 0 and 3 are on and, at width 4, the flags fit in one byte.
            BitSet optionals = new BitSet();
            if (struct.isSetTitle()) {
                optionals.set(0);
            }
            if (struct.isSetSettledTime()) {
                optionals.set(1);
            }
            if (struct.isSetAmount()) {
                optionals.set(2);
            }
            if (struct.isSetMemo()) {
                optionals.set(3);
            }
            oprot.writeBitSet(optionals, 4);
            // Values follow in the same order as the bits, with no ids or types, so reader and
            // writer must keep this order.
            if (struct.isSetTitle()) {
                oprot.writeString(struct.title);
            }
            if (struct.isSetSettledTime()) {
                oprot.writeI64(struct.settledTime);
            }
            if (struct.isSetAmount()) {
                oprot.writeString(struct.amount);
            }
            if (struct.isSetMemo()) {
                oprot.writeString(struct.memo);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            SettlementDetail struct = (SettlementDetail) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Width 4 must match the writer; each set bit means the matching value comes next in
            // the stream, in bit order.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.title = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.settledTime = iprot.readI64();
                // Marks the time set, as the Standard reader does.
                struct.setSettledTimeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.amount = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.memo = iprot.readString();
            }
        }
    }
}

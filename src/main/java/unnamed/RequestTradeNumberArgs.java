/*
 * Carries the four arguments of a requestTradeNumber call, written on the wire under the name
 * requestTradeNumber_args: an access token, a trade type, an amount and a note. Every field may be
 * null, which means unset, and unset fields are left out of both encodings. tradeType is stored as
 * a TradeType and travels as a 32-bit integer: write sends getValue(), and read maps the number
 * back through TradeType.findByValue. read and write choose the Standard or Tuple codec through
 * the static schemes map, keyed by the protocol's scheme class. Java serialization routes through
 * them with a compact protocol.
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
 * The arguments of requestTradeNumber, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RequestTradeNumberArgs implements Serializable, Cloneable, Comparable, TBase {

    // The serialized form holds only the protocol bytes that writeObject produces.
    private static final long serialVersionUID = 1L;

    // This struct name, not the class name, is what writeStructBegin receives.
    static final TStruct STRUCT_DESC = new TStruct("requestTradeNumber_args");
    // Header for accessToken: field id 1, with the type code that Standard.read requires before it
    // calls readString.
    static final TField ACCESS_TOKEN_FIELD_DESC = new TField("accessToken", (byte) 11, (short) 1);
    // tradeType has a different type code from the string fields, and it matches the branch in
    // Standard.read that calls readI32; changing either side alone makes the field be skipped.
    static final TField TRADE_TYPE_FIELD_DESC = new TField("tradeType", (byte) 8, (short) 2);
    static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) 11, (short) 3);
    static final TField NOTE_FIELD_DESC = new TField("note", (byte) 11, (short) 4);

    // Filled by the static block below before first use. A protocol whose scheme class is not a
    // key gets null from the lookup.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // A null value in any of these fields means unset, and equals, hashCode and compareTo treat it
    // as absent.
    public String accessToken;
    public TradeType tradeType;
    public String amount;
    public String note;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The ids 1 to 4 must match the FIELD_DESC constants and the case labels in Standard.read.
         */
        ACCESS_TOKEN((short) 1, "accessToken"),
        TRADE_TYPE((short) 2, "tradeType"),
        AMOUNT((short) 3, "amount"),
        NOTE((short) 4, "note");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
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
        tmpMap.put(_Fields.ACCESS_TOKEN, new FieldMetaData("accessToken", (byte) 3, new FieldValueMetaData((byte) 11)));
        // tradeType is the only entry described by EnumMetaData over TradeType; the other three
        // use plain value metadata.
        tmpMap.put(_Fields.TRADE_TYPE, new FieldMetaData("tradeType", (byte) 3, new EnumMetaData(TradeType.class)));
        tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NOTE, new FieldMetaData("note", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Made read-only before FieldMetaData.addStructMetaDataMap registers it under this class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RequestTradeNumberArgs.class, metaDataMap);
    }

    public RequestTradeNumberArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public RequestTradeNumberArgs(RequestTradeNumberArgs other) {
        // Each of the four fields is copied by reference.
        this.accessToken = other.accessToken;
        this.tradeType = other.tradeType;
        this.amount = other.amount;
        this.note = other.note;
    }

    public RequestTradeNumberArgs deepCopy() {
        return new RequestTradeNumberArgs(this);
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    // Returns this, so arguments can be filled in one chain, such as new
    // RequestTradeNumberArgs().setAccessToken(t).setAmount("100").
    public RequestTradeNumberArgs setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public void unsetAccessToken() {
        this.accessToken = null;
    }

    /** Whether accessToken holds a value. */
    public boolean isSetAccessToken() {
        return this.accessToken != null;
    }

    public void setAccessTokenIsSet() {
        setAccessTokenIsSet(true);
    }

    public void markAccessTokenSet() {
        setAccessTokenIsSet(true);
    }

    public void setAccessTokenSet() {
        setAccessTokenIsSet(true);
    }

    // Passing false clears accessToken; passing true leaves it as it is, since being set is only
    // being non-null.
    public void setAccessTokenIsSet(boolean value) {
        if (!value) {
            this.accessToken = null;
        }
    }

    public TradeType getTradeType() {
        return this.tradeType;
    }

    public RequestTradeNumberArgs setTradeType(TradeType tradeType) {
        this.tradeType = tradeType;
        return this;
    }

    public void unsetTradeType() {
        this.tradeType = null;
    }

    /** Whether tradeType holds a value. */
    public boolean isSetTradeType() {
        return this.tradeType != null;
    }

    public void setTradeTypeIsSet() {
        setTradeTypeIsSet(true);
    }

    public void markTradeTypeSet() {
        setTradeTypeIsSet(true);
    }

    public void setTradeTypeSet() {
        setTradeTypeIsSet(true);
    }

    // Passing false clears tradeType; passing true leaves it as it is.
    public void setTradeTypeIsSet(boolean value) {
        if (!value) {
            this.tradeType = null;
        }
    }

    public String getAmount() {
        return this.amount;
    }

    public RequestTradeNumberArgs setAmount(String amount) {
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

    // Passing false clears amount; passing true leaves it as it is.
    public void setAmountIsSet(boolean value) {
        if (!value) {
            this.amount = null;
        }
    }

    public String getNote() {
        return this.note;
    }

    public RequestTradeNumberArgs setNote(String note) {
        this.note = note;
        return this;
    }

    public void unsetNote() {
        this.note = null;
    }

    /** Whether note holds a value. */
    public boolean isSetNote() {
        return this.note != null;
    }

    public void setNoteIsSet() {
        setNoteIsSet(true);
    }

    public void markNoteSet() {
        setNoteIsSet(true);
    }

    public void setNoteSet() {
        setNoteIsSet(true);
    }

    // Passing false clears note; passing true leaves it as it is.
    public void setNoteIsSet(boolean value) {
        if (!value) {
            this.note = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // A null argument fails instanceof, so the result is false.
        if (that instanceof RequestTradeNumberArgs) {
            return equals((RequestTradeNumberArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(RequestTradeNumberArgs that) {
        if (that == null) {
            return false;
        }
        // Each field is checked for set-ness before its value, so every equals call below runs on
        // a non-null receiver.
        if (this.isSetAccessToken() != that.isSetAccessToken()) {
            return false;
        }
        if (this.isSetAccessToken() && !this.accessToken.equals(that.accessToken)) {
            return false;
        }
        if (this.isSetTradeType() != that.isSetTradeType()) {
            return false;
        }
        // tradeType values are compared with their own equals, and only when both sides are set.
        if (this.isSetTradeType() && !this.tradeType.equals(that.tradeType)) {
            return false;
        }
        if (this.isSetAmount() != that.isSetAmount()) {
            return false;
        }
        // amount is compared as text, so "10" and "10.0" are not equal.
        if (this.isSetAmount() && !this.amount.equals(that.amount)) {
            return false;
        }
        if (this.isSetNote() != that.isSetNote()) {
            return false;
        }
        if (this.isSetNote() && !this.note.equals(that.note)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list alternates set flags with the values that are present. accessToken "t" with the
        // other fields unset gives [true, "t", false, false, false], and equal instances always
        // build equal lists.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetAccessToken());
        if (isSetAccessToken()) {
            list.add(accessToken);
        }
        list.add(isSetTradeType());
        if (isSetTradeType()) {
            list.add(tradeType);
        }
        list.add(isSetAmount());
        if (isSetAmount()) {
            list.add(amount);
        }
        list.add(isSetNote());
        if (isSetNote()) {
            list.add(note);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Instances of another class are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        RequestTradeNumberArgs typedOther = (RequestTradeNumberArgs) other;
        int lastComparison;
        // Fields decide in id order, and in each one unset sorts before set because false is less
        // than true. If accessToken is set on both sides with equal values, tradeType decides
        // next.
        lastComparison = Boolean.valueOf(isSetAccessToken()).compareTo(typedOther.isSetAccessToken());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccessToken()) {
            lastComparison = TBaseHelper.compareTo(this.accessToken, typedOther.accessToken);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTradeType()).compareTo(typedOther.isSetTradeType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTradeType()) {
            // tradeType is cast to Comparable so that TBaseHelper.compareTo can be called with it.
            lastComparison = TBaseHelper.compareTo((Comparable) this.tradeType, (Comparable) typedOther.tradeType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAmount()).compareTo(typedOther.isSetAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAmount()) {
            // amount is ordered as a string by TBaseHelper.compareTo, not as a number.
            lastComparison = TBaseHelper.compareTo(this.amount, typedOther.amount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNote()).compareTo(typedOther.isSetNote());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNote()) {
            lastComparison = TBaseHelper.compareTo(this.note, typedOther.note);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Same result as _Fields.findByThriftId, found by a linear search over the constants.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // Chooses the codec from the protocol's scheme class; each call gets a fresh codec.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // A null field prints as null, and tradeType prints through its own toString.
        StringBuilder sb = new StringBuilder("RequestTradeNumberArgs(");
        sb.append("accessToken:").append(this.accessToken);
        sb.append(", tradeType:").append(this.tradeType);
        sb.append(", amount:").append(this.amount);
        sb.append(", note:").append(this.note);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Encodes through a compact protocol on the object stream, turning any TException into the
    // IOException that the hook may throw.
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

    // Decodes with the same compact protocol that writeObject used.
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
            RequestTradeNumberArgs struct = (RequestTradeNumberArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A header with b equal to 0 ends the loop; any other header is dispatched on c.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // ACCESS_TOKEN
                        if (schemeField.b == 11) {
                            struct.accessToken = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // TRADE_TYPE
                        // Only a header with this integer type code is decoded as tradeType; any
                        // other type is skipped and tradeType keeps its earlier value.
                        if (schemeField.b == 8) {
                            // The integer read is passed through TradeType.findByValue, and
                            // whatever that returns is stored as tradeType.
                            struct.tradeType = TradeType.findByValue(iprot.readI32());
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
                    case 4: // NOTE
                        if (schemeField.b == 11) {
                            struct.note = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped, so a sender with more fields can still be
                        // read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Checked only after the whole struct has been read.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            RequestTradeNumberArgs struct = (RequestTradeNumberArgs) base;
            // Checked before any byte is written.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written, each with its header, in id order from 1 to 4.
            if (struct.isSetAccessToken()) {
                oprot.writeFieldBegin(ACCESS_TOKEN_FIELD_DESC);
                oprot.writeString(struct.accessToken);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTradeType()) {
                oprot.writeFieldBegin(TRADE_TYPE_FIELD_DESC);
                // The trade type goes out as the number from getValue, which read turns back into
                // a TradeType through findByValue.
                oprot.writeI32(struct.tradeType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetAmount()) {
                oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
                oprot.writeString(struct.amount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNote()) {
                oprot.writeFieldBegin(NOTE_FIELD_DESC);
                oprot.writeString(struct.note);
                oprot.writeFieldEnd();
            }
            // This stop marker ends the reader's field loop.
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
            RequestTradeNumberArgs struct = (RequestTradeNumberArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 3 follow the field ids 1 to 4. With accessToken and note set, bits 0 and 3
            // are written, followed by two strings in that order.
            BitSet optionals = new BitSet();
            if (struct.isSetAccessToken()) {
                optionals.set(0);
            }
            if (struct.isSetTradeType()) {
                optionals.set(1);
            }
            if (struct.isSetAmount()) {
                optionals.set(2);
            }
            if (struct.isSetNote()) {
                optionals.set(3);
            }
            // Width 4 must equal the one passed to readBitSet in read; adding a field means
            // widening both.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetAccessToken()) {
                oprot.writeString(struct.accessToken);
            }
            if (struct.isSetTradeType()) {
                // tradeType travels as its getValue integer here too, between the accessToken and
                // the amount.
                oprot.writeI32(struct.tradeType.getValue());
            }
            if (struct.isSetAmount()) {
                oprot.writeString(struct.amount);
            }
            if (struct.isSetNote()) {
                oprot.writeString(struct.note);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            RequestTradeNumberArgs struct = (RequestTradeNumberArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // No ids are sent in this encoding, so values are read strictly in the order that
            // write emits them.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.accessToken = iprot.readString();
            }
            if (incoming.get(1)) {
                // As in the Standard codec, the number is mapped back through
                // TradeType.findByValue.
                struct.tradeType = TradeType.findByValue(iprot.readI32());
            }
            if (incoming.get(2)) {
                struct.amount = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.note = iprot.readString();
            }
        }
    }
}

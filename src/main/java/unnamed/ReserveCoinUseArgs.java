/*
 * Carries the two arguments of reserveCoinUse, a CoinUseRequest under id 1 and a channelId string
 * under id 2, with null meaning unset. read and write delegate to a Standard or Tuple scheme
 * picked from the static schemes map by the protocol's scheme class. Standard tags each set field
 * with its id and type and closes with a stop marker, while Tuple writes a two-bit presence set
 * and then the set values in id order. The copy constructor builds a new CoinUseRequest and shares
 * the channelId string. equals, hashCode and compareTo compare set state before values, request
 * first.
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
 * The arguments of reserveCoinUse, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ReserveCoinUseArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("reserveCoinUse_args");
    // The request is type 12, Thrift's struct type, under id 1; channelId is type 11, Thrift's
    // string type, under id 2. Standard.read matches on these same ids and type bytes.
    static final TField COIN_USE_REQUEST_FIELD_DESC = new TField("coinUseRequest", (byte) 12, (short) 1);
    static final TField CHANNEL_ID_FIELD_DESC = new TField("channelId", (byte) 11, (short) 2);

    // Filled in the static block before any instance exists; read and write get a new scheme from
    // the factory each call.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset for both fields; no isset flags are kept.
    public CoinUseRequest coinUseRequest;
    public String channelId;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        COIN_USE_REQUEST((short) 1, "coinUseRequest"),
        /**
         * Ids 1 and 2 must agree with the field descriptors and the case labels in Standard.read.
         */
        CHANNEL_ID((short) 2, "channelId");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans both constants; ids other than 1 and 2 give null.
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
        tmpMap.put(_Fields.COIN_USE_REQUEST, new FieldMetaData("coinUseRequest", (byte) 3, new StructMetaData(CoinUseRequest.class)));
        tmpMap.put(_Fields.CHANNEL_ID, new FieldMetaData("channelId", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ReserveCoinUseArgs.class, metaDataMap);
    }

    public ReserveCoinUseArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ReserveCoinUseArgs(ReserveCoinUseArgs other) {
        // When set, a new CoinUseRequest is built from other's through its copy constructor, so
        // the copy holds its own request object; an unset request stays null.
        if (other.isSetCoinUseRequest()) {
            this.coinUseRequest = new CoinUseRequest(other.coinUseRequest);
        }
        // Strings are immutable, so sharing the reference is enough.
        this.channelId = other.channelId;
    }

    // Same as the copy constructor: a new request object, a shared string.
    public ReserveCoinUseArgs deepCopy() {
        return new ReserveCoinUseArgs(this);
    }

    public CoinUseRequest getCoinUseRequest() {
        return this.coinUseRequest;
    }

    // Returns this for chaining; null makes the request unset.
    public ReserveCoinUseArgs setCoinUseRequest(CoinUseRequest coinUseRequest) {
        this.coinUseRequest = coinUseRequest;
        return this;
    }

    public void unsetCoinUseRequest() {
        this.coinUseRequest = null;
    }

    /** Whether coinUseRequest holds a value. */
    public boolean isSetCoinUseRequest() {
        return this.coinUseRequest != null;
    }

    public void setCoinUseRequestIsSet() {
        setCoinUseRequestIsSet(true);
    }

    public void markCoinUseRequestSet() {
        setCoinUseRequestIsSet(true);
    }

    public void setCoinUseRequestSet() {
        setCoinUseRequestIsSet(true);
    }

    // Only false has an effect, clearing the request; true leaves it as is, since being set means
    // being non-null.
    public void setCoinUseRequestIsSet(boolean value) {
        if (!value) {
            this.coinUseRequest = null;
        }
    }

    public String getChannelId() {
        return this.channelId;
    }

    public ReserveCoinUseArgs setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public void unsetChannelId() {
        this.channelId = null;
    }

    /** Whether channelId holds a value. */
    public boolean isSetChannelId() {
        return this.channelId != null;
    }

    public void setChannelIdIsSet() {
        setChannelIdIsSet(true);
    }

    public void markChannelIdSet() {
        setChannelIdIsSet(true);
    }

    public void setChannelIdSet() {
        setChannelIdIsSet(true);
    }

    // Only false has an effect, clearing channelId.
    public void setChannelIdIsSet(boolean value) {
        if (!value) {
            this.channelId = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other type, and null, give false.
        if (that instanceof ReserveCoinUseArgs) {
            return equals((ReserveCoinUseArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ReserveCoinUseArgs that) {
        if (that == null) {
            return false;
        }
        // The request is checked first, then channelId; String.equals makes the channel comparison
        // case-sensitive.
        if (this.isSetCoinUseRequest() != that.isSetCoinUseRequest()) {
            return false;
        }
        if (this.isSetCoinUseRequest() && !this.coinUseRequest.equals(that.coinUseRequest)) {
            return false;
        }
        if (this.isSetChannelId() != that.isSetChannelId()) {
            return false;
        }
        if (this.isSetChannelId() && !this.channelId.equals(that.channelId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: request unset and channelId "c" set gives the list [false, true, "c"]; an unset
        // field adds only its flag, which keeps the hash in step with equals.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetCoinUseRequest());
        if (isSetCoinUseRequest()) {
            list.add(coinUseRequest);
        }
        list.add(isSetChannelId());
        if (isSetChannelId()) {
            list.add(channelId);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Different classes are ordered by class name; a null argument throws
        // NullPointerException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ReserveCoinUseArgs typedOther = (ReserveCoinUseArgs) other;
        int lastComparison;
        // The request decides first, and an unset request sorts before a set one; channelId is
        // compared only when the requests compare equal.
        lastComparison = Boolean.valueOf(isSetCoinUseRequest()).compareTo(typedOther.isSetCoinUseRequest());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCoinUseRequest()) {
            // The cast needs CoinUseRequest to implement Comparable, or it throws
            // ClassCastException.
            lastComparison = TBaseHelper.compareTo((Comparable) this.coinUseRequest, (Comparable) typedOther.coinUseRequest);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChannelId()).compareTo(typedOther.isSetChannelId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Reached only when both sides agree on set state, so both channelIds are non-null here.
        if (isSetChannelId()) {
            lastComparison = TBaseHelper.compareTo(this.channelId, typedOther.channelId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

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
        // A protocol whose scheme class is not a key in schemes gets null and throws
        // NullPointerException here.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ReserveCoinUseArgs(");
        // Both fields always print, an unset one as null.
        sb.append("coinUseRequest:").append(this.coinUseRequest);
        sb.append(", channelId:").append(this.channelId);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization calls this in place of default field writing; the arguments go out as
    // compact-protocol Thrift bytes, and a TException is rethrown wrapped in IOException.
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

    // Must read with the same compact protocol writeObject used; a field absent from the bytes
    // stays null.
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
            // A new, stateless Standard on every call.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        /**
         * Loops until a field whose b is 0. Id 1 needs b 12 and reads a nested request; id 2 needs
         * b 11 and reads a string; any other combination is skipped. Nothing is reset before the
         * loop, so fields absent from the stream keep their prior values.
         */
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            ReserveCoinUseArgs struct = (ReserveCoinUseArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // COIN_USE_REQUEST
                        if (schemeField.b == 12) {
                            // A fresh request is made before reading, so an earlier value is
                            // replaced, not merged into.
                            struct.coinUseRequest = new CoinUseRequest();
                            struct.coinUseRequest.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // CHANNEL_ID
                        if (schemeField.b == 11) {
                            // A string is read straight off the protocol; no nested object is
                            // created.
                            struct.channelId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate checks nothing, so arguments with neither field set are accepted.
            validate();
        }

        /**
         * Writes the set fields in id order, request then channelId, then the stop marker that
         * ends the reader's loop.
         */
        @Override
        public void write(TProtocol oprot, TBase base) {
            ReserveCoinUseArgs struct = (ReserveCoinUseArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetCoinUseRequest()) {
                oprot.writeFieldBegin(COIN_USE_REQUEST_FIELD_DESC);
                struct.coinUseRequest.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetChannelId()) {
                oprot.writeFieldBegin(CHANNEL_ID_FIELD_DESC);
                oprot.writeString(struct.channelId);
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
        /**
         * Bit 0 marks the request and bit 1 marks channelId, with values following in that order.
         * Example: only channelId set gives bits {1}, then the string alone.
         */
        @Override
        public void write(TProtocol prot, TBase base) {
            ReserveCoinUseArgs struct = (ReserveCoinUseArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetCoinUseRequest()) {
                optionals.set(0);
            }
            if (struct.isSetChannelId()) {
                optionals.set(1);
            }
            // Width 2 must match readBitSet(2) in read.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetCoinUseRequest()) {
                struct.coinUseRequest.write(oprot);
            }
            if (struct.isSetChannelId()) {
                oprot.writeString(struct.channelId);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ReserveCoinUseArgs struct = (ReserveCoinUseArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values come back in the order write wrote them; the reader relies on that order,
            // since no ids are written in this scheme.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.coinUseRequest = new CoinUseRequest();
                struct.coinUseRequest.read(iprot);
            }
            // Tested after the request has been fully read, because the string follows the request
            // in the stream.
            if (incoming.get(1)) {
                struct.channelId = iprot.readString();
            }
        }
    }
}

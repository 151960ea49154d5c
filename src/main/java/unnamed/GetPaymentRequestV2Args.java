/*
 * Holds the two string arguments of getPaymentRequestV2, a payment id and an access key, and moves
 * them to and from Thrift protocols. read and write pick the Standard or Tuple scheme by the
 * protocol's scheme class. The Standard scheme tags each value with its field id, while the Tuple
 * scheme writes a two-bit presence set followed by the present strings. A field is set while
 * non-null; equals, hashCode and compareTo walk paymentId then accessKey, and Java serialization
 * goes through the compact protocol.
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
 * The arguments of getPaymentRequestV2, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GetPaymentRequestV2Args implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // The ids 1 and 2 here must match _Fields and the case labels in Standard.read; a mismatch
    // sends the value to the skip branch.
    static final TStruct STRUCT_DESC = new TStruct("getPaymentRequestV2_args");
    static final TField PAYMENT_ID_FIELD_DESC = new TField("paymentId", (byte) 11, (short) 1);
    static final TField ACCESS_KEY_FIELD_DESC = new TField("accessKey", (byte) 11, (short) 2);

    // Keyed by scheme class; a fresh scheme is built per read or write, and a protocol reporting
    // any other class gets null here.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Both public, mutable and independent; null means unset, and an unset field is left out of
    // either encoding.
    public String paymentId;
    public String accessKey;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        PAYMENT_ID((short) 1, "paymentId"),
        ACCESS_KEY((short) 2, "accessKey");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Returns PAYMENT_ID for 1, ACCESS_KEY for 2 and null for anything else.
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
        // Filled in an EnumMap, made read-only and registered with FieldMetaData when the class
        // loads.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PAYMENT_ID, new FieldMetaData("paymentId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ACCESS_KEY, new FieldMetaData("accessKey", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetPaymentRequestV2Args.class, metaDataMap);
    }

    public GetPaymentRequestV2Args() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GetPaymentRequestV2Args(GetPaymentRequestV2Args other) {
        // Both strings are immutable, so sharing the references gives an independent copy in
        // effect.
        this.paymentId = other.paymentId;
        this.accessKey = other.accessKey;
    }

    public GetPaymentRequestV2Args deepCopy() {
        return new GetPaymentRequestV2Args(this);
    }

    public String getPaymentId() {
        return this.paymentId;
    }

    // Returns this for chaining, as setAccessKey does; passing null unsets the field.
    public GetPaymentRequestV2Args setPaymentId(String paymentId) {
        this.paymentId = paymentId;
        return this;
    }

    public void unsetPaymentId() {
        this.paymentId = null;
    }

    /** Whether paymentId holds a value. */
    public boolean isSetPaymentId() {
        return this.paymentId != null;
    }

    public void setPaymentIdIsSet() {
        setPaymentIdIsSet(true);
    }

    public void markPaymentIdSet() {
        setPaymentIdIsSet(true);
    }

    public void setPaymentIdSet() {
        setPaymentIdIsSet(true);
    }

    // Set-ness is non-null, so true leaves paymentId as it is and only false clears it. The three
    // no-argument variants all pass true.
    public void setPaymentIdIsSet(boolean value) {
        if (!value) {
            this.paymentId = null;
        }
    }

    public String getAccessKey() {
        return this.accessKey;
    }

    public GetPaymentRequestV2Args setAccessKey(String accessKey) {
        this.accessKey = accessKey;
        return this;
    }

    public void unsetAccessKey() {
        this.accessKey = null;
    }

    /** Whether accessKey holds a value. */
    public boolean isSetAccessKey() {
        return this.accessKey != null;
    }

    public void setAccessKeyIsSet() {
        setAccessKeyIsSet(true);
    }

    public void markAccessKeySet() {
        setAccessKeyIsSet(true);
    }

    public void setAccessKeySet() {
        setAccessKeyIsSet(true);
    }

    // Same rule as setPaymentIdIsSet: only false has an effect.
    public void setAccessKeyIsSet(boolean value) {
        if (!value) {
            this.accessKey = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof GetPaymentRequestV2Args) {
            return equals((GetPaymentRequestV2Args) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GetPaymentRequestV2Args that) {
        if (that == null) {
            return false;
        }
        // Flags are compared before values, so two unset fields match and String.equals never runs
        // on null; the value check is exact and case-sensitive.
        if (this.isSetPaymentId() != that.isSetPaymentId()) {
            return false;
        }
        if (this.isSetPaymentId() && !this.paymentId.equals(that.paymentId)) {
            return false;
        }
        if (this.isSetAccessKey() != that.isSetAccessKey()) {
            return false;
        }
        if (this.isSetAccessKey() && !this.accessKey.equals(that.accessKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes a list of each flag plus each set value, in field order. Only paymentId "x" set
        // gives [true, "x", false], which hashes to 39242 * 31 + 1237 = 1217739.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetPaymentId());
        if (isSetPaymentId()) {
            list.add(paymentId);
        }
        list.add(isSetAccessKey());
        if (isSetAccessKey()) {
            list.add(accessKey);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name; a null other throws
        // NullPointerException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GetPaymentRequestV2Args typedOther = (GetPaymentRequestV2Args) other;
        int lastComparison;
        // paymentId decides first, and accessKey is compared only on a tie. For each field, unset
        // sorts before set, and values are compared only when both sides are set.
        lastComparison = Boolean.valueOf(isSetPaymentId()).compareTo(typedOther.isSetPaymentId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPaymentId()) {
            lastComparison = TBaseHelper.compareTo(this.paymentId, typedOther.paymentId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAccessKey()).compareTo(typedOther.isSetAccessKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccessKey()) {
            lastComparison = TBaseHelper.compareTo(this.accessKey, typedOther.accessKey);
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
        // The scheme object is stateless; decoded strings go straight into this object's fields.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Both values are printed as they are, accessKey included, with an unset field shown as
        // null.
        StringBuilder sb = new StringBuilder("GetPaymentRequestV2Args(");
        sb.append("paymentId:").append(this.paymentId);
        sb.append(", accessKey:").append(this.accessKey);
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
            // Java serialization stores the compact encoding instead of the default field layout.
            // A TException becomes an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Restores both fields from the compact encoding written by writeObject.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Each call returns a new Standard scheme object.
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
            GetPaymentRequestV2Args struct = (GetPaymentRequestV2Args) base;
            iprot.readStructBegin();
            // Reads headers until one whose b is 0. Fields may come in either order, a repeated id
            // overwrites, and a missing field keeps its prior value.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Case labels are the ids from _Fields. A value is read only when b has the same
                // code that its field descriptor declares; otherwise it is skipped to keep the
                // stream aligned.
                switch (schemeField.c) {
                    case 1: // PAYMENT_ID
                        if (schemeField.b == 11) {
                            struct.paymentId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Same guard as paymentId: an accessKey with another code is skipped, and the
                    // field keeps its prior value.
                    case 2: // ACCESS_KEY
                        if (schemeField.b == 11) {
                            struct.accessKey = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped so input from a sender with extra fields still
                        // decodes.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            GetPaymentRequestV2Args struct = (GetPaymentRequestV2Args) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // An unset field writes no header, so the reader leaves that field as it was.
            if (struct.isSetPaymentId()) {
                oprot.writeFieldBegin(PAYMENT_ID_FIELD_DESC);
                oprot.writeString(struct.paymentId);
                oprot.writeFieldEnd();
            }
            // Written after paymentId, though Standard.read accepts the two in either order.
            if (struct.isSetAccessKey()) {
                oprot.writeFieldBegin(ACCESS_KEY_FIELD_DESC);
                oprot.writeString(struct.accessKey);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the header loop in Standard.read.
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
            GetPaymentRequestV2Args struct = (GetPaymentRequestV2Args) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 is paymentId and bit 1 is accessKey. Only accessKey set gives bits {1}
            // followed by one string, which the reader assigns to accessKey because of bit 1.
            BitSet optionals = new BitSet();
            if (struct.isSetPaymentId()) {
                optionals.set(0);
            }
            if (struct.isSetAccessKey()) {
                optionals.set(1);
            }
            // Width 2 for two fields; read must use the same width.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetPaymentId()) {
                oprot.writeString(struct.paymentId);
            }
            if (struct.isSetAccessKey()) {
                oprot.writeString(struct.accessKey);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GetPaymentRequestV2Args struct = (GetPaymentRequestV2Args) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must read width 2 and then the strings in write's order, since the tuple encoding
            // carries no ids to tell them apart.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.paymentId = iprot.readString();
            }
            // A clear bit leaves the existing value unchanged rather than nulling it.
            if (incoming.get(1)) {
                struct.accessKey = iprot.readString();
            }
        }
    }
}

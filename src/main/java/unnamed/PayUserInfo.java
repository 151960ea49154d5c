/*
 * Carries one optional result code from the pay server and moves it across Thrift protocols and
 * Java serialization. read and write look up a scheme by the protocol's scheme class: the standard
 * scheme uses tagged fields, the tuple scheme a presence bit set followed by the values. Java
 * serialization reroutes through write and read with a compact protocol, so the result code is the
 * only state carried either way. A null resultCode means unset throughout equals, hashCode,
 * compareTo and both schemes.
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
 * A pay user's state as getUserInfo answers it: the result code says whether the user is a
 * live pay user (OK), no longer one (NOT_ALIVE_USER), or why the lookup failed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PayUserInfo implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("PayUserInfo");
    // Field id 1, written and read by the standard scheme; the tuple scheme marks the same field
    // with bit 0 instead.
    static final TField RESULT_CODE_FIELD_DESC = new TField("resultCode", (byte) 8, (short) 1);

    // Filled once in the static block with one factory per scheme class; read and write index it
    // with the protocol's getScheme result, and each call gets a new scheme object from the
    // factory.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means the field is unset; there is no separate presence flag.
    public PayResultCode resultCode;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        RESULT_CODE((short) 1, "resultCode");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the single constant; any id but 1 gives null.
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
        // Registers the field metadata under this class in the shared registry; the map is
        // read-only once the static block ends.
        tmpMap.put(_Fields.RESULT_CODE, new FieldMetaData("resultCode", (byte) 3, new FieldValueMetaData((byte) 16)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PayUserInfo.class, metaDataMap);
    }

    public PayUserInfo() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public PayUserInfo(PayUserInfo other) {
        // The enum value is shared, which is enough because each enum constant is a single
        // instance.
        this.resultCode = other.resultCode;
    }

    public PayUserInfo deepCopy() {
        return new PayUserInfo(this);
    }

    public PayResultCode getResultCode() {
        return this.resultCode;
    }

    public PayUserInfo setResultCode(PayResultCode resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public void unsetResultCode() {
        this.resultCode = null;
    }

    /** Whether resultCode holds a value. */
    public boolean isSetResultCode() {
        return this.resultCode != null;
    }

    public void setResultCodeIsSet() {
        setResultCodeIsSet(true);
    }

    public void markResultCodeSet() {
        setResultCodeIsSet(true);
    }

    public void setResultCodeSet() {
        setResultCodeIsSet(true);
    }

    // Only false has an effect, clearing the code; true leaves resultCode as it is, since being
    // set just means non-null, so the three no-argument variants above do not change the object.
    public void setResultCodeIsSet(boolean value) {
        if (!value) {
            this.resultCode = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Other types, and null, are never equal.
        if (that instanceof PayUserInfo) {
            return equals((PayUserInfo) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(PayUserInfo that) {
        if (that == null) {
            return false;
        }
        if (this.isSetResultCode() != that.isSetResultCode()) {
            return false;
        }
        // Enum equals is identity, so two codes match only when they are the same constant.
        if (this.isSetResultCode() && !this.resultCode.equals(that.resultCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // The presence flag is hashed first, so an unset code gives the hash of [false] and a set
        // one the hash of [true, code].
        list.add(isSetResultCode());
        if (isSetResultCode()) {
            list.add(resultCode);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name instead of failing the cast
        // below.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        PayUserInfo typedOther = (PayUserInfo) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetResultCode()).compareTo(typedOther.isSetResultCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetResultCode()) {
            // Enums compare by ordinal, so OK sorts before NOT_ALIVE_USER.
            lastComparison = TBaseHelper.compareTo((Comparable) this.resultCode, (Comparable) typedOther.resultCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId, reached through an instance.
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
        // The scheme picked for the protocol decides the encoding; the struct itself holds no
        // encoding logic.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PayUserInfo(");
        sb.append("resultCode:").append(this.resultCode);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct in compact Thrift form over the object stream, and a
    // Thrift failure surfaces as IOException.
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

    // Mirror of writeObject: the field is read back with the compact protocol, and a code the
    // stream does not carry stays null.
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
            PayUserInfo struct = (PayUserInfo) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A field whose b is 0 ends the struct.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // RESULT_CODE
                        if (schemeField.b == 8) {
                            // findByValue turns an unknown code into null, which then reads as
                            // unset.
                            struct.resultCode = PayResultCode.findByValue(iprot.readI32());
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
            // validate checks nothing, so a struct without a result code is accepted.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            PayUserInfo struct = (PayUserInfo) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // An unset code writes no field, only the stop marker, so the reader leaves resultCode
            // null.
            if (struct.isSetResultCode()) {
                oprot.writeFieldBegin(RESULT_CODE_FIELD_DESC);
                oprot.writeI32(struct.resultCode.getValue());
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
            PayUserInfo struct = (PayUserInfo) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetResultCode()) {
                optionals.set(0);
            }
            // The width 1 must match readBitSet(1) on the reading side; for example NOT_ALIVE_USER
            // sets bit 0 and is then written as the i32 1.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetResultCode()) {
                oprot.writeI32(struct.resultCode.getValue());
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            PayUserInfo struct = (PayUserInfo) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                // Unlike the standard scheme there are no field ids, so both sides must agree on
                // field order and bit width.
                struct.resultCode = PayResultCode.findByValue(iprot.readI32());
            }
        }
    }
}

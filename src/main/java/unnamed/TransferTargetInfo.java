/*
 * Holds one optional string, ctn, and carries it over Thrift in either of two encodings. read and
 * write look up the protocol's scheme class in the static schemes map and hand the work to
 * Standard (field-tagged) or Tuple (a bit set, then values). Java serialization goes through the
 * same read and write over a compact protocol on the object stream. equals, hashCode and compareTo
 * all treat a null ctn as the unset state, and an unset ctn sorts before any set one.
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
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * Who a transfer goes to, as the pay server knows them (getTransferTargetInfo): ctn is the target's
 * phone number, shown beside the name when the sender confirms the transfer.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TransferTargetInfo implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("TransferTargetInfo");
    static final TField CTN_FIELD_DESC = new TField("ctn", (byte) 11, (short) 1);

    // Filled once by the static block below with exactly two entries, keyed by the scheme class a
    // protocol reports from getScheme(). read and write index it with that class.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String ctn;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The id 1 here has to match CTN_FIELD_DESC and case 1 in Standard.read, or the field is
         * written under one id and skipped on reading.
         */
        CTN((short) 1, "ctn");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // This is a linear scan over the constants. An id with no field, such as 2, returns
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

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps entries in _Fields order. The wrapped, unmodifiable map is registered with
        // FieldMetaData under this class once, when the class loads.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.CTN, new FieldMetaData("ctn", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TransferTargetInfo.class, metaDataMap);
    }

    public TransferTargetInfo() {
    }

    public TransferTargetInfo(String ctn) {
        this.ctn = ctn;
    }

    /** A copy of other; maps and lists are copied, their elements shared. */
    public TransferTargetInfo(TransferTargetInfo other) {
        // String is immutable, so sharing the reference gives an independent copy.
        this.ctn = other.ctn;
    }

    public TransferTargetInfo deepCopy() {
        return new TransferTargetInfo(this);
    }

    public String getCtn() {
        return this.ctn;
    }

    public TransferTargetInfo setCtn(String ctn) {
        this.ctn = ctn;
        return this;
    }

    /** Whether ctn holds a value. */
    public boolean isSetCtn() {
        return this.ctn != null;
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof TransferTargetInfo && equals((TransferTargetInfo) that);
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(TransferTargetInfo that) {
        // A null argument compares unequal instead of throwing.
        if (that == null) {
            return false;
        }
        // They are unequal when only one side has ctn, or when both have it with different text.
        // Two null ctn fields count as equal.
        if (this.isSetCtn() != that.isSetCtn() || (this.isSetCtn() && !this.ctn.equals(that.ctn))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list holds the set flag and then the value only when set, so the hash follows
        // equals. Every instance with a null ctn hashes the list [false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetCtn());
        if (isSetCtn()) {
            list.add(ctn);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name and never return 0, even a
        // subclass of this one.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        TransferTargetInfo typedOther = (TransferTargetInfo) other;
        int lastComparison;
        // Boolean false sorts below true, so when only the other object has ctn this returns -1
        // and the unset one comes first.
        lastComparison = Boolean.valueOf(isSetCtn()).compareTo(typedOther.isSetCtn());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCtn()) {
            // Only when both have ctn do the strings themselves decide the order.
            lastComparison = TBaseHelper.compareTo(this.ctn, typedOther.ctn);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // A new scheme object is made on every call. It then fills this instance's fields in
        // place, so fields absent from the stream keep their old values.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // The writer follows the same lookup as read, so a struct written with one protocol's
        // scheme must be read with a protocol of the same scheme.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TransferTargetInfo(");
        sb.append("ctn:").append(this.ctn);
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
            // Java serialization stores the struct in Thrift compact form straight into the object
            // stream. A TException is rethrown wrapped in IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // This must mirror writeObject, because bytes written by the compact protocol would be
            // misread by any other.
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
            TransferTargetInfo struct = (TransferTargetInfo) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A field type of 0 is the stop marker that ends the struct.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // CTN
                        // A ctn field that arrives with a type other than string (11) is skipped,
                        // and ctn stays as it was.
                        if (schemeField.b == 11) {
                            struct.ctn = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped whole, so data with extra fields still
                        // reads.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            TransferTargetInfo struct = (TransferTargetInfo) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // A null ctn writes no field at all. The reader then sees it as absent and leaves its
            // own ctn unchanged.
            if (struct.isSetCtn()) {
                oprot.writeFieldBegin(CTN_FIELD_DESC);
                oprot.writeString(struct.ctn);
                oprot.writeFieldEnd();
            }
            // The stop field has to follow the last field so the reader's loop ends.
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
            TransferTargetInfo struct = (TransferTargetInfo) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for ctn. The tuple form carries no field ids or types, so the width 1
            // given to writeBitSet must match the readBitSet(1) below.
            BitSet optionals = new BitSet();
            if (struct.isSetCtn()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetCtn()) {
                oprot.writeString(struct.ctn);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            TransferTargetInfo struct = (TransferTargetInfo) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // When bit 0 is clear, ctn is left untouched rather than set to null.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.ctn = iprot.readString();
            }
        }
    }
}

/*
 * Carries two optional strings and an optional string-to-string map to and from Thrift in two
 * encodings. read and write choose the Standard (field-tagged) or Tuple (a bit set, then values)
 * scheme by the protocol's scheme class. Java serialization reuses them through a compact
 * protocol. A field counts as set only when it is non-null. equals, hashCode, compareTo, both
 * writers and the tuple reader all check that flag field by field in id order 1, 2, 3, so unset
 * fields are neither sent nor compared by value.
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
 * The bank a transfer goes to: its name, its code and any extra parameters the bank asks for.
 * Sent as the transferType argument of transferMoneyV2.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TransferType implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("TransferType");
    // The Standard writer uses these descriptors: id 1 is a string, id 2 a map (type 13) and id 3
    // a string. The switch in Standard.read has to accept the same ids and types.
    static final TField BANK_NAME_FIELD_DESC = new TField("bankName", (byte) 11, (short) 1);
    static final TField EXTRA_PARAMS_FIELD_DESC = new TField("extraParams", (byte) 13, (short) 2);
    static final TField BANK_CODE_FIELD_DESC = new TField("bankCode", (byte) 11, (short) 3);

    // Filled once by the static block below with exactly two entries, keyed by the scheme class a
    // protocol reports from getScheme().
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String bankName;
    public Map<String, String> extraParams;
    public String bankCode;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids have to stay equal to those in the field descriptors above and the case labels
         * in Standard.read.
         */
        BANK_NAME((short) 1, "bankName"),
        EXTRA_PARAMS((short) 2, "extraParams"),
        BANK_CODE((short) 3, "bankCode");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // This is a linear scan over the three constants. An id such as 4 returns null.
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
        tmpMap.put(_Fields.BANK_NAME, new FieldMetaData("bankName", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Both 11s mark string: extraParams is described as a map from strings to strings.
        tmpMap.put(_Fields.EXTRA_PARAMS, new FieldMetaData("extraParams", (byte) 3, new MapMetaData(new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.BANK_CODE, new FieldMetaData("bankCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        // The unmodifiable map is registered with FieldMetaData under this class once, when the
        // class loads.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TransferType.class, metaDataMap);
    }

    public TransferType() {
    }

    public TransferType(String bankName, Map<String, String> extraParams, String bankCode) {
        this.bankName = bankName;
        // The caller's map is kept by reference, not copied, so later changes to it show in this
        // instance and in what it writes.
        this.extraParams = extraParams;
        this.bankCode = bankCode;
    }

    /** A copy of other; maps and lists are copied, their elements shared. */
    public TransferType(TransferType other) {
        this.bankName = other.bankName;
        // The map is copied into a new HashMap, so later puts on either instance do not reach the
        // other. The string keys and values are shared, and they cannot change.
        this.extraParams = other.extraParams != null ? new HashMap<String, String>(other.extraParams) : null;
        this.bankCode = other.bankCode;
    }

    public TransferType deepCopy() {
        return new TransferType(this);
    }

    public String getBankName() {
        return this.bankName;
    }

    public TransferType setBankName(String bankName) {
        this.bankName = bankName;
        return this;
    }

    /** Whether bankName holds a value. */
    public boolean isSetBankName() {
        return this.bankName != null;
    }

    public Map<String, String> getExtraParams() {
        return this.extraParams;
    }

    public TransferType setExtraParams(Map<String, String> extraParams) {
        // The setter keeps the given map by reference, the same as the constructor.
        this.extraParams = extraParams;
        return this;
    }

    /** Whether extraParams holds a value. */
    public boolean isSetExtraParams() {
        return this.extraParams != null;
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public TransferType setBankCode(String bankCode) {
        this.bankCode = bankCode;
        return this;
    }

    /** Whether bankCode holds a value. */
    public boolean isSetBankCode() {
        return this.bankCode != null;
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof TransferType && equals((TransferType) that);
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(TransferType that) {
        if (that == null) {
            return false;
        }
        // Each field is unequal when only one side has it, or when both have it with different
        // values. Fields null on both sides count as equal.
        if (this.isSetBankName() != that.isSetBankName() || (this.isSetBankName() && !this.bankName.equals(that.bankName))) {
            return false;
        }
        // Map equality goes by entries, so two maps with the same pairs in a different iteration
        // order are equal.
        if (this.isSetExtraParams() != that.isSetExtraParams() || (this.isSetExtraParams() && !this.extraParams.equals(that.extraParams))) {
            return false;
        }
        if (this.isSetBankCode() != that.isSetBankCode() || (this.isSetBankCode() && !this.bankCode.equals(that.bankCode))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its set flag and then its value only when set, so the hash follows
        // equals. With only bankName "A" set, the list is [true, "A", false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetBankName());
        if (isSetBankName()) {
            list.add(bankName);
        }
        list.add(isSetExtraParams());
        if (isSetExtraParams()) {
            list.add(extraParams);
        }
        list.add(isSetBankCode());
        if (isSetBankCode()) {
            list.add(bankCode);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name and never return 0.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        TransferType typedOther = (TransferType) other;
        int lastComparison;
        // Fields are compared in id order and the first difference decides. With equal bank names
        // and only the other object holding extraParams, this step gives -1.
        lastComparison = Boolean.valueOf(isSetBankName()).compareTo(typedOther.isSetBankName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBankName()) {
            lastComparison = TBaseHelper.compareTo(this.bankName, typedOther.bankName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtraParams()).compareTo(typedOther.isSetExtraParams());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtraParams()) {
            // Only when both have extraParams do the maps decide, through TBaseHelper.
            lastComparison = TBaseHelper.compareTo(this.extraParams, typedOther.extraParams);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBankCode()).compareTo(typedOther.isSetBankCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBankCode()) {
            lastComparison = TBaseHelper.compareTo(this.bankCode, typedOther.bankCode);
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
        // A new scheme object is made on every call and fills this instance in place. Fields
        // missing from the stream keep their previous values.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // The writer follows the same lookup as read, so the reading protocol must report the same
        // scheme class.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TransferType(");
        sb.append("bankName:").append(this.bankName);
        // Unset fields print as null, and the map prints through its own toString.
        sb.append(", extraParams:").append(this.extraParams);
        sb.append(", bankCode:").append(this.bankCode);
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
            // Java serialization stores the struct in Thrift compact form inside the object
            // stream. A TException comes out wrapped in IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // This must mirror writeObject, since only the compact protocol reads these bytes
            // correctly.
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
            TransferType struct = (TransferType) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A field type of 0 is the stop marker that ends the struct.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // BANK_NAME
                        // Each known id is taken only with its expected type. A mismatched type is
                        // skipped, and the field keeps its earlier value.
                        if (schemeField.b == 11) {
                            struct.bankName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // EXTRA_PARAMS
                        // The map header gives the entry count in c. The HashMap is sized at twice
                        // that, so 3 entries start with capacity 6.
                        if (schemeField.b == 13) {
                            TMap _m2 = iprot.readMapBegin();
                            struct.extraParams = new HashMap<String, String>(2 * _m2.c);
                            for (int _i2 = 0; _i2 < _m2.c; ++_i2) {
                                // The key is read before its value, in the order the writers emit
                                // them. A repeated key keeps the later value, because put replaces
                                // the earlier one.
                                String _k2 = iprot.readString();
                                struct.extraParams.put(_k2, iprot.readString());
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // BANK_CODE
                        if (schemeField.b == 11) {
                            struct.bankCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole, so data carrying extra fields still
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
            TransferType struct = (TransferType) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Each unset field writes nothing. The reader then sees it as absent.
            if (struct.isSetBankName()) {
                oprot.writeFieldBegin(BANK_NAME_FIELD_DESC);
                oprot.writeString(struct.bankName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetExtraParams()) {
                oprot.writeFieldBegin(EXTRA_PARAMS_FIELD_DESC);
                // The header declares string keys, string values and the entry count. Each key
                // then comes before its value, the order Standard.read expects.
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, struct.extraParams.size()));
                for (Map.Entry<String, String> _e : struct.extraParams.entrySet()) {
                    oprot.writeString(_e.getKey());
                    oprot.writeString(_e.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetBankCode()) {
                oprot.writeFieldBegin(BANK_CODE_FIELD_DESC);
                oprot.writeString(struct.bankCode);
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
            TransferType struct = (TransferType) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0, 1 and 2 stand for bankName, extraParams and bankCode. The tuple form carries
            // no field ids or types, so the width 3 here must match readBitSet(3) in read.
            BitSet optionals = new BitSet();
            if (struct.isSetBankName()) {
                optionals.set(0);
            }
            if (struct.isSetExtraParams()) {
                optionals.set(1);
            }
            if (struct.isSetBankCode()) {
                optionals.set(2);
            }
            oprot.writeBitSet(optionals, 3);
            // Values follow in bit order, and only for bits that are set. A reader that took them
            // in another order would mix the fields up.
            if (struct.isSetBankName()) {
                oprot.writeString(struct.bankName);
            }
            if (struct.isSetExtraParams()) {
                // Only the entry count goes out as an i32, with no type bytes, since key and value
                // types are fixed as strings here.
                oprot.writeI32(struct.extraParams.size());
                for (Map.Entry<String, String> _e : struct.extraParams.entrySet()) {
                    oprot.writeString(_e.getKey());
                    oprot.writeString(_e.getValue());
                }
            }
            if (struct.isSetBankCode()) {
                oprot.writeString(struct.bankCode);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            TransferType struct = (TransferType) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(3);
            // A clear bit leaves that field untouched rather than setting it to null.
            if (incoming.get(0)) {
                struct.bankName = iprot.readString();
            }
            if (incoming.get(1)) {
                // The TMap is built from the bare i32 count so the same sizing and loop as
                // Standard.read can be used. No type bytes are read here.
                TMap _m2 = new TMap((byte) 11, (byte) 11, iprot.readI32());
                struct.extraParams = new HashMap<String, String>(2 * _m2.c);
                for (int _i2 = 0; _i2 < _m2.c; ++_i2) {
                    String _k2 = iprot.readString();
                    struct.extraParams.put(_k2, iprot.readString());
                }
            }
            // bankCode comes last because it was written last, after the map entries.
            if (incoming.get(2)) {
                struct.bankCode = iprot.readString();
            }
        }
    }
}

/*
 * Holds an optional string value and an optional list of strings and moves them through Thrift
 * protocols. read and write look up the protocol's scheme class in the static schemes map and hand
 * the work to either the field-tagged Standard scheme or the bit-set Tuple scheme. Presence is
 * tracked only by null-ness, so setting a field to null unsets it everywhere: in both schemes, in
 * equals, hashCode and compareTo. Java serialization reuses the same write and read over a compact
 * protocol wrapped around the object stream.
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
 * A struct read and written by StringListTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class StringListStruct implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Wire descriptors used by the Standard writer; the type codes here (11 for value, 15 for
    // items) must match the codes the Standard reader checks, or the reader will skip the field
    // instead of filling it.
    static final TStruct STRUCT_DESC = new TStruct("StringListStruct");
    static final TField VALUE_FIELD_DESC = new TField("value", (byte) 11, (short) 1);
    static final TField ITEMS_FIELD_DESC = new TField("items", (byte) 15, (short) 2);

    // Only these two scheme classes are mapped, and read and write call get on this map without a
    // fallback for any other scheme class.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Both fields are public and may be null; null means unset, and the writers then leave the
    // field out entirely.
    public String value;
    public List<String> items;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        VALUE((short) 1, "value"),
        ITEMS((short) 2, "items");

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
        // Built in an EnumMap and then wrapped unmodifiable, so callers of metaDataMap cannot
        // change it; it is also registered globally with FieldMetaData under this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.VALUE, new FieldMetaData("value", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ITEMS, new FieldMetaData("items", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(StringListStruct.class, metaDataMap);
    }

    public StringListStruct() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public StringListStruct(StringListStruct other) {
        this.value = other.value;
        if (other.items != null) {
            this.items = new ArrayList(other.items);
        }
    }

    public StringListStruct deepCopy() {
        return new StringListStruct(this);
    }

    public String getValue() {
        return this.value;
    }

    public StringListStruct setValue(String value) {
        this.value = value;
        return this;
    }

    public void unsetValue() {
        this.value = null;
    }

    /** Whether value holds a value. */
    public boolean isSetValue() {
        return this.value != null;
    }

    public void setValueIsSet() {
        setValueIsSet(true);
    }

    public void markValueSet() {
        setValueIsSet(true);
    }

    public void setValueSet() {
        setValueIsSet(true);
    }

    // Since presence is the field being non-null, only false changes anything: it clears value;
    // true leaves the field as it is, so a value only becomes set by assigning a non-null string.
    public void setValueIsSet(boolean value) {
        if (!value) {
            this.value = null;
        }
    }

    public List<String> getItems() {
        return this.items;
    }

    public StringListStruct setItems(List<String> items) {
        this.items = items;
        return this;
    }

    public void unsetItems() {
        this.items = null;
    }

    /** Whether items holds a value. */
    public boolean isSetItems() {
        return this.items != null;
    }

    public void setItemsIsSet() {
        setItemsIsSet(true);
    }

    public void markItemsSet() {
        setItemsIsSet(true);
    }

    public void setItemsSet() {
        setItemsIsSet(true);
    }

    // Same rule as setValueIsSet: false clears items, true leaves the field as it is.
    public void setItemsIsSet(boolean value) {
        if (!value) {
            this.items = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof StringListStruct) {
            return equals((StringListStruct) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(StringListStruct that) {
        if (that == null) {
            return false;
        }
        if (this.isSetValue() != that.isSetValue()) {
            return false;
        }
        // Both sides are set here because presence was already checked to match, so this.value is
        // non-null and equals on it cannot throw.
        if (this.isSetValue() && !this.value.equals(that.value)) {
            return false;
        }
        if (this.isSetItems() != that.isSetItems()) {
            return false;
        }
        if (this.isSetItems() && !this.items.equals(that.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds presence flags and values in the same order equals compares them, so equal structs
        // give equal lists and equal hashes; two empty structs both hash the list [false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetValue());
        if (isSetValue()) {
            list.add(value);
        }
        list.add(isSetItems());
        if (isSetItems()) {
            list.add(items);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes order by class name; a null other throws when its class is
        // read.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        StringListStruct typedOther = (StringListStruct) other;
        int lastComparison;
        // Boolean false orders before true, so a struct with value unset sorts ahead of one with
        // value set, whatever the other field holds.
        lastComparison = Boolean.valueOf(isSetValue()).compareTo(typedOther.isSetValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetValue()) {
            lastComparison = TBaseHelper.compareTo(this.value, typedOther.value);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItems()).compareTo(typedOther.isSetItems());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItems()) {
            lastComparison = TBaseHelper.compareTo(this.items, typedOther.items);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId; null for ids other than 1 and 2.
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
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StringListStruct(");
        sb.append("value:").append(this.value);
        sb.append(", items:").append(this.items);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Encodes the struct with the compact protocol straight onto the object stream; a TException
    // from the protocol is wrapped in IOException as writeObject requires.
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
            // Decodes what writeObject wrote; the scheme used is the one the compact protocol
            // reports, so both ends must agree on it.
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
            StringListStruct struct = (StringListStruct) base;
            iprot.readStructBegin();
            // Reads field headers until one with type 0, the stop marker; schemeField.c is the
            // field id and schemeField.b its type.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Unknown ids and known ids with an unexpected type are skipped rather than
                // failing, so input carrying extra fields still reads. Fields absent from the
                // input keep whatever this struct already held, so reading into a reused instance
                // can leave old values in place.
                switch (schemeField.c) {
                    case 1: // VALUE
                        if (schemeField.b == 11) {
                            struct.value = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // ITEMS
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            // The size from the list header is used as the initial capacity, then
                            // exactly that many strings are read.
                            struct.items = new ArrayList<String>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                String _e3;
                                _e3 = iprot.readString();
                                struct.items.add(_e3);
                            }
                            iprot.readListEnd();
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
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            StringListStruct struct = (StringListStruct) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written; a struct with both fields null writes just the struct
            // begin, the stop marker and the struct end.
            if (struct.isSetValue()) {
                oprot.writeFieldBegin(VALUE_FIELD_DESC);
                oprot.writeString(struct.value);
                oprot.writeFieldEnd();
            }
            if (struct.isSetItems()) {
                oprot.writeFieldBegin(ITEMS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 11, struct.items.size()));
                for (String _elem4 : struct.items) {
                    oprot.writeString(_elem4);
                }
                oprot.writeListEnd();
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
            StringListStruct struct = (StringListStruct) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks value present and bit 1 marks items present; for value "a" and items
            // null the bit set is {0} and only "a" follows.
            BitSet optionals = new BitSet();
            if (struct.isSetValue()) {
                optionals.set(0);
            }
            if (struct.isSetItems()) {
                optionals.set(1);
            }
            // The width of 2 must match readBitSet(2) on the reading side; the values after it
            // come in the same order the reader expects them.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetValue()) {
                oprot.writeString(struct.value);
            }
            if (struct.isSetItems()) {
                // Only the element count is written, with no element type, so the reader must
                // assume the type itself.
                oprot.writeI32(struct.items.size());
                for (String _elem5 : struct.items) {
                    oprot.writeString(_elem5);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            StringListStruct struct = (StringListStruct) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.value = iprot.readString();
            }
            if (incoming.get(1)) {
                // Rebuilds the list header from a bare int count, taking the element type as given
                // rather than reading it from the wire.
                TList _h6 = new TList((byte) 11, iprot.readI32());
                struct.items = new ArrayList<String>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    String _e8;
                    _e8 = iprot.readString();
                    struct.items.add(_e8);
                }
            }
        }
    }
}

/*
 * Holds a Thrift struct with two optional fields, a string key (id 1) and a list of PermissionItem
 * (id 2), and moves it to and from Thrift protocols. read and write look up a scheme factory by
 * the protocol's scheme class. The Standard scheme writes tagged fields, while the Tuple scheme
 * writes a presence bit set followed by bare values. A field counts as set exactly when it is
 * non-null, and equals, hashCode and compareTo each compare set-ness before values. Java
 * serialization reuses the same code over Thrift's compact protocol.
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
 * A pay account's permission group: its key and the items it offers.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PermissionGroup implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("PermissionGroup");
    // These are the descriptors the Standard scheme writes before each value. In Thrift, 11 is the
    // string type and 15 the list type, and the ids match _Fields.
    static final TField KEY_FIELD_DESC = new TField("key", (byte) 11, (short) 1);
    static final TField ITEMS_FIELD_DESC = new TField("items", (byte) 15, (short) 2);

    // The map is keyed by scheme class so read and write can pick a codec from the protocol. A
    // protocol reporting any other scheme class finds no entry: get returns null and the call
    // fails with NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // The field is public and unguarded, so assigning null here has the same effect as unsetKey.
    public String key;
    // A null list means unset. An empty list counts as set and is written with a count of 0.
    public List<PermissionItem> items;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        KEY((short) 1, "key"),
        ITEMS((short) 2, "items");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans the two constants in order, so any id other than 1 or 2 gives null.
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
        // Each entry names the field, the byte 3 that both fields share, and its value type. The
        // map is then made unmodifiable and registered with FieldMetaData under this class.
        tmpMap.put(_Fields.KEY, new FieldMetaData("key", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ITEMS, new FieldMetaData("items", (byte) 3, new ListMetaData(new StructMetaData(PermissionItem.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PermissionGroup.class, metaDataMap);
    }

    public PermissionGroup() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public PermissionGroup(PermissionGroup other) {
        // Sharing the key String is enough because strings are immutable. The new ArrayList,
        // however, holds the same PermissionItem objects, so changing one of them shows in both
        // groups.
        this.key = other.key;
        if (other.items != null) {
            this.items = new ArrayList(other.items);
        }
    }

    // The returned group shares its PermissionItem objects with this one, as the copy constructor
    // does.
    public PermissionGroup deepCopy() {
        return new PermissionGroup(this);
    }

    public String getKey() {
        return this.key;
    }

    public PermissionGroup setKey(String key) {
        this.key = key;
        return this;
    }

    public void unsetKey() {
        this.key = null;
    }

    /** Whether key holds a value. */
    public boolean isSetKey() {
        // Set-ness is stored nowhere else, so setKey(null) also unsets the field.
        return this.key != null;
    }

    public void setKeyIsSet(boolean value) {
        // Passing true does nothing, because a key becomes set only by assigning a non-null value.
        if (!value) {
            this.key = null;
        }
    }

    public List<PermissionItem> getItems() {
        return this.items;
    }

    public PermissionGroup setItems(List<PermissionItem> items) {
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

    public void setItemsIsSet(boolean value) {
        // Same rule as setKeyIsSet: true has no effect, and false drops the list.
        if (!value) {
            this.items = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not a PermissionGroup, null included, is unequal.
        if (that instanceof PermissionGroup) {
            return equals((PermissionGroup) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(PermissionGroup that) {
        if (that == null) {
            return false;
        }
        if (this.isSetKey() != that.isSetKey()) {
            return false;
        }
        // This is reached only when both keys are set, so this.key is non-null here.
        if (this.isSetKey() && !this.key.equals(that.key)) {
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
        // Mirrors equals: each field adds its set flag and, when set, its value, so groups that
        // are equal under equals get equal hashes. For example, key "a" with items unset hashes
        // the list [true, "a", false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetKey());
        if (isSetKey()) {
            list.add(key);
        }
        list.add(isSetItems());
        if (isSetItems()) {
            list.add(items);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of a different class, a subclass included, is ordered by class name. A null
        // argument throws NullPointerException from getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        PermissionGroup typedOther = (PermissionGroup) other;
        int lastComparison;
        // Boolean order puts an unset field before a set one. Fields are compared in id order, so
        // key decides before items does.
        lastComparison = Boolean.valueOf(isSetKey()).compareTo(typedOther.isSetKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKey()) {
            lastComparison = TBaseHelper.compareTo(this.key, typedOther.key);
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

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // Picks the Standard or Tuple codec from the protocol's scheme class, making a fresh
        // scheme object on every call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PermissionGroup(");
        sb.append("key:").append(this.key);
        sb.append(", items:").append(this.items);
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
            // Java serialization is carried by Thrift's compact protocol over the object stream.
            // Any TException is wrapped in IOException to fit the writeObject signature.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's constructors, so both fields start
            // null. read then fills only the fields present in the stream.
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
            PermissionGroup struct = (PermissionGroup) base;
            // Reads fields in whatever order they arrive until one whose b is 0 ends the loop.
            // Fields absent from the input keep the values the object already had, so reading into
            // a reused object can mix old and new data.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // KEY
                        // A key sent with any type other than 11 is skipped instead of failing the
                        // read.
                        if (schemeField.b == 11) {
                            struct.key = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // ITEMS
                        if (schemeField.b == 15) {
                            // Replaces any earlier list. The loop runs _h1.b times, reading each
                            // element into a new PermissionItem.
                            TList _h1 = iprot.readListBegin();
                            struct.items = new ArrayList<PermissionItem>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                PermissionItem _e3;
                                _e3 = new PermissionItem();
                                _e3.read(iprot);
                                struct.items.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so input carrying extra fields still reads.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            PermissionGroup struct = (PermissionGroup) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written, so an unset key leaves nothing on the wire and reads
            // back as unset.
            if (struct.isSetKey()) {
                oprot.writeFieldBegin(KEY_FIELD_DESC);
                oprot.writeString(struct.key);
                oprot.writeFieldEnd();
            }
            if (struct.isSetItems()) {
                oprot.writeFieldBegin(ITEMS_FIELD_DESC);
                // The list header carries element type 12, Thrift's struct type, and the element
                // count.
                oprot.writeListBegin(new TList((byte) 12, struct.items.size()));
                for (PermissionItem _elem4 : struct.items) {
                    _elem4.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            // The stop field is what ends the reading loop in read.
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
            PermissionGroup struct = (PermissionGroup) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks key and bit 1 marks items. Reader and writer must agree on this order
            // and on the width of 2, since no field ids travel in this scheme. For example, key
            // set and items unset gives bits {0}, followed by the key string alone.
            BitSet optionals = new BitSet();
            if (struct.isSetKey()) {
                optionals.set(0);
            }
            if (struct.isSetItems()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetKey()) {
                oprot.writeString(struct.key);
            }
            if (struct.isSetItems()) {
                // Only the count is written, with no element type, so the reader must already know
                // the elements are PermissionItem.
                oprot.writeI32(struct.items.size());
                for (PermissionItem _elem5 : struct.items) {
                    _elem5.write(oprot);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            PermissionGroup struct = (PermissionGroup) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same two bits the writer sets, then the values in the same order.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.key = iprot.readString();
            }
            if (incoming.get(1)) {
                // This TList only holds the count read from the stream, with the element type
                // filled in locally.
                TList _h6 = new TList((byte) 12, iprot.readI32());
                struct.items = new ArrayList<PermissionItem>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    PermissionItem _e8;
                    _e8 = new PermissionItem();
                    _e8.read(iprot);
                    struct.items.add(_e8);
                }
            }
        }
    }
}

/*
 * Holds a list of action URLs and a cache TTL, and carries them over Thrift protocols and over
 * Java serialization. Each field has an is-set state: actionUrls counts as set when it is
 * non-null, and cacheTtl counts as set through a separate flag that setCacheTtl raises. equals,
 * hashCode, compareTo and both encodings look only at set fields. read and write pick a scheme
 * from the schemes map by the protocol's getScheme(). Standard writes each set field tagged with
 * its id, while Tuple writes a two-bit presence set and then the set values.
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
 * A struct read and written by BeaconActionsTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BeaconActions implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Descriptors that Standard.write emits in field headers; ids 1 and 2 must match _Fields and
    // the case labels in Standard.read.
    static final TStruct STRUCT_DESC = new TStruct("BeaconActions");
    static final TField ACTION_URLS_FIELD_DESC = new TField("actionUrls", (byte) 15, (short) 1);
    static final TField CACHE_TTL_FIELD_DESC = new TField("cacheTtl", (byte) 10, (short) 2);

    // Keyed by scheme class; each read or write looks up the protocol's getScheme() here and
    // builds a new scheme object through the factory.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public List<String> actionUrls;
    // A primitive cannot be null, so __isset_cacheTtl is what tells a stored 0 apart from no
    // value.
    public long cacheTtl;
    private boolean __isset_cacheTtl;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        ACTION_URLS((short) 1, "actionUrls"),
        CACHE_TTL((short) 2, "cacheTtl");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the two constants; any id other than 1 or 2 gives null.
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
        // Registered under BeaconActions.class once, when the class is initialized.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ACTION_URLS, new FieldMetaData("actionUrls", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.CACHE_TTL, new FieldMetaData("cacheTtl", (byte) 3, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(BeaconActions.class, metaDataMap);
    }

    public BeaconActions() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public BeaconActions(BeaconActions other) {
        // A null list stays null; a non-null one is copied into a new ArrayList, so later adds to
        // either side don't show in the other, while the strings themselves are shared.
        if (other.actionUrls != null) {
            this.actionUrls = new ArrayList(other.actionUrls);
        }
        this.cacheTtl = other.cacheTtl;
        this.__isset_cacheTtl = other.__isset_cacheTtl;
    }

    public BeaconActions deepCopy() {
        return new BeaconActions(this);
    }

    public List<String> getActionUrls() {
        return this.actionUrls;
    }

    public BeaconActions setActionUrls(List<String> actionUrls) {
        this.actionUrls = actionUrls;
        return this;
    }

    public void unsetActionUrls() {
        this.actionUrls = null;
    }

    /** Whether actionUrls holds a value. */
    public boolean isSetActionUrls() {
        return this.actionUrls != null;
    }

    public void setActionUrlsIsSet() {
        setActionUrlsIsSet(true);
    }

    public void markActionUrlsSet() {
        setActionUrlsIsSet(true);
    }

    public void setActionUrlsSet() {
        setActionUrlsIsSet(true);
    }

    // Being set depends only on actionUrls being non-null, so true (and the three no-argument
    // variants above) leaves the list as it is; only false changes anything, by clearing it.
    public void setActionUrlsIsSet(boolean value) {
        if (!value) {
            this.actionUrls = null;
        }
    }

    public long getCacheTtl() {
        return this.cacheTtl;
    }

    public BeaconActions setCacheTtl(long cacheTtl) {
        this.cacheTtl = cacheTtl;
        this.__isset_cacheTtl = true;
        return this;
    }

    // Only the flag drops; the number stays. After setCacheTtl(60) then unsetCacheTtl, getCacheTtl
    // still returns 60 while isSetCacheTtl returns false.
    public void unsetCacheTtl() {
        this.__isset_cacheTtl = false;
    }

    /** Whether cacheTtl holds a value. */
    public boolean isSetCacheTtl() {
        return this.__isset_cacheTtl;
    }

    // These four all mark the current value as set without changing it; on a new instance that
    // makes 0 a set value.
    public void setCacheTtlIsSet() {
        setCacheTtlIsSet(true);
    }

    public void setCacheTtl() {
        setCacheTtlIsSet(true);
    }

    public void markCacheTtlSet() {
        setCacheTtlIsSet(true);
    }

    public void setCacheTtlSet() {
        setCacheTtlIsSet(true);
    }

    public void setCacheTtlIsSet(boolean value) {
        this.__isset_cacheTtl = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof BeaconActions) {
            return equals((BeaconActions) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(BeaconActions that) {
        // Values of unset fields are not compared: two instances holding cacheTtl 5 and 9, both
        // unset, are equal.
        if (that == null) {
            return false;
        }
        if (this.isSetActionUrls() != that.isSetActionUrls()) {
            return false;
        }
        if (this.isSetActionUrls() && !this.actionUrls.equals(that.actionUrls)) {
            return false;
        }
        if (this.isSetCacheTtl() != that.isSetCacheTtl()) {
            return false;
        }
        if (this.isSetCacheTtl() && this.cacheTtl != that.cacheTtl) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built from the presence flags plus the values of set fields only, so instances that
        // equals treats as equal hash alike.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetActionUrls());
        if (isSetActionUrls()) {
            list.add(actionUrls);
        }
        list.add(isSetCacheTtl());
        if (isSetCacheTtl()) {
            list.add(cacheTtl);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Another class orders by class name; the same class compares fields in id order, an unset
        // field before a set one (false before true), so an instance without actionUrls sorts
        // before one holding an empty list.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        BeaconActions typedOther = (BeaconActions) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetActionUrls()).compareTo(typedOther.isSetActionUrls());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetActionUrls()) {
            lastComparison = TBaseHelper.compareTo(this.actionUrls, typedOther.actionUrls);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCacheTtl()).compareTo(typedOther.isSetCacheTtl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCacheTtl()) {
            lastComparison = TBaseHelper.compareTo(this.cacheTtl, typedOther.cacheTtl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId.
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
        // The scheme fills this instance in place; nothing is cleared first, so fields the input
        // lacks keep their earlier values.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints cacheTtl even when unset (0 on a new instance), and actionUrls as "null" when
        // unset.
        StringBuilder sb = new StringBuilder("BeaconActions(");
        sb.append("actionUrls:").append(this.actionUrls);
        sb.append(", cacheTtl:").append(this.cacheTtl);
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
            // The compact encoding becomes the Java serialized form; a TException is wrapped so
            // serialization reports it as an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads back the compact encoding that writeObject produced.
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
            BeaconActions struct = (BeaconActions) base;
            iprot.readStructBegin();
            // Reads field headers until the one that ends the struct, which Standard.write emits
            // through writeFieldStop.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // ACTION_URLS
                        // Field 1 is taken only with the list type code that
                        // ACTION_URLS_FIELD_DESC declares; any other type is skipped so the stream
                        // stays aligned, leaving actionUrls unchanged.
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            // A new list replaces any list read or set earlier.
                            struct.actionUrls = new ArrayList<String>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                String _e3;
                                _e3 = iprot.readString();
                                struct.actionUrls.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // CACHE_TTL
                        if (schemeField.b == 10) {
                            struct.cacheTtl = iprot.readI64();
                            // The field is assigned directly rather than through setCacheTtl, so
                            // the flag must be raised here or the value would count as unset.
                            struct.setCacheTtlIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Ids this struct doesn't know, such as fields a newer peer adds, are skipped
                    // rather than failing the read.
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
            BeaconActions struct = (BeaconActions) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely, not written as null or 0, so a reader keeps its
            // own value for them.
            if (struct.isSetActionUrls()) {
                oprot.writeFieldBegin(ACTION_URLS_FIELD_DESC);
                // The element code matches the string type in metaDataMap and the readString loop
                // on the reading side.
                oprot.writeListBegin(new TList((byte) 11, struct.actionUrls.size()));
                for (String _elem4 : struct.actionUrls) {
                    oprot.writeString(_elem4);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetCacheTtl()) {
                oprot.writeFieldBegin(CACHE_TTL_FIELD_DESC);
                oprot.writeI64(struct.cacheTtl);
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
            BeaconActions struct = (BeaconActions) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for actionUrls and bit 1 for cacheTtl. With only cacheTtl set, the bit
            // set is {1} and one i64 follows; values carry no tags, so read must follow this exact
            // order.
            BitSet optionals = new BitSet();
            if (struct.isSetActionUrls()) {
                optionals.set(0);
            }
            if (struct.isSetCacheTtl()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetActionUrls()) {
                // Only a count and the strings go out, with no element type, unlike the Standard
                // encoding.
                oprot.writeI32(struct.actionUrls.size());
                for (String _elem5 : struct.actionUrls) {
                    oprot.writeString(_elem5);
                }
            }
            if (struct.isSetCacheTtl()) {
                oprot.writeI64(struct.cacheTtl);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            BeaconActions struct = (BeaconActions) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The same two bits write produced; a field whose bit is clear is left untouched on
            // this instance.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                TList _h6 = new TList((byte) 11, iprot.readI32());
                struct.actionUrls = new ArrayList<String>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    String _e8;
                    _e8 = iprot.readString();
                    struct.actionUrls.add(_e8);
                }
            }
            if (incoming.get(1)) {
                struct.cacheTtl = iprot.readI64();
                struct.setCacheTtlIsSet(true);
            }
        }
    }
}

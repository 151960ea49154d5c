/*
 * Holds the single optional argument of a Thrift call, a set of SettingAttribute values, and
 * converts it to and from a Thrift protocol. read and write look up a scheme factory in the static
 * schemes map by the protocol's scheme class. The Standard scheme walks tagged fields, and the
 * tuple form is supplied by EnumSetTupleSchemeFactory. Presence of the argument means attributes
 * is non-null, and equals, hashCode, compareTo and the writer all test that same condition. Java
 * serialization is routed through the compact protocol instead of default field serialization.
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
 * The arguments of getSettingsAttributes2, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GetSettingsAttributes2Args implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("getSettingsAttributes2_args");
    // Standard.write emits this descriptor before the set; its type code 14 is the one
    // Standard.read requires on field id 1 before it decodes a set.
    static final TField ATTRIBUTES_FIELD_DESC = new TField("attributes", (byte) 14, (short) 1);

    // Keyed by scheme class, and indexed with the protocol's getScheme() in read and write; a
    // scheme class with no entry here makes get return null, and the call then fails with a
    // NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        // The tuple encoding for this struct comes from EnumSetTupleSchemeFactory, built with the
        // byte 0, rather than from a nested class in this file.
        schemes.put(TupleScheme.class, new EnumSetTupleSchemeFactory((byte) 0));
    }

    // Null means the argument is absent; any non-null set, even an empty one, counts as set and is
    // written with size 0.
    public Set<SettingAttribute> attributes;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        ATTRIBUTES((short) 1, "attributes");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the one constant: id 1 gives ATTRIBUTES, and any other id, such as
            // 2, gives null.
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

    // A read-only view that the static block fills once and registers with FieldMetaData under
    // this class.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ATTRIBUTES, new FieldMetaData("attributes", (byte) 3, new SetMetaData(new EnumMetaData(SettingAttribute.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetSettingsAttributes2Args.class, metaDataMap);
    }

    public GetSettingsAttributes2Args() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GetSettingsAttributes2Args(GetSettingsAttributes2Args other) {
        // A null source leaves this copy unset. Otherwise a new HashSet is built, so adding to or
        // removing from the copy's set leaves the source's set unchanged.
        if (other.attributes != null) {
            this.attributes = new HashSet(other.attributes);
        }
    }

    public GetSettingsAttributes2Args deepCopy() {
        return new GetSettingsAttributes2Args(this);
    }

    public Set<SettingAttribute> getAttributes() {
        return this.attributes;
    }

    // Stores the caller's set without copying, so later changes to that set show here; passing
    // null unsets the field. Returns this for chaining.
    public GetSettingsAttributes2Args setAttributes(Set<SettingAttribute> attributes) {
        this.attributes = attributes;
        return this;
    }

    public void unsetAttributes() {
        this.attributes = null;
    }

    /** Whether attributes holds a value. */
    public boolean isSetAttributes() {
        return this.attributes != null;
    }

    // Presence is simply attributes != null, so this and the next two no-argument forms pass true
    // and change nothing.
    public void setAttributesIsSet() {
        setAttributesIsSet(true);
    }

    public void markAttributesSet() {
        setAttributesIsSet(true);
    }

    public void setAttributesSet() {
        setAttributesIsSet(true);
    }

    // false clears the field to null; true leaves it as it is, because there is no separate flag
    // to raise.
    public void setAttributesIsSet(boolean value) {
        if (!value) {
            this.attributes = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof GetSettingsAttributes2Args) {
            return equals((GetSettingsAttributes2Args) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GetSettingsAttributes2Args that) {
        if (that == null) {
            return false;
        }
        // Presence is compared first, so a set field and an unset field differ without
        // dereferencing null.
        if (this.isSetAttributes() != that.isSetAttributes()) {
            return false;
        }
        // Both sides are set here, so Set.equals compares the elements regardless of iteration
        // order.
        if (this.isSetAttributes() && !this.attributes.equals(that.attributes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the presence flag, then the value only when present, to stay consistent with
        // equals. With attributes unset the list is [false], whose hash is 31 * 1 + 1237 = 1268.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetAttributes());
        if (isSetAttributes()) {
            list.add(attributes);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name; other must be non-null, because
        // getClass() is called on it.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GetSettingsAttributes2Args typedOther = (GetSettingsAttributes2Args) other;
        int lastComparison;
        // Boolean ordering puts false before true, so an instance with attributes unset sorts
        // before one that has them.
        lastComparison = Boolean.valueOf(isSetAttributes()).compareTo(typedOther.isSetAttributes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAttributes()) {
            lastComparison = TBaseHelper.compareTo(this.attributes, typedOther.attributes);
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
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetSettingsAttributes2Args(");
        sb.append("attributes:").append(this.attributes);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization hook: the object is written as compact-protocol Thrift bytes into the
    // object stream, and a TException becomes an IOException.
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

    // Must mirror writeObject, so it uses the same compact protocol to rebuild the fields.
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
            GetSettingsAttributes2Args struct = (GetSettingsAttributes2Args) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Fields are read one by one until a header whose b is 0, which ends the struct.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // ATTRIBUTES
                        // Field 1 is decoded only when b is 14, the code in ATTRIBUTES_FIELD_DESC.
                        // Otherwise its value is skipped, so the stream stays aligned and
                        // attributes keeps its earlier value.
                        if (schemeField.b == 14) {
                            TSet _h1 = iprot.readSetBegin();
                            // A new set replaces any earlier one, so if field 1 appears twice only
                            // the last survives. Capacity is twice the count, for example 5
                            // elements give 10, and duplicate values collapse in the HashSet.
                            struct.attributes = new HashSet<SettingAttribute>(2 * _h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                SettingAttribute _e3;
                                // Each element arrives as an i32 and is mapped to a
                                // SettingAttribute through SettingAttribute.findByValue.
                                _e3 = SettingAttribute.findByValue(iprot.readI32());
                                struct.attributes.add(_e3);
                            }
                            iprot.readSetEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped, so input carrying extra fields can still
                        // be read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            GetSettingsAttributes2Args struct = (GetSettingsAttributes2Args) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // An unset attributes field is left out entirely, and the struct then holds only the
            // stop marker.
            if (struct.isSetAttributes()) {
                oprot.writeFieldBegin(ATTRIBUTES_FIELD_DESC);
                // The set header carries element code 8 and the count; a two-element set gives
                // size 2 followed by two i32 values from getValue(), in the set's iteration order.
                oprot.writeSetBegin(new TSet((byte) 8, struct.attributes.size()));
                for (SettingAttribute _elem4 : struct.attributes) {
                    oprot.writeI32(_elem4.getValue());
                }
                oprot.writeSetEnd();
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}

/*
 * Pairs a SpotItem with a Location2 as one Thrift struct and converts it to and from Thrift bytes,
 * nesting each part's own read and write. As in SpotItem, read and write fetch a Standard or Tuple
 * scheme from the schemes map by the protocol's scheme class; Standard writes headers with ids 2
 * and 11 and calls the nested struct's write inside them, while Tuple writes a two-bit presence
 * set followed by the nested values. A field counts as set exactly when it is non-null, and
 * equals, hashCode and compareTo pass on to the nested objects.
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
 * A struct read and written by SpotItemLocationStandardScheme, SpotItemLocationTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SpotItemLocation implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("SpotItemLocation");
    // Both fields carry type code 12, a nested struct; ids 2 and 11 must match _Fields and the
    // case labels in Standard.read.
    static final TField SPOT_ITEM_FIELD_DESC = new TField("spotItem", (byte) 12, (short) 2);
    static final TField LOCATION_FIELD_DESC = new TField("location", (byte) 12, (short) 11);

    // Scheme class to factory, used by read and write to pick Standard or Tuple; a scheme class
    // missing here makes get return null and the call throw.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Unset means null for both parts; there are no separate flags.
    public SpotItem spotItem;
    public Location2 location;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids 2 and 11 are what identify the fields on the wire, not their Java order.
         */
        SPOT_ITEM((short) 2, "spotItem"),
        LOCATION((short) 11, "location");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans the two constants; any other id gives null.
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
        // Both entries describe a nested struct by its class, with the same requirement code 3;
        // the map is registered with FieldMetaData under SpotItemLocation.class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SPOT_ITEM, new FieldMetaData("spotItem", (byte) 3, new StructMetaData(SpotItem.class)));
        tmpMap.put(_Fields.LOCATION, new FieldMetaData("location", (byte) 3, new StructMetaData(Location2.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SpotItemLocation.class, metaDataMap);
    }

    // Both parts start null, so write would emit an empty struct.
    public SpotItemLocation() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public SpotItemLocation(SpotItemLocation other) {
        // Copies the references only: the new object and other share the same SpotItem and
        // Location2, so a change made inside one of them shows through both.
        this.spotItem = other.spotItem;
        this.location = other.location;
    }

    public SpotItemLocation deepCopy() {
        // Returns the same reference-sharing copy the constructor above makes.
        return new SpotItemLocation(this);
    }

    public SpotItem getSpotItem() {
        return this.spotItem;
    }

    public SpotItemLocation setSpotItem(SpotItem spotItem) {
        // Stores the given object by reference and returns this; null unsets the part.
        this.spotItem = spotItem;
        return this;
    }

    public void unsetSpotItem() {
        this.spotItem = null;
    }

    /** Whether spotItem holds a value. */
    public boolean isSetSpotItem() {
        return this.spotItem != null;
    }

    // This and the next two aliases pass true, which changes nothing, since being set just means
    // spotItem is non-null.
    public void setSpotItemIsSet() {
        setSpotItemIsSet(true);
    }

    public void markSpotItemSet() {
        setSpotItemIsSet(true);
    }

    public void setSpotItemSet() {
        setSpotItemIsSet(true);
    }

    public void setSpotItemIsSet(boolean value) {
        // Only false has an effect, by clearing spotItem.
        if (!value) {
            this.spotItem = null;
        }
    }

    public Location2 getLocation() {
        return this.location;
    }

    public SpotItemLocation setLocation(Location2 location) {
        // Stores the given object by reference and returns this; null unsets the part.
        this.location = location;
        return this;
    }

    public void unsetLocation() {
        this.location = null;
    }

    /** Whether location holds a value. */
    public boolean isSetLocation() {
        return this.location != null;
    }

    public void setLocationIsSet() {
        setLocationIsSet(true);
    }

    public void markLocationSet() {
        setLocationIsSet(true);
    }

    public void setLocationSet() {
        setLocationIsSet(true);
    }

    public void setLocationIsSet(boolean value) {
        // Only false has an effect, by clearing location.
        if (!value) {
            this.location = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not a SpotItemLocation, null included, is unequal.
        if (that instanceof SpotItemLocation) {
            return equals((SpotItemLocation) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(SpotItemLocation that) {
        if (that == null) {
            return false;
        }
        // Set-state must agree first; values are then compared with the nested classes' own
        // equals, so SpotItem's set-then-value rule applies to the spotItem part.
        if (this.isSetSpotItem() != that.isSetSpotItem()) {
            return false;
        }
        if (this.isSetSpotItem() && !this.spotItem.equals(that.spotItem)) {
            return false;
        }
        if (this.isSetLocation() != that.isSetLocation()) {
            return false;
        }
        if (this.isSetLocation() && !this.location.equals(that.location)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the nested objects through their own hashCode, so the result changes if a nested
        // object is changed; mutating a nested SpotItem after using this as a HashMap key leaves
        // the entry under its old hash.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetSpotItem());
        if (isSetSpotItem()) {
            list.add(spotItem);
        }
        list.add(isSetLocation());
        if (isSetLocation()) {
            list.add(location);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // other must not be null; objects of a different class are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        SpotItemLocation typedOther = (SpotItemLocation) other;
        int lastComparison;
        // An unset part sorts before a set one, as Boolean false sorts before true; spotItem is
        // compared before location.
        lastComparison = Boolean.valueOf(isSetSpotItem()).compareTo(typedOther.isSetSpotItem());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpotItem()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.spotItem, (Comparable) typedOther.spotItem);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLocation()).compareTo(typedOther.isSetLocation());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLocation()) {
            // The cast requires a Comparable at run time; when both locations are set and
            // Location2 does not implement Comparable, this throws ClassCastException.
            lastComparison = TBaseHelper.compareTo((Comparable) this.location, (Comparable) typedOther.location);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Same search as _Fields.findByThriftId; ids other than 2 and 11 give null.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // A field-tagged protocol such as the compact one gets Standard, TTupleProtocol gets
        // Tuple; the nested parts then choose their scheme from the same protocol.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString; an unset part shows as null.
        StringBuilder sb = new StringBuilder("SpotItemLocation(");
        sb.append("spotItem:").append(this.spotItem);
        sb.append(", location:").append(this.location);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the Thrift compact encoding instead of default fields, so the
    // nested parts travel as Thrift too and readObject must decode the same way.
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
        // Fills this in place after Java deserialization; a Thrift decoding error reaches the
        // caller as an IOException with the TException as its cause.
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Makes a new Standard per call; the map holds only the factory.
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
            SpotItemLocation struct = (SpotItemLocation) base;
            iprot.readStructBegin();
            // Each pass reads one header until one has b equal to 0; c is matched with ids 2 and
            // 11 and b with 12, the byte in both descriptors. A match creates a fresh nested
            // object and lets it consume its own fields, anything else is skipped whole by
            // TProtocolUtil.skip.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 2: // SPOT_ITEM
                        if (schemeField.b == 12) {
                            // A new object is made for each read, so a spotItem held before is
                            // replaced rather than filled in, and any copy sharing the old one is
                            // left as it was.
                            struct.spotItem = new SpotItem();
                            struct.spotItem.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 11: // LOCATION
                        if (schemeField.b == 12) {
                            struct.location = new Location2();
                            struct.location.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so extra fields from a peer do not stop the
                        // read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            SpotItemLocation struct = (SpotItemLocation) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only non-null parts are written; each nested write sits between its own field begin
            // and end, and the nested struct ends itself with its own stop marker.
            if (struct.isSetSpotItem()) {
                oprot.writeFieldBegin(SPOT_ITEM_FIELD_DESC);
                struct.spotItem.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLocation()) {
                oprot.writeFieldBegin(LOCATION_FIELD_DESC);
                struct.location.write(oprot);
                oprot.writeFieldEnd();
            }
            // Closes this struct's field list; Standard.read reads headers until it meets this.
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
            SpotItemLocation struct = (SpotItemLocation) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for spotItem and bit 1 for location; with only location set, just bit 1
            // is on.
            BitSet optionals = new BitSet();
            if (struct.isSetSpotItem()) {
                optionals.set(0);
            }
            if (struct.isSetLocation()) {
                optionals.set(1);
            }
            // Exactly 2 bits; read must use the same count and order, since the tuple format
            // carries no ids.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetSpotItem()) {
                // The nested write gets the same tuple protocol, so SpotItem writes its own 6-bit
                // set and values here, inline within this struct's data.
                struct.spotItem.write(oprot);
            }
            if (struct.isSetLocation()) {
                struct.location.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            SpotItemLocation struct = (SpotItemLocation) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The 2 must equal the count given to writeBitSet; each set bit means a nested value
            // follows in bit order.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                // A fresh SpotItem reads its own bit set and values from the same tuple protocol,
                // mirroring the nested write.
                struct.spotItem = new SpotItem();
                struct.spotItem.read(iprot);
            }
            if (incoming.get(1)) {
                struct.location = new Location2();
                struct.location.read(iprot);
            }
        }
    }
}

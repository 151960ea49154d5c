/*
 * Holds one optional list of SpotItemLocation structs and converts it to and from Thrift
 * protocols. read and write pick a Standard or Tuple scheme from the schemes map by the protocol's
 * scheme class. Standard wraps the elements in a list header. Tuple writes a presence bit and an
 * i32 count ahead of them. Both have each element read or write itself. The list counts as present
 * when it is non-null, so an empty list is written with a count of zero while a null list is left
 * out.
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
 * A struct read and written by SpotNearbyItemsStandardScheme, SpotNearbyItemsTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LookupResult implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("LookupResult");
    // The 15 here matches what Standard.read requires before treating field 1 as a list. The
    // elements themselves are declared with 12 in Standard.write.
    static final TField SPOT_NEARBY_ITEMS_FIELD_DESC = new TField("spotNearbyItems", (byte) 15, (short) 1);

    // Only StandardScheme and TupleScheme are registered. Any other scheme class gets null here,
    // and read or write throws NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means absent, but an empty list is present. The list is held by reference, so the
    // caller that passed it in and this struct see the same list.
    public List<SpotItemLocation> spotNearbyItems;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        SPOT_NEARBY_ITEMS((short) 1, "spotNearbyItems");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Only id 1 matches; any other id yields null.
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
        // ListMetaData wrapping StructMetaData records a list whose elements are SpotItemLocation
        // structs.
        tmpMap.put(_Fields.SPOT_NEARBY_ITEMS, new FieldMetaData("spotNearbyItems", (byte) 3, new ListMetaData(new StructMetaData(SpotItemLocation.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(LookupResult.class, metaDataMap);
    }

    public LookupResult() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public LookupResult(LookupResult other) {
        // The copy gets its own ArrayList, so adding or removing items in one list does not touch
        // the other. Both lists still hold the same SpotItemLocation objects, so a change to an
        // element shows in both. A null list stays null.
        if (other.spotNearbyItems != null) {
            this.spotNearbyItems = new ArrayList(other.spotNearbyItems);
        }
    }

    public LookupResult deepCopy() {
        return new LookupResult(this);
    }

    public List<SpotItemLocation> getSpotNearbyItems() {
        return this.spotNearbyItems;
    }

    // Stores the given list itself, not a copy; passing null unsets the field.
    public LookupResult setSpotNearbyItems(List<SpotItemLocation> spotNearbyItems) {
        this.spotNearbyItems = spotNearbyItems;
        return this;
    }

    public void unsetSpotNearbyItems() {
        this.spotNearbyItems = null;
    }

    /** Whether spotNearbyItems holds a value. */
    public boolean isSetSpotNearbyItems() {
        return this.spotNearbyItems != null;
    }

    public void setSpotNearbyItemsIsSet() {
        setSpotNearbyItemsIsSet(true);
    }

    public void markSpotNearbyItemsSet() {
        setSpotNearbyItemsIsSet(true);
    }

    public void setSpotNearbyItemsSet() {
        setSpotNearbyItemsIsSet(true);
    }

    // Presence is non-null, so only false has an effect here: it drops the list, and true changes
    // nothing.
    public void setSpotNearbyItemsIsSet(boolean value) {
        if (!value) {
            this.spotNearbyItems = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof LookupResult) {
            return equals((LookupResult) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(LookupResult that) {
        if (that == null) {
            return false;
        }
        if (this.isSetSpotNearbyItems() != that.isSetSpotNearbyItems()) {
            return false;
        }
        // List.equals compares the size and each element in order, so the same items in a
        // different order are not equal.
        if (this.isSetSpotNearbyItems() && !this.spotNearbyItems.equals(that.spotNearbyItems)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // Hashes [hasList, list if set]. List.hashCode visits every element, so the cost grows
        // with the list's length and the hash changes when an element changes.
        list.add(isSetSpotNearbyItems());
        if (isSetSpotNearbyItems()) {
            list.add(spotNearbyItems);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        LookupResult typedOther = (LookupResult) other;
        int lastComparison;
        // Unset sorts before set. When both lists are set, they are passed to
        // TBaseHelper.compareTo to decide the order.
        lastComparison = Boolean.valueOf(isSetSpotNearbyItems()).compareTo(typedOther.isSetSpotNearbyItems());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpotNearbyItems()) {
            lastComparison = TBaseHelper.compareTo(this.spotNearbyItems, typedOther.spotNearbyItems);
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
        // Fills this instance in place; if the input has no list field, the current list is kept.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // List.toString calls toString on every element, so a long list produces a long string; an
        // unset list prints as null.
        StringBuilder sb = new StringBuilder("LookupResult(");
        sb.append("spotNearbyItems:").append(this.spotNearbyItems);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization hook that writes the struct with the compact protocol over the object
    // stream and rethrows any TException as an IOException.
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

    // Reads the compact-protocol bytes back through read, the reverse of writeObject.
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
            LookupResult struct = (LookupResult) base;
            iprot.readStructBegin();
            while (true) {
                // Loops until the field whose b is 0. Any field id other than 1, or field 1 with a
                // b other than 15, is skipped whole.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // SPOT_NEARBY_ITEMS
                        if (schemeField.b == 15) {
                            // _h1.b is used both as the ArrayList capacity and as the loop bound,
                            // so it is the element count from the list header. Each element is a
                            // fresh SpotItemLocation that reads its own fields from the stream. A
                            // negative count makes the ArrayList constructor throw
                            // IllegalArgumentException.
                            TList _h1 = iprot.readListBegin();
                            struct.spotNearbyItems = new ArrayList<SpotItemLocation>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                SpotItemLocation _e3;
                                _e3 = new SpotItemLocation();
                                _e3.read(iprot);
                                struct.spotNearbyItems.add(_e3);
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
            LookupResult struct = (LookupResult) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetSpotNearbyItems()) {
                oprot.writeFieldBegin(SPOT_NEARBY_ITEMS_FIELD_DESC);
                // The header carries 12 for the elements and size() as the count, written before
                // any element so the reader can size its list. For example, three items write a
                // count of 3 followed by three nested structs.
                oprot.writeListBegin(new TList((byte) 12, struct.spotNearbyItems.size()));
                for (SpotItemLocation _elem4 : struct.spotNearbyItems) {
                    _elem4.write(oprot);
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
            LookupResult struct = (LookupResult) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // One presence bit for the list. An empty list still sets it and then writes a count
            // of 0, which the reader turns back into an empty list, not null.
            BitSet optionals = new BitSet();
            if (struct.isSetSpotNearbyItems()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetSpotNearbyItems()) {
                // Tuple has no list header: the count is a bare i32 written right before the
                // elements.
                oprot.writeI32(struct.spotNearbyItems.size());
                for (SpotItemLocation _elem5 : struct.spotNearbyItems) {
                    _elem5.write(oprot);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            LookupResult struct = (LookupResult) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                // The i32 count is wrapped in a TList with element byte 12 to match Standard, and
                // its b then serves as capacity and loop bound. For example, a count of 2 reads
                // two SpotItemLocation structs in order.
                TList _h6 = new TList((byte) 12, iprot.readI32());
                struct.spotNearbyItems = new ArrayList<SpotItemLocation>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    SpotItemLocation _e8;
                    _e8 = new SpotItemLocation();
                    _e8.read(iprot);
                    struct.spotNearbyItems.add(_e8);
                }
            }
        }
    }
}

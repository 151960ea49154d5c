/*
 * Holds one optional list of SpotItem values and moves it in and out of Thrift protocols. read and
 * write look up a scheme in the static schemes map by the class the protocol reports from
 * getScheme(), so the field-tagged Standard encoding and the bit-set-led Tuple encoding share one
 * entry point. Java serialization goes through the same read and write over a TCompactProtocol.
 * The list counts as set exactly when spotItems is non-null, and equals, hashCode and compareTo
 * all check that presence before looking at the list's contents.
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
 * A struct read and written by SpotLookupResultStandardScheme, SpotLookupResultTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ResultItem3 implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("ResultItem3");
    // Id 1 and type byte 15 must agree with the case label and type check in Standard.read, or
    // data written here will be skipped on reading.
    static final TField SPOT_ITEMS_FIELD_DESC = new TField("spotItems", (byte) 15, (short) 1);

    // Keyed by the scheme class a protocol reports; a protocol reporting any class other than
    // these two finds no entry here.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset; there is no separate flag, so every set and unset helper works by
    // assigning or clearing this reference.
    public List<SpotItem> spotItems;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        SPOT_ITEMS((short) 1, "spotItems");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the single constant; any id other than 1, such as 2, gives null.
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
        tmpMap.put(_Fields.SPOT_ITEMS, new FieldMetaData("spotItems", (byte) 3, new ListMetaData(new StructMetaData(SpotItem.class))));
        // The map is made read-only before it is published and registered under ResultItem3.class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ResultItem3.class, metaDataMap);
    }

    public ResultItem3() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ResultItem3(ResultItem3 other) {
        // A null list stays null in the copy, so an unset field stays unset.
        if (other.spotItems != null) {
            this.spotItems = new ArrayList(other.spotItems);
        }
    }

    public ResultItem3 deepCopy() {
        // Adding to or removing from the copy's list leaves this list alone, but changes made
        // inside a SpotItem show through both structs.
        return new ResultItem3(this);
    }

    public List<SpotItem> getSpotItems() {
        return this.spotItems;
    }

    public ResultItem3 setSpotItems(List<SpotItem> spotItems) {
        // Keeps the caller's list by reference, so later changes the caller makes to it show up
        // here; returns this so calls can chain.
        this.spotItems = spotItems;
        return this;
    }

    public void unsetSpotItems() {
        this.spotItems = null;
    }

    /** Whether spotItems holds a value. */
    public boolean isSetSpotItems() {
        return this.spotItems != null;
    }

    // This method and the two after it all pass true, which leaves spotItems unchanged.
    public void setSpotItemsIsSet() {
        setSpotItemsIsSet(true);
    }

    public void markSpotItemsSet() {
        setSpotItemsIsSet(true);
    }

    public void setSpotItemsSet() {
        setSpotItemsIsSet(true);
    }

    public void setSpotItemsIsSet(boolean value) {
        // Only false has an effect, dropping the list; presence is read from the reference itself,
        // so true has nothing to turn on.
        if (!value) {
            this.spotItems = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not a ResultItem3, null included, is unequal; otherwise the typed
        // overload decides.
        if (that instanceof ResultItem3) {
            return equals((ResultItem3) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ResultItem3 that) {
        if (that == null) {
            return false;
        }
        // Set in one and unset in the other is unequal; unset in both falls through to true
        // without touching the null lists.
        if (this.isSetSpotItems() != that.isSetSpotItems()) {
            return false;
        }
        // List.equals compares elements pairwise in order, so the same SpotItems in another order
        // are unequal.
        if (this.isSetSpotItems() && !this.spotItems.equals(that.spotItems)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list holding false, or true and then the list, and hashes that, so equal
        // structs, which share presence and have equal lists, get equal codes.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetSpotItems());
        if (isSetSpotItems()) {
            list.add(spotItems);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An argument of another class is ordered by class name rather than cast.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ResultItem3 typedOther = (ResultItem3) other;
        int lastComparison;
        // Boolean false sorts before true, so an unset list orders before a set one.
        lastComparison = Boolean.valueOf(isSetSpotItems()).compareTo(typedOther.isSetSpotItems());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpotItems()) {
            // Reached only when both are set, since a presence difference has already returned.
            lastComparison = TBaseHelper.compareTo(this.spotItems, typedOther.spotItems);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Same scan as _Fields.findByThriftId; null for any id but 1.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // A new scheme object is made by the factory on each call and fills this instance's fields
        // in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ResultItem3(");
        // The list is printed with its own toString, so an unset field shows as null.
        sb.append("spotItems:").append(this.spotItems);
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
            // Java serialization stores the struct in Thrift compact form on the object stream;
            // any TException is rethrown as IOException, the only checked exception writeObject
            // may declare.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Mirrors writeObject, decoding the same compact form from the object stream.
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
            ResultItem3 struct = (ResultItem3) base;
            iprot.readStructBegin();
            // Fields may arrive in any order or be missing; the loop reads field headers until one
            // whose type byte b is 0, the stop marker that write emits last.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // c holds the field id; any other id is skipped whole, so data carrying extra
                // fields still reads.
                switch (schemeField.c) {
                    case 1: // SPOT_ITEMS
                        // The type must also be 15, as SPOT_ITEMS_FIELD_DESC declares; otherwise
                        // the value is skipped and spotItems keeps what it held.
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            // A new list replaces any earlier one, sized by the count b from the
                            // list header: 3 gives room for three SpotItems, each filled by its
                            // own read.
                            struct.spotItems = new ArrayList<SpotItem>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                SpotItem _e3;
                                _e3 = new SpotItem();
                                _e3.read(iprot);
                                struct.spotItems.add(_e3);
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
            ResultItem3 struct = (ResultItem3) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // An unset list writes no field at all, so a reader sees it as absent rather than
            // empty; a set empty list writes a header with size 0.
            if (struct.isSetSpotItems()) {
                oprot.writeFieldBegin(SPOT_ITEMS_FIELD_DESC);
                // The element type byte 12 goes into the header; Standard.read does not check it
                // and reads every element as a SpotItem.
                oprot.writeListBegin(new TList((byte) 12, struct.spotItems.size()));
                for (SpotItem _elem4 : struct.spotItems) {
                    _elem4.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            // The stop marker ends the read loop on the other side.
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
            ResultItem3 struct = (ResultItem3) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // One bit for the one field; for a list of two items the output is a bit set with bit
            // 0, the count 2, then both SpotItems in list order.
            BitSet optionals = new BitSet();
            if (struct.isSetSpotItems()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetSpotItems()) {
                // Only the count is written, with no list header or element type, so both sides
                // must already agree on the element type.
                oprot.writeI32(struct.spotItems.size());
                for (SpotItem _elem5 : struct.spotItems) {
                    _elem5.write(oprot);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ResultItem3 struct = (ResultItem3) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width 1 must match the writer's, or every later value is read from the wrong
            // place.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                // The TList only carries the count read from the stream; its type byte 12 comes
                // from the code, not from the wire.
                TList _h6 = new TList((byte) 12, iprot.readI32());
                struct.spotItems = new ArrayList<SpotItem>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    SpotItem _e8;
                    _e8 = new SpotItem();
                    _e8.read(iprot);
                    struct.spotItems.add(_e8);
                }
            }
        }
    }
}

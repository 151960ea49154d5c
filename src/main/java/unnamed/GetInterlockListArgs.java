/*
 * Bundles the six getInterlockList arguments: an InterlockType struct, two strings, two doubles
 * and an int. The struct and string fields count as unset when null. The three primitives carry
 * separate private flags that the setters raise, the unset methods clear and the encoders consult,
 * so a primitive's value alone never tells whether it was given. read and write route through the
 * Standard or Tuple scheme chosen by the protocol's scheme class, and both schemes walk the fields
 * in id order 1 to 6. equals, hashCode and compareTo all check presence before they compare
 * values.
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
 * The arguments of getInterlockList, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GetInterlockListArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("getInterlockList_args");
    // Ids 1 to 6 in these descriptors must agree with the case labels in Standard.read and,
    // shifted down by one, with tuple bits 0 to 5.
    static final TField INTERLOCK_TYPE_FIELD_DESC = new TField("interlockType", (byte) 12, (short) 1);
    static final TField INTERLOCK_ID_FIELD_DESC = new TField("interlockId", (byte) 11, (short) 2);
    static final TField TAG_FIELD_DESC = new TField("tag", (byte) 11, (short) 3);
    // latitude and longitude share type code 4 and range uses 8; Standard.read takes a field only
    // when its b matches the code given in the descriptor.
    static final TField LATITUDE_FIELD_DESC = new TField("latitude", (byte) 4, (short) 4);
    static final TField LONGITUDE_FIELD_DESC = new TField("longitude", (byte) 4, (short) 5);
    static final TField RANGE_FIELD_DESC = new TField("range", (byte) 8, (short) 6);

    // Keyed by scheme class; a protocol reporting any other class makes get return null, and read
    // or write then throws NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // These three reference fields are unset exactly when null.
    public InterlockType interlockType;
    public String interlockId;
    public String tag;
    // Primitives cannot be null, so their presence lives in the __isset flags below; a value of
    // 0.0 or 0 whose flag is false is unset, not zero.
    public double latitude;
    public double longitude;
    public int range;
    // Raised by setLatitude, setLatitudeIsSet(true) and both reads; cleared only by unsetLatitude
    // or setLatitudeIsSet(false), neither of which touches the stored number.
    private boolean __isset_latitude;
    private boolean __isset_longitude;
    private boolean __isset_range;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        INTERLOCK_TYPE((short) 1, "interlockType"),
        INTERLOCK_ID((short) 2, "interlockId"),
        TAG((short) 3, "tag"),
        LATITUDE((short) 4, "latitude"),
        LONGITUDE((short) 5, "longitude"),
        RANGE((short) 6, "range");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan of six constants; an id outside 1 to 6 returns null.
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
        // Every entry uses requirement code 3, and each value code matches the type code of the
        // field's wire descriptor; the finished map is unmodifiable.
        tmpMap.put(_Fields.INTERLOCK_TYPE, new FieldMetaData("interlockType", (byte) 3, new StructMetaData(InterlockType.class)));
        tmpMap.put(_Fields.INTERLOCK_ID, new FieldMetaData("interlockId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TAG, new FieldMetaData("tag", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LATITUDE, new FieldMetaData("latitude", (byte) 3, new FieldValueMetaData((byte) 4)));
        tmpMap.put(_Fields.LONGITUDE, new FieldMetaData("longitude", (byte) 3, new FieldValueMetaData((byte) 4)));
        tmpMap.put(_Fields.RANGE, new FieldMetaData("range", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetInterlockListArgs.class, metaDataMap);
    }

    public GetInterlockListArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GetInterlockListArgs(GetInterlockListArgs other) {
        // Each value and each __isset flag is copied, so an unset primitive stays unset in the
        // copy. interlockType is assigned, not rebuilt, so both objects refer to the same
        // InterlockType, and a change to it through one is seen through the other.
        this.interlockType = other.interlockType;
        this.interlockId = other.interlockId;
        this.tag = other.tag;
        this.latitude = other.latitude;
        this.__isset_latitude = other.__isset_latitude;
        this.longitude = other.longitude;
        this.__isset_longitude = other.__isset_longitude;
        this.range = other.range;
        this.__isset_range = other.__isset_range;
    }

    public GetInterlockListArgs deepCopy() {
        return new GetInterlockListArgs(this);
    }

    public InterlockType getInterlockType() {
        return this.interlockType;
    }

    public GetInterlockListArgs setInterlockType(InterlockType interlockType) {
        this.interlockType = interlockType;
        return this;
    }

    public void unsetInterlockType() {
        this.interlockType = null;
    }

    /** Whether interlockType holds a value. */
    public boolean isSetInterlockType() {
        return this.interlockType != null;
    }

    // Passing true leaves interlockType untouched, so this method and the two aliases below do not
    // make a null field count as set.
    public void setInterlockTypeIsSet() {
        setInterlockTypeIsSet(true);
    }

    public void markInterlockTypeSet() {
        setInterlockTypeIsSet(true);
    }

    public void setInterlockTypeSet() {
        setInterlockTypeIsSet(true);
    }

    // Only false acts, by nulling interlockType.
    public void setInterlockTypeIsSet(boolean value) {
        if (!value) {
            this.interlockType = null;
        }
    }

    public String getInterlockId() {
        return this.interlockId;
    }

    public GetInterlockListArgs setInterlockId(String interlockId) {
        this.interlockId = interlockId;
        return this;
    }

    public void unsetInterlockId() {
        this.interlockId = null;
    }

    /** Whether interlockId holds a value. */
    public boolean isSetInterlockId() {
        return this.interlockId != null;
    }

    // As with interlockType, true changes nothing here; a null interlockId stays unset.
    public void setInterlockIdIsSet() {
        setInterlockIdIsSet(true);
    }

    public void markInterlockIdSet() {
        setInterlockIdIsSet(true);
    }

    public void setInterlockIdSet() {
        setInterlockIdIsSet(true);
    }

    public void setInterlockIdIsSet(boolean value) {
        if (!value) {
            this.interlockId = null;
        }
    }

    public String getTag() {
        return this.tag;
    }

    public GetInterlockListArgs setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public void unsetTag() {
        this.tag = null;
    }

    /** Whether tag holds a value. */
    public boolean isSetTag() {
        return this.tag != null;
    }

    // true is a no-op for tag as well; only setTag with a non-null string or a read makes it
    // present.
    public void setTagIsSet() {
        setTagIsSet(true);
    }

    public void markTagSet() {
        setTagIsSet(true);
    }

    public void setTagSet() {
        setTagIsSet(true);
    }

    public void setTagIsSet(boolean value) {
        if (!value) {
            this.tag = null;
        }
    }

    public double getLatitude() {
        return this.latitude;
    }

    // Stores the value and raises the flag together, so both schemes write it; calling
    // setLatitude(0.0) therefore differs from never calling it.
    public GetInterlockListArgs setLatitude(double latitude) {
        this.latitude = latitude;
        this.__isset_latitude = true;
        return this;
    }

    // The old number stays in latitude. getLatitude and toString still show it, but equals,
    // hashCode, compareTo and both writers ignore it.
    public void unsetLatitude() {
        this.__isset_latitude = false;
    }

    /** Whether latitude holds a value. */
    public boolean isSetLatitude() {
        return this.__isset_latitude;
    }

    public void setLatitudeIsSet() {
        setLatitudeIsSet(true);
    }

    // Raises the flag without taking a value, so whatever latitude holds becomes the value sent:
    // 0.0 on a new object.
    public void setLatitude() {
        setLatitudeIsSet(true);
    }

    public void markLatitudeSet() {
        setLatitudeIsSet(true);
    }

    public void setLatitudeSet() {
        setLatitudeIsSet(true);
    }

    // Unlike the reference fields, true here does mark the field present.
    public void setLatitudeIsSet(boolean value) {
        this.__isset_latitude = value;
    }

    public double getLongitude() {
        return this.longitude;
    }

    // Same pattern as setLatitude: value and flag change together.
    public GetInterlockListArgs setLongitude(double longitude) {
        this.longitude = longitude;
        this.__isset_longitude = true;
        return this;
    }

    public void unsetLongitude() {
        this.__isset_longitude = false;
    }

    /** Whether longitude holds a value. */
    public boolean isSetLongitude() {
        return this.__isset_longitude;
    }

    public void setLongitudeIsSet() {
        setLongitudeIsSet(true);
    }

    // Marks longitude present with its current value, 0.0 if it was never assigned.
    public void setLongitude() {
        setLongitudeIsSet(true);
    }

    public void markLongitudeSet() {
        setLongitudeIsSet(true);
    }

    public void setLongitudeSet() {
        setLongitudeIsSet(true);
    }

    public void setLongitudeIsSet(boolean value) {
        this.__isset_longitude = value;
    }

    public int getRange() {
        return this.range;
    }

    // Value and flag are set together; setRange(0) makes range present with the value 0.
    public GetInterlockListArgs setRange(int range) {
        this.range = range;
        this.__isset_range = true;
        return this;
    }

    public void unsetRange() {
        this.__isset_range = false;
    }

    /** Whether range holds a value. */
    public boolean isSetRange() {
        return this.__isset_range;
    }

    public void setRangeIsSet() {
        setRangeIsSet(true);
    }

    // Marks range present with its stored value, 0 on a new object.
    public void setRange() {
        setRangeIsSet(true);
    }

    public void markRangeSet() {
        setRangeIsSet(true);
    }

    public void setRangeSet() {
        setRangeIsSet(true);
    }

    // Writes only the flag; range itself is never changed here.
    public void setRangeIsSet(boolean value) {
        this.__isset_range = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof GetInterlockListArgs) {
            return equals((GetInterlockListArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GetInterlockListArgs that) {
        if (that == null) {
            return false;
        }
        // Reference fields compare presence, then call equals on the values only when both are
        // present.
        if (this.isSetInterlockType() != that.isSetInterlockType()) {
            return false;
        }
        if (this.isSetInterlockType() && !this.interlockType.equals(that.interlockType)) {
            return false;
        }
        if (this.isSetInterlockId() != that.isSetInterlockId()) {
            return false;
        }
        if (this.isSetInterlockId() && !this.interlockId.equals(that.interlockId)) {
            return false;
        }
        if (this.isSetTag() != that.isSetTag()) {
            return false;
        }
        if (this.isSetTag() && !this.tag.equals(that.tag)) {
            return false;
        }
        // Primitives are compared by their flags first, so two objects whose flags are both false
        // are equal here even if their stored numbers differ.
        if (this.isSetLatitude() != that.isSetLatitude()) {
            return false;
        }
        if (this.isSetLatitude() && this.latitude != that.latitude) {
            return false;
        }
        if (this.isSetLongitude() != that.isSetLongitude()) {
            return false;
        }
        if (this.isSetLongitude() && this.longitude != that.longitude) {
            return false;
        }
        if (this.isSetRange() != that.isSetRange()) {
            return false;
        }
        if (this.isSetRange() && this.range != that.range) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // Each field adds its flag and, if set, its boxed value, so a latitude left in place by
        // unsetLatitude does not affect the result. With all six unset the list holds six false
        // entries. The running 31*h+1237 reaches 1209104436 after five entries, then wraps past
        // the int range on the sixth to -1172466911.
        list.add(isSetInterlockType());
        if (isSetInterlockType()) {
            list.add(interlockType);
        }
        list.add(isSetInterlockId());
        if (isSetInterlockId()) {
            list.add(interlockId);
        }
        list.add(isSetTag());
        if (isSetTag()) {
            list.add(tag);
        }
        list.add(isSetLatitude());
        if (isSetLatitude()) {
            list.add(latitude);
        }
        list.add(isSetLongitude());
        if (isSetLongitude()) {
            list.add(longitude);
        }
        list.add(isSetRange());
        if (isSetRange()) {
            list.add(range);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class order by class name; a null other throws NullPointerException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GetInterlockListArgs typedOther = (GetInterlockListArgs) other;
        int lastComparison;
        // Fields are compared in id order and the first difference decides. At each field an unset
        // side sorts before a set one, because false orders before true. For example, if only this
        // object has interlockType set, the result is positive before any later field is looked
        // at.
        lastComparison = Boolean.valueOf(isSetInterlockType()).compareTo(typedOther.isSetInterlockType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInterlockType()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.interlockType, (Comparable) typedOther.interlockType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInterlockId()).compareTo(typedOther.isSetInterlockId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInterlockId()) {
            lastComparison = TBaseHelper.compareTo(this.interlockId, typedOther.interlockId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTag()).compareTo(typedOther.isSetTag());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTag()) {
            lastComparison = TBaseHelper.compareTo(this.tag, typedOther.tag);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Primitives go through the same flag-then-value step, so an unset latitude sorts first
        // whatever number it holds.
        lastComparison = Boolean.valueOf(isSetLatitude()).compareTo(typedOther.isSetLatitude());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLatitude()) {
            lastComparison = TBaseHelper.compareTo(this.latitude, typedOther.latitude);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLongitude()).compareTo(typedOther.isSetLongitude());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLongitude()) {
            lastComparison = TBaseHelper.compareTo(this.longitude, typedOther.longitude);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRange()).compareTo(typedOther.isSetRange());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRange()) {
            lastComparison = TBaseHelper.compareTo(this.range, typedOther.range);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same search as _Fields.findByThriftId.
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
        // The protocol's scheme class picks the factory, which builds a new scheme for each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetInterlockListArgs(");
        // Prints every field as stored, without checking flags, so an unset latitude shows its old
        // number or 0.0.
        sb.append("interlockType:").append(this.interlockType);
        sb.append(", interlockId:").append(this.interlockId);
        sb.append(", tag:").append(this.tag);
        sb.append(", latitude:").append(this.latitude);
        sb.append(", longitude:").append(this.longitude);
        sb.append(", range:").append(this.range);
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
            // The serialized form is the compact Thrift encoding, so unset primitives and their
            // stored numbers are not saved; a TException is rethrown as IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Restores fields through the read path; fields missing from the stream keep Java
            // defaults, with their flags false.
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
            GetInterlockListArgs struct = (GetInterlockListArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Ends when readFieldBegin yields a field whose b is 0, matching the
                // writeFieldStop the writer emits last.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // INTERLOCK_TYPE
                        // A new InterlockType reads itself from the protocol and replaces any
                        // earlier one.
                        if (schemeField.b == 12) {
                            struct.interlockType = new InterlockType();
                            struct.interlockType.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // INTERLOCK_ID
                        if (schemeField.b == 11) {
                            struct.interlockId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // TAG
                        if (schemeField.b == 11) {
                            struct.tag = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // LATITUDE
                        // The flag is raised only after readDouble returns; a mismatched b skips
                        // the field and leaves both the value and the flag as they were.
                        if (schemeField.b == 4) {
                            struct.latitude = iprot.readDouble();
                            struct.setLatitudeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // LONGITUDE
                        if (schemeField.b == 4) {
                            struct.longitude = iprot.readDouble();
                            struct.setLongitudeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // RANGE
                        if (schemeField.b == 8) {
                            // Same pattern for range: readI32 first, then the flag.
                            struct.range = iprot.readI32();
                            struct.setRangeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Ids outside 1 to 6 are skipped, so unknown fields in the input do not stop
                    // the read.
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
            GetInterlockListArgs struct = (GetInterlockListArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Each field is written only when present; a primitive whose flag is false is left out
            // even if its value is non-zero.
            if (struct.isSetInterlockType()) {
                oprot.writeFieldBegin(INTERLOCK_TYPE_FIELD_DESC);
                struct.interlockType.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetInterlockId()) {
                oprot.writeFieldBegin(INTERLOCK_ID_FIELD_DESC);
                oprot.writeString(struct.interlockId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTag()) {
                oprot.writeFieldBegin(TAG_FIELD_DESC);
                oprot.writeString(struct.tag);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLatitude()) {
                oprot.writeFieldBegin(LATITUDE_FIELD_DESC);
                oprot.writeDouble(struct.latitude);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLongitude()) {
                oprot.writeFieldBegin(LONGITUDE_FIELD_DESC);
                oprot.writeDouble(struct.longitude);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRange()) {
                oprot.writeFieldBegin(RANGE_FIELD_DESC);
                oprot.writeI32(struct.range);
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
            GetInterlockListArgs struct = (GetInterlockListArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 5 follow ids 1 to 6; for example, having interlockId and range set gives
            // bits 1 and 5.
            BitSet optionals = new BitSet();
            if (struct.isSetInterlockType()) {
                optionals.set(0);
            }
            if (struct.isSetInterlockId()) {
                optionals.set(1);
            }
            if (struct.isSetTag()) {
                optionals.set(2);
            }
            if (struct.isSetLatitude()) {
                optionals.set(3);
            }
            if (struct.isSetLongitude()) {
                optionals.set(4);
            }
            if (struct.isSetRange()) {
                optionals.set(5);
            }
            // Width 6 must equal the readBitSet width in read. The values then follow in bit order
            // with no ids, so adding a field means changing the width and both orders together.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetInterlockType()) {
                struct.interlockType.write(oprot);
            }
            if (struct.isSetInterlockId()) {
                oprot.writeString(struct.interlockId);
            }
            if (struct.isSetTag()) {
                oprot.writeString(struct.tag);
            }
            if (struct.isSetLatitude()) {
                oprot.writeDouble(struct.latitude);
            }
            if (struct.isSetLongitude()) {
                oprot.writeDouble(struct.longitude);
            }
            if (struct.isSetRange()) {
                oprot.writeI32(struct.range);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GetInterlockListArgs struct = (GetInterlockListArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the six-bit mask first, then only the values whose bit is set, in the writer's
            // order.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.interlockType = new InterlockType();
                struct.interlockType.read(iprot);
            }
            if (incoming.get(1)) {
                struct.interlockId = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.tag = iprot.readString();
            }
            if (incoming.get(3)) {
                // Primitive flags are raised here because the value alone would not mark them
                // present; fields with a clear bit keep their previous values and flags.
                struct.latitude = iprot.readDouble();
                struct.setLatitudeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.longitude = iprot.readDouble();
                struct.setLongitudeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.range = iprot.readI32();
                struct.setRangeIsSet(true);
            }
        }
    }
}

/*
 * Carries the three request values of getPaidCallHistory, a long start, an int limit and a String
 * regionCode, and turns them to and from Thrift protocols. start and limit track presence with
 * private boolean flags that the setters raise and the unset methods lower. regionCode counts as
 * present when it is non-null. equals, hashCode and compareTo check each flag first and look at a
 * value only when it is set. read and write pick one of two nested schemes through the factory
 * map, and Java serialization goes through the same path on a compact Thrift protocol.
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
 * The arguments of getPaidCallHistory, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GetPaidCallHistoryArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("getPaidCallHistory_args");
    // Standard.read requires the codes 10, 8 and 11 before it accepts start, limit and regionCode.
    // The ids run from 1 to 3, so a field with id 0 is skipped like any unknown one.
    static final TField START_FIELD_DESC = new TField("start", (byte) 10, (short) 1);
    static final TField LIMIT_FIELD_DESC = new TField("limit", (byte) 8, (short) 2);
    static final TField REGION_CODE_FIELD_DESC = new TField("regionCode", (byte) 11, (short) 3);

    // Keyed by the scheme class a protocol reports. A protocol that reports neither key gets null
    // here, and read or write then throws NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // start and limit keep a number even when unset. Only the __isset flags decide whether they
    // are written, compared or hashed.
    public long start;
    public int limit;
    public String regionCode;
    // Both flags start false, so a new instance sends neither start nor limit until a setter or
    // setXIsSet(true) runs.
    private boolean __isset_start;
    private boolean __isset_limit;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        START((short) 1, "start"),
        LIMIT((short) 2, "limit"),
        REGION_CODE((short) 3, "regionCode");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the three constants; any id outside 1 to 3 gives null.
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
        // Wrapped read-only before registration, so the registered map can't be changed through
        // it.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.START, new FieldMetaData("start", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.LIMIT, new FieldMetaData("limit", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.REGION_CODE, new FieldMetaData("regionCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetPaidCallHistoryArgs.class, metaDataMap);
    }

    public GetPaidCallHistoryArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GetPaidCallHistoryArgs(GetPaidCallHistoryArgs other) {
        // Each primitive is copied together with its flag, so the copy reports the same presence.
        // regionCode is shared, but a String can't change, so sharing it has no visible effect.
        this.start = other.start;
        this.__isset_start = other.__isset_start;
        this.limit = other.limit;
        this.__isset_limit = other.__isset_limit;
        this.regionCode = other.regionCode;
    }

    public GetPaidCallHistoryArgs deepCopy() {
        return new GetPaidCallHistoryArgs(this);
    }

    public long getStart() {
        return this.start;
    }

    // Raises the flag too, so setStart(0) is written and compared, unlike an unset start that also
    // holds 0.
    public GetPaidCallHistoryArgs setStart(long start) {
        this.start = start;
        this.__isset_start = true;
        return this;
    }

    // Lowers only the flag. start keeps its number, and getStart still returns it.
    public void unsetStart() {
        this.__isset_start = false;
    }

    /** Whether start holds a value. */
    public boolean isSetStart() {
        return this.__isset_start;
    }

    public void setStartIsSet() {
        setStartIsSet(true);
    }

    // Marks start present without changing its value; on a new instance this makes 0 the value
    // that gets written.
    public void setStart() {
        setStartIsSet(true);
    }

    public void markStartSet() {
        setStartIsSet(true);
    }

    public void setStartSet() {
        setStartIsSet(true);
    }

    // For a primitive, true does mark the field present, with whatever number it holds at the
    // time.
    public void setStartIsSet(boolean value) {
        this.__isset_start = value;
    }

    public int getLimit() {
        return this.limit;
    }

    // Same rule as setStart: raising the flag makes even a limit of 0 part of what is sent.
    public GetPaidCallHistoryArgs setLimit(int limit) {
        this.limit = limit;
        this.__isset_limit = true;
        return this;
    }

    public void unsetLimit() {
        this.__isset_limit = false;
    }

    /** Whether limit holds a value. */
    public boolean isSetLimit() {
        return this.__isset_limit;
    }

    public void setLimitIsSet() {
        setLimitIsSet(true);
    }

    public void setLimit() {
        setLimitIsSet(true);
    }

    public void markLimitSet() {
        setLimitIsSet(true);
    }

    public void setLimitSet() {
        setLimitIsSet(true);
    }

    public void setLimitIsSet(boolean value) {
        this.__isset_limit = value;
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    // Presence of regionCode is its non-null state, so passing null here unsets it.
    public GetPaidCallHistoryArgs setRegionCode(String regionCode) {
        this.regionCode = regionCode;
        return this;
    }

    public void unsetRegionCode() {
        this.regionCode = null;
    }

    /** Whether regionCode holds a value. */
    public boolean isSetRegionCode() {
        return this.regionCode != null;
    }

    public void setRegionCodeIsSet() {
        setRegionCodeIsSet(true);
    }

    public void markRegionCodeSet() {
        setRegionCodeIsSet(true);
    }

    public void setRegionCodeSet() {
        setRegionCodeIsSet(true);
    }

    // true cannot create a string, so it leaves regionCode as it is. Only false clears it, which
    // means the three no-argument forms above change nothing.
    public void setRegionCodeIsSet(boolean value) {
        if (!value) {
            this.regionCode = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof GetPaidCallHistoryArgs) {
            return equals((GetPaidCallHistoryArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GetPaidCallHistoryArgs that) {
        if (that == null) {
            return false;
        }
        if (this.isSetStart() != that.isSetStart()) {
            return false;
        }
        // Values are compared only when both sides have the field. Two objects with start unset
        // are equal even if one holds 5 and the other 7.
        if (this.isSetStart() && this.start != that.start) {
            return false;
        }
        if (this.isSetLimit() != that.isSetLimit()) {
            return false;
        }
        if (this.isSetLimit() && this.limit != that.limit) {
            return false;
        }
        if (this.isSetRegionCode() != that.isSetRegionCode()) {
            return false;
        }
        // The presence check above ensures regionCode is non-null here. The match uses
        // String.equals, so it is case-sensitive.
        if (this.isSetRegionCode() && !this.regionCode.equals(that.regionCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // When set, start is boxed to Long and limit to Integer. With nothing set the list is
        // [false, false, false], and List.hashCode gives 31*(31*(31*1+1237)+1237)+1237 = 1258132.
        // Leaving out unset values keeps this consistent with equals.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetStart());
        if (isSetStart()) {
            list.add(start);
        }
        list.add(isSetLimit());
        if (isSetLimit()) {
            list.add(limit);
        }
        list.add(isSetRegionCode());
        if (isSetRegionCode()) {
            list.add(regionCode);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            // Objects of other classes are ordered by class name. other must not be null, because
            // getClass() is called on it.
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GetPaidCallHistoryArgs typedOther = (GetPaidCallHistoryArgs) other;
        int lastComparison;
        // Fields are compared in id order, and an unset field sorts before a set one. start
        // decides first: if both have start set, with 3 and 9, the result is negative whatever
        // limit holds.
        lastComparison = Boolean.valueOf(isSetStart()).compareTo(typedOther.isSetStart());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStart()) {
            lastComparison = TBaseHelper.compareTo(this.start, typedOther.start);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLimit()).compareTo(typedOther.isSetLimit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLimit()) {
            lastComparison = TBaseHelper.compareTo(this.limit, typedOther.limit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRegionCode()).compareTo(typedOther.isSetRegionCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRegionCode()) {
            lastComparison = TBaseHelper.compareTo(this.regionCode, typedOther.regionCode);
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
        StringBuilder sb = new StringBuilder("GetPaidCallHistoryArgs(");
        // start and limit are printed raw whether set or not, so an unset start shows its current
        // number, 0 on a new object. An unset regionCode shows as null.
        sb.append("start:").append(this.start);
        sb.append(", limit:").append(this.limit);
        sb.append(", regionCode:").append(this.regionCode);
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
            // Java serialization writes the struct in Thrift compact form instead of default field
            // serialization, and readObject must read it back the same way.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads through the same scheme lookup and wraps a TException in IOException, which is
            // what readObject may throw.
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
            GetPaidCallHistoryArgs struct = (GetPaidCallHistoryArgs) base;
            // Fills this object in place. Fields missing from the stream keep their values and
            // flags, and a repeated field takes the later value.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // START
                        // The code must be 10, as in START_FIELD_DESC. The flag is raised only
                        // after readI64 returns, so a skipped field stays unset on a new object.
                        if (schemeField.b == 10) {
                            struct.start = iprot.readI64();
                            struct.setStartIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // LIMIT
                        // The code must be 8, as in LIMIT_FIELD_DESC. With any other code the
                        // value is skipped and the flag is left as it was.
                        if (schemeField.b == 8) {
                            struct.limit = iprot.readI32();
                            struct.setLimitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // REGION_CODE
                        if (schemeField.b == 11) {
                            // No flag is raised here: assigning the string is what marks
                            // regionCode present.
                            struct.regionCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole, so a peer that sends extra arguments
                        // doesn't stop the read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            GetPaidCallHistoryArgs struct = (GetPaidCallHistoryArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written. With only limit set to 20, the struct holds one
            // field with id 2 and code 8, followed by the stop marker.
            if (struct.isSetStart()) {
                oprot.writeFieldBegin(START_FIELD_DESC);
                oprot.writeI64(struct.start);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLimit()) {
                oprot.writeFieldBegin(LIMIT_FIELD_DESC);
                oprot.writeI32(struct.limit);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRegionCode()) {
                oprot.writeFieldBegin(REGION_CODE_FIELD_DESC);
                oprot.writeString(struct.regionCode);
                oprot.writeFieldEnd();
            }
            // writeFieldStop closes the field sequence; without it, the reader's header loop would
            // run on into the bytes that follow.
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
            GetPaidCallHistoryArgs struct = (GetPaidCallHistoryArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0, 1 and 2 stand for start, limit and regionCode, and the values follow in that
            // order. With start and regionCode set, the bit set is {0, 2}, followed by an I64 and
            // then a string.
            BitSet optionals = new BitSet();
            if (struct.isSetStart()) {
                optionals.set(0);
            }
            if (struct.isSetLimit()) {
                optionals.set(1);
            }
            if (struct.isSetRegionCode()) {
                optionals.set(2);
            }
            // Exactly three bits are written. Because no ids or codes are sent, read must use the
            // same width and field order.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetStart()) {
                oprot.writeI64(struct.start);
            }
            if (struct.isSetLimit()) {
                oprot.writeI32(struct.limit);
            }
            if (struct.isSetRegionCode()) {
                oprot.writeString(struct.regionCode);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GetPaidCallHistoryArgs struct = (GetPaidCallHistoryArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // A clear bit leaves the field and its flag untouched, so a reused object keeps its
            // earlier state for that field.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.start = iprot.readI64();
                // The flag is raised along with the value, so presence reads the same as after
                // Standard.read.
                struct.setStartIsSet(true);
            }
            if (incoming.get(1)) {
                struct.limit = iprot.readI32();
                struct.setLimitIsSet(true);
            }
            if (incoming.get(2)) {
                struct.regionCode = iprot.readString();
            }
        }
    }
}

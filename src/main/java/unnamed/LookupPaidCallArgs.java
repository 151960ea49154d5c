/*
 * Holds the three string arguments of a lookupPaidCall request and converts them to and from
 * Thrift protocols. read and write look up the protocol's scheme class in the static schemes map
 * and pass the struct to one of two schemes. Standard tags each value with its field id. Tuple
 * writes a presence bit set followed by the bare values. A field counts as present exactly when it
 * is non-null, and equals, hashCode, compareTo and both schemes test presence through the isSet
 * methods. Java serialization goes through the same write and read, using the compact protocol.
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
 * The arguments of lookupPaidCall, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LookupPaidCallArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Descriptors used only by Standard.write. The short in each TField matches the thriftId of
    // the same _Fields constant and the case label in Standard.read, so changing an id means
    // changing it in all three places.
    static final TStruct STRUCT_DESC = new TStruct("lookupPaidCall_args");
    static final TField REGION_CODE_FIELD_DESC = new TField("regionCode", (byte) 11, (short) 1);
    static final TField TYPE_FIELD_DESC = new TField("type", (byte) 11, (short) 2);
    static final TField NUMBER_FIELD_DESC = new TField("number", (byte) 11, (short) 3);

    // Keyed by the scheme class a protocol reports from getScheme. read and write fetch a factory
    // here and get a fresh scheme object on every call. Only StandardScheme and TupleScheme are
    // registered, so a protocol reporting any other class gets null and the call throws
    // NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public and unguarded, so callers may assign these directly. Every method in the class treats
    // null as absent.
    public String regionCode;
    public String type;
    public String number;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        REGION_CODE((short) 1, "regionCode"),
        TYPE((short) 2, "type"),
        NUMBER((short) 3, "number");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the three constants, so an id such as 0 or 4 returns null.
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

    // Built once at class load as an EnumMap, wrapped unmodifiable, and registered with
    // FieldMetaData under this class so code can look up the field descriptions by class.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.REGION_CODE, new FieldMetaData("regionCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NUMBER, new FieldMetaData("number", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(LookupPaidCallArgs.class, metaDataMap);
    }

    public LookupPaidCallArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public LookupPaidCallArgs(LookupPaidCallArgs other) {
        // All three fields are Strings, which cannot change, so sharing the references gives a
        // copy that can be changed without affecting other; deepCopy is just this constructor.
        this.regionCode = other.regionCode;
        this.type = other.type;
        this.number = other.number;
    }

    public LookupPaidCallArgs deepCopy() {
        return new LookupPaidCallArgs(this);
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    // Returns this so calls chain, for example new
    // LookupPaidCallArgs().setRegionCode(r).setType(t).setNumber(n). Passing null has the same
    // effect as unsetRegionCode.
    public LookupPaidCallArgs setRegionCode(String regionCode) {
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

    // Presence is the field being non-null, so false clears regionCode and true leaves it as it
    // is; a value becomes present only when one is assigned.
    public void setRegionCodeIsSet(boolean value) {
        if (!value) {
            this.regionCode = null;
        }
    }

    public String getType() {
        return this.type;
    }

    public LookupPaidCallArgs setType(String type) {
        this.type = type;
        return this;
    }

    public void unsetType() {
        this.type = null;
    }

    /** Whether type holds a value. */
    public boolean isSetType() {
        return this.type != null;
    }

    public void setTypeIsSet() {
        setTypeIsSet(true);
    }

    public void markTypeSet() {
        setTypeIsSet(true);
    }

    public void setTypeSet() {
        setTypeIsSet(true);
    }

    // As with regionCode, only false has an effect here: it clears type.
    public void setTypeIsSet(boolean value) {
        if (!value) {
            this.type = null;
        }
    }

    public String getNumber() {
        return this.number;
    }

    public LookupPaidCallArgs setNumber(String number) {
        this.number = number;
        return this;
    }

    public void unsetNumber() {
        this.number = null;
    }

    /** Whether number holds a value. */
    public boolean isSetNumber() {
        return this.number != null;
    }

    public void setNumberIsSet() {
        setNumberIsSet(true);
    }

    public void markNumberSet() {
        setNumberIsSet(true);
    }

    public void setNumberSet() {
        setNumberIsSet(true);
    }

    // Only false has an effect here: it clears number; true leaves it as it is.
    public void setNumberIsSet(boolean value) {
        if (!value) {
            this.number = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof LookupPaidCallArgs) {
            return equals((LookupPaidCallArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(LookupPaidCallArgs that) {
        if (that == null) {
            return false;
        }
        if (this.isSetRegionCode() != that.isSetRegionCode()) {
            return false;
        }
        // Reached only when both sides are set, so regionCode is non-null and String.equals
        // compares contents. The same pattern repeats for type and number.
        if (this.isSetRegionCode() && !this.regionCode.equals(that.regionCode)) {
            return false;
        }
        if (this.isSetType() != that.isSetType()) {
            return false;
        }
        if (this.isSetType() && !this.type.equals(that.type)) {
            return false;
        }
        if (this.isSetNumber() != that.isSetNumber()) {
            return false;
        }
        if (this.isSetNumber() && !this.number.equals(that.number)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the list [setFlag, value if set, ...] in field order and hashes it, mirroring
        // equals. For example, with only number set the list is [false, false, true, number].
        // Equal objects therefore build equal lists and get equal hashes.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetRegionCode());
        if (isSetRegionCode()) {
            list.add(regionCode);
        }
        list.add(isSetType());
        if (isSetType()) {
            list.add(type);
        }
        list.add(isSetNumber());
        if (isSetNumber()) {
            list.add(number);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name, so other may be any non-null
        // object. A null other throws NullPointerException at getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        LookupPaidCallArgs typedOther = (LookupPaidCallArgs) other;
        int lastComparison;
        // Fields are compared in id order. Boolean ordering puts an unset field (false) before a
        // set one, so an instance without regionCode sorts first whatever its other fields hold.
        // Values are compared only when both sides have them.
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
        lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo(this.type, typedOther.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNumber()).compareTo(typedOther.isSetNumber());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNumber()) {
            lastComparison = TBaseHelper.compareTo(this.number, typedOther.number);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same linear lookup as _Fields.findByThriftId, returning null for an id this struct does not
    // define.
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
        // Fills this instance in place. A field missing from the input keeps whatever value it
        // held before the call, because both schemes assign only the fields they read.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Every field is appended even when unset, so an absent field prints as null, e.g.
        // LookupPaidCallArgs(regionCode:null, type:x, number:y).
        StringBuilder sb = new StringBuilder("LookupPaidCallArgs(");
        sb.append("regionCode:").append(this.regionCode);
        sb.append(", type:").append(this.type);
        sb.append(", number:").append(this.number);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization hook. Instead of default field serialization, the struct is written with
    // the compact protocol over the object stream. Any TException is rethrown as an IOException,
    // the exception this method is allowed to throw.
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

    // Mirror of writeObject: reads the compact-protocol bytes back into this instance through
    // read.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Returns a new Standard on every call, so no scheme object is shared between reads or writes.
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
            LookupPaidCallArgs struct = (LookupPaidCallArgs) base;
            iprot.readStructBegin();
            // Reads fields until readFieldBegin returns one whose b is 0. Fields may arrive in any
            // order, and a repeated id overwrites the earlier value.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Dispatches on c, whose case labels are the ids in _Fields. Each case reads the
                // value only when b equals 11, the byte the descriptors give these fields;
                // otherwise it skips the value so the stream stays aligned. Ids this struct does
                // not know go to default and are skipped the same way, so a message with extra
                // fields still decodes.
                switch (schemeField.c) {
                    case 1: // REGION_CODE
                        if (schemeField.b == 11) {
                            struct.regionCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // TYPE
                        if (schemeField.b == 11) {
                            struct.type = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // NUMBER
                        if (schemeField.b == 11) {
                            struct.number = iprot.readString();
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
            // validate checks nothing here, so a message with none of the three fields decodes
            // into an instance with all fields null.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            LookupPaidCallArgs struct = (LookupPaidCallArgs) base;
            // Unset fields are left out entirely rather than written as empty. The field stop
            // written after them is what ends the read loop on the receiving side.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetRegionCode()) {
                oprot.writeFieldBegin(REGION_CODE_FIELD_DESC);
                oprot.writeString(struct.regionCode);
                oprot.writeFieldEnd();
            }
            if (struct.isSetType()) {
                oprot.writeFieldBegin(TYPE_FIELD_DESC);
                oprot.writeString(struct.type);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNumber()) {
                oprot.writeFieldBegin(NUMBER_FIELD_DESC);
                oprot.writeString(struct.number);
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
            LookupPaidCallArgs struct = (LookupPaidCallArgs) base;
            // The cast requires a TTupleProtocol. Values carry no ids, so both sides must agree on
            // this class's field order.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field i in declaration order; for example, with only type and number
            // set, bits 1 and 2 are set. writeBitSet is told 3 so the reader knows how many bits
            // to take.
            BitSet optionals = new BitSet();
            if (struct.isSetRegionCode()) {
                optionals.set(0);
            }
            if (struct.isSetType()) {
                optionals.set(1);
            }
            if (struct.isSetNumber()) {
                optionals.set(2);
            }
            oprot.writeBitSet(optionals, 3);
            // Values follow in the same order as the bits, and nothing is written for an absent
            // field, so the reader must consume them in exactly this order.
            if (struct.isSetRegionCode()) {
                oprot.writeString(struct.regionCode);
            }
            if (struct.isSetType()) {
                oprot.writeString(struct.type);
            }
            if (struct.isSetNumber()) {
                oprot.writeString(struct.number);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            LookupPaidCallArgs struct = (LookupPaidCallArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 3-bit set and then only the values it marks. There are no field ids,
            // so each value is matched to its field purely by position.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.regionCode = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.type = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.number = iprot.readString();
            }
        }
    }
}

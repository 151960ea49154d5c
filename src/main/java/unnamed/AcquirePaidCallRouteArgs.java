/*
 * Holds the arguments of acquirePaidCallRoute: a CallType, four strings and a boolean, which the
 * nested Standard and Tuple schemes encode in field-id order 1 to 6. Object fields use null for
 * absent, while the primitive checkWifiOnly carries a private flag, __isset_checkWifiOnly, that
 * its setters, unset method, readers and copy constructor keep in step with the value. read and
 * write pick a scheme by the protocol's scheme class from a static map. equals, hashCode and
 * compareTo look at presence first and values second, field by field in id order, and Java
 * serialization reuses write and read over a compact protocol.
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
 * The arguments of acquirePaidCallRoute, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AcquirePaidCallRouteArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("acquirePaidCallRoute_args");
    // Each descriptor pairs a byte with the id the Standard reader's switch matches; the bytes
    // here (8 for callType, 11 for the strings, 2 for checkWifiOnly) are the ones that reader
    // tests before reading a value.
    static final TField CALL_TYPE_FIELD_DESC = new TField("callType", (byte) 8, (short) 1);
    static final TField REGION_CODE_FIELD_DESC = new TField("regionCode", (byte) 11, (short) 2);
    static final TField TYPE_FIELD_DESC = new TField("type", (byte) 11, (short) 3);
    static final TField NUMBER_FIELD_DESC = new TField("number", (byte) 11, (short) 4);
    static final TField CHECK_WIFI_ONLY_FIELD_DESC = new TField("checkWifiOnly", (byte) 2, (short) 5);
    static final TField FALLBACK_DOMAIN_FIELD_DESC = new TField("fallbackDomain", (byte) 11, (short) 6);

    // Looked up by the scheme class the protocol reports; each lookup builds a new scheme from the
    // factory found.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // All object fields use null for absent, so isSet on them tests for null and nothing else.
    public CallType callType;
    public String regionCode;
    public String type;
    public String number;
    // A primitive cannot be null, so its presence lives in __isset_checkWifiOnly below; the value
    // starts false and is not cleared by unsetCheckWifiOnly.
    public boolean checkWifiOnly;
    public String fallbackDomain;
    private boolean __isset_checkWifiOnly;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids start at 1, unlike the result struct's 0; findByThriftId(0), or any id past 6,
         * returns null.
         */
        CALL_TYPE((short) 1, "callType"),
        REGION_CODE((short) 2, "regionCode"),
        TYPE((short) 3, "type"),
        NUMBER((short) 4, "number"),
        CHECK_WIFI_ONLY((short) 5, "checkWifiOnly"),
        FALLBACK_DOMAIN((short) 6, "fallbackDomain");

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
        // Built once during class initialization and wrapped unmodifiable; the callType entry
        // names CallType.class, and each other entry gives a byte matching its field descriptor.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.CALL_TYPE, new FieldMetaData("callType", (byte) 3, new EnumMetaData(CallType.class)));
        tmpMap.put(_Fields.REGION_CODE, new FieldMetaData("regionCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NUMBER, new FieldMetaData("number", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CHECK_WIFI_ONLY, new FieldMetaData("checkWifiOnly", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.FALLBACK_DOMAIN, new FieldMetaData("fallbackDomain", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AcquirePaidCallRouteArgs.class, metaDataMap);
    }

    public AcquirePaidCallRouteArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public AcquirePaidCallRouteArgs(AcquirePaidCallRouteArgs other) {
        // Values are assigned, not cloned; the checkWifiOnly flag is copied with its value, so the
        // copy reports the same presence even when the value was set and later unset.
        this.callType = other.callType;
        this.regionCode = other.regionCode;
        this.type = other.type;
        this.number = other.number;
        this.checkWifiOnly = other.checkWifiOnly;
        this.__isset_checkWifiOnly = other.__isset_checkWifiOnly;
        this.fallbackDomain = other.fallbackDomain;
    }

    // Returns a copy made by the copy constructor, so values are shared in the same way.
    public AcquirePaidCallRouteArgs deepCopy() {
        return new AcquirePaidCallRouteArgs(this);
    }

    public CallType getCallType() {
        return this.callType;
    }

    // Accepts null, which has the same effect as unsetCallType.
    public AcquirePaidCallRouteArgs setCallType(CallType callType) {
        this.callType = callType;
        return this;
    }

    public void unsetCallType() {
        this.callType = null;
    }

    /** Whether callType holds a value. */
    public boolean isSetCallType() {
        return this.callType != null;
    }

    public void setCallTypeIsSet() {
        setCallTypeIsSet(true);
    }

    public void markCallTypeSet() {
        setCallTypeIsSet(true);
    }

    public void setCallTypeSet() {
        setCallTypeIsSet(true);
    }

    // Passing true has no effect, since set means non-null; only false clears callType. The three
    // no-argument forms above pass true, and regionCode, type, number and fallbackDomain below
    // follow the same rule.
    public void setCallTypeIsSet(boolean value) {
        if (!value) {
            this.callType = null;
        }
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    public AcquirePaidCallRouteArgs setRegionCode(String regionCode) {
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

    public void setRegionCodeIsSet(boolean value) {
        if (!value) {
            this.regionCode = null;
        }
    }

    public String getType() {
        return this.type;
    }

    public AcquirePaidCallRouteArgs setType(String type) {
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

    public void setTypeIsSet(boolean value) {
        if (!value) {
            this.type = null;
        }
    }

    public String getNumber() {
        return this.number;
    }

    public AcquirePaidCallRouteArgs setNumber(String number) {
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

    public void setNumberIsSet(boolean value) {
        if (!value) {
            this.number = null;
        }
    }

    public boolean isCheckWifiOnly() {
        return this.checkWifiOnly;
    }

    // The only setter that both stores a value and raises the flag; the readers and the copy
    // constructor set the flag themselves after assigning.
    public AcquirePaidCallRouteArgs setCheckWifiOnly(boolean checkWifiOnly) {
        this.checkWifiOnly = checkWifiOnly;
        this.__isset_checkWifiOnly = true;
        // Returns this so calls can be chained, as in new
        // AcquirePaidCallRouteArgs().setNumber(n).setCheckWifiOnly(true).
        return this;
    }

    // Clears only the flag; checkWifiOnly keeps its old value, so isCheckWifiOnly may still return
    // true while isSetCheckWifiOnly returns false.
    public void unsetCheckWifiOnly() {
        this.__isset_checkWifiOnly = false;
    }

    /** Whether checkWifiOnly holds a value. */
    public boolean isSetCheckWifiOnly() {
        // Reads the flag only, so the answer does not depend on the stored value.
        return this.__isset_checkWifiOnly;
    }

    public void setCheckWifiOnlyIsSet() {
        setCheckWifiOnlyIsSet(true);
    }

    // This no-argument overload only raises the flag and leaves checkWifiOnly as it is; on a fresh
    // instance it marks false as present.
    public void setCheckWifiOnly() {
        setCheckWifiOnlyIsSet(true);
    }

    public void markCheckWifiOnlySet() {
        setCheckWifiOnlyIsSet(true);
    }

    public void setCheckWifiOnlySet() {
        setCheckWifiOnlyIsSet(true);
    }

    // Unlike the object fields' variants, true really marks the field as set here, because
    // presence is the flag itself rather than a null test.
    public void setCheckWifiOnlyIsSet(boolean value) {
        this.__isset_checkWifiOnly = value;
    }

    public String getFallbackDomain() {
        return this.fallbackDomain;
    }

    public AcquirePaidCallRouteArgs setFallbackDomain(String fallbackDomain) {
        this.fallbackDomain = fallbackDomain;
        return this;
    }

    public void unsetFallbackDomain() {
        this.fallbackDomain = null;
    }

    /** Whether fallbackDomain holds a value. */
    public boolean isSetFallbackDomain() {
        return this.fallbackDomain != null;
    }

    public void setFallbackDomainIsSet() {
        setFallbackDomainIsSet(true);
    }

    public void markFallbackDomainSet() {
        setFallbackDomainIsSet(true);
    }

    public void setFallbackDomainSet() {
        setFallbackDomainIsSet(true);
    }

    public void setFallbackDomainIsSet(boolean value) {
        if (!value) {
            this.fallbackDomain = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof AcquirePaidCallRouteArgs) {
            return equals((AcquirePaidCallRouteArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(AcquirePaidCallRouteArgs that) {
        // For each field in id order, a presence mismatch means unequal, and values are compared
        // only when both sides hold one, so a null string is never dereferenced.
        if (that == null) {
            return false;
        }
        if (this.isSetCallType() != that.isSetCallType()) {
            return false;
        }
        if (this.isSetCallType() && !this.callType.equals(that.callType)) {
            return false;
        }
        if (this.isSetRegionCode() != that.isSetRegionCode()) {
            return false;
        }
        // Strings compare with String.equals, so any difference in case or whitespace counts.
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
        if (this.isSetCheckWifiOnly() != that.isSetCheckWifiOnly()) {
            return false;
        }
        // An unset checkWifiOnly is not compared, so two objects with the flag off but different
        // stored values are equal.
        if (this.isSetCheckWifiOnly() && this.checkWifiOnly != that.checkWifiOnly) {
            return false;
        }
        if (this.isSetFallbackDomain() != that.isSetFallbackDomain()) {
            return false;
        }
        if (this.isSetFallbackDomain() && !this.fallbackDomain.equals(that.fallbackDomain)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the same presence-then-value pattern as equals, so equal objects hash the same;
        // with nothing set, the list is six false values.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetCallType());
        if (isSetCallType()) {
            // callType contributes the int from getValue rather than the object, the same number
            // the schemes write.
            list.add(callType.getValue());
        }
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
        list.add(isSetCheckWifiOnly());
        if (isSetCheckWifiOnly()) {
            list.add(checkWifiOnly);
        }
        list.add(isSetFallbackDomain());
        if (isSetFallbackDomain()) {
            list.add(fallbackDomain);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name; other must not be null.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        AcquirePaidCallRouteArgs typedOther = (AcquirePaidCallRouteArgs) other;
        int lastComparison;
        // Fields are ranked in id order; at each one an unset side sorts first because false
        // precedes true, and equal presence moves on to the values. For example, two args that
        // agree up to number, where only the second has number, give -1 at that step without
        // looking at checkWifiOnly or fallbackDomain.
        lastComparison = Boolean.valueOf(isSetCallType()).compareTo(typedOther.isSetCallType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallType()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.callType, (Comparable) typedOther.callType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRegionCode()).compareTo(typedOther.isSetRegionCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRegionCode()) {
            // Strings reach the helper only when both sides are non-null.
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
        lastComparison = Boolean.valueOf(isSetCheckWifiOnly()).compareTo(typedOther.isSetCheckWifiOnly());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckWifiOnly()) {
            // Reached only when both flags are on, so a stored value behind an unset flag never
            // takes part in the order.
            lastComparison = TBaseHelper.compareTo(this.checkWifiOnly, typedOther.checkWifiOnly);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFallbackDomain()).compareTo(typedOther.isSetFallbackDomain());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFallbackDomain()) {
            lastComparison = TBaseHelper.compareTo(this.fallbackDomain, typedOther.fallbackDomain);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Gives the same answer as _Fields.findByThriftId by scanning the six constants.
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
        // Dispatches by the protocol's scheme class; the scheme fills this object in place, so
        // fields missing from the input keep their earlier values.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AcquirePaidCallRouteArgs(");
        sb.append("callType:").append(this.callType);
        sb.append(", regionCode:").append(this.regionCode);
        sb.append(", type:").append(this.type);
        sb.append(", number:").append(this.number);
        // Prints the stored checkWifiOnly even when its flag is off, so an unset field shows as
        // false or as whatever value it last held.
        sb.append(", checkWifiOnly:").append(this.checkWifiOnly);
        sb.append(", fallbackDomain:").append(this.fallbackDomain);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Serializes the object as its compact-protocol encoding over the object stream, not by
    // default field serialization, and turns a TException into an IOException.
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

    // Must use the same protocol as writeObject, since it decodes the bytes that method wrote.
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
            AcquirePaidCallRouteArgs struct = (AcquirePaidCallRouteArgs) base;
            // Reads fields until the stop field; a field seen twice keeps the later value.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // CALL_TYPE
                        if (schemeField.b == 8) {
                            // The int read is turned into a CallType by CallType.findByValue,
                            // paired with the getValue call in write.
                            struct.callType = CallType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // REGION_CODE
                        if (schemeField.b == 11) {
                            struct.regionCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // TYPE
                        if (schemeField.b == 11) {
                            struct.type = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // NUMBER
                        if (schemeField.b == 11) {
                            struct.number = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // CHECK_WIFI_ONLY
                        if (schemeField.b == 2) {
                            struct.checkWifiOnly = iprot.readBool();
                            // The flag must be raised here; assigning the field alone would leave
                            // isSetCheckWifiOnly false, and the next write would drop the value.
                            struct.setCheckWifiOnlyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // FALLBACK_DOMAIN
                        if (schemeField.b == 11) {
                            struct.fallbackDomain = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Runs after every field, whether read or skipped, before the next readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            AcquirePaidCallRouteArgs struct = (AcquirePaidCallRouteArgs) base;
            // Fields go out in id order 1 to 6, each only when set, then the stop marker; a fresh
            // instance writes only the stop marker.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetCallType()) {
                oprot.writeFieldBegin(CALL_TYPE_FIELD_DESC);
                // Only the int from getValue goes on the wire for callType.
                oprot.writeI32(struct.callType.getValue());
                oprot.writeFieldEnd();
            }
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
            // Tested through the flag, not the value, so a checkWifiOnly of false is written
            // whenever it was set.
            if (struct.isSetCheckWifiOnly()) {
                oprot.writeFieldBegin(CHECK_WIFI_ONLY_FIELD_DESC);
                oprot.writeBool(struct.checkWifiOnly);
                oprot.writeFieldEnd();
            }
            if (struct.isSetFallbackDomain()) {
                oprot.writeFieldBegin(FALLBACK_DOMAIN_FIELD_DESC);
                oprot.writeString(struct.fallbackDomain);
                oprot.writeFieldEnd();
            }
            // Ends the field list; the reader's loop runs until it meets this stop field.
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
            AcquirePaidCallRouteArgs struct = (AcquirePaidCallRouteArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with id i+1, from bit 0 for callType to bit 5 for
            // fallbackDomain. The width 6 and this order must equal those in read, which finds
            // values by position only. For example, with only callType and number set, bits 0 and
            // 3 go out, followed by an i32 and a string.
            BitSet optionals = new BitSet();
            if (struct.isSetCallType()) {
                optionals.set(0);
            }
            if (struct.isSetRegionCode()) {
                optionals.set(1);
            }
            if (struct.isSetType()) {
                optionals.set(2);
            }
            if (struct.isSetNumber()) {
                optionals.set(3);
            }
            if (struct.isSetCheckWifiOnly()) {
                // Depends on the flag alone, so a set value of false still gets bit 4.
                optionals.set(4);
            }
            if (struct.isSetFallbackDomain()) {
                optionals.set(5);
            }
            oprot.writeBitSet(optionals, 6);
            // Values follow in bit order and only for set fields, so the bits tell the reader how
            // many values come next and of which kind.
            if (struct.isSetCallType()) {
                oprot.writeI32(struct.callType.getValue());
            }
            if (struct.isSetRegionCode()) {
                oprot.writeString(struct.regionCode);
            }
            if (struct.isSetType()) {
                oprot.writeString(struct.type);
            }
            if (struct.isSetNumber()) {
                oprot.writeString(struct.number);
            }
            if (struct.isSetCheckWifiOnly()) {
                oprot.writeBool(struct.checkWifiOnly);
            }
            if (struct.isSetFallbackDomain()) {
                oprot.writeString(struct.fallbackDomain);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            AcquirePaidCallRouteArgs struct = (AcquirePaidCallRouteArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads six bits, then values for the bits that are on, in the order write used;
            // fields whose bits are off keep their current values.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                // The int read back goes through CallType.findByValue, as in the Standard reader.
                struct.callType = CallType.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.regionCode = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.type = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.number = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.checkWifiOnly = iprot.readBool();
                // As in the Standard reader, the flag is raised so the value counts as present on
                // later writes and comparisons.
                struct.setCheckWifiOnlyIsSet(true);
            }
            if (incoming.get(5)) {
                struct.fallbackDomain = iprot.readString();
            }
        }
    }
}

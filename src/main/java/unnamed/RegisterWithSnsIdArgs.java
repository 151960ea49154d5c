/*
 * Carries the seven arguments of the registerWithSnsId call, namely an SnsIdType, a Region and
 * five strings, and encodes them to and decodes them from an Apache Thrift protocol. A field
 * counts as present only when it is non-null. Because of this, every set, unset and isSet helper
 * assigns or tests null, and equals, hashCode, compareTo and both encoders skip unset fields. read
 * and write look up an encoder in the static schemes map by the protocol's scheme class. The enum
 * goes on the wire as the int from getValue and comes back through SnsIdType.findByValue. The copy
 * constructor gives the copy its own Region and shares the other values.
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
 * The arguments of registerWithSnsId, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RegisterWithSnsIdArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // The ids 1 to 7 here must equal the _Fields ids and the case labels in Standard.read. Each
    // type code must equal the one that its reading branch checks, which is 8 for the enum read as
    // an int, 11 for the strings and 12 for the nested Region.
    static final TStruct STRUCT_DESC = new TStruct("registerWithSnsId_args");
    static final TField SNS_ID_TYPE_FIELD_DESC = new TField("snsIdType", (byte) 8, (short) 1);
    static final TField SNS_ACCESS_TOKEN_FIELD_DESC = new TField("snsAccessToken", (byte) 11, (short) 2);
    static final TField SNS_USERID_FIELD_DESC = new TField("snsUserid", (byte) 11, (short) 3);
    static final TField DEVICE_NAME_FIELD_DESC = new TField("deviceName", (byte) 11, (short) 4);
    static final TField REGION_FIELD_DESC = new TField("region", (byte) 12, (short) 5);
    static final TField EXTRA_FIELD_DESC = new TField("extra", (byte) 11, (short) 6);
    static final TField LOCALE_FIELD_DESC = new TField("locale", (byte) 11, (short) 7);

    // Filled once at class load; read and write look up the encoder here by the protocol's scheme
    // class, so only StandardScheme and TupleScheme have factories.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Kept as an enum in memory but written as its int value, so the wire depends on getValue and
    // not on declaration order.
    public SnsIdType snsIdType;
    public String snsAccessToken;
    public String snsUserid;
    public String deviceName;
    // A nested struct that is read and written through its own read and write, and that the copy
    // constructor duplicates instead of sharing.
    public Region region;
    public String extra;
    public String locale;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The ids run from 1 to 7 in declaration order. Both the standard writer and the tuple bit
         * set follow this order, with SNS_ID_TYPE at bit 0 through LOCALE at bit 6, which is each
         * id minus one.
         */
        SNS_ID_TYPE((short) 1, "snsIdType"),
        SNS_ACCESS_TOKEN((short) 2, "snsAccessToken"),
        SNS_USERID((short) 3, "snsUserid"),
        DEVICE_NAME((short) 4, "deviceName"),
        REGION((short) 5, "region"),
        EXTRA((short) 6, "extra"),
        LOCALE((short) 7, "locale");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the seven constants; 0, 8 and any other id outside 1 to 7 give
            // null.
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

    // Read-only after the static block; the same map is registered under this class through
    // FieldMetaData.addStructMetaDataMap when the class loads.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Only snsIdType is described with EnumMetaData and only region with StructMetaData; the
        // five strings share plain value metadata.
        tmpMap.put(_Fields.SNS_ID_TYPE, new FieldMetaData("snsIdType", (byte) 3, new EnumMetaData(SnsIdType.class)));
        tmpMap.put(_Fields.SNS_ACCESS_TOKEN, new FieldMetaData("snsAccessToken", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SNS_USERID, new FieldMetaData("snsUserid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DEVICE_NAME, new FieldMetaData("deviceName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REGION, new FieldMetaData("region", (byte) 3, new StructMetaData(Region.class)));
        tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LOCALE, new FieldMetaData("locale", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RegisterWithSnsIdArgs.class, metaDataMap);
    }

    public RegisterWithSnsIdArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public RegisterWithSnsIdArgs(RegisterWithSnsIdArgs other) {
        // The enum and the strings are copied as references, which is harmless because Java
        // strings are immutable and enum constants are shared singletons.
        this.snsIdType = other.snsIdType;
        this.snsAccessToken = other.snsAccessToken;
        this.snsUserid = other.snsUserid;
        this.deviceName = other.deviceName;
        // The Region is duplicated through its copy constructor only when set, so a later change
        // to the copy's region does not reach the original, and an unset region stays null.
        if (other.isSetRegion()) {
            this.region = new Region(other.region);
        }
        this.extra = other.extra;
        this.locale = other.locale;
    }

    public RegisterWithSnsIdArgs deepCopy() {
        return new RegisterWithSnsIdArgs(this);
    }

    public SnsIdType getSnsIdType() {
        return this.snsIdType;
    }

    // Each setter returns this so that calls can be chained, as in new
    // RegisterWithSnsIdArgs().setSnsIdType(t).setLocale(l); passing null here is the same as
    // unsetSnsIdType.
    public RegisterWithSnsIdArgs setSnsIdType(SnsIdType snsIdType) {
        this.snsIdType = snsIdType;
        return this;
    }

    public void unsetSnsIdType() {
        this.snsIdType = null;
    }

    /** Whether snsIdType holds a value. */
    public boolean isSetSnsIdType() {
        return this.snsIdType != null;
    }

    // This, markSnsIdTypeSet and setSnsIdTypeSet all call setSnsIdTypeIsSet(true), which leaves
    // the field as it was; the same holds for the matching helpers of the other six fields.
    public void setSnsIdTypeIsSet() {
        setSnsIdTypeIsSet(true);
    }

    public void markSnsIdTypeSet() {
        setSnsIdTypeIsSet(true);
    }

    public void setSnsIdTypeSet() {
        setSnsIdTypeIsSet(true);
    }

    // Because presence is just non-null, true cannot create a value and false clears it; every
    // other setXIsSet(boolean) here follows this rule.
    public void setSnsIdTypeIsSet(boolean value) {
        if (!value) {
            this.snsIdType = null;
        }
    }

    public String getSnsAccessToken() {
        return this.snsAccessToken;
    }

    public RegisterWithSnsIdArgs setSnsAccessToken(String snsAccessToken) {
        this.snsAccessToken = snsAccessToken;
        return this;
    }

    public void unsetSnsAccessToken() {
        this.snsAccessToken = null;
    }

    /** Whether snsAccessToken holds a value. */
    public boolean isSetSnsAccessToken() {
        return this.snsAccessToken != null;
    }

    public void setSnsAccessTokenIsSet() {
        setSnsAccessTokenIsSet(true);
    }

    public void markSnsAccessTokenSet() {
        setSnsAccessTokenIsSet(true);
    }

    public void setSnsAccessTokenSet() {
        setSnsAccessTokenIsSet(true);
    }

    public void setSnsAccessTokenIsSet(boolean value) {
        if (!value) {
            this.snsAccessToken = null;
        }
    }

    public String getSnsUserid() {
        return this.snsUserid;
    }

    public RegisterWithSnsIdArgs setSnsUserid(String snsUserid) {
        this.snsUserid = snsUserid;
        return this;
    }

    public void unsetSnsUserid() {
        this.snsUserid = null;
    }

    /** Whether snsUserid holds a value. */
    public boolean isSetSnsUserid() {
        return this.snsUserid != null;
    }

    public void setSnsUseridIsSet() {
        setSnsUseridIsSet(true);
    }

    public void markSnsUseridSet() {
        setSnsUseridIsSet(true);
    }

    public void setSnsUseridSet() {
        setSnsUseridIsSet(true);
    }

    public void setSnsUseridIsSet(boolean value) {
        if (!value) {
            this.snsUserid = null;
        }
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public RegisterWithSnsIdArgs setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public void unsetDeviceName() {
        this.deviceName = null;
    }

    /** Whether deviceName holds a value. */
    public boolean isSetDeviceName() {
        return this.deviceName != null;
    }

    public void setDeviceNameIsSet() {
        setDeviceNameIsSet(true);
    }

    public void markDeviceNameSet() {
        setDeviceNameIsSet(true);
    }

    public void setDeviceNameSet() {
        setDeviceNameIsSet(true);
    }

    public void setDeviceNameIsSet(boolean value) {
        if (!value) {
            this.deviceName = null;
        }
    }

    public Region getRegion() {
        return this.region;
    }

    // Stores the given instance itself, so the caller and this object share one Region, unlike
    // after the copy constructor.
    public RegisterWithSnsIdArgs setRegion(Region region) {
        this.region = region;
        return this;
    }

    public void unsetRegion() {
        this.region = null;
    }

    /** Whether region holds a value. */
    public boolean isSetRegion() {
        return this.region != null;
    }

    public void setRegionIsSet() {
        setRegionIsSet(true);
    }

    public void markRegionSet() {
        setRegionIsSet(true);
    }

    public void setRegionSet() {
        setRegionIsSet(true);
    }

    public void setRegionIsSet(boolean value) {
        if (!value) {
            this.region = null;
        }
    }

    public String getExtra() {
        return this.extra;
    }

    public RegisterWithSnsIdArgs setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public void unsetExtra() {
        this.extra = null;
    }

    /** Whether extra holds a value. */
    public boolean isSetExtra() {
        return this.extra != null;
    }

    public void setExtraIsSet() {
        setExtraIsSet(true);
    }

    public void markExtraSet() {
        setExtraIsSet(true);
    }

    public void setExtraSet() {
        setExtraIsSet(true);
    }

    public void setExtraIsSet(boolean value) {
        if (!value) {
            this.extra = null;
        }
    }

    public String getLocale() {
        return this.locale;
    }

    public RegisterWithSnsIdArgs setLocale(String locale) {
        this.locale = locale;
        return this;
    }

    public void unsetLocale() {
        this.locale = null;
    }

    /** Whether locale holds a value. */
    public boolean isSetLocale() {
        return this.locale != null;
    }

    public void setLocaleIsSet() {
        setLocaleIsSet(true);
    }

    public void markLocaleSet() {
        setLocaleIsSet(true);
    }

    public void setLocaleSet() {
        setLocaleIsSet(true);
    }

    public void setLocaleIsSet(boolean value) {
        if (!value) {
            this.locale = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other type, and null, gives false because the instanceof test fails.
        if (that instanceof RegisterWithSnsIdArgs) {
            return equals((RegisterWithSnsIdArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(RegisterWithSnsIdArgs that) {
        if (that == null) {
            return false;
        }
        // For each field the presence flags are compared first, so when one side is set and the
        // other unset the result is false before equals is ever called on a null value.
        if (this.isSetSnsIdType() != that.isSetSnsIdType()) {
            return false;
        }
        if (this.isSetSnsIdType() && !this.snsIdType.equals(that.snsIdType)) {
            return false;
        }
        if (this.isSetSnsAccessToken() != that.isSetSnsAccessToken()) {
            return false;
        }
        if (this.isSetSnsAccessToken() && !this.snsAccessToken.equals(that.snsAccessToken)) {
            return false;
        }
        if (this.isSetSnsUserid() != that.isSetSnsUserid()) {
            return false;
        }
        if (this.isSetSnsUserid() && !this.snsUserid.equals(that.snsUserid)) {
            return false;
        }
        if (this.isSetDeviceName() != that.isSetDeviceName()) {
            return false;
        }
        if (this.isSetDeviceName() && !this.deviceName.equals(that.deviceName)) {
            return false;
        }
        if (this.isSetRegion() != that.isSetRegion()) {
            return false;
        }
        if (this.isSetRegion() && !this.region.equals(that.region)) {
            return false;
        }
        if (this.isSetExtra() != that.isSetExtra()) {
            return false;
        }
        if (this.isSetExtra() && !this.extra.equals(that.extra)) {
            return false;
        }
        if (this.isSetLocale() != that.isSetLocale()) {
            return false;
        }
        if (this.isSetLocale() && !this.locale.equals(that.locale)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // Builds a list of presence flags, each followed by its value when set, and hashes that
        // list; for example, with only locale set the list is [false, false, false, false, false,
        // false, true, locale].
        list.add(isSetSnsIdType());
        if (isSetSnsIdType()) {
            // The enum is hashed through its getValue number instead of the enum object, which
            // keeps the hash tied to the wire value.
            list.add(snsIdType.getValue());
        }
        list.add(isSetSnsAccessToken());
        if (isSetSnsAccessToken()) {
            list.add(snsAccessToken);
        }
        list.add(isSetSnsUserid());
        if (isSetSnsUserid()) {
            list.add(snsUserid);
        }
        list.add(isSetDeviceName());
        if (isSetDeviceName()) {
            list.add(deviceName);
        }
        list.add(isSetRegion());
        if (isSetRegion()) {
            // The region part of the hash comes from Region's own hashCode.
            list.add(region);
        }
        list.add(isSetExtra());
        if (isSetExtra()) {
            list.add(extra);
        }
        list.add(isSetLocale());
        if (isSetLocale()) {
            list.add(locale);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by their class names instead of by their
        // fields.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        RegisterWithSnsIdArgs typedOther = (RegisterWithSnsIdArgs) other;
        int lastComparison;
        // Each field is compared by presence first, with unset sorting before set because false
        // comes before true, and by value only when both are set; the first field that differs
        // decides.
        lastComparison = Boolean.valueOf(isSetSnsIdType()).compareTo(typedOther.isSetSnsIdType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSnsIdType()) {
            // The enum and, further down, the region are cast to Comparable so that both go
            // through the same TBaseHelper.compareTo overload.
            lastComparison = TBaseHelper.compareTo((Comparable) this.snsIdType, (Comparable) typedOther.snsIdType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSnsAccessToken()).compareTo(typedOther.isSetSnsAccessToken());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSnsAccessToken()) {
            lastComparison = TBaseHelper.compareTo(this.snsAccessToken, typedOther.snsAccessToken);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSnsUserid()).compareTo(typedOther.isSetSnsUserid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSnsUserid()) {
            lastComparison = TBaseHelper.compareTo(this.snsUserid, typedOther.snsUserid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeviceName()).compareTo(typedOther.isSetDeviceName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceName()) {
            lastComparison = TBaseHelper.compareTo(this.deviceName, typedOther.deviceName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRegion()).compareTo(typedOther.isSetRegion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRegion()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.region, (Comparable) typedOther.region);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtra()).compareTo(typedOther.isSetExtra());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtra()) {
            lastComparison = TBaseHelper.compareTo(this.extra, typedOther.extra);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLocale()).compareTo(typedOther.isSetLocale());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLocale()) {
            lastComparison = TBaseHelper.compareTo(this.locale, typedOther.locale);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // The same lookup as _Fields.findByThriftId; an id outside 1 to 7 gives null.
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
        // Picks the Standard or Tuple encoder from the protocol's scheme class and fills this
        // instance in place, overwriting only the fields found in the input.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RegisterWithSnsIdArgs(");
        sb.append("snsIdType:").append(this.snsIdType);
        sb.append(", snsAccessToken:").append(this.snsAccessToken);
        sb.append(", snsUserid:").append(this.snsUserid);
        sb.append(", deviceName:").append(this.deviceName);
        sb.append(", region:").append(this.region);
        sb.append(", extra:").append(this.extra);
        sb.append(", locale:").append(this.locale);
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
            // Java serialization writes this object as compact-protocol bytes on the object
            // stream, and any TException becomes an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Decodes the fields straight from the object stream with the compact protocol, the
            // counterpart of writeObject.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // Returns a new encoder on each call.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            RegisterWithSnsIdArgs struct = (RegisterWithSnsIdArgs) base;
            iprot.readStructBegin();
            while (true) {
                // A field with type 0 is the stop marker written by writeFieldStop and ends the
                // loop; fields may arrive in any order before it.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Each case checks the type code before reading and skips a value of the wrong
                // type, so a mismatch leaves the field untouched and keeps the stream aligned on
                // the next field.
                switch (schemeField.c) {
                    case 1: // SNS_ID_TYPE
                        if (schemeField.b == 8) {
                            // The int is turned back into an enum. If findByValue gives null for a
                            // number, the field counts as unset under the nullness rule.
                            struct.snsIdType = SnsIdType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // SNS_ACCESS_TOKEN
                        if (schemeField.b == 11) {
                            struct.snsAccessToken = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // SNS_USERID
                        if (schemeField.b == 11) {
                            struct.snsUserid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // DEVICE_NAME
                        if (schemeField.b == 11) {
                            struct.deviceName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // REGION
                        if (schemeField.b == 12) {
                            // A new Region is created and filled from the stream, which replaces
                            // any region this instance held before.
                            struct.region = new Region();
                            struct.region.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // EXTRA
                        if (schemeField.b == 11) {
                            struct.extra = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // LOCALE
                        if (schemeField.b == 11) {
                            struct.locale = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Ids this struct does not know are skipped rather than rejected.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Called after the stop marker, when all fields from the stream are in place.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            RegisterWithSnsIdArgs struct = (RegisterWithSnsIdArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Fields are written in ascending id order, and unset ones are left out completely, so
            // the reader leaves them null.
            if (struct.isSetSnsIdType()) {
                oprot.writeFieldBegin(SNS_ID_TYPE_FIELD_DESC);
                // The enum goes out as its getValue int under type 8, which is the branch
                // Standard.read expects for id 1.
                oprot.writeI32(struct.snsIdType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetSnsAccessToken()) {
                oprot.writeFieldBegin(SNS_ACCESS_TOKEN_FIELD_DESC);
                oprot.writeString(struct.snsAccessToken);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSnsUserid()) {
                oprot.writeFieldBegin(SNS_USERID_FIELD_DESC);
                oprot.writeString(struct.snsUserid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDeviceName()) {
                oprot.writeFieldBegin(DEVICE_NAME_FIELD_DESC);
                oprot.writeString(struct.deviceName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRegion()) {
                oprot.writeFieldBegin(REGION_FIELD_DESC);
                struct.region.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetExtra()) {
                oprot.writeFieldBegin(EXTRA_FIELD_DESC);
                oprot.writeString(struct.extra);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLocale()) {
                oprot.writeFieldBegin(LOCALE_FIELD_DESC);
                oprot.writeString(struct.locale);
                oprot.writeFieldEnd();
            }
            // Ends the field list, so the reader's loop stops here.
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
            RegisterWithSnsIdArgs struct = (RegisterWithSnsIdArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // One bit per field, with bit index equal to field id minus one.
            BitSet optionals = new BitSet();
            if (struct.isSetSnsIdType()) {
                optionals.set(0);
            }
            if (struct.isSetSnsAccessToken()) {
                optionals.set(1);
            }
            if (struct.isSetSnsUserid()) {
                optionals.set(2);
            }
            if (struct.isSetDeviceName()) {
                optionals.set(3);
            }
            if (struct.isSetRegion()) {
                optionals.set(4);
            }
            if (struct.isSetExtra()) {
                optionals.set(5);
            }
            if (struct.isSetLocale()) {
                optionals.set(6);
            }
            // The width 7 must equal the one passed to readBitSet in Tuple.read, because the tuple
            // form carries no ids or types. For example, with only snsIdType and locale set, the
            // output is bits 0 and 6, then one int, then one string.
            oprot.writeBitSet(optionals, 7);
            // The values follow in the same order as the bits and carry no tags, so inserting or
            // reordering a field here without the same change in read misaligns every value after
            // it.
            if (struct.isSetSnsIdType()) {
                oprot.writeI32(struct.snsIdType.getValue());
            }
            if (struct.isSetSnsAccessToken()) {
                oprot.writeString(struct.snsAccessToken);
            }
            if (struct.isSetSnsUserid()) {
                oprot.writeString(struct.snsUserid);
            }
            if (struct.isSetDeviceName()) {
                oprot.writeString(struct.deviceName);
            }
            if (struct.isSetRegion()) {
                struct.region.write(oprot);
            }
            if (struct.isSetExtra()) {
                oprot.writeString(struct.extra);
            }
            if (struct.isSetLocale()) {
                oprot.writeString(struct.locale);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            RegisterWithSnsIdArgs struct = (RegisterWithSnsIdArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the seven presence bits, then only the flagged values in bit order; fields
            // whose bits are clear keep whatever this instance already held.
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                // The same int-to-enum conversion as in the standard reader, so a number that
                // findByValue does not map leaves the field null.
                struct.snsIdType = SnsIdType.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.snsAccessToken = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.snsUserid = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.deviceName = iprot.readString();
            }
            if (incoming.get(4)) {
                // A new Region decodes itself from the same tuple protocol.
                struct.region = new Region();
                struct.region.read(iprot);
            }
            if (incoming.get(5)) {
                struct.extra = iprot.readString();
            }
            if (incoming.get(6)) {
                struct.locale = iprot.readString();
            }
        }
    }
}

/*
 * Holds the server's answer to a phone verification: a status, a nested VerificationResult profile
 * and a security center code string, none of them required, each one unset while it is null. It
 * moves over Thrift through one of two schemes, chosen by the protocol's scheme class. The
 * standard scheme writes tagged fields and skips anything it does not expect on read. The tuple
 * scheme writes a three-bit presence mask and then only the values that are present. Equality,
 * hashing and ordering check whether each field is set before comparing values, in field id order,
 * and Java serialization runs through the same Thrift write and read over the compact protocol.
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
 * A Thrift struct; its fields are the ones NormalService, ServiceClient, VerifyDeviceTask read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PhoneVerificationResponse implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("PhoneVerificationResponse");
    // Each descriptor pairs a field name with its Thrift wire type and field id. The ids 1 to 3
    // must match _Fields and the case labels in Standard.read, and the types match the writeI32,
    // nested struct write and writeString calls used for each field.
    static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 1);
    static final TField PROFILE_FIELD_DESC = new TField("profile", (byte) 12, (short) 2);
    static final TField SECURITY_CENTER_CODE_FIELD_DESC = new TField("securityCenterCode", (byte) 11, (short) 3);

    // Keyed by scheme class. read and write pick their scheme from this map with the protocol's
    // getScheme(), and each lookup builds a new scheme object through its factory.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset for every field. The isSet methods, equals, hashCode, compareTo and both
    // schemes test for null; no separate presence flags are kept.
    public PhoneVerificationStatus status;
    public VerificationResult profile;
    public String securityCenterCode;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        STATUS((short) 1, "status"),
        PROFILE((short) 2, "profile"),
        SECURITY_CENTER_CODE((short) 3, "securityCenterCode");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the three constants; an id such as 0 or 4 falls through to null.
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
        // The EnumMap keeps its entries in field order. The map is wrapped read-only and
        // registered with FieldMetaData under this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each entry records the field's name, a requirement byte and its value kind: an enum
        // type, a nested struct type, or a plain string.
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new EnumMetaData(PhoneVerificationStatus.class)));
        tmpMap.put(_Fields.PROFILE, new FieldMetaData("profile", (byte) 3, new StructMetaData(VerificationResult.class)));
        tmpMap.put(_Fields.SECURITY_CENTER_CODE, new FieldMetaData("securityCenterCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PhoneVerificationResponse.class, metaDataMap);
    }

    public PhoneVerificationResponse() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public PhoneVerificationResponse(PhoneVerificationResponse other) {
        // The enum constant and the String are immutable, so sharing them is enough. Only profile
        // gets its own copy, made through VerificationResult's copy constructor when it is set;
        // otherwise profile stays null.
        this.status = other.status;
        if (other.isSetProfile()) {
            this.profile = new VerificationResult(other.profile);
        }
        this.securityCenterCode = other.securityCenterCode;
    }

    // Delegates to the copy constructor, so changing the copy's profile leaves this object's
    // profile untouched.
    public PhoneVerificationResponse deepCopy() {
        return new PhoneVerificationResponse(this);
    }

    public PhoneVerificationStatus getStatus() {
        return this.status;
    }

    // Setters return this so calls can chain, as in new
    // PhoneVerificationResponse().setStatus(s).setSecurityCenterCode(c).
    public PhoneVerificationResponse setStatus(PhoneVerificationStatus status) {
        this.status = status;
        return this;
    }

    public void unsetStatus() {
        this.status = null;
    }

    /** Whether status holds a value. */
    public boolean isSetStatus() {
        return this.status != null;
    }

    // All three no-argument forms call setStatusIsSet(true). That changes nothing, because
    // presence is just the field being non-null; a field only becomes set when a setter gives it a
    // value.
    public void setStatusIsSet() {
        setStatusIsSet(true);
    }

    public void markStatusSet() {
        setStatusIsSet(true);
    }

    public void setStatusSet() {
        setStatusIsSet(true);
    }

    // Only false acts here: it clears status, so isSetStatus() turns false. Passing true leaves
    // the field as it is.
    public void setStatusIsSet(boolean value) {
        if (!value) {
            this.status = null;
        }
    }

    public VerificationResult getProfile() {
        return this.profile;
    }

    public PhoneVerificationResponse setProfile(VerificationResult profile) {
        this.profile = profile;
        return this;
    }

    public void unsetProfile() {
        this.profile = null;
    }

    /** Whether profile holds a value. */
    public boolean isSetProfile() {
        return this.profile != null;
    }

    // Same pattern as the status methods: only setProfileIsSet(false) changes anything.
    public void setProfileIsSet() {
        setProfileIsSet(true);
    }

    public void markProfileSet() {
        setProfileIsSet(true);
    }

    public void setProfileSet() {
        setProfileIsSet(true);
    }

    public void setProfileIsSet(boolean value) {
        if (!value) {
            this.profile = null;
        }
    }

    public String getSecurityCenterCode() {
        return this.securityCenterCode;
    }

    public PhoneVerificationResponse setSecurityCenterCode(String securityCenterCode) {
        this.securityCenterCode = securityCenterCode;
        return this;
    }

    public void unsetSecurityCenterCode() {
        this.securityCenterCode = null;
    }

    /** Whether securityCenterCode holds a value. */
    public boolean isSetSecurityCenterCode() {
        return this.securityCenterCode != null;
    }

    // Same pattern again: only setSecurityCenterCodeIsSet(false) clears the code.
    public void setSecurityCenterCodeIsSet() {
        setSecurityCenterCodeIsSet(true);
    }

    public void markSecurityCenterCodeSet() {
        setSecurityCenterCodeIsSet(true);
    }

    public void setSecurityCenterCodeSet() {
        setSecurityCenterCodeIsSet(true);
    }

    public void setSecurityCenterCodeIsSet(boolean value) {
        if (!value) {
            this.securityCenterCode = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not a PhoneVerificationResponse, null included, is unequal; the rest
        // go to the typed overload.
        if (that instanceof PhoneVerificationResponse) {
            return equals((PhoneVerificationResponse) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(PhoneVerificationResponse that) {
        if (that == null) {
            return false;
        }
        // Presence is compared before value, so set on one side and unset on the other is unequal.
        // When both sides are unset, the value check is skipped.
        if (this.isSetStatus() != that.isSetStatus()) {
            return false;
        }
        if (this.isSetStatus() && !this.status.equals(that.status)) {
            return false;
        }
        if (this.isSetProfile() != that.isSetProfile()) {
            return false;
        }
        if (this.isSetProfile() && !this.profile.equals(that.profile)) {
            return false;
        }
        if (this.isSetSecurityCenterCode() != that.isSetSecurityCenterCode()) {
            return false;
        }
        if (this.isSetSecurityCenterCode() && !this.securityCenterCode.equals(that.securityCenterCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its presence flag and, only when set, its value, so any two objects that
        // equals() accepts build the same list and hash alike. For example, with only status set
        // the list is [true, status, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetStatus());
        if (isSetStatus()) {
            list.add(status);
        }
        list.add(isSetProfile());
        if (isSetProfile()) {
            list.add(profile);
        }
        list.add(isSetSecurityCenterCode());
        if (isSetSecurityCenterCode()) {
            list.add(securityCenterCode);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name. Objects of this class are compared
        // field by field in id order.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        PhoneVerificationResponse typedOther = (PhoneVerificationResponse) other;
        int lastComparison;
        // Boolean ordering puts false before true, so an object with status unset sorts before one
        // with status set, whatever its other fields hold.
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            // The first nonzero result decides, so profile and securityCenterCode only matter when
            // status ties.
            lastComparison = TBaseHelper.compareTo(this.status, typedOther.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProfile()).compareTo(typedOther.isSetProfile());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProfile()) {
            lastComparison = TBaseHelper.compareTo(this.profile, typedOther.profile);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSecurityCenterCode()).compareTo(typedOther.isSetSecurityCenterCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSecurityCenterCode()) {
            lastComparison = TBaseHelper.compareTo(this.securityCenterCode, typedOther.securityCenterCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId, offered on the instance.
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
        // Lets the scheme that matches the protocol fill in this object. Fields missing from the
        // input keep their current values, because both schemes assign only the fields they read.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null.
        StringBuilder sb = new StringBuilder("PhoneVerificationResponse(");
        sb.append("status:").append(this.status);
        sb.append(", profile:").append(this.profile);
        sb.append(", securityCenterCode:").append(this.securityCenterCode);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes this object as a Thrift struct over the compact protocol on the
    // object stream. Any TException is wrapped in an IOException, the checked type this hook
    // declares.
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
        try {
            // Must use the same compact protocol as writeObject so that the bytes on the stream
            // decode as that struct.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // Returns a new scheme on every call.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            PhoneVerificationResponse struct = (PhoneVerificationResponse) base;
            iprot.readStructBegin();
            // Reads fields until the stop marker that write puts at the end. Fields may come in
            // any order, and a repeated field overwrites the earlier value.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Each known id is read only when its encoding matches what write uses for it (an
                // i32, a nested struct, a string). A mismatch or an unknown id is skipped, so
                // extra fields in the input are passed over without failing.
                switch (schemeField.c) {
                    case 1: // STATUS
                        if (schemeField.b == 8) {
                            // findByValue gives null for any number outside 0 to 3, so an unknown
                            // status arrives unset. For example, a wire value of 7 leaves status
                            // null and isSetStatus() false.
                            struct.status = PhoneVerificationStatus.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // PROFILE
                        if (schemeField.b == 12) {
                            // A new VerificationResult reads its own nested struct from the same
                            // protocol, replacing any profile already held.
                            struct.profile = new VerificationResult();
                            struct.profile.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // SECURITY_CENTER_CODE
                        if (schemeField.b == 11) {
                            struct.securityCenterCode = iprot.readString();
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
            PhoneVerificationResponse struct = (PhoneVerificationResponse) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written, so a null field is absent on the wire and reads back as
            // null.
            if (struct.isSetStatus()) {
                oprot.writeFieldBegin(STATUS_FIELD_DESC);
                oprot.writeI32(struct.status.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetProfile()) {
                oprot.writeFieldBegin(PROFILE_FIELD_DESC);
                struct.profile.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSecurityCenterCode()) {
                oprot.writeFieldBegin(SECURITY_CENTER_CODE_FIELD_DESC);
                oprot.writeString(struct.securityCenterCode);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the reader's field loop in Standard.read.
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
            PhoneVerificationResponse struct = (PhoneVerificationResponse) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with id i + 1. For example, status and securityCenterCode set
            // with profile null gives bits 0 and 2, and only those two values follow.
            BitSet optionals = new BitSet();
            if (struct.isSetStatus()) {
                optionals.set(0);
            }
            if (struct.isSetProfile()) {
                optionals.set(1);
            }
            if (struct.isSetSecurityCenterCode()) {
                optionals.set(2);
            }
            // One bit per field. The tuple form carries no field ids or types, so the reader must
            // ask for the same bit count and read the values in this same order.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status.getValue());
            }
            if (struct.isSetProfile()) {
                struct.profile.write(oprot);
            }
            if (struct.isSetSecurityCenterCode()) {
                oprot.writeString(struct.securityCenterCode);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            PhoneVerificationResponse struct = (PhoneVerificationResponse) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values are read in bit order with no per-field type check, so reader and writer must
            // share this exact field list.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                // An unknown wire value again yields a null, unset status.
                struct.status = PhoneVerificationStatus.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.profile = new VerificationResult();
                struct.profile.read(iprot);
            }
            if (incoming.get(2)) {
                struct.securityCenterCode = iprot.readString();
            }
        }
    }
}

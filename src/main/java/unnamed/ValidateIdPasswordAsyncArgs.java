/*
 * Carries accountId, deviceId and otp as strings and loginInfo as an RSAEncryptedLoginInfo, as
 * nullable public fields with ids 1 to 4, where null means unset. read and write use the
 * protocol's scheme class to pick, from the static schemes map, either a Standard scheme or a
 * Tuple scheme. The Standard scheme writes tagged fields and skips unknown or mistyped ones on
 * reading. The Tuple scheme writes a four-bit presence set followed by the present values in id
 * order. Java serialization goes through the same path over a compact protocol, and equals,
 * hashCode and compareTo walk the fields in id order with presence compared first.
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
 * The arguments of validateIdPasswordAsync, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ValidateIdPasswordAsyncArgs implements Serializable, Cloneable, Comparable, TBase {

    // Kept fixed because writeObject and readObject replace the default serialized form with the
    // compact Thrift encoding of the four fields.
    private static final long serialVersionUID = 1L;

    // The descriptors are used only by Standard.write; each id must match _Fields and the case
    // labels in Standard.read, or the value will not round-trip.
    static final TStruct STRUCT_DESC = new TStruct("validateIdPasswordAsync_args");
    // accountId, deviceId and otp share the same descriptor byte, so Standard.read checks each of
    // them against the same value.
    static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 11, (short) 1);
    static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte) 11, (short) 2);
    static final TField LOGIN_INFO_FIELD_DESC = new TField("loginInfo", (byte) 12, (short) 3);
    static final TField OTP_FIELD_DESC = new TField("otp", (byte) 11, (short) 4);

    // Keyed by the class that a protocol reports from getScheme(), and looked up on every read and
    // write; only StandardScheme and TupleScheme are registered.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // This field and the three below are each unset when null, and the isSet methods only test for
    // null.
    public String accountId;
    public String deviceId;
    public RSAEncryptedLoginInfo loginInfo;
    public String otp;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids start at 1, so the bit positions in Tuple are the id minus one: accountId is bit 0
         * and otp is bit 3.
         */
        ACCOUNT_ID((short) 1, "accountId"),
        DEVICE_ID((short) 2, "deviceId"),
        LOGIN_INFO((short) 3, "loginInfo"),
        OTP((short) 4, "otp");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // This is a linear scan over the four constants, so an id outside 1 to 4 returns null.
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

    // Built once in the static block, wrapped as unmodifiable and then registered under this
    // class, so lookups by class return the same map.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LOGIN_INFO, new FieldMetaData("loginInfo", (byte) 3, new StructMetaData(RSAEncryptedLoginInfo.class)));
        tmpMap.put(_Fields.OTP, new FieldMetaData("otp", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ValidateIdPasswordAsyncArgs.class, metaDataMap);
    }

    public ValidateIdPasswordAsyncArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ValidateIdPasswordAsyncArgs(ValidateIdPasswordAsyncArgs other) {
        // The strings are shared rather than copied, which is harmless because Java strings are
        // immutable.
        this.accountId = other.accountId;
        this.deviceId = other.deviceId;
        if (other.isSetLoginInfo()) {
            // A new RSAEncryptedLoginInfo is built from the source's loginId and loginPassword, so
            // the copy holds its own struct object; a null loginInfo stays null.
            this.loginInfo = new RSAEncryptedLoginInfo(other.loginInfo.loginId, other.loginInfo.loginPassword);
        }
        this.otp = other.otp;
    }

    // This goes through the copy constructor, so its rule for loginInfo also applies here.
    public ValidateIdPasswordAsyncArgs deepCopy() {
        return new ValidateIdPasswordAsyncArgs(this);
    }

    public String getAccountId() {
        return this.accountId;
    }

    // The value is stored as given, passing null is the same as unsetAccountId, and the method
    // returns this so calls can be chained.
    public ValidateIdPasswordAsyncArgs setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public void unsetAccountId() {
        this.accountId = null;
    }

    /** Whether accountId holds a value. */
    public boolean isSetAccountId() {
        return this.accountId != null;
    }

    // This forwards true, which changes nothing, because presence is tracked only by null.
    public void setAccountIdIsSet() {
        setAccountIdIsSet(true);
    }

    public void markAccountIdSet() {
        setAccountIdIsSet(true);
    }

    public void setAccountIdSet() {
        setAccountIdIsSet(true);
    }

    // Only false acts, and it clears accountId; the same pattern repeats for deviceId, loginInfo
    // and otp below.
    public void setAccountIdIsSet(boolean value) {
        if (!value) {
            this.accountId = null;
        }
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public ValidateIdPasswordAsyncArgs setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public void unsetDeviceId() {
        this.deviceId = null;
    }

    /** Whether deviceId holds a value. */
    public boolean isSetDeviceId() {
        return this.deviceId != null;
    }

    public void setDeviceIdIsSet() {
        setDeviceIdIsSet(true);
    }

    public void markDeviceIdSet() {
        setDeviceIdIsSet(true);
    }

    public void setDeviceIdSet() {
        setDeviceIdIsSet(true);
    }

    public void setDeviceIdIsSet(boolean value) {
        if (!value) {
            this.deviceId = null;
        }
    }

    public RSAEncryptedLoginInfo getLoginInfo() {
        return this.loginInfo;
    }

    // The struct is stored by reference, so later changes to the caller's object show up here and
    // are written out.
    public ValidateIdPasswordAsyncArgs setLoginInfo(RSAEncryptedLoginInfo loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public void unsetLoginInfo() {
        this.loginInfo = null;
    }

    /** Whether loginInfo holds a value. */
    public boolean isSetLoginInfo() {
        return this.loginInfo != null;
    }

    public void setLoginInfoIsSet() {
        setLoginInfoIsSet(true);
    }

    public void markLoginInfoSet() {
        setLoginInfoIsSet(true);
    }

    public void setLoginInfoSet() {
        setLoginInfoIsSet(true);
    }

    // Passing false drops loginInfo, so Standard.write and Tuple.write both leave it out.
    public void setLoginInfoIsSet(boolean value) {
        if (!value) {
            this.loginInfo = null;
        }
    }

    public String getOtp() {
        return this.otp;
    }

    public ValidateIdPasswordAsyncArgs setOtp(String otp) {
        this.otp = otp;
        return this;
    }

    public void unsetOtp() {
        this.otp = null;
    }

    /** Whether otp holds a value. */
    public boolean isSetOtp() {
        return this.otp != null;
    }

    public void setOtpIsSet() {
        setOtpIsSet(true);
    }

    public void markOtpSet() {
        setOtpIsSet(true);
    }

    public void setOtpSet() {
        setOtpIsSet(true);
    }

    // Passing true has no effect, because a null otp stays unset until setOtp is given a value.
    public void setOtpIsSet(boolean value) {
        if (!value) {
            this.otp = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not this type, including null, gives false without reaching the typed
        // overload.
        if (that instanceof ValidateIdPasswordAsyncArgs) {
            return equals((ValidateIdPasswordAsyncArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ValidateIdPasswordAsyncArgs that) {
        if (that == null) {
            return false;
        }
        // Presence is compared before the values for each field, so the equals calls below never
        // run on a null field.
        if (this.isSetAccountId() != that.isSetAccountId()) {
            return false;
        }
        if (this.isSetAccountId() && !this.accountId.equals(that.accountId)) {
            return false;
        }
        if (this.isSetDeviceId() != that.isSetDeviceId()) {
            return false;
        }
        if (this.isSetDeviceId() && !this.deviceId.equals(that.deviceId)) {
            return false;
        }
        if (this.isSetLoginInfo() != that.isSetLoginInfo()) {
            return false;
        }
        // This relies on RSAEncryptedLoginInfo's own equals to compare the two structs.
        if (this.isSetLoginInfo() && !this.loginInfo.equals(that.loginInfo)) {
            return false;
        }
        if (this.isSetOtp() != that.isSetOtp()) {
            return false;
        }
        if (this.isSetOtp() && !this.otp.equals(that.otp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Presence flags and present values are hashed together in id order, so equal objects hash
        // alike; with only deviceId set, the list is [false, true, deviceId, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetAccountId());
        if (isSetAccountId()) {
            list.add(accountId);
        }
        list.add(isSetDeviceId());
        if (isSetDeviceId()) {
            list.add(deviceId);
        }
        list.add(isSetLoginInfo());
        if (isSetLoginInfo()) {
            list.add(loginInfo);
        }
        list.add(isSetOtp());
        if (isSetOtp()) {
            list.add(otp);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of another class is ordered by class name; otherwise the fields are compared
        // in id order, and the first nonzero result is returned.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ValidateIdPasswordAsyncArgs typedOther = (ValidateIdPasswordAsyncArgs) other;
        int lastComparison;
        // Because false sorts before true, if two objects have equal accountId but only the other
        // has deviceId set, this object orders first.
        lastComparison = Boolean.valueOf(isSetAccountId()).compareTo(typedOther.isSetAccountId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccountId()) {
            lastComparison = TBaseHelper.compareTo(this.accountId, typedOther.accountId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeviceId()).compareTo(typedOther.isSetDeviceId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceId()) {
            lastComparison = TBaseHelper.compareTo(this.deviceId, typedOther.deviceId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLoginInfo()).compareTo(typedOther.isSetLoginInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLoginInfo()) {
            // Both loginInfo values are cast to Comparable before the comparison.
            lastComparison = TBaseHelper.compareTo((Comparable) this.loginInfo, (Comparable) typedOther.loginInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOtp()).compareTo(typedOther.isSetOtp());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOtp()) {
            lastComparison = TBaseHelper.compareTo(this.otp, typedOther.otp);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // This does the same lookup as _Fields.findByThriftId and returns null for an unknown id.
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
        // The factory creates a new scheme object on each call, so the scheme objects keep no
        // state between reads.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Every field, otp and loginInfo included, is printed as it stands, and unset fields show
        // as null.
        StringBuilder sb = new StringBuilder("ValidateIdPasswordAsyncArgs(");
        sb.append("accountId:").append(this.accountId);
        sb.append(", deviceId:").append(this.deviceId);
        sb.append(", loginInfo:").append(this.loginInfo);
        sb.append(", otp:").append(this.otp);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Serializing the object writes it in compact Thrift form onto the object stream, and any
    // TException is wrapped in an IOException as writeObject's signature requires.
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

    // The stream is read into this instance through read, so a field absent from the stream stays
    // null.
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
            // The loop reads field headers until one has b equal to 0 and switches on c; a field
            // whose b differs from the byte its descriptor carries is skipped, and the Java field
            // keeps its prior value.
            ValidateIdPasswordAsyncArgs struct = (ValidateIdPasswordAsyncArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // ACCOUNT_ID
                        if (schemeField.b == 11) {
                            // A repeated accountId field overwrites the earlier value.
                            struct.accountId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // DEVICE_ID
                        if (schemeField.b == 11) {
                            struct.deviceId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // LOGIN_INFO
                        if (schemeField.b == 12) {
                            // A fresh struct reads itself from the stream, replacing any loginInfo
                            // already held.
                            struct.loginInfo = new RSAEncryptedLoginInfo();
                            struct.loginInfo.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // OTP
                        if (schemeField.b == 11) {
                            struct.otp = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids outside 1 to 4 are skipped, so extra fields from a newer sender do
                        // not break the read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // readFieldEnd runs after every case, including skips, so the field loop stays in
                // step with the stream.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate runs only after the whole struct has been consumed; it checks nothing,
            // because no field is required.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ValidateIdPasswordAsyncArgs struct = (ValidateIdPasswordAsyncArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely, so a reader leaves them null.
            if (struct.isSetAccountId()) {
                oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
                oprot.writeString(struct.accountId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDeviceId()) {
                oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
                oprot.writeString(struct.deviceId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLoginInfo()) {
                oprot.writeFieldBegin(LOGIN_INFO_FIELD_DESC);
                struct.loginInfo.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOtp()) {
                oprot.writeFieldBegin(OTP_FIELD_DESC);
                oprot.writeString(struct.otp);
                oprot.writeFieldEnd();
            }
            // This stop marker is what ends the field loop in read.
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
            ValidateIdPasswordAsyncArgs struct = (ValidateIdPasswordAsyncArgs) base;
            // The cast throws ClassCastException for any protocol other than TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetAccountId()) {
                optionals.set(0);
            }
            if (struct.isSetDeviceId()) {
                optionals.set(1);
            }
            if (struct.isSetLoginInfo()) {
                optionals.set(2);
            }
            if (struct.isSetOtp()) {
                optionals.set(3);
            }
            // Four bits are written, one per field; with only accountId and otp set, the bits are
            // {0, 3}, followed by the accountId string and then the otp string.
            oprot.writeBitSet(optionals, 4);
            // Values follow in bit order, with nothing marking where one ends, so read must use
            // exactly the same order.
            if (struct.isSetAccountId()) {
                oprot.writeString(struct.accountId);
            }
            if (struct.isSetDeviceId()) {
                oprot.writeString(struct.deviceId);
            }
            if (struct.isSetLoginInfo()) {
                struct.loginInfo.write(oprot);
            }
            if (struct.isSetOtp()) {
                oprot.writeString(struct.otp);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ValidateIdPasswordAsyncArgs struct = (ValidateIdPasswordAsyncArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width of 4 and the order of the checks below must match write, or strings would
            // be read into the wrong fields.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.accountId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.deviceId = iprot.readString();
            }
            if (incoming.get(2)) {
                // A fresh RSAEncryptedLoginInfo reads itself from the same tuple protocol, so its
                // bytes must come before otp, as they do in write.
                struct.loginInfo = new RSAEncryptedLoginInfo();
                struct.loginInfo.read(iprot);
            }
            if (incoming.get(3)) {
                // otp is read last, matching its position after loginInfo in write.
                struct.otp = iprot.readString();
            }
        }
    }
}

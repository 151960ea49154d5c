/*
 * Carries the eleven arguments of updateUserStatus: ten strings under field ids 1 to 10 and an
 * RSAEncryptedPassword struct under id 11, each nullable, with null meaning unset. equals,
 * hashCode, compareTo, toString and both encoders walk the fields in id order, checking presence
 * before value. read and write pick an encoder from the schemes map by the protocol's scheme
 * class. Standard writes a tagged header per present field, and Tuple writes an 11-bit presence
 * set followed by bare values. Java serialization routes through the same path using the compact
 * protocol.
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
 * The arguments of updateUserStatus, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class UpdateUserStatusArgs implements Serializable, Cloneable, Comparable, TBase {

    // Kept fixed because writeObject and readObject replace the default field layout with Thrift
    // compact bytes.
    private static final long serialVersionUID = 1L;

    // Name written by writeStructBegin in the standard encoder only.
    static final TStruct STRUCT_DESC = new TStruct("updateUserStatus_args");
    // Ids 1 to 10 all carry the string type code 11; the standard decoder checks each incoming
    // header against the same code before reading.
    static final TField USER_ID_FIELD_DESC = new TField("userId", (byte) 11, (short) 1);
    static final TField STATUS_CODE_FIELD_DESC = new TField("statusCode", (byte) 11, (short) 2);
    static final TField REASON_FIELD_DESC = new TField("reason", (byte) 11, (short) 3);
    static final TField MEMO_FIELD_DESC = new TField("memo", (byte) 11, (short) 4);
    static final TField START_DATE_FIELD_DESC = new TField("startDate", (byte) 11, (short) 5);
    static final TField END_DATE_FIELD_DESC = new TField("endDate", (byte) 11, (short) 6);
    static final TField OTP_FIELD_DESC = new TField("otp", (byte) 11, (short) 7);
    static final TField PIN_CODE_FIELD_DESC = new TField("pinCode", (byte) 11, (short) 8);
    static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte) 11, (short) 9);
    static final TField CLIENT_ID_FIELD_DESC = new TField("clientId", (byte) 11, (short) 10);
    // The only struct field, type code 12, so it is encoded by RSAEncryptedPassword's own read and
    // write.
    static final TField PASSWORD_FIELD_DESC = new TField("password", (byte) 12, (short) 11);

    // Scheme class to encoder factory, filled once in the static block and consulted on every read
    // and write.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Each string field below is null when unset; an empty string is non-null and therefore counts
    // as set.
    public String userId;
    public String statusCode;
    public String reason;
    public String memo;
    public String startDate;
    public String endDate;
    // otp and pinCode get no special handling: they are copied, compared, hashed, encoded and
    // printed like every other string field.
    public String otp;
    public String pinCode;
    public String deviceId;
    public String clientId;
    // Null when unset; both readers decode it into a new object.
    public RSAEncryptedPassword password;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        USER_ID((short) 1, "userId"),
        STATUS_CODE((short) 2, "statusCode"),
        REASON((short) 3, "reason"),
        MEMO((short) 4, "memo"),
        START_DATE((short) 5, "startDate"),
        END_DATE((short) 6, "endDate"),
        OTP((short) 7, "otp"),
        PIN_CODE((short) 8, "pinCode"),
        DEVICE_ID((short) 9, "deviceId"),
        CLIENT_ID((short) 10, "clientId"),
        PASSWORD((short) 11, "password");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over eleven constants; ids outside 1 to 11, such as 0 or 12, yield null.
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
        // Requirement 3, Thrift's default, is given to all eleven entries; value code 11 describes
        // a string.
        tmpMap.put(_Fields.USER_ID, new FieldMetaData("userId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.STATUS_CODE, new FieldMetaData("statusCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REASON, new FieldMetaData("reason", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MEMO, new FieldMetaData("memo", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.START_DATE, new FieldMetaData("startDate", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.END_DATE, new FieldMetaData("endDate", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.OTP, new FieldMetaData("otp", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PIN_CODE, new FieldMetaData("pinCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CLIENT_ID, new FieldMetaData("clientId", (byte) 3, new FieldValueMetaData((byte) 11)));
        // The password is described by its struct class rather than by a bare type code.
        tmpMap.put(_Fields.PASSWORD, new FieldMetaData("password", (byte) 3, new StructMetaData(RSAEncryptedPassword.class)));
        // Made unmodifiable, then registered under this class for lookup through FieldMetaData.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(UpdateUserStatusArgs.class, metaDataMap);
    }

    // Starts with all eleven fields null, meaning unset.
    public UpdateUserStatusArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public UpdateUserStatusArgs(UpdateUserStatusArgs other) {
        // Strings are immutable, so sharing the references gives the copy independent string
        // fields.
        this.userId = other.userId;
        this.statusCode = other.statusCode;
        this.reason = other.reason;
        this.memo = other.memo;
        this.startDate = other.startDate;
        this.endDate = other.endDate;
        this.otp = other.otp;
        this.pinCode = other.pinCode;
        this.deviceId = other.deviceId;
        this.clientId = other.clientId;
        if (other.isSetPassword()) {
            // The copy gets its own RSAEncryptedPassword built from other's encrypted and keyName
            // values, so reassigning a field on one copy's password object does not affect the
            // other.
            this.password = new RSAEncryptedPassword(other.password.encrypted, other.password.keyName);
        }
    }

    public UpdateUserStatusArgs deepCopy() {
        // Delegates to the copy constructor, so the password object is new while its encrypted and
        // keyName values are passed along as held.
        return new UpdateUserStatusArgs(this);
    }

    public String getUserId() {
        return this.userId;
    }

    // Returns this so calls can chain, for example new
    // UpdateUserStatusArgs().setUserId(a).setStatusCode(b); passing null unsets the field.
    public UpdateUserStatusArgs setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public void unsetUserId() {
        this.userId = null;
    }

    /** Whether userId holds a value. */
    public boolean isSetUserId() {
        // Presence is the non-null value itself; there is no separate flag to keep in step.
        return this.userId != null;
    }

    public void setUserIdIsSet() {
        setUserIdIsSet(true);
    }

    public void markUserIdSet() {
        setUserIdIsSet(true);
    }

    public void setUserIdSet() {
        setUserIdIsSet(true);
    }

    // Only false has an effect, nulling userId; true leaves it unchanged, so the three no-argument
    // variants above do nothing. The same rule holds for every field below.
    public void setUserIdIsSet(boolean value) {
        if (!value) {
            this.userId = null;
        }
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    public UpdateUserStatusArgs setStatusCode(String statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public void unsetStatusCode() {
        this.statusCode = null;
    }

    /** Whether statusCode holds a value. */
    public boolean isSetStatusCode() {
        return this.statusCode != null;
    }

    public void setStatusCodeIsSet() {
        setStatusCodeIsSet(true);
    }

    public void markStatusCodeSet() {
        setStatusCodeIsSet(true);
    }

    public void setStatusCodeSet() {
        setStatusCodeIsSet(true);
    }

    public void setStatusCodeIsSet(boolean value) {
        if (!value) {
            this.statusCode = null;
        }
    }

    public String getReason() {
        return this.reason;
    }

    public UpdateUserStatusArgs setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public void unsetReason() {
        this.reason = null;
    }

    /** Whether reason holds a value. */
    public boolean isSetReason() {
        return this.reason != null;
    }

    public void setReasonIsSet() {
        setReasonIsSet(true);
    }

    public void markReasonSet() {
        setReasonIsSet(true);
    }

    public void setReasonSet() {
        setReasonIsSet(true);
    }

    public void setReasonIsSet(boolean value) {
        if (!value) {
            this.reason = null;
        }
    }

    public String getMemo() {
        return this.memo;
    }

    public UpdateUserStatusArgs setMemo(String memo) {
        this.memo = memo;
        return this;
    }

    public void unsetMemo() {
        this.memo = null;
    }

    /** Whether memo holds a value. */
    public boolean isSetMemo() {
        return this.memo != null;
    }

    public void setMemoIsSet() {
        setMemoIsSet(true);
    }

    public void markMemoSet() {
        setMemoIsSet(true);
    }

    public void setMemoSet() {
        setMemoIsSet(true);
    }

    public void setMemoIsSet(boolean value) {
        if (!value) {
            this.memo = null;
        }
    }

    public String getStartDate() {
        return this.startDate;
    }

    // startDate and endDate are plain strings; nothing here parses them or checks how one relates
    // to the other.
    public UpdateUserStatusArgs setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public void unsetStartDate() {
        this.startDate = null;
    }

    /** Whether startDate holds a value. */
    public boolean isSetStartDate() {
        return this.startDate != null;
    }

    public void setStartDateIsSet() {
        setStartDateIsSet(true);
    }

    public void markStartDateSet() {
        setStartDateIsSet(true);
    }

    public void setStartDateSet() {
        setStartDateIsSet(true);
    }

    public void setStartDateIsSet(boolean value) {
        if (!value) {
            this.startDate = null;
        }
    }

    public String getEndDate() {
        return this.endDate;
    }

    public UpdateUserStatusArgs setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public void unsetEndDate() {
        this.endDate = null;
    }

    /** Whether endDate holds a value. */
    public boolean isSetEndDate() {
        return this.endDate != null;
    }

    public void setEndDateIsSet() {
        setEndDateIsSet(true);
    }

    public void markEndDateSet() {
        setEndDateIsSet(true);
    }

    public void setEndDateSet() {
        setEndDateIsSet(true);
    }

    public void setEndDateIsSet(boolean value) {
        if (!value) {
            this.endDate = null;
        }
    }

    public String getOtp() {
        return this.otp;
    }

    public UpdateUserStatusArgs setOtp(String otp) {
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

    public void setOtpIsSet(boolean value) {
        if (!value) {
            this.otp = null;
        }
    }

    public String getPinCode() {
        return this.pinCode;
    }

    public UpdateUserStatusArgs setPinCode(String pinCode) {
        this.pinCode = pinCode;
        return this;
    }

    public void unsetPinCode() {
        this.pinCode = null;
    }

    /** Whether pinCode holds a value. */
    public boolean isSetPinCode() {
        return this.pinCode != null;
    }

    public void setPinCodeIsSet() {
        setPinCodeIsSet(true);
    }

    public void markPinCodeSet() {
        setPinCodeIsSet(true);
    }

    public void setPinCodeSet() {
        setPinCodeIsSet(true);
    }

    public void setPinCodeIsSet(boolean value) {
        if (!value) {
            this.pinCode = null;
        }
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public UpdateUserStatusArgs setDeviceId(String deviceId) {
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

    public String getClientId() {
        return this.clientId;
    }

    public UpdateUserStatusArgs setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public void unsetClientId() {
        this.clientId = null;
    }

    /** Whether clientId holds a value. */
    public boolean isSetClientId() {
        return this.clientId != null;
    }

    public void setClientIdIsSet() {
        setClientIdIsSet(true);
    }

    public void markClientIdSet() {
        setClientIdIsSet(true);
    }

    public void setClientIdSet() {
        setClientIdIsSet(true);
    }

    public void setClientIdIsSet(boolean value) {
        if (!value) {
            this.clientId = null;
        }
    }

    public RSAEncryptedPassword getPassword() {
        return this.password;
    }

    // Stores the given object itself, so later changes made through the caller's reference show
    // here too.
    public UpdateUserStatusArgs setPassword(RSAEncryptedPassword password) {
        this.password = password;
        return this;
    }

    public void unsetPassword() {
        this.password = null;
    }

    /** Whether password holds a value. */
    public boolean isSetPassword() {
        return this.password != null;
    }

    public void setPasswordIsSet() {
        setPasswordIsSet(true);
    }

    public void markPasswordSet() {
        setPasswordIsSet(true);
    }

    public void setPasswordSet() {
        setPasswordIsSet(true);
    }

    // Same rule as the other fields: false nulls password, and true changes nothing.
    public void setPasswordIsSet(boolean value) {
        if (!value) {
            this.password = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Null and other types give false; instances of this class go to the typed overload.
        if (that instanceof UpdateUserStatusArgs) {
            return equals((UpdateUserStatusArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(UpdateUserStatusArgs that) {
        if (that == null) {
            return false;
        }
        // For each field, presence must agree first; an object with userId unset never equals one
        // with userId set, whatever the other fields hold.
        if (this.isSetUserId() != that.isSetUserId()) {
            return false;
        }
        // Values are compared only when both sides hold one, so the call on this.userId never
        // meets null.
        if (this.isSetUserId() && !this.userId.equals(that.userId)) {
            return false;
        }
        if (this.isSetStatusCode() != that.isSetStatusCode()) {
            return false;
        }
        if (this.isSetStatusCode() && !this.statusCode.equals(that.statusCode)) {
            return false;
        }
        if (this.isSetReason() != that.isSetReason()) {
            return false;
        }
        if (this.isSetReason() && !this.reason.equals(that.reason)) {
            return false;
        }
        if (this.isSetMemo() != that.isSetMemo()) {
            return false;
        }
        if (this.isSetMemo() && !this.memo.equals(that.memo)) {
            return false;
        }
        if (this.isSetStartDate() != that.isSetStartDate()) {
            return false;
        }
        if (this.isSetStartDate() && !this.startDate.equals(that.startDate)) {
            return false;
        }
        if (this.isSetEndDate() != that.isSetEndDate()) {
            return false;
        }
        if (this.isSetEndDate() && !this.endDate.equals(that.endDate)) {
            return false;
        }
        if (this.isSetOtp() != that.isSetOtp()) {
            return false;
        }
        if (this.isSetOtp() && !this.otp.equals(that.otp)) {
            return false;
        }
        if (this.isSetPinCode() != that.isSetPinCode()) {
            return false;
        }
        if (this.isSetPinCode() && !this.pinCode.equals(that.pinCode)) {
            return false;
        }
        if (this.isSetDeviceId() != that.isSetDeviceId()) {
            return false;
        }
        if (this.isSetDeviceId() && !this.deviceId.equals(that.deviceId)) {
            return false;
        }
        if (this.isSetClientId() != that.isSetClientId()) {
            return false;
        }
        if (this.isSetClientId() && !this.clientId.equals(that.clientId)) {
            return false;
        }
        if (this.isSetPassword() != that.isSetPassword()) {
            return false;
        }
        // Password equality is left to RSAEncryptedPassword.equals.
        if (this.isSetPassword() && !this.password.equals(that.password)) {
            return false;
        }
        // Reached only when all eleven fields match in presence and value.
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // Each field adds its presence flag and, when set, its value, in id order; an object with
        // only userId set gives a 12-element list: userId's flag and value, then ten false flags.
        list.add(isSetUserId());
        if (isSetUserId()) {
            list.add(userId);
        }
        list.add(isSetStatusCode());
        if (isSetStatusCode()) {
            list.add(statusCode);
        }
        list.add(isSetReason());
        if (isSetReason()) {
            list.add(reason);
        }
        list.add(isSetMemo());
        if (isSetMemo()) {
            list.add(memo);
        }
        list.add(isSetStartDate());
        if (isSetStartDate()) {
            list.add(startDate);
        }
        list.add(isSetEndDate());
        if (isSetEndDate()) {
            list.add(endDate);
        }
        list.add(isSetOtp());
        if (isSetOtp()) {
            list.add(otp);
        }
        list.add(isSetPinCode());
        if (isSetPinCode()) {
            list.add(pinCode);
        }
        list.add(isSetDeviceId());
        if (isSetDeviceId()) {
            list.add(deviceId);
        }
        list.add(isSetClientId());
        if (isSetClientId()) {
            list.add(clientId);
        }
        list.add(isSetPassword());
        if (isSetPassword()) {
            // The password contributes through its own hashCode, in line with equals using its
            // equals.
            list.add(password);
        }
        // List.hashCode combines the elements in order, which keeps hashCode consistent with
        // equals.
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // The class check above makes this cast hold.
        UpdateUserStatusArgs typedOther = (UpdateUserStatusArgs) other;
        int lastComparison;
        // Fields are compared in id order, and the first difference decides; unset sorts before
        // set because false orders before true. Two objects that differ only in memo are ordered
        // by memo alone.
        lastComparison = Boolean.valueOf(isSetUserId()).compareTo(typedOther.isSetUserId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserId()) {
            // Once both sides are set, the strings are compared through TBaseHelper.compareTo.
            lastComparison = TBaseHelper.compareTo(this.userId, typedOther.userId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatusCode()).compareTo(typedOther.isSetStatusCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatusCode()) {
            lastComparison = TBaseHelper.compareTo(this.statusCode, typedOther.statusCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReason()).compareTo(typedOther.isSetReason());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReason()) {
            lastComparison = TBaseHelper.compareTo(this.reason, typedOther.reason);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMemo()).compareTo(typedOther.isSetMemo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMemo()) {
            lastComparison = TBaseHelper.compareTo(this.memo, typedOther.memo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStartDate()).compareTo(typedOther.isSetStartDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStartDate()) {
            lastComparison = TBaseHelper.compareTo(this.startDate, typedOther.startDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEndDate()).compareTo(typedOther.isSetEndDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEndDate()) {
            lastComparison = TBaseHelper.compareTo(this.endDate, typedOther.endDate);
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
        lastComparison = Boolean.valueOf(isSetPinCode()).compareTo(typedOther.isSetPinCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPinCode()) {
            lastComparison = TBaseHelper.compareTo(this.pinCode, typedOther.pinCode);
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
        lastComparison = Boolean.valueOf(isSetClientId()).compareTo(typedOther.isSetClientId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetClientId()) {
            lastComparison = TBaseHelper.compareTo(this.clientId, typedOther.clientId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPassword()).compareTo(typedOther.isSetPassword());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPassword()) {
            // Password is cast to Comparable and compared last; a tie on every field gives 0.
            lastComparison = TBaseHelper.compareTo((Comparable) this.password, (Comparable) typedOther.password);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Same scan as _Fields.findByThriftId; an unknown id gives null.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // Chooses Standard or Tuple by the protocol's scheme class; a new scheme object is made
        // per call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UpdateUserStatusArgs(");
        // Fields print in id order with null for unset ones, and every value, including otp,
        // pinCode and password, is appended as held.
        sb.append("userId:").append(this.userId);
        sb.append(", statusCode:").append(this.statusCode);
        sb.append(", reason:").append(this.reason);
        sb.append(", memo:").append(this.memo);
        sb.append(", startDate:").append(this.startDate);
        sb.append(", endDate:").append(this.endDate);
        sb.append(", otp:").append(this.otp);
        sb.append(", pinCode:").append(this.pinCode);
        sb.append(", deviceId:").append(this.deviceId);
        sb.append(", clientId:").append(this.clientId);
        sb.append(", password:").append(this.password);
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
            // Serializes through the compact protocol over the object stream, wrapping any
            // TException in an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Decodes what writeObject wrote, wrapping TException in the same way.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // A fresh Standard per call; it holds no state.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            UpdateUserStatusArgs struct = (UpdateUserStatusArgs) base;
            // Headers are read until one whose b is 0; each field is decoded or skipped and then
            // closed with readFieldEnd, so the order of fields on the wire does not matter.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // USER_ID
                        // Each string case reads only when b is 11, the code in its field
                        // descriptor; otherwise the value is skipped, and the field keeps its
                        // previous value.
                        if (schemeField.b == 11) {
                            // If the same id appears twice, the later value overwrites the earlier
                            // one.
                            struct.userId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // STATUS_CODE
                        if (schemeField.b == 11) {
                            struct.statusCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // REASON
                        if (schemeField.b == 11) {
                            struct.reason = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // MEMO
                        if (schemeField.b == 11) {
                            struct.memo = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // START_DATE
                        if (schemeField.b == 11) {
                            struct.startDate = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // END_DATE
                        if (schemeField.b == 11) {
                            struct.endDate = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // OTP
                        if (schemeField.b == 11) {
                            struct.otp = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // PIN_CODE
                        if (schemeField.b == 11) {
                            struct.pinCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9: // DEVICE_ID
                        if (schemeField.b == 11) {
                            struct.deviceId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 10: // CLIENT_ID
                        if (schemeField.b == 11) {
                            struct.clientId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 11: // PASSWORD
                        // Password needs b of 12; a new RSAEncryptedPassword then reads its nested
                        // struct from the same stream.
                        if (schemeField.b == 12) {
                            struct.password = new RSAEncryptedPassword();
                            struct.password.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids outside 1 to 11 are skipped, so extra fields from a peer do not stop
                        // decoding.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Called after the stop header; it has no checks to make.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            UpdateUserStatusArgs struct = (UpdateUserStatusArgs) base;
            // validate runs before anything is written, though here it checks nothing.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Fields are written in id order, each only when set, so a null field never reaches
            // writeString.
            if (struct.isSetUserId()) {
                oprot.writeFieldBegin(USER_ID_FIELD_DESC);
                oprot.writeString(struct.userId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStatusCode()) {
                oprot.writeFieldBegin(STATUS_CODE_FIELD_DESC);
                oprot.writeString(struct.statusCode);
                oprot.writeFieldEnd();
            }
            if (struct.isSetReason()) {
                oprot.writeFieldBegin(REASON_FIELD_DESC);
                oprot.writeString(struct.reason);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMemo()) {
                oprot.writeFieldBegin(MEMO_FIELD_DESC);
                oprot.writeString(struct.memo);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStartDate()) {
                oprot.writeFieldBegin(START_DATE_FIELD_DESC);
                oprot.writeString(struct.startDate);
                oprot.writeFieldEnd();
            }
            if (struct.isSetEndDate()) {
                oprot.writeFieldBegin(END_DATE_FIELD_DESC);
                oprot.writeString(struct.endDate);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOtp()) {
                oprot.writeFieldBegin(OTP_FIELD_DESC);
                oprot.writeString(struct.otp);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPinCode()) {
                oprot.writeFieldBegin(PIN_CODE_FIELD_DESC);
                oprot.writeString(struct.pinCode);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDeviceId()) {
                oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
                oprot.writeString(struct.deviceId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetClientId()) {
                oprot.writeFieldBegin(CLIENT_ID_FIELD_DESC);
                oprot.writeString(struct.clientId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPassword()) {
                oprot.writeFieldBegin(PASSWORD_FIELD_DESC);
                // The password writes its own nested struct between the field begin and end
                // markers.
                struct.password.write(oprot);
                oprot.writeFieldEnd();
            }
            // The stop header ends the reader's loop.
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
            UpdateUserStatusArgs struct = (UpdateUserStatusArgs) base;
            // The cast means this scheme works only with a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit n marks field id n + 1: bit 0 is userId and bit 10 is password.
            BitSet optionals = new BitSet();
            if (struct.isSetUserId()) {
                optionals.set(0);
            }
            if (struct.isSetStatusCode()) {
                optionals.set(1);
            }
            if (struct.isSetReason()) {
                optionals.set(2);
            }
            if (struct.isSetMemo()) {
                optionals.set(3);
            }
            if (struct.isSetStartDate()) {
                optionals.set(4);
            }
            if (struct.isSetEndDate()) {
                optionals.set(5);
            }
            if (struct.isSetOtp()) {
                optionals.set(6);
            }
            if (struct.isSetPinCode()) {
                optionals.set(7);
            }
            if (struct.isSetDeviceId()) {
                optionals.set(8);
            }
            if (struct.isSetClientId()) {
                optionals.set(9);
            }
            if (struct.isSetPassword()) {
                optionals.set(10);
            }
            // Eleven bits are written, matching readBitSet(11) in read; with only userId and
            // password set, bits 0 and 10 are on, and the stream then holds userId's string
            // followed by the password struct.
            oprot.writeBitSet(optionals, 11);
            // Values follow in the same order as the bits, with no field headers, so reader and
            // writer must keep exactly that order.
            if (struct.isSetUserId()) {
                oprot.writeString(struct.userId);
            }
            if (struct.isSetStatusCode()) {
                oprot.writeString(struct.statusCode);
            }
            if (struct.isSetReason()) {
                oprot.writeString(struct.reason);
            }
            if (struct.isSetMemo()) {
                oprot.writeString(struct.memo);
            }
            if (struct.isSetStartDate()) {
                oprot.writeString(struct.startDate);
            }
            if (struct.isSetEndDate()) {
                oprot.writeString(struct.endDate);
            }
            if (struct.isSetOtp()) {
                oprot.writeString(struct.otp);
            }
            if (struct.isSetPinCode()) {
                oprot.writeString(struct.pinCode);
            }
            if (struct.isSetDeviceId()) {
                oprot.writeString(struct.deviceId);
            }
            if (struct.isSetClientId()) {
                oprot.writeString(struct.clientId);
            }
            if (struct.isSetPassword()) {
                // Password goes last, encoded by its own write on the tuple protocol.
                struct.password.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            UpdateUserStatusArgs struct = (UpdateUserStatusArgs) base;
            // Like write, this needs a TTupleProtocol.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width must match the 11 used by write.
            BitSet incoming = iprot.readBitSet(11);
            // Fields whose bit is clear are not touched, so reading into a reused object keeps
            // their old values.
            if (incoming.get(0)) {
                struct.userId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.statusCode = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.reason = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.memo = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.startDate = iprot.readString();
            }
            if (incoming.get(5)) {
                struct.endDate = iprot.readString();
            }
            if (incoming.get(6)) {
                struct.otp = iprot.readString();
            }
            if (incoming.get(7)) {
                struct.pinCode = iprot.readString();
            }
            if (incoming.get(8)) {
                struct.deviceId = iprot.readString();
            }
            if (incoming.get(9)) {
                struct.clientId = iprot.readString();
            }
            if (incoming.get(10)) {
                // A new password object reads its nested struct when bit 10 is set.
                struct.password = new RSAEncryptedPassword();
                struct.password.read(iprot);
            }
        }
    }
}

/*
 * Carries the six arguments of issueOtpAsync and moves them to and from Thrift protocols through a
 * static map of scheme factories keyed by the protocol's scheme class. Five fields are references
 * that count as set when non-null; resend is a primitive boolean, so its presence lives in the
 * separate __isset_resend flag, which setResend, unsetResend, the copy constructor and both read
 * schemes keep in step. equals, hashCode, compareTo and both write schemes walk the fields in id
 * order from 1 to 6, checking presence before value. Java serialization goes through the compact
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
 * The arguments of issueOtpAsync, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class IssueOtpAsyncArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("issueOtpAsync_args");
    // Ids 1 to 6 must match _Fields, the case labels in Standard.read and the bytes checked there;
    // the Tuple scheme relies instead on bit positions 0 to 5 in this same order.
    static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 11, (short) 1);
    static final TField FLOW_TYPE_FIELD_DESC = new TField("flowType", (byte) 8, (short) 2);
    static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte) 11, (short) 3);
    static final TField OTP_KEY_FIELD_DESC = new TField("otpKey", (byte) 11, (short) 4);
    static final TField MESSAGE_FIELD_DESC = new TField("message", (byte) 11, (short) 5);
    static final TField RESEND_FIELD_DESC = new TField("resend", (byte) 2, (short) 6);

    // A protocol whose scheme class is not one of these two keys gets null from get, and read or
    // write then throws NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String accountId;
    public PayFlowType flowType;
    public String deviceId;
    public String otpKey;
    public String message;
    // A primitive cannot be null, so false here does not tell unset from an explicit false;
    // __isset_resend settles that.
    public boolean resend;
    // Only this flag, not the value, decides whether resend is written, hashed, compared or
    // counted by equals.
    private boolean __isset_resend;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        ACCOUNT_ID((short) 1, "accountId"),
        FLOW_TYPE((short) 2, "flowType"),
        DEVICE_ID((short) 3, "deviceId"),
        OTP_KEY((short) 4, "otpKey"),
        MESSAGE((short) 5, "message"),
        RESEND((short) 6, "resend");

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
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // One entry per field in _Fields order; flowType is described by its enum class rather
        // than by a plain value type.
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.FLOW_TYPE, new FieldMetaData("flowType", (byte) 3, new EnumMetaData(PayFlowType.class)));
        tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.OTP_KEY, new FieldMetaData("otpKey", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MESSAGE, new FieldMetaData("message", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.RESEND, new FieldMetaData("resend", (byte) 3, new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(IssueOtpAsyncArgs.class, metaDataMap);
    }

    public IssueOtpAsyncArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public IssueOtpAsyncArgs(IssueOtpAsyncArgs other) {
        // Strings and the flowType constant are shared by reference; resend's value and its flag
        // are copied together so isSetResend matches in the copy.
        this.accountId = other.accountId;
        this.flowType = other.flowType;
        this.deviceId = other.deviceId;
        this.otpKey = other.otpKey;
        this.message = other.message;
        this.resend = other.resend;
        this.__isset_resend = other.__isset_resend;
    }

    public IssueOtpAsyncArgs deepCopy() {
        return new IssueOtpAsyncArgs(this);
    }

    public String getAccountId() {
        return this.accountId;
    }

    public IssueOtpAsyncArgs setAccountId(String accountId) {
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

    // With true these calls change nothing: accountId counts as set only when non-null, so they
    // cannot mark it present.
    public void setAccountIdIsSet() {
        setAccountIdIsSet(true);
    }

    public void markAccountIdSet() {
        setAccountIdIsSet(true);
    }

    public void setAccountIdSet() {
        setAccountIdIsSet(true);
    }

    // Only false acts, clearing accountId just as unsetAccountId does.
    public void setAccountIdIsSet(boolean value) {
        if (!value) {
            this.accountId = null;
        }
    }

    public PayFlowType getFlowType() {
        return this.flowType;
    }

    public IssueOtpAsyncArgs setFlowType(PayFlowType flowType) {
        this.flowType = flowType;
        return this;
    }

    public void unsetFlowType() {
        this.flowType = null;
    }

    /** Whether flowType holds a value. */
    public boolean isSetFlowType() {
        return this.flowType != null;
    }

    public void setFlowTypeIsSet() {
        setFlowTypeIsSet(true);
    }

    public void markFlowTypeSet() {
        setFlowTypeIsSet(true);
    }

    public void setFlowTypeSet() {
        setFlowTypeIsSet(true);
    }

    // As with the other reference fields, only false has an effect, nulling flowType.
    public void setFlowTypeIsSet(boolean value) {
        if (!value) {
            this.flowType = null;
        }
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public IssueOtpAsyncArgs setDeviceId(String deviceId) {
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

    // Only false acts, clearing deviceId; true leaves it as it is.
    public void setDeviceIdIsSet(boolean value) {
        if (!value) {
            this.deviceId = null;
        }
    }

    public String getOtpKey() {
        return this.otpKey;
    }

    public IssueOtpAsyncArgs setOtpKey(String otpKey) {
        this.otpKey = otpKey;
        return this;
    }

    public void unsetOtpKey() {
        this.otpKey = null;
    }

    /** Whether otpKey holds a value. */
    public boolean isSetOtpKey() {
        return this.otpKey != null;
    }

    public void setOtpKeyIsSet() {
        setOtpKeyIsSet(true);
    }

    public void markOtpKeySet() {
        setOtpKeyIsSet(true);
    }

    public void setOtpKeySet() {
        setOtpKeyIsSet(true);
    }

    // Only false acts, clearing otpKey; presence is never recorded apart from the reference.
    public void setOtpKeyIsSet(boolean value) {
        if (!value) {
            this.otpKey = null;
        }
    }

    public String getMessage() {
        return this.message;
    }

    public IssueOtpAsyncArgs setMessage(String message) {
        this.message = message;
        return this;
    }

    public void unsetMessage() {
        this.message = null;
    }

    /** Whether message holds a value. */
    public boolean isSetMessage() {
        return this.message != null;
    }

    public void setMessageIsSet() {
        setMessageIsSet(true);
    }

    public void markMessageSet() {
        setMessageIsSet(true);
    }

    public void setMessageSet() {
        setMessageIsSet(true);
    }

    // Only false acts, clearing message to null.
    public void setMessageIsSet(boolean value) {
        if (!value) {
            this.message = null;
        }
    }

    // Returns the stored value whether or not it is set; after unsetResend it still returns the
    // last value, so call isSetResend first when the difference matters.
    public boolean isResend() {
        return this.resend;
    }

    // Stores the value and marks it present in one step, so a later write sends it even when it is
    // false.
    public IssueOtpAsyncArgs setResend(boolean resend) {
        this.resend = resend;
        this.__isset_resend = true;
        return this;
    }

    // Clears only the flag and leaves the boolean as it was; equals, hashCode, compareTo and both
    // write schemes then ignore the value.
    public void unsetResend() {
        this.__isset_resend = false;
    }

    /** Whether resend holds a value. */
    public boolean isSetResend() {
        return this.__isset_resend;
    }

    public void setResendIsSet() {
        setResendIsSet(true);
    }

    // No-argument overload that only marks resend present and keeps the stored value, which is
    // false on a new instance.
    public void setResend() {
        setResendIsSet(true);
    }

    public void markResendSet() {
        setResendIsSet(true);
    }

    public void setResendSet() {
        setResendIsSet(true);
    }

    // Unlike the reference fields, both true and false take effect here, because presence is a
    // separate flag rather than a null check.
    public void setResendIsSet(boolean value) {
        this.__isset_resend = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof IssueOtpAsyncArgs) {
            return equals((IssueOtpAsyncArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(IssueOtpAsyncArgs that) {
        if (that == null) {
            return false;
        }
        if (this.isSetAccountId() != that.isSetAccountId()) {
            return false;
        }
        // Presence was matched just above, so accountId is non-null here and String.equals
        // compares contents.
        if (this.isSetAccountId() && !this.accountId.equals(that.accountId)) {
            return false;
        }
        if (this.isSetFlowType() != that.isSetFlowType()) {
            return false;
        }
        // flowType is compared with equals only after both sides are known to be set.
        if (this.isSetFlowType() && !this.flowType.equals(that.flowType)) {
            return false;
        }
        if (this.isSetDeviceId() != that.isSetDeviceId()) {
            return false;
        }
        if (this.isSetDeviceId() && !this.deviceId.equals(that.deviceId)) {
            return false;
        }
        if (this.isSetOtpKey() != that.isSetOtpKey()) {
            return false;
        }
        if (this.isSetOtpKey() && !this.otpKey.equals(that.otpKey)) {
            return false;
        }
        if (this.isSetMessage() != that.isSetMessage()) {
            return false;
        }
        if (this.isSetMessage() && !this.message.equals(that.message)) {
            return false;
        }
        if (this.isSetResend() != that.isSetResend()) {
            return false;
        }
        // The stored booleans are compared only when both sides are flagged set, so two unset
        // instances holding different values are still equal.
        if (this.isSetResend() && this.resend != that.resend) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each field adds its presence flag and, only when set, its value.
        // Example: only accountId "a" set gives [true, "a", false, false, false, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetAccountId());
        if (isSetAccountId()) {
            list.add(accountId);
        }
        list.add(isSetFlowType());
        if (isSetFlowType()) {
            // flowType contributes its getValue() number rather than the constant itself.
            list.add(flowType.getValue());
        }
        list.add(isSetDeviceId());
        if (isSetDeviceId()) {
            list.add(deviceId);
        }
        list.add(isSetOtpKey());
        if (isSetOtpKey()) {
            list.add(otpKey);
        }
        list.add(isSetMessage());
        if (isSetMessage()) {
            list.add(message);
        }
        list.add(isSetResend());
        if (isSetResend()) {
            list.add(resend);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name; a null argument throws
        // NullPointerException at other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        IssueOtpAsyncArgs typedOther = (IssueOtpAsyncArgs) other;
        int lastComparison;
        // Fields are compared in id order and the first nonzero result wins; unset sorts before
        // set because Boolean false compares below true.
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
        lastComparison = Boolean.valueOf(isSetFlowType()).compareTo(typedOther.isSetFlowType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFlowType()) {
            // The cast requires PayFlowType to implement Comparable, and the order is whatever its
            // compareTo defines.
            lastComparison = TBaseHelper.compareTo((Comparable) this.flowType, (Comparable) typedOther.flowType);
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
        lastComparison = Boolean.valueOf(isSetOtpKey()).compareTo(typedOther.isSetOtpKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOtpKey()) {
            lastComparison = TBaseHelper.compareTo(this.otpKey, typedOther.otpKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMessage()).compareTo(typedOther.isSetMessage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMessage()) {
            lastComparison = TBaseHelper.compareTo(this.message, typedOther.message);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetResend()).compareTo(typedOther.isSetResend());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetResend()) {
            // Reached only when both sides are flagged set, so unset stored values never affect
            // the order.
            lastComparison = TBaseHelper.compareTo(this.resend, typedOther.resend);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId; an id outside 1 to 6 returns null.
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
        // Fills this object in place; fields absent from the input keep their prior values,
        // including a resend flag that was already set.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints resend's stored value even when it is unset, so "resend:false" does not show
        // whether it was supplied; unset references print as null.
        StringBuilder sb = new StringBuilder("IssueOtpAsyncArgs(");
        sb.append("accountId:").append(this.accountId);
        sb.append(", flowType:").append(this.flowType);
        sb.append(", deviceId:").append(this.deviceId);
        sb.append(", otpKey:").append(this.otpKey);
        sb.append(", message:").append(this.message);
        sb.append(", resend:").append(this.resend);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the Thrift compact encoding of this object; a TException is
    // rethrown wrapped in IOException.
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

    // Reads back the compact encoding written by writeObject, filling fields through the same
    // scheme lookup as read.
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
            // A fresh Standard on each call; the scheme classes hold no fields.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            IssueOtpAsyncArgs struct = (IssueOtpAsyncArgs) base;
            iprot.readStructBegin();
            // Loops until the marker ending the struct, matching each field independently, so
            // fields may arrive in any order.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // ACCOUNT_ID
                        // Only the byte declared in ACCOUNT_ID_FIELD_DESC is read as a string; any
                        // other is skipped, leaving accountId unchanged.
                        if (schemeField.b == 11) {
                            struct.accountId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // FLOW_TYPE
                        if (schemeField.b == 8) {
                            // flowType becomes whatever PayFlowType.findByValue returns for the
                            // number read, and isSetFlowType then depends on that result being
                            // non-null.
                            struct.flowType = PayFlowType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // DEVICE_ID
                        if (schemeField.b == 11) {
                            struct.deviceId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // OTP_KEY
                        if (schemeField.b == 11) {
                            struct.otpKey = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // MESSAGE
                        if (schemeField.b == 11) {
                            struct.message = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // RESEND
                        if (schemeField.b == 2) {
                            // The flag must be set with the value; otherwise a received false
                            // would look unset and be dropped by a later write.
                            struct.resend = iprot.readBool();
                            struct.setResendIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Fields matching no case are skipped whole, so input carrying extra
                        // fields still reads.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate performs no checks, so any subset of the six fields is accepted.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            IssueOtpAsyncArgs struct = (IssueOtpAsyncArgs) base;
            // Fields are emitted in id order and only when set; resend is gated on its flag, so an
            // explicit false is still sent.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetAccountId()) {
                oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
                oprot.writeString(struct.accountId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetFlowType()) {
                oprot.writeFieldBegin(FLOW_TYPE_FIELD_DESC);
                // flowType travels as its getValue() number, which Standard.read maps back through
                // findByValue.
                oprot.writeI32(struct.flowType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetDeviceId()) {
                oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
                oprot.writeString(struct.deviceId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOtpKey()) {
                oprot.writeFieldBegin(OTP_KEY_FIELD_DESC);
                oprot.writeString(struct.otpKey);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMessage()) {
                oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
                oprot.writeString(struct.message);
                oprot.writeFieldEnd();
            }
            if (struct.isSetResend()) {
                oprot.writeFieldBegin(RESEND_FIELD_DESC);
                oprot.writeBool(struct.resend);
                oprot.writeFieldEnd();
            }
            // Closes the field list; Standard.read stops its loop on this marker.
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
            IssueOtpAsyncArgs struct = (IssueOtpAsyncArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 5 follow the order accountId, flowType, deviceId, otpKey, message, resend.
            // Example: accountId and resend set gives bits {0, 5}, then the accountId string and
            // the resend boolean.
            BitSet optionals = new BitSet();
            if (struct.isSetAccountId()) {
                optionals.set(0);
            }
            if (struct.isSetFlowType()) {
                optionals.set(1);
            }
            if (struct.isSetDeviceId()) {
                optionals.set(2);
            }
            if (struct.isSetOtpKey()) {
                optionals.set(3);
            }
            if (struct.isSetMessage()) {
                optionals.set(4);
            }
            if (struct.isSetResend()) {
                optionals.set(5);
            }
            // The width of 6 must equal the width passed to readBitSet in Tuple.read.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetAccountId()) {
                oprot.writeString(struct.accountId);
            }
            if (struct.isSetFlowType()) {
                oprot.writeI32(struct.flowType.getValue());
            }
            if (struct.isSetDeviceId()) {
                oprot.writeString(struct.deviceId);
            }
            if (struct.isSetOtpKey()) {
                oprot.writeString(struct.otpKey);
            }
            if (struct.isSetMessage()) {
                oprot.writeString(struct.message);
            }
            if (struct.isSetResend()) {
                oprot.writeBool(struct.resend);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            IssueOtpAsyncArgs struct = (IssueOtpAsyncArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Width 6 and the value order must match write exactly, since tuple data carries no
            // field tags; a mismatch misreads every value that follows. Fields whose bit is clear
            // are left untouched.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.accountId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.flowType = PayFlowType.findByValue(iprot.readI32());
            }
            if (incoming.get(2)) {
                struct.deviceId = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.otpKey = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.message = iprot.readString();
            }
            if (incoming.get(5)) {
                struct.resend = iprot.readBool();
                // Marks resend present with the value, as Standard.read does, so a received false
                // survives a later write.
                struct.setResendIsSet(true);
            }
        }
    }
}

/*
 * Holds the five arguments of the respondResendMessage call and converts them to and from Thrift
 * protocols. Callers fill fields through the chained setters. write(TProtocol) then looks up a
 * factory by the protocol's scheme class and hands the object to either the field-tagged Standard
 * scheme or the compact Tuple scheme, and read goes the same way in reverse. The four object
 * fields are present when non-null, while the int reqSeq has a separate flag. Equality, hashing,
 * ordering and both encodings all consult those isSet checks first. Java serialization is routed
 * through the same write and read, using a compact protocol over the object stream.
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
 * The arguments of respondResendMessage, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RespondResendMessageArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("respondResendMessage_args");
    // Each descriptor carries the field name, a type code and the wire id. The Standard read
    // checks the same type codes (8, 11, 12) and the same ids, so a change here must be matched
    // there.
    static final TField REQ_SEQ_FIELD_DESC = new TField("reqSeq", (byte) 8, (short) 1);
    static final TField SENDER_MID_FIELD_DESC = new TField("senderMid", (byte) 11, (short) 2);
    static final TField MESSAGE_ID_FIELD_DESC = new TField("messageId", (byte) 11, (short) 3);
    static final TField MESSAGE_FIELD_DESC = new TField("message", (byte) 12, (short) 4);
    static final TField ERROR_CODE_FIELD_DESC = new TField("errorCode", (byte) 8, (short) 5);

    // Maps a scheme class to the factory that builds its coder. read and write look up the
    // protocol's getScheme() here and get a fresh coder on each call.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public int reqSeq;
    // The object fields count as set exactly when non-null, so assigning null to one of these
    // public fields unsets it.
    public String senderMid;
    public String messageId;
    public IncomingCall message;
    public ErrorCode errorCode;
    // reqSeq is a primitive and cannot be null, so this flag alone says whether it holds a value.
    // Assigning the public reqSeq field directly does not raise it, so that value is not encoded
    // unless setReqSeq or setReqSeqIsSet(true) is also called.
    private boolean __isset_reqSeq;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        REQ_SEQ((short) 1, "reqSeq"),
        SENDER_MID((short) 2, "senderMid"),
        MESSAGE_ID((short) 3, "messageId"),
        MESSAGE((short) 4, "message"),
        ERROR_CODE((short) 5, "errorCode");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the five constants; any id outside 1 to 5 gives null.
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
        // Every field uses requirement code 3 and a value type matching its descriptor's type
        // code.
        tmpMap.put(_Fields.REQ_SEQ, new FieldMetaData("reqSeq", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.SENDER_MID, new FieldMetaData("senderMid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MESSAGE_ID, new FieldMetaData("messageId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MESSAGE, new FieldMetaData("message", (byte) 3, new StructMetaData(IncomingCall.class)));
        tmpMap.put(_Fields.ERROR_CODE, new FieldMetaData("errorCode", (byte) 3, new EnumMetaData(ErrorCode.class)));
        // Wrapped read-only so callers cannot change the shared metadata after the static block.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // The map is handed to FieldMetaData.addStructMetaDataMap, keyed by this class.
        FieldMetaData.addStructMetaDataMap(RespondResendMessageArgs.class, metaDataMap);
    }

    // Leaves every field unset: reqSeq is 0 with its flag false, and the other four are null.
    public RespondResendMessageArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public RespondResendMessageArgs(RespondResendMessageArgs other) {
        this.reqSeq = other.reqSeq;
        // The flag is copied along with reqSeq, so the copy encodes reqSeq exactly when the
        // original would.
        this.__isset_reqSeq = other.__isset_reqSeq;
        this.senderMid = other.senderMid;
        this.messageId = other.messageId;
        this.message = other.message;
        this.errorCode = other.errorCode;
    }

    public RespondResendMessageArgs deepCopy() {
        return new RespondResendMessageArgs(this);
    }

    public int getReqSeq() {
        return this.reqSeq;
    }

    // Also raises the isset flag, which is what makes reqSeq count as present. It returns this so
    // calls chain, e.g. new RespondResendMessageArgs().setReqSeq(7).setMessageId(id).
    public RespondResendMessageArgs setReqSeq(int reqSeq) {
        this.reqSeq = reqSeq;
        this.__isset_reqSeq = true;
        return this;
    }

    // Clears only the flag and keeps the stored number. After setReqSeq(7) then unsetReqSeq(),
    // getReqSeq() still returns 7, but isSetReqSeq() is false and write leaves the field out.
    public void unsetReqSeq() {
        this.__isset_reqSeq = false;
    }

    /** Whether reqSeq holds a value. */
    public boolean isSetReqSeq() {
        return this.__isset_reqSeq;
    }

    // This and the next three no-argument methods all raise the flag without changing the stored
    // number.
    public void setReqSeqIsSet() {
        setReqSeqIsSet(true);
    }

    public void setReqSeq() {
        setReqSeqIsSet(true);
    }

    public void markReqSeqSet() {
        setReqSeqIsSet(true);
    }

    public void setReqSeqSet() {
        setReqSeqIsSet(true);
    }

    public void setReqSeqIsSet(boolean value) {
        this.__isset_reqSeq = value;
    }

    public String getSenderMid() {
        return this.senderMid;
    }

    // Passing null has the same effect as unsetSenderMid; returns this for chaining.
    public RespondResendMessageArgs setSenderMid(String senderMid) {
        this.senderMid = senderMid;
        return this;
    }

    public void unsetSenderMid() {
        this.senderMid = null;
    }

    /** Whether senderMid holds a value. */
    public boolean isSetSenderMid() {
        return this.senderMid != null;
    }

    // These three no-argument forms pass true to setSenderMidIsSet, which only acts on false, so
    // senderMid stays as it is.
    public void setSenderMidIsSet() {
        setSenderMidIsSet(true);
    }

    public void markSenderMidSet() {
        setSenderMidIsSet(true);
    }

    public void setSenderMidSet() {
        setSenderMidIsSet(true);
    }

    // false clears the string to null. true does nothing, because presence of an object field is
    // just a non-null value.
    public void setSenderMidIsSet(boolean value) {
        if (!value) {
            this.senderMid = null;
        }
    }

    public String getMessageId() {
        return this.messageId;
    }

    // Passing null unsets messageId; returns this for chaining.
    public RespondResendMessageArgs setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public void unsetMessageId() {
        this.messageId = null;
    }

    /** Whether messageId holds a value. */
    public boolean isSetMessageId() {
        return this.messageId != null;
    }

    public void setMessageIdIsSet() {
        setMessageIdIsSet(true);
    }

    public void markMessageIdSet() {
        setMessageIdIsSet(true);
    }

    public void setMessageIdSet() {
        setMessageIdIsSet(true);
    }

    // Only false acts, clearing messageId to null.
    public void setMessageIdIsSet(boolean value) {
        if (!value) {
            this.messageId = null;
        }
    }

    public IncomingCall getMessage() {
        return this.message;
    }

    // The IncomingCall is stored by reference, so later changes to that object show up when this
    // one is written or compared.
    public RespondResendMessageArgs setMessage(IncomingCall message) {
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

    public ErrorCode getErrorCode() {
        return this.errorCode;
    }

    // Passing null unsets errorCode. The encoders write the number from getValue(), not the
    // constant itself.
    public RespondResendMessageArgs setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public void unsetErrorCode() {
        this.errorCode = null;
    }

    /** Whether errorCode holds a value. */
    public boolean isSetErrorCode() {
        return this.errorCode != null;
    }

    public void setErrorCodeIsSet() {
        setErrorCodeIsSet(true);
    }

    public void markErrorCodeSet() {
        setErrorCodeIsSet(true);
    }

    public void setErrorCodeSet() {
        setErrorCodeIsSet(true);
    }

    // Only false acts, clearing errorCode to null.
    public void setErrorCodeIsSet(boolean value) {
        if (!value) {
            this.errorCode = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other type gives false, and so does null, because instanceof is false for null.
        if (that instanceof RespondResendMessageArgs) {
            return equals((RespondResendMessageArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(RespondResendMessageArgs that) {
        if (that == null) {
            return false;
        }
        // Flags are compared before values. Two objects both holding reqSeq 0, one set and one
        // unset, are not equal.
        if (this.isSetReqSeq() != that.isSetReqSeq()) {
            return false;
        }
        if (this.isSetReqSeq() && this.reqSeq != that.reqSeq) {
            return false;
        }
        if (this.isSetSenderMid() != that.isSetSenderMid()) {
            return false;
        }
        // The isSet checks on both sides come first, so when this call is reached this.senderMid
        // is non-null and cannot throw.
        if (this.isSetSenderMid() && !this.senderMid.equals(that.senderMid)) {
            return false;
        }
        if (this.isSetMessageId() != that.isSetMessageId()) {
            return false;
        }
        if (this.isSetMessageId() && !this.messageId.equals(that.messageId)) {
            return false;
        }
        if (this.isSetMessage() != that.isSetMessage()) {
            return false;
        }
        if (this.isSetMessage() && !this.message.equals(that.message)) {
            return false;
        }
        if (this.isSetErrorCode() != that.isSetErrorCode()) {
            return false;
        }
        if (this.isSetErrorCode() && !this.errorCode.equals(that.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list of each field's isSet flag, followed by its value when set, so the hash
        // agrees with equals. An unset reqSeq adds only false, whatever number it still holds.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetReqSeq());
        if (isSetReqSeq()) {
            list.add(reqSeq);
        }
        list.add(isSetSenderMid());
        if (isSetSenderMid()) {
            list.add(senderMid);
        }
        list.add(isSetMessageId());
        if (isSetMessageId()) {
            list.add(messageId);
        }
        list.add(isSetMessage());
        if (isSetMessage()) {
            list.add(message);
        }
        list.add(isSetErrorCode());
        if (isSetErrorCode()) {
            // The enum's numeric value is hashed rather than the constant, so the hash depends on
            // that number and not on the object's identity hash.
            list.add(errorCode.getValue());
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        RespondResendMessageArgs typedOther = (RespondResendMessageArgs) other;
        int lastComparison;
        // Fields are walked in id order, and the first difference decides. Unset sorts before set
        // (false before true), and values are compared only when both are set. E.g. reqSeq unset
        // against reqSeq set to -5 gives a negative result before any number is looked at.
        lastComparison = Boolean.valueOf(isSetReqSeq()).compareTo(typedOther.isSetReqSeq());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReqSeq()) {
            lastComparison = TBaseHelper.compareTo(this.reqSeq, typedOther.reqSeq);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSenderMid()).compareTo(typedOther.isSetSenderMid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSenderMid()) {
            lastComparison = TBaseHelper.compareTo(this.senderMid, typedOther.senderMid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMessageId()).compareTo(typedOther.isSetMessageId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMessageId()) {
            lastComparison = TBaseHelper.compareTo(this.messageId, typedOther.messageId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMessage()).compareTo(typedOther.isSetMessage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMessage()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.message, (Comparable) typedOther.message);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetErrorCode()).compareTo(typedOther.isSetErrorCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetErrorCode()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.errorCode, (Comparable) typedOther.errorCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same linear lookup as _Fields.findByThriftId; unknown ids give null.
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
        // The coder is chosen by the protocol's scheme class, so the same object can be read from
        // a field-tagged stream or a tuple stream.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Which fields reach the wire depends on the isSet checks in the chosen scheme, not on
        // whether a value differs from its default.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field whether set or not, so an unset reqSeq shows its stored number and
        // unset object fields show null.
        StringBuilder sb = new StringBuilder("RespondResendMessageArgs(");
        sb.append("reqSeq:").append(this.reqSeq);
        sb.append(", senderMid:").append(this.senderMid);
        sb.append(", messageId:").append(this.messageId);
        sb.append(", message:").append(this.message);
        sb.append(", errorCode:").append(this.errorCode);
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
            // Java serialization writes this object's compact-protocol encoding into the object
            // stream. A TException is rethrown wrapped in an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // No constructor of this class runs during deserialization, so fields start at Java
            // defaults and only those present in the stream end up set.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // Returns a new Standard coder on each lookup; the coder holds no fields, so nothing
            // carries over between calls.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            RespondResendMessageArgs struct = (RespondResendMessageArgs) base;
            iprot.readStructBegin();
            // Reads fields until one arrives whose b is 0. Fields may come in any order, and a
            // repeated id overwrites the earlier value.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // c is matched against the ids 1 to 5. A value is read only when b equals the type
                // code in that field's descriptor; otherwise its bytes are skipped so the stream
                // stays aligned for the next field.
                switch (schemeField.c) {
                    case 1: // REQ_SEQ
                        if (schemeField.b == 8) {
                            struct.reqSeq = iprot.readI32();
                            // Needed because assigning the public field does not raise the flag.
                            // Without it, a reqSeq that was read would be dropped on the next
                            // write.
                            struct.setReqSeqIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // SENDER_MID
                        if (schemeField.b == 11) {
                            struct.senderMid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // MESSAGE_ID
                        if (schemeField.b == 11) {
                            struct.messageId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // MESSAGE
                        if (schemeField.b == 12) {
                            // A fresh IncomingCall is created for each occurrence and fills itself
                            // from the same protocol.
                            struct.message = new IncomingCall();
                            struct.message.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // ERROR_CODE
                        if (schemeField.b == 8) {
                            // The number is mapped through ErrorCode.findByValue and whatever that
                            // returns is stored; a null result leaves errorCode unset.
                            struct.errorCode = ErrorCode.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids not listed above, e.g. 6, are skipped whole along with their value.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            RespondResendMessageArgs struct = (RespondResendMessageArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Each field is written only if set, in id order 1 to 5, framed by its descriptor. An
            // unset reqSeq is absent on the wire even though it holds a number.
            if (struct.isSetReqSeq()) {
                oprot.writeFieldBegin(REQ_SEQ_FIELD_DESC);
                oprot.writeI32(struct.reqSeq);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSenderMid()) {
                oprot.writeFieldBegin(SENDER_MID_FIELD_DESC);
                oprot.writeString(struct.senderMid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMessageId()) {
                oprot.writeFieldBegin(MESSAGE_ID_FIELD_DESC);
                oprot.writeString(struct.messageId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMessage()) {
                oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
                struct.message.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetErrorCode()) {
                oprot.writeFieldBegin(ERROR_CODE_FIELD_DESC);
                oprot.writeI32(struct.errorCode.getValue());
                oprot.writeFieldEnd();
            }
            // Closes the field list so a reader knows no more fields follow.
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
            RespondResendMessageArgs struct = (RespondResendMessageArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 4 stand for fields 1 to 5. E.g. with only senderMid and errorCode set,
            // bits 1 and 4 go out, then the string, then the i32.
            BitSet optionals = new BitSet();
            if (struct.isSetReqSeq()) {
                optionals.set(0);
            }
            if (struct.isSetSenderMid()) {
                optionals.set(1);
            }
            if (struct.isSetMessageId()) {
                optionals.set(2);
            }
            if (struct.isSetMessage()) {
                optionals.set(3);
            }
            if (struct.isSetErrorCode()) {
                optionals.set(4);
            }
            // The width 5 fixes how many bits are written and must match readBitSet(5) in read.
            oprot.writeBitSet(optionals, 5);
            // Values follow in bit order with no ids or type codes, so the reader depends on
            // exactly this sequence.
            if (struct.isSetReqSeq()) {
                oprot.writeI32(struct.reqSeq);
            }
            if (struct.isSetSenderMid()) {
                oprot.writeString(struct.senderMid);
            }
            if (struct.isSetMessageId()) {
                oprot.writeString(struct.messageId);
            }
            if (struct.isSetMessage()) {
                struct.message.write(oprot);
            }
            if (struct.isSetErrorCode()) {
                oprot.writeI32(struct.errorCode.getValue());
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            RespondResendMessageArgs struct = (RespondResendMessageArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same five bits, then each present value in the order write used. Fields
            // whose bit is clear keep whatever the target already held.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.reqSeq = iprot.readI32();
                // Raises the flag, since the direct field assignment above does not.
                struct.setReqSeqIsSet(true);
            }
            if (incoming.get(1)) {
                struct.senderMid = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.messageId = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.message = new IncomingCall();
                struct.message.read(iprot);
            }
            if (incoming.get(4)) {
                struct.errorCode = ErrorCode.findByValue(iprot.readI32());
            }
        }
    }
}

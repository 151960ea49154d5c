/*
 * Holds the outcome of one purchase call as five Thrift fields and converts it to and from a
 * TProtocol stream through the schemes map. read and write look up the class the protocol reports
 * from getScheme, then hand this object to a new Standard or Tuple encoder: Standard tags each
 * field, while Tuple sends a presence bit set followed by bare values. The four string fields
 * count as present when non-null, while the primitive success keeps its presence in
 * __isset_success. Java serialization goes through the same write and read over a compact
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
 * A Thrift struct; its fields are the ones CoinPurchaseListener, ItemPurchaseActivity, LineCoin read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PurchaseResult implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("PurchaseResult");
    // Ids 1 to 5 must agree with _Fields, with Standard's switch cases and with Tuple's bit
    // positions 0 to 4, which run one below the ids.
    static final TField CALLBACK_ID_FIELD_DESC = new TField("callbackId", (byte) 11, (short) 1);
    static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 2, (short) 2);
    static final TField RESULT_DATA_FIELD_DESC = new TField("resultData", (byte) 11, (short) 3);
    static final TField ERROR_CODE_FIELD_DESC = new TField("errorCode", (byte) 11, (short) 4);
    static final TField ERROR_FIELD_DESC = new TField("error", (byte) 11, (short) 5);

    // Keyed by scheme class. Only these two classes are registered, and each factory makes a new
    // encoder on every read or write.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String callbackId;
    public boolean success;
    public String resultData;
    public String errorCode;
    public String error;
    // success is a primitive with no null, so this flag alone says whether it was set or received.
    // setSuccess, both readers and the copy constructor maintain it.
    private boolean __isset_success;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids here must match the field descriptors above.
         */
        CALLBACK_ID((short) 1, "callbackId"),
        SUCCESS((short) 2, "success"),
        RESULT_DATA((short) 3, "resultData"),
        ERROR_CODE((short) 4, "errorCode"),
        ERROR((short) 5, "error");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the five constants; for example, id 3 gives RESULT_DATA.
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
        // Built in an EnumMap, so entries follow constant order, then wrapped read-only before
        // being published and passed to FieldMetaData.addStructMetaDataMap.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.CALLBACK_ID, new FieldMetaData("callbackId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.RESULT_DATA, new FieldMetaData("resultData", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ERROR_CODE, new FieldMetaData("errorCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ERROR, new FieldMetaData("error", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PurchaseResult.class, metaDataMap);
    }

    public PurchaseResult() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public PurchaseResult(PurchaseResult other) {
        // Strings are shared with other. The presence flag for success is copied along with the
        // value, so the copy writes the same fields.
        this.callbackId = other.callbackId;
        this.success = other.success;
        this.__isset_success = other.__isset_success;
        this.resultData = other.resultData;
        this.errorCode = other.errorCode;
        this.error = other.error;
    }

    public PurchaseResult deepCopy() {
        // Goes through the copy constructor, so the result equals this object.
        return new PurchaseResult(this);
    }

    public String getCallbackId() {
        return this.callbackId;
    }

    // Passing null unsets callbackId, and both encoders then leave it out; the other string
    // setters behave the same.
    public PurchaseResult setCallbackId(String callbackId) {
        this.callbackId = callbackId;
        return this;
    }

    public void unsetCallbackId() {
        this.callbackId = null;
    }

    /** Whether callbackId holds a value. */
    public boolean isSetCallbackId() {
        return this.callbackId != null;
    }

    // Each of these three calls setCallbackIdIsSet(true) and so leaves callbackId as it is.
    public void setCallbackIdIsSet() {
        setCallbackIdIsSet(true);
    }

    public void markCallbackIdSet() {
        setCallbackIdIsSet(true);
    }

    public void setCallbackIdSet() {
        setCallbackIdIsSet(true);
    }

    // Presence of callbackId is its non-null value, so true changes nothing and false sets it to
    // null.
    public void setCallbackIdIsSet(boolean value) {
        if (!value) {
            this.callbackId = null;
        }
    }

    public boolean isSuccess() {
        return this.success;
    }

    public PurchaseResult setSuccess(boolean success) {
        this.success = success;
        // Setting the flag with the value means a false passed here is still written.
        this.__isset_success = true;
        return this;
    }

    public void unsetSuccess() {
        // Only the flag drops. isSuccess still returns the old value, but both encoders, equals
        // and hashCode treat success as absent.
        this.__isset_success = false;
    }

    /** Whether success holds a value. */
    public boolean isSetSuccess() {
        return this.__isset_success;
    }

    public void setSuccessIsSet() {
        setSuccessIsSet(true);
    }

    // Unlike setSuccess(boolean), this keeps the current value and only marks it set, so on a new
    // object it marks false as present.
    public void setSuccess() {
        setSuccessIsSet(true);
    }

    public void markSuccessSet() {
        setSuccessIsSet(true);
    }

    public void setSuccessSet() {
        setSuccessIsSet(true);
    }

    public void setSuccessIsSet(boolean value) {
        // The other no-argument success marks all end here with true.
        this.__isset_success = value;
    }

    public String getResultData() {
        return this.resultData;
    }

    public PurchaseResult setResultData(String resultData) {
        this.resultData = resultData;
        return this;
    }

    public void unsetResultData() {
        this.resultData = null;
    }

    /** Whether resultData holds a value. */
    public boolean isSetResultData() {
        return this.resultData != null;
    }

    public void setResultDataIsSet() {
        setResultDataIsSet(true);
    }

    public void markResultDataSet() {
        setResultDataIsSet(true);
    }

    public void setResultDataSet() {
        setResultDataIsSet(true);
    }

    // True changes nothing; false sets resultData to null, and the errorCode and error versions
    // below work the same way.
    public void setResultDataIsSet(boolean value) {
        if (!value) {
            this.resultData = null;
        }
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public PurchaseResult setErrorCode(String errorCode) {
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

    public void setErrorCodeIsSet(boolean value) {
        if (!value) {
            this.errorCode = null;
        }
    }

    public String getError() {
        return this.error;
    }

    public PurchaseResult setError(String error) {
        this.error = error;
        return this;
    }

    public void unsetError() {
        this.error = null;
    }

    /** Whether error holds a value. */
    public boolean isSetError() {
        return this.error != null;
    }

    public void setErrorIsSet() {
        setErrorIsSet(true);
    }

    public void markErrorSet() {
        setErrorIsSet(true);
    }

    public void setErrorSet() {
        setErrorIsSet(true);
    }

    public void setErrorIsSet(boolean value) {
        if (!value) {
            this.error = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof PurchaseResult) {
            return equals((PurchaseResult) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(PurchaseResult that) {
        if (that == null) {
            return false;
        }
        if (this.isSetCallbackId() != that.isSetCallbackId()) {
            return false;
        }
        // Reached only when both objects have the field, so callbackId is non-null and equals
        // cannot throw; the string checks below rely on the same order.
        if (this.isSetCallbackId() && !this.callbackId.equals(that.callbackId)) {
            return false;
        }
        if (this.isSetSuccess() != that.isSetSuccess()) {
            return false;
        }
        // The flag check above means a false that was never set does not count as equal to a false
        // that was.
        if (this.isSetSuccess() && this.success != that.success) {
            return false;
        }
        if (this.isSetResultData() != that.isSetResultData()) {
            return false;
        }
        if (this.isSetResultData() && !this.resultData.equals(that.resultData)) {
            return false;
        }
        if (this.isSetErrorCode() != that.isSetErrorCode()) {
            return false;
        }
        if (this.isSetErrorCode() && !this.errorCode.equals(that.errorCode)) {
            return false;
        }
        if (this.isSetError() != that.isSetError()) {
            return false;
        }
        if (this.isSetError() && !this.error.equals(that.error)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // Each field contributes its presence flag and, only when present, its value. With only
        // callbackId "a" set, the list is [true, "a", false, false, false, false].
        list.add(isSetCallbackId());
        if (isSetCallbackId()) {
            list.add(callbackId);
        }
        list.add(isSetSuccess());
        if (isSetSuccess()) {
            list.add(success);
        }
        list.add(isSetResultData());
        if (isSetResultData()) {
            list.add(resultData);
        }
        list.add(isSetErrorCode());
        if (isSetErrorCode()) {
            list.add(errorCode);
        }
        list.add(isSetError());
        if (isSetError()) {
            list.add(error);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name before any cast, so mixed kinds
        // compare without a ClassCastException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        PurchaseResult typedOther = (PurchaseResult) other;
        int lastComparison;
        // false sorts before true, so an object lacking callbackId comes first when the other has
        // it.
        lastComparison = Boolean.valueOf(isSetCallbackId()).compareTo(typedOther.isSetCallbackId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallbackId()) {
            lastComparison = TBaseHelper.compareTo(this.callbackId, typedOther.callbackId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(typedOther.isSetSuccess());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuccess()) {
            lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetResultData()).compareTo(typedOther.isSetResultData());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetResultData()) {
            lastComparison = TBaseHelper.compareTo(this.resultData, typedOther.resultData);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetErrorCode()).compareTo(typedOther.isSetErrorCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetErrorCode()) {
            lastComparison = TBaseHelper.compareTo(this.errorCode, typedOther.errorCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetError()).compareTo(typedOther.isSetError());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetError()) {
            lastComparison = TBaseHelper.compareTo(this.error, typedOther.error);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same scan as _Fields.findByThriftId; an unknown id gives null.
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
        // Whatever class the protocol reports selects the factory, and its new encoder fills this
        // object from the stream.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints raw values without checking presence, so an unset success shows as false.
        StringBuilder sb = new StringBuilder("PurchaseResult(");
        sb.append("callbackId:").append(this.callbackId);
        sb.append(", success:").append(this.success);
        sb.append(", resultData:").append(this.resultData);
        sb.append(", errorCode:").append(this.errorCode);
        sb.append(", error:").append(this.error);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the Thrift compact form of this object to the stream, wrapping a
    // TException in an IOException.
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
            // Reads back the compact form that writeObject produced, wrapping a TException in an
            // IOException.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // A new Standard each time, so no encoder state is shared between calls.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        /**
         * Fields may arrive in any order. The loop runs until schemeField.b is 0, and a case whose
         * b differs from the code it expects skips that value rather than reading it.
         */
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            PurchaseResult struct = (PurchaseResult) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // CALLBACK_ID
                        if (schemeField.b == 11) {
                            struct.callbackId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // SUCCESS
                        if (schemeField.b == 2) {
                            struct.success = iprot.readBool();
                            // Setting the flag here is what makes a received false count as
                            // present.
                            struct.setSuccessIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // RESULT_DATA
                        if (schemeField.b == 11) {
                            struct.resultData = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // ERROR_CODE
                        if (schemeField.b == 11) {
                            struct.errorCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // ERROR
                        if (schemeField.b == 11) {
                            struct.error = iprot.readString();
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
            // Runs after the stop field, once every received field has been stored.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            PurchaseResult struct = (PurchaseResult) base;
            // Runs before anything reaches the protocol.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written, in id order; an object from the no-argument
            // constructor writes only the stop field.
            if (struct.isSetCallbackId()) {
                oprot.writeFieldBegin(CALLBACK_ID_FIELD_DESC);
                oprot.writeString(struct.callbackId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSuccess()) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                oprot.writeBool(struct.success);
                oprot.writeFieldEnd();
            }
            if (struct.isSetResultData()) {
                oprot.writeFieldBegin(RESULT_DATA_FIELD_DESC);
                oprot.writeString(struct.resultData);
                oprot.writeFieldEnd();
            }
            if (struct.isSetErrorCode()) {
                oprot.writeFieldBegin(ERROR_CODE_FIELD_DESC);
                oprot.writeString(struct.errorCode);
                oprot.writeFieldEnd();
            }
            if (struct.isSetError()) {
                oprot.writeFieldBegin(ERROR_FIELD_DESC);
                oprot.writeString(struct.error);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // A new Tuple each time, so no encoder state is shared between calls.
            return new Tuple();
        }
    }

    /** A bit set of the fields present, then their values in field order. */
    private static class Tuple extends TupleScheme {
        @Override
        public void write(TProtocol prot, TBase base) {
            PurchaseResult struct = (PurchaseResult) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 4 follow field order. With callbackId and error present, bits 0 and 4 are
            // set and only those two strings follow.
            BitSet optionals = new BitSet();
            if (struct.isSetCallbackId()) {
                optionals.set(0);
            }
            if (struct.isSetSuccess()) {
                optionals.set(1);
            }
            if (struct.isSetResultData()) {
                optionals.set(2);
            }
            if (struct.isSetErrorCode()) {
                optionals.set(3);
            }
            if (struct.isSetError()) {
                optionals.set(4);
            }
            // Five bits are written, and the reader asks for the same count.
            oprot.writeBitSet(optionals, 5);
            // Values follow in the same order as the bits, since the reader has no tags to match
            // them by.
            if (struct.isSetCallbackId()) {
                oprot.writeString(struct.callbackId);
            }
            if (struct.isSetSuccess()) {
                oprot.writeBool(struct.success);
            }
            if (struct.isSetResultData()) {
                oprot.writeString(struct.resultData);
            }
            if (struct.isSetErrorCode()) {
                oprot.writeString(struct.errorCode);
            }
            if (struct.isSetError()) {
                oprot.writeString(struct.error);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            PurchaseResult struct = (PurchaseResult) base;
            // The cast requires the protocol to be a TTupleProtocol; any other kind throws
            // ClassCastException.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the five presence bits, then each present value in the order the writer used.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.callbackId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.success = iprot.readBool();
                // Marks success present so a received false survives into write, equals and
                // hashCode.
                struct.setSuccessIsSet(true);
            }
            if (incoming.get(2)) {
                struct.resultData = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.errorCode = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.error = iprot.readString();
            }
        }
    }
}

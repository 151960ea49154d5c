/*
 * Carries a talk service error as a Thrift struct named TalkException with three fields: code (an
 * ErrorCode, id 1), reason (a string, id 2) and parameterMap (a string-to-string map, id 3). A
 * field counts as set exactly when it is non-null, so equals, hashCode and compareTo all test
 * presence before value. Reading and writing go through the scheme factory registered for the
 * protocol's scheme class, and Java serialization reuses that path by wrapping the object streams
 * in a compact protocol. getMessage returns reason, so the exception's message is whatever arrived
 * as reason.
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
 * The error a talk service call reports: a code, a reason for people to read and extra parameters.
 * Its schemes are AcceptGroupInvitationByTicketExceptionStandardScheme and ...TupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ServiceException extends TException implements TBase, Cloneable, Comparable {

    private static final long serialVersionUID = 1L;

    // Wire ids 1 to 3 with Thrift type ids: 8 is i32 (the enum travels as its int value), 11 is
    // string and 13 is map.
    static final TStruct structDesc = new TStruct("TalkException");
    static final TField codeField = new TField("code", (byte) 8, (short) 1);
    static final TField reasonField = new TField("reason", (byte) 11, (short) 2);
    static final TField parameterMapField = new TField("parameterMap", (byte) 13, (short) 3);

    // Keyed by the scheme class a protocol reports; read and write look the protocol's scheme up
    // here, so a protocol whose scheme is neither StandardScheme nor TupleScheme finds no entry
    // and the call ends in a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new AcceptGroupInvitationByTicketExceptionStandardSchemeFactory());
        schemes.put(TupleScheme.class, new AcceptGroupInvitationByTicketExceptionTupleSchemeFactory());
    }

    // Null means unset for all three fields; no separate presence bits are kept.
    public ErrorCode code;
    public String reason;
    public Map<String, String> parameterMap;

    // Requirement type 3 is Thrift's default requirement, so no field is required; the map is also
    // registered with FieldMetaData so generic Thrift code can find it by class.
    public static final Map<AcceptGroupInvitationByTicketExceptionField, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps its entries in the enum's declaration order.
        Map<AcceptGroupInvitationByTicketExceptionField, FieldMetaData> tmpMap = new EnumMap<AcceptGroupInvitationByTicketExceptionField, FieldMetaData>(AcceptGroupInvitationByTicketExceptionField.class);
        tmpMap.put(AcceptGroupInvitationByTicketExceptionField.CODE, new FieldMetaData("code", (byte) 3, new EnumMetaData(ErrorCode.class)));
        tmpMap.put(AcceptGroupInvitationByTicketExceptionField.REASON, new FieldMetaData("reason", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(AcceptGroupInvitationByTicketExceptionField.PARAMETER_MAP, new FieldMetaData("parameterMap", (byte) 3, new MapMetaData(new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ServiceException.class, metaDataMap);
    }

    public ServiceException() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ServiceException(ServiceException other) {
        this.code = other.code;
        this.reason = other.reason;
        if (other.parameterMap != null) {
            // A null map stays null, so isSetParameterMap gives the same answer for the copy.
            this.parameterMap = new HashMap(other.parameterMap);
        }
    }

    public ServiceException deepCopy() {
        // Goes through the copy constructor, so code and reason are shared and only the map
        // container is new.
        return new ServiceException(this);
    }

    public ErrorCode getCode() {
        return this.code;
    }

    public ServiceException setCode(ErrorCode code) {
        this.code = code;
        return this;
    }

    public void unsetCode() {
        this.code = null;
    }

    /** Whether code holds a value. */
    public boolean isSetCode() {
        return this.code != null;
    }

    public void setCodeIsSet() {
        setCodeIsSet(true);
    }

    public void markCodeSet() {
        setCodeIsSet(true);
    }

    public void setCodeSet() {
        setCodeIsSet(true);
    }

    // Only false has an effect, clearing the field; true changes nothing because presence is the
    // field being non-null, so setCodeIsSet, markCodeSet and setCodeSet leave code as it is.
    public void setCodeIsSet(boolean value) {
        if (!value) {
            this.code = null;
        }
    }

    public String getReason() {
        return this.reason;
    }

    public ServiceException setReason(String reason) {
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

    // Same rule as for code: false clears reason, true leaves it unchanged.
    public void setReasonIsSet(boolean value) {
        if (!value) {
            this.reason = null;
        }
    }

    public Map<String, String> getParameterMap() {
        return this.parameterMap;
    }

    public ServiceException setParameterMap(Map<String, String> parameterMap) {
        this.parameterMap = parameterMap;
        return this;
    }

    public void unsetParameterMap() {
        this.parameterMap = null;
    }

    /** Whether parameterMap holds a value. */
    public boolean isSetParameterMap() {
        return this.parameterMap != null;
    }

    public void setParameterMapIsSet() {
        setParameterMapIsSet(true);
    }

    public void markParameterMapSet() {
        setParameterMapIsSet(true);
    }

    public void setParameterMapSet() {
        setParameterMapIsSet(true);
    }

    // Same rule again: false nulls the map, true leaves it unchanged.
    public void setParameterMapIsSet(boolean value) {
        if (!value) {
            this.parameterMap = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof ServiceException) {
            return equals((ServiceException) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ServiceException that) {
        if (that == null) {
            return false;
        }
        if (this.isSetCode() != that.isSetCode()) {
            return false;
        }
        // code is an enum, so equals here compares constants by identity.
        if (this.isSetCode() && !this.code.equals(that.code)) {
            return false;
        }
        if (this.isSetReason() != that.isSetReason()) {
            return false;
        }
        if (this.isSetReason() && !this.reason.equals(that.reason)) {
            return false;
        }
        if (this.isSetParameterMap() != that.isSetParameterMap()) {
            return false;
        }
        if (this.isSetParameterMap() && !this.parameterMap.equals(that.parameterMap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each presence flag goes in before its value, so an unset field and a set one hash
        // differently; code contributes getValue, its wire int, instead of the enum's own hash.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetCode());
        if (isSetCode()) {
            list.add(code.getValue());
        }
        list.add(isSetReason());
        if (isSetReason()) {
            list.add(reason);
        }
        list.add(isSetParameterMap());
        if (isSetParameterMap()) {
            list.add(parameterMap);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name, so a ServiceException and
        // another class never compare as 0.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ServiceException typedOther = (ServiceException) other;
        int lastComparison;
        // Boolean ordering puts false before true, so an unset field sorts before a set one, and
        // the first field that differs decides the result.
        lastComparison = Boolean.valueOf(isSetCode()).compareTo(typedOther.isSetCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCode()) {
            // Compares through Comparable, so codes order by ErrorCode declaration order rather
            // than by their wire values.
            lastComparison = TBaseHelper.compareTo((Comparable) this.code, (Comparable) typedOther.code);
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
        lastComparison = Boolean.valueOf(isSetParameterMap()).compareTo(typedOther.isSetParameterMap());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetParameterMap()) {
            lastComparison = TBaseHelper.compareTo(this.parameterMap, typedOther.parameterMap);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // A linear scan over the field enum; an id with no field, such as 4, returns null.
    public AcceptGroupInvitationByTicketExceptionField fieldForId(int fieldId) {
        for (AcceptGroupInvitationByTicketExceptionField field : AcceptGroupInvitationByTicketExceptionField.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The struct's own scheme does the decoding; field values arrive through the public
        // fields.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ServiceException(");
        sb.append("code:").append(this.code);
        sb.append(", reason:").append(this.reason);
        sb.append(", parameterMap:").append(this.parameterMap);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization stores the struct as compact-protocol bytes on the object stream, so the
    // serialized form follows the Thrift field layout; a TException is rethrown wrapped in an
    // IOException.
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
            // Fields start at their defaults during deserialization, so this read alone decides
            // which fields end up set.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    public boolean isEqualTo(ServiceException that) {
        return equals(that);
    }

    public boolean equalsServiceException(ServiceException that) {
        return equals(that);
    }

    /** equals. */
    public boolean a(ServiceException that) {
        return equals(that);
    }

    // The map is kept by reference, not copied, so later changes by the caller show through in
    // this exception.
    public ServiceException(ErrorCode code, String reason, Map<String, String> parameterMap) {
        this();
        this.code = code;
        this.reason = reason;
        this.parameterMap = parameterMap;
    }

    /** The reason the error carries. */
    @Override
    public String getMessage() {
        // Returns null when reason is unset.
        return reason;
    }
}

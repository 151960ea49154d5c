/*
 * Holds one verification session record as eight nullable public fields and moves it across Thrift
 * protocols in two encodings. A field counts as set exactly when it is non-null. equals, hashCode,
 * compareTo and the writers of both schemes test presence through the isSet methods, so null is
 * the only kind of absence. read and write look up a scheme factory in the static schemes map by
 * the protocol's scheme class. The Standard scheme writes tagged fields, and the Tuple scheme
 * writes a presence bit set followed by bare values. Java serialization is routed through the
 * compact protocol over the object streams.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
 * A phone verification session as startVerification opens it: its id, how the PIN is sent
 * (method, and the other methods the number allows), the number in its normalized and national
 * forms with its country, the callback number for a call, and the token of the profile.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class VerificationResult implements Serializable, Cloneable, Comparable, TBase {

    // Java serialization checks this id, but the byte layout itself comes from writeObject and
    // readObject below, not from the default field-by-field form.
    private static final long serialVersionUID = 1L;

    // This is the name the Standard scheme passes to writeStructBegin; it differs from the Java
    // class name, which only toString prints.
    static final TStruct STRUCT_DESC = new TStruct("VerificationSessionData");
    // Each descriptor pairs a field name with a type code and a field id. Standard.read accepts a
    // field only when the incoming b equals the code used here, so changing a code or id here
    // without changing the read switch breaks round trips.
    static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", (byte) 11, (short) 1);
    static final TField METHOD_FIELD_DESC = new TField("method", (byte) 8, (short) 2);
    static final TField CALLBACK_FIELD_DESC = new TField("callback", (byte) 11, (short) 3);
    static final TField NORMALIZED_PHONE_FIELD_DESC = new TField("normalizedPhone", (byte) 11, (short) 4);
    static final TField COUNTRY_CODE_FIELD_DESC = new TField("countryCode", (byte) 11, (short) 5);
    static final TField NATIONAL_NUMBER_FIELD_DESC = new TField("nationalNumber", (byte) 11, (short) 6);
    static final TField AVAILABLE_METHODS_FIELD_DESC = new TField("availableMethods", (byte) 15, (short) 7);
    static final TField TOKEN_FIELD_DESC = new TField("token", (byte) 11, (short) 8);

    // Keyed by scheme class. read and write call schemes.get with the protocol's getScheme result,
    // so a protocol that reports any class other than these two makes get return null and the call
    // fail with NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // There are no setters, so callers assign these fields directly; for each one, null means
    // unset.
    public String sessionId;
    public VerificationMethod method;
    public String callback;
    public String normalizedPhone;
    public String countryCode;
    public String nationalNumber;
    // Order matters: equals compares this list element by element, and both schemes write it in
    // iteration order. Elements are written through getValue, so a null element makes either write
    // throw NullPointerException.
    public List<VerificationMethod> availableMethods;
    public String token;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must match the descriptor ids and the Standard.read switch cases, and the
         * Tuple scheme uses id minus one as the field's bit index.
         */
        SESSION_ID((short) 1, "sessionId"),
        METHOD((short) 2, "method"),
        CALLBACK((short) 3, "callback"),
        NORMALIZED_PHONE((short) 4, "normalizedPhone"),
        COUNTRY_CODE((short) 5, "countryCode"),
        NATIONAL_NUMBER((short) 6, "nationalNumber"),
        AVAILABLE_METHODS((short) 7, "availableMethods"),
        TOKEN((short) 8, "token");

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

    // Built once in the static block below as an EnumMap, so iteration follows _Fields order. It
    // is wrapped as unmodifiable, so put throws UnsupportedOperationException, and then registered
    // with FieldMetaData under this class.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SESSION_ID, new FieldMetaData("sessionId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.METHOD, new FieldMetaData("method", (byte) 3, new EnumMetaData(VerificationMethod.class)));
        tmpMap.put(_Fields.CALLBACK, new FieldMetaData("callback", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NORMALIZED_PHONE, new FieldMetaData("normalizedPhone", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.COUNTRY_CODE, new FieldMetaData("countryCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NATIONAL_NUMBER, new FieldMetaData("nationalNumber", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.AVAILABLE_METHODS, new FieldMetaData("availableMethods", (byte) 3, new ListMetaData(new EnumMetaData(VerificationMethod.class))));
        tmpMap.put(_Fields.TOKEN, new FieldMetaData("token", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(VerificationResult.class, metaDataMap);
    }

    // Leaves all eight fields null, so every isSet method returns false and both writers emit no
    // field values.
    public VerificationResult() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public VerificationResult(VerificationResult other) {
        this.sessionId = other.sessionId;
        this.method = other.method;
        this.callback = other.callback;
        this.normalizedPhone = other.normalizedPhone;
        this.countryCode = other.countryCode;
        this.nationalNumber = other.nationalNumber;
        // new ArrayList(null) would throw NullPointerException, so this check keeps an unset list
        // unset. Strings and enum constants are immutable, so sharing them does not link the two
        // objects.
        if (other.availableMethods != null) {
            this.availableMethods = new ArrayList(other.availableMethods);
        }
        this.token = other.token;
    }

    // The copy gets its own list container, so adding to or removing from the copy's
    // availableMethods leaves this instance's list unchanged.
    public VerificationResult deepCopy() {
        return new VerificationResult(this);
    }

    /** Whether sessionId holds a value. */
    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    // Only false has an effect here: it clears the field to null. Passing true changes nothing,
    // because a field becomes set only when a non-null value is assigned. The same holds for every
    // setXIsSet below.
    public void setSessionIdIsSet(boolean value) {
        if (!value) {
            this.sessionId = null;
        }
    }

    /** Whether method holds a value. */
    public boolean isSetMethod() {
        return this.method != null;
    }

    public void setMethodIsSet(boolean value) {
        if (!value) {
            this.method = null;
        }
    }

    /** Whether callback holds a value. */
    public boolean isSetCallback() {
        return this.callback != null;
    }

    public void setCallbackIsSet(boolean value) {
        if (!value) {
            this.callback = null;
        }
    }

    /** Whether normalizedPhone holds a value. */
    public boolean isSetNormalizedPhone() {
        return this.normalizedPhone != null;
    }

    public void setNormalizedPhoneIsSet(boolean value) {
        if (!value) {
            this.normalizedPhone = null;
        }
    }

    /** Whether countryCode holds a value. */
    public boolean isSetCountryCode() {
        return this.countryCode != null;
    }

    public void setCountryCodeIsSet(boolean value) {
        if (!value) {
            this.countryCode = null;
        }
    }

    /** Whether nationalNumber holds a value. */
    public boolean isSetNationalNumber() {
        return this.nationalNumber != null;
    }

    public void setNationalNumberIsSet(boolean value) {
        if (!value) {
            this.nationalNumber = null;
        }
    }

    /** Whether availableMethods holds a value. */
    public boolean isSetAvailableMethods() {
        return this.availableMethods != null;
    }

    public void setAvailableMethodsIsSet(boolean value) {
        if (!value) {
            this.availableMethods = null;
        }
    }

    /** Whether token holds a value. */
    public boolean isSetToken() {
        return this.token != null;
    }

    public void setTokenIsSet(boolean value) {
        if (!value) {
            this.token = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not a VerificationResult, including null, fails instanceof and yields
        // false; otherwise the typed overload does the field checks.
        return that instanceof VerificationResult && equals((VerificationResult) that);
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(VerificationResult that) {
        if (that == null) {
            return false;
        }
        // Presence is compared first, so the value check on the next line calls equals only on a
        // field that is non-null in this and, since presence matched, in that as well.
        if (this.isSetSessionId() != that.isSetSessionId()) {
            return false;
        }
        if (this.isSetSessionId() && !this.sessionId.equals(that.sessionId)) {
            return false;
        }
        if (this.isSetMethod() != that.isSetMethod()) {
            return false;
        }
        if (this.isSetMethod() && !this.method.equals(that.method)) {
            return false;
        }
        if (this.isSetCallback() != that.isSetCallback()) {
            return false;
        }
        if (this.isSetCallback() && !this.callback.equals(that.callback)) {
            return false;
        }
        if (this.isSetNormalizedPhone() != that.isSetNormalizedPhone()) {
            return false;
        }
        if (this.isSetNormalizedPhone() && !this.normalizedPhone.equals(that.normalizedPhone)) {
            return false;
        }
        if (this.isSetCountryCode() != that.isSetCountryCode()) {
            return false;
        }
        if (this.isSetCountryCode() && !this.countryCode.equals(that.countryCode)) {
            return false;
        }
        if (this.isSetNationalNumber() != that.isSetNationalNumber()) {
            return false;
        }
        if (this.isSetNationalNumber() && !this.nationalNumber.equals(that.nationalNumber)) {
            return false;
        }
        if (this.isSetAvailableMethods() != that.isSetAvailableMethods()) {
            return false;
        }
        // List.equals compares element by element in order, so the same methods listed in a
        // different order make two structs unequal.
        if (this.isSetAvailableMethods() && !this.availableMethods.equals(that.availableMethods)) {
            return false;
        }
        if (this.isSetToken() != that.isSetToken()) {
            return false;
        }
        if (this.isSetToken() && !this.token.equals(that.token)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes a list of presence flags interleaved with the set values, in field order, which
        // mirrors what equals compares; equal structs build equal lists and so get equal hashes.
        // An empty struct hashes a list of eight false values.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetSessionId());
        if (isSetSessionId()) {
            list.add(sessionId);
        }
        list.add(isSetMethod());
        if (isSetMethod()) {
            list.add(method);
        }
        list.add(isSetCallback());
        if (isSetCallback()) {
            list.add(callback);
        }
        list.add(isSetNormalizedPhone());
        if (isSetNormalizedPhone()) {
            list.add(normalizedPhone);
        }
        list.add(isSetCountryCode());
        if (isSetCountryCode()) {
            list.add(countryCode);
        }
        list.add(isSetNationalNumber());
        if (isSetNationalNumber()) {
            list.add(nationalNumber);
        }
        list.add(isSetAvailableMethods());
        if (isSetAvailableMethods()) {
            // The list's own hashCode is used, so changing availableMethods while the struct sits
            // in a HashSet or serves as a HashMap key changes its hash.
            list.add(availableMethods);
        }
        list.add(isSetToken());
        if (isSetToken()) {
            list.add(token);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of a different class are ordered by class name. other must not be null, because
        // other.getClass() would throw NullPointerException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        VerificationResult typedOther = (VerificationResult) other;
        int lastComparison;
        // Boolean false sorts before true, so a struct missing sessionId comes before one that has
        // it: Boolean.valueOf(false).compareTo(true) is negative. Values are compared only when
        // presence ties, and the first field that differs decides the order.
        lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(typedOther.isSetSessionId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSessionId()) {
            lastComparison = TBaseHelper.compareTo(this.sessionId, typedOther.sessionId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMethod()).compareTo(typedOther.isSetMethod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMethod()) {
            lastComparison = TBaseHelper.compareTo(this.method, typedOther.method);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCallback()).compareTo(typedOther.isSetCallback());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallback()) {
            lastComparison = TBaseHelper.compareTo(this.callback, typedOther.callback);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNormalizedPhone()).compareTo(typedOther.isSetNormalizedPhone());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNormalizedPhone()) {
            lastComparison = TBaseHelper.compareTo(this.normalizedPhone, typedOther.normalizedPhone);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCountryCode()).compareTo(typedOther.isSetCountryCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCountryCode()) {
            lastComparison = TBaseHelper.compareTo(this.countryCode, typedOther.countryCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNationalNumber()).compareTo(typedOther.isSetNationalNumber());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNationalNumber()) {
            lastComparison = TBaseHelper.compareTo(this.nationalNumber, typedOther.nationalNumber);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAvailableMethods()).compareTo(typedOther.isSetAvailableMethods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAvailableMethods()) {
            lastComparison = TBaseHelper.compareTo(this.availableMethods, typedOther.availableMethods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetToken()).compareTo(typedOther.isSetToken());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetToken()) {
            lastComparison = TBaseHelper.compareTo(this.token, typedOther.token);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero is returned only when all eight fields tie on presence and, where set, on
        // TBaseHelper.compareTo.
        return 0;
    }

    // Delegates to _Fields.findByThriftId, so an unknown id yields null rather than an exception.
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The factory hands out a new scheme object on every call, so no scheme state carries over
        // from one read or write to the next.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // StringBuilder.append renders a null reference as the text null, so unset fields print as
        // null and all eight fields appear whatever their presence.
        StringBuilder sb = new StringBuilder("VerificationResult(");
        sb.append("sessionId:").append(this.sessionId);
        sb.append(", method:").append(this.method);
        sb.append(", callback:").append(this.callback);
        sb.append(", normalizedPhone:").append(this.normalizedPhone);
        sb.append(", countryCode:").append(this.countryCode);
        sb.append(", nationalNumber:").append(this.nationalNumber);
        sb.append(", availableMethods:").append(this.availableMethods);
        sb.append(", token:").append(this.token);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization is replaced by the compact encoding, written straight into the object
    // stream. A RuntimeException from write is wrapped in IOException, so callers of
    // ObjectOutputStream see the checked type.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Uses the same compact protocol as writeObject. Only TProtocolException is wrapped
            // here, so any other exception thrown by read passes through unchanged.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TProtocolException e) {
            throw new IOException(e);
        }
    }

    // Stores the given list reference itself, not a copy, so later changes to the caller's list
    // show through this struct. Any argument may be null to leave that field unset.
    public VerificationResult(String sessionId, VerificationMethod method, String callback, String normalizedPhone,
            String countryCode, String nationalNumber, List<VerificationMethod> availableMethods, String token) {
        this.sessionId = sessionId;
        this.method = method;
        this.callback = callback;
        this.normalizedPhone = normalizedPhone;
        this.countryCode = countryCode;
        this.nationalNumber = nationalNumber;
        this.availableMethods = availableMethods;
        this.token = token;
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
            VerificationResult struct = (VerificationResult) base;
            // Fields may arrive in any order and each one is assigned when it is seen, so a
            // repeated id leaves the last value. A field that never arrives keeps whatever struct
            // already held, because nothing is cleared first.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop ends only on a header whose b is 0; every other header is dispatched by
                // its c.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1:
                        // A known id is read only when b equals the code in that field's
                        // descriptor, 11 for sessionId. On a mismatch, TProtocolUtil.skip consumes
                        // the value instead of reading it as the wrong kind, and sessionId keeps
                        // its previous value.
                        if (schemeField.b == 11) {
                            struct.sessionId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2:
                        if (schemeField.b == 8) {
                            struct.method = VerificationMethod.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3:
                        if (schemeField.b == 11) {
                            struct.callback = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4:
                        if (schemeField.b == 11) {
                            struct.normalizedPhone = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5:
                        if (schemeField.b == 11) {
                            struct.countryCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6:
                        if (schemeField.b == 11) {
                            struct.nationalNumber = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7:
                        if (schemeField.b == 15) {
                            // The loop runs _c1.b times, reading one I32 per element and mapping
                            // it through VerificationMethod.findByValue. The new list is presized
                            // with the same number and replaces any list struct held before.
                            TList _c1 = iprot.readListBegin();
                            struct.availableMethods = new ArrayList<VerificationMethod>(_c1.b);
                            for (int _i1 = 0; _i1 < _c1.b; ++_i1) {
                                VerificationMethod _e1;
                                _e1 = VerificationMethod.findByValue(iprot.readI32());
                                struct.availableMethods.add(_e1);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8:
                        if (schemeField.b == 11) {
                            struct.token = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Unknown ids are skipped, so input that carries extra fields still reads the
                    // eight known ones.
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
            VerificationResult struct = (VerificationResult) base;
            validate();
            // Only set fields are written, in id order 1 to 8, each framed by writeFieldBegin and
            // writeFieldEnd, and writeFieldStop closes the sequence. Example: with only sessionId
            // and token set, the output holds fields 1 and 8 and nothing for the six others.
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetSessionId()) {
                oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
                oprot.writeString(struct.sessionId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMethod()) {
                oprot.writeFieldBegin(METHOD_FIELD_DESC);
                // The enum goes out as its getValue integer, and Standard.read maps it back
                // through VerificationMethod.findByValue.
                oprot.writeI32(struct.method.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetCallback()) {
                oprot.writeFieldBegin(CALLBACK_FIELD_DESC);
                oprot.writeString(struct.callback);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNormalizedPhone()) {
                oprot.writeFieldBegin(NORMALIZED_PHONE_FIELD_DESC);
                oprot.writeString(struct.normalizedPhone);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCountryCode()) {
                oprot.writeFieldBegin(COUNTRY_CODE_FIELD_DESC);
                oprot.writeString(struct.countryCode);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNationalNumber()) {
                oprot.writeFieldBegin(NATIONAL_NUMBER_FIELD_DESC);
                oprot.writeString(struct.nationalNumber);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAvailableMethods()) {
                oprot.writeFieldBegin(AVAILABLE_METHODS_FIELD_DESC);
                // The list header carries 8, the same code as the method field, because each
                // element is written as an I32 below. The size comes next so the reader knows how
                // many elements follow.
                oprot.writeListBegin(new TList((byte) 8, struct.availableMethods.size()));
                for (VerificationMethod _e2 : struct.availableMethods) {
                    oprot.writeI32(_e2.getValue());
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetToken()) {
                oprot.writeFieldBegin(TOKEN_FIELD_DESC);
                oprot.writeString(struct.token);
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
            VerificationResult struct = (VerificationResult) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with id i+1. Example: if only sessionId and token are set,
            // bits 0 and 7 are set, writeBitSet writes 8 bits, and only two values follow.
            BitSet optionals = new BitSet();
            if (struct.isSetSessionId()) {
                optionals.set(0);
            }
            if (struct.isSetMethod()) {
                optionals.set(1);
            }
            if (struct.isSetCallback()) {
                optionals.set(2);
            }
            if (struct.isSetNormalizedPhone()) {
                optionals.set(3);
            }
            if (struct.isSetCountryCode()) {
                optionals.set(4);
            }
            if (struct.isSetNationalNumber()) {
                optionals.set(5);
            }
            if (struct.isSetAvailableMethods()) {
                optionals.set(6);
            }
            if (struct.isSetToken()) {
                optionals.set(7);
            }
            // Values follow with no ids or type codes, so the reader must test the bits in exactly
            // this order; adding or reordering a field changes the layout for both sides at once.
            oprot.writeBitSet(optionals, 8);
            if (struct.isSetSessionId()) {
                oprot.writeString(struct.sessionId);
            }
            if (struct.isSetMethod()) {
                oprot.writeI32(struct.method.getValue());
            }
            if (struct.isSetCallback()) {
                oprot.writeString(struct.callback);
            }
            if (struct.isSetNormalizedPhone()) {
                oprot.writeString(struct.normalizedPhone);
            }
            if (struct.isSetCountryCode()) {
                oprot.writeString(struct.countryCode);
            }
            if (struct.isSetNationalNumber()) {
                oprot.writeString(struct.nationalNumber);
            }
            if (struct.isSetAvailableMethods()) {
                // The count goes out as a plain I32 ahead of the elements, with no list header as
                // in the Standard scheme.
                oprot.writeI32(struct.availableMethods.size());
                for (VerificationMethod _e3 : struct.availableMethods) {
                    oprot.writeI32(_e3.getValue());
                }
            }
            if (struct.isSetToken()) {
                oprot.writeString(struct.token);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            VerificationResult struct = (VerificationResult) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 8-bit width that writeBitSet used. A clear bit leaves its field
            // untouched, so absent fields keep any value struct already held.
            BitSet incoming = iprot.readBitSet(8);
            if (incoming.get(0)) {
                struct.sessionId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.method = VerificationMethod.findByValue(iprot.readI32());
            }
            if (incoming.get(2)) {
                struct.callback = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.normalizedPhone = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.countryCode = iprot.readString();
            }
            if (incoming.get(5)) {
                struct.nationalNumber = iprot.readString();
            }
            if (incoming.get(6)) {
                // _n4 is the count the writer put before the elements; the loop reads that many
                // I32 values and maps each one through findByValue.
                int _n4 = iprot.readI32();
                struct.availableMethods = new ArrayList<VerificationMethod>(_n4);
                for (int _i4 = 0; _i4 < _n4; ++_i4) {
                    VerificationMethod _e4;
                    _e4 = VerificationMethod.findByValue(iprot.readI32());
                    struct.availableMethods.add(_e4);
                }
            }
            // Bit 7 is last because token has the highest id, so the token string is the final
            // value in the tuple.
            if (incoming.get(7)) {
                struct.token = iprot.readString();
            }
        }
    }
}

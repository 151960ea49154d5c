/*
 * Holds a Thrift struct with two optional fields: a string token and a boolean flag. A null token
 * means the token is absent, while the flag has a separate presence bit because a boolean cannot
 * be null. Reading and writing look up a scheme in a static map keyed by the scheme class that the
 * protocol reports. The scheme is either a field-tagged encoding or a compact tuple encoding that
 * leads with a presence bit set. Equality, hashing and ordering all test presence before values,
 * and Java serialization is routed through the Thrift compact protocol.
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
 * A struct read and written by AuthRequestStandardScheme, AuthRequestTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Account2 implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("Account2");
    // The type codes 11 and 2 given here must match the codes that Standard.read checks before it
    // accepts each field, or the reader skips the field.
    static final TField AUTH_TOKEN_FIELD_DESC = new TField("authToken", (byte) 11, (short) 1);
    static final TField RECOMMEND_EMAIL_REGISTRATION_FIELD_DESC = new TField("recommendEmailRegistration", (byte) 2, (short) 2);

    // Keyed by the class that a protocol's getScheme() returns; read and write look up here, so a
    // protocol reporting any other class gets null from get and fails with a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset; presence of the token is never tracked apart from its value.
    public String authToken;
    public boolean recommendEmailRegistration;
    // Presence bit for the boolean, because false cannot be told apart from "not given" by value
    // alone.
    private boolean __isset_recommendEmailRegistration;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        AUTH_TOKEN((short) 1, "authToken"),
        RECOMMEND_EMAIL_REGISTRATION((short) 2, "recommendEmailRegistration");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the two constants; an id with no match, such as 3, returns null
            // rather than throwing.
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
        // An EnumMap keeps entries in declaration order; the map is wrapped unmodifiable and then
        // registered globally for this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.AUTH_TOKEN, new FieldMetaData("authToken", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.RECOMMEND_EMAIL_REGISTRATION, new FieldMetaData("recommendEmailRegistration", (byte) 3, new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(Account2.class, metaDataMap);
    }

    public Account2() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public Account2(Account2 other) {
        // Sharing the String reference is enough for an independent copy because strings are
        // immutable.
        this.authToken = other.authToken;
        this.recommendEmailRegistration = other.recommendEmailRegistration;
        this.__isset_recommendEmailRegistration = other.__isset_recommendEmailRegistration;
    }

    public Account2 deepCopy() {
        return new Account2(this);
    }

    public String getAuthToken() {
        return this.authToken;
    }

    public Account2 setAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }

    public void unsetAuthToken() {
        this.authToken = null;
    }

    /** Whether authToken holds a value. */
    public boolean isSetAuthToken() {
        return this.authToken != null;
    }

    public void setAuthTokenIsSet() {
        setAuthTokenIsSet(true);
    }

    public void markAuthTokenSet() {
        setAuthTokenIsSet(true);
    }

    public void setAuthTokenSet() {
        setAuthTokenIsSet(true);
    }

    // Passing true does nothing, since the token only counts as present through a non-null value;
    // false clears it.
    public void setAuthTokenIsSet(boolean value) {
        if (!value) {
            this.authToken = null;
        }
    }

    public boolean isRecommendEmailRegistration() {
        return this.recommendEmailRegistration;
    }

    public Account2 setRecommendEmailRegistration(boolean recommendEmailRegistration) {
        this.recommendEmailRegistration = recommendEmailRegistration;
        // Marks the value present, so the writers emit it even when it is false.
        this.__isset_recommendEmailRegistration = true;
        return this;
    }

    public void unsetRecommendEmailRegistration() {
        // Only the presence bit is cleared; the old value stays in the field and still shows in
        // toString.
        this.__isset_recommendEmailRegistration = false;
    }

    /** Whether recommendEmailRegistration holds a value. */
    public boolean isSetRecommendEmailRegistration() {
        return this.__isset_recommendEmailRegistration;
    }

    public void setRecommendEmailRegistrationIsSet() {
        setRecommendEmailRegistrationIsSet(true);
    }

    // Marks the flag present with whatever value it already holds, which is false on a fresh
    // instance.
    public void setRecommendEmailRegistration() {
        setRecommendEmailRegistrationIsSet(true);
    }

    public void markRecommendEmailRegistrationSet() {
        setRecommendEmailRegistrationIsSet(true);
    }

    public void setRecommendEmailRegistrationSet() {
        setRecommendEmailRegistrationIsSet(true);
    }

    public void setRecommendEmailRegistrationIsSet(boolean value) {
        this.__isset_recommendEmailRegistration = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof Account2) {
            return equals((Account2) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(Account2 that) {
        // Presence is compared before values, so two instances whose flags are both unset are
        // equal even if one holds true and the other false.
        if (that == null) {
            return false;
        }
        if (this.isSetAuthToken() != that.isSetAuthToken()) {
            return false;
        }
        if (this.isSetAuthToken() && !this.authToken.equals(that.authToken)) {
            return false;
        }
        if (this.isSetRecommendEmailRegistration() != that.isSetRecommendEmailRegistration()) {
            return false;
        }
        if (this.isSetRecommendEmailRegistration() && this.recommendEmailRegistration != that.recommendEmailRegistration) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals by adding values only when present; for example, an absent token with the
        // flag set to true hashes the list [false, true, true].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetAuthToken());
        if (isSetAuthToken()) {
            list.add(authToken);
        }
        list.add(isSetRecommendEmailRegistration());
        if (isSetRecommendEmailRegistration()) {
            list.add(recommendEmailRegistration);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of other classes are ordered by class name; a null argument throws a
        // NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        Account2 typedOther = (Account2) other;
        int lastComparison;
        // Boolean ordering puts false before true, so an instance missing a field sorts before one
        // that has it.
        lastComparison = Boolean.valueOf(isSetAuthToken()).compareTo(typedOther.isSetAuthToken());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAuthToken()) {
            lastComparison = TBaseHelper.compareTo(this.authToken, typedOther.authToken);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRecommendEmailRegistration()).compareTo(typedOther.isSetRecommendEmailRegistration());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRecommendEmailRegistration()) {
            lastComparison = TBaseHelper.compareTo(this.recommendEmailRegistration, typedOther.recommendEmailRegistration);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId, returning null for an unknown id.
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
        // The scheme object is created fresh by its factory on every call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints raw field values whatever their presence, so an absent token appears as null and
        // an unset flag shows its stored value.
        StringBuilder sb = new StringBuilder("Account2(");
        sb.append("authToken:").append(this.authToken);
        sb.append(", recommendEmailRegistration:").append(this.recommendEmailRegistration);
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
            // Java serialization emits the Thrift compact encoding through the scheme that this
            // protocol selects, and Thrift failures surface as IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run a constructor; fields start at their defaults and only
            // the fields present in the stream are filled.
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
            Account2 struct = (Account2) base;
            iprot.readStructBegin();
            while (true) {
                // The loop ends when the header's b is 0; otherwise c picks the field and b must
                // equal the expected code, or the value is skipped so the stream stays aligned.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // AUTH_TOKEN
                        if (schemeField.b == 11) {
                            struct.authToken = iprot.readString();
                        } else {
                            // Skipping a mistyped field leaves any earlier value in place rather
                            // than clearing it.
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // RECOMMEND_EMAIL_REGISTRATION
                        if (schemeField.b == 2) {
                            struct.recommendEmailRegistration = iprot.readBool();
                            // The direct field assignment above bypasses the setter, so the
                            // presence bit must be set here or the flag would read as absent.
                            struct.setRecommendEmailRegistrationIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids this struct does not know are consumed and dropped.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the stop marker; with no required fields it accepts any input.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            Account2 struct = (Account2) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Absent fields are left out entirely, and the field stop written after them lets the
            // reader's loop end.
            if (struct.isSetAuthToken()) {
                oprot.writeFieldBegin(AUTH_TOKEN_FIELD_DESC);
                oprot.writeString(struct.authToken);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRecommendEmailRegistration()) {
                oprot.writeFieldBegin(RECOMMEND_EMAIL_REGISTRATION_FIELD_DESC);
                oprot.writeBool(struct.recommendEmailRegistration);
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
            Account2 struct = (Account2) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for the token and bit 1 for the flag; values follow in that same order
            // with no field headers. For example, a struct with only the flag set to true writes
            // bits {1} and then a single bool.
            BitSet optionals = new BitSet();
            if (struct.isSetAuthToken()) {
                optionals.set(0);
            }
            if (struct.isSetRecommendEmailRegistration()) {
                optionals.set(1);
            }
            // The width of 2 must match readBitSet(2) on the read side, or the values that follow
            // are misread.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetAuthToken()) {
                oprot.writeString(struct.authToken);
            }
            if (struct.isSetRecommendEmailRegistration()) {
                oprot.writeBool(struct.recommendEmailRegistration);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            Account2 struct = (Account2) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Fields whose bit is clear are left untouched rather than reset, so reading into a
            // used instance keeps its older values.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.authToken = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.recommendEmailRegistration = iprot.readBool();
                // The presence bit is set here for the same reason as in Standard.read, since the
                // value is assigned directly.
                struct.setRecommendEmailRegistrationIsSet(true);
            }
        }
    }
}

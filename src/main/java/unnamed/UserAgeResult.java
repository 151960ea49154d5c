/*
 * Carries an optional auth URL string and an optional UserAgeType, each counted as set when
 * non-null. read and write hand the struct to one of two Thrift encodings, chosen by the
 * protocol's scheme class: the field-tagged Standard form or the compact Tuple form. Java
 * serialization reuses write and read over a TCompactProtocol. equals, hashCode and compareTo all
 * look at the set flags first and the values second, so they agree on which instances are alike.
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
 * A struct read and written by UserAgeResultStandardScheme, UserAgeResultTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class UserAgeResult implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Names the struct when writing; the field descriptors give the name and id for each field
    // header written.
    static final TStruct STRUCT_DESC = new TStruct("UserAgeResult");
    // The ids 1 and 2 here match the _Fields ids and the case labels in Standard.read.
    static final TField AUTH_URL_FIELD_DESC = new TField("authUrl", (byte) 11, (short) 1);
    static final TField USER_AGE_TYPE_FIELD_DESC = new TField("userAgeType", (byte) 8, (short) 2);

    // Keyed by scheme class; read and write look up the entry for the protocol's getScheme() and
    // get a new scheme object each time.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public fields can be assigned directly; null means unset for both.
    public String authUrl;
    public UserAgeType userAgeType;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        AUTH_URL((short) 1, "authUrl"),
        USER_AGE_TYPE((short) 2, "userAgeType");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the two constants; an id with no field, such as 3, gives null.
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

    // A read-only view; the same map is registered for UserAgeResult.class in FieldMetaData.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.AUTH_URL, new FieldMetaData("authUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.USER_AGE_TYPE, new FieldMetaData("userAgeType", (byte) 3, new EnumMetaData(UserAgeType.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(UserAgeResult.class, metaDataMap);
    }

    public UserAgeResult() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public UserAgeResult(UserAgeResult other) {
        // The fields hold a String and an enum constant, so sharing the references is enough for
        // deepCopy.
        this.authUrl = other.authUrl;
        this.userAgeType = other.userAgeType;
    }

    public UserAgeResult deepCopy() {
        return new UserAgeResult(this);
    }

    public String getAuthUrl() {
        return this.authUrl;
    }

    public UserAgeResult setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
        return this;
    }

    public void unsetAuthUrl() {
        this.authUrl = null;
    }

    /** Whether authUrl holds a value. */
    public boolean isSetAuthUrl() {
        // An authUrl of "" still counts as set; only null is unset.
        return this.authUrl != null;
    }

    public void setAuthUrlIsSet() {
        setAuthUrlIsSet(true);
    }

    public void markAuthUrlSet() {
        setAuthUrlIsSet(true);
    }

    public void setAuthUrlSet() {
        setAuthUrlIsSet(true);
    }

    // Passing true changes nothing, since being set only means non-null; false clears the field.
    // The three no-argument forms all pass true.
    public void setAuthUrlIsSet(boolean value) {
        if (!value) {
            this.authUrl = null;
        }
    }

    public UserAgeType getUserAgeType() {
        return this.userAgeType;
    }

    public UserAgeResult setUserAgeType(UserAgeType userAgeType) {
        this.userAgeType = userAgeType;
        return this;
    }

    public void unsetUserAgeType() {
        this.userAgeType = null;
    }

    /** Whether userAgeType holds a value. */
    public boolean isSetUserAgeType() {
        return this.userAgeType != null;
    }

    public void setUserAgeTypeIsSet() {
        setUserAgeTypeIsSet(true);
    }

    public void markUserAgeTypeSet() {
        setUserAgeTypeIsSet(true);
    }

    public void setUserAgeTypeSet() {
        setUserAgeTypeIsSet(true);
    }

    // Same rule as setAuthUrlIsSet: only false has an effect, and it clears userAgeType.
    public void setUserAgeTypeIsSet(boolean value) {
        if (!value) {
            this.userAgeType = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof UserAgeResult) {
            return equals((UserAgeResult) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(UserAgeResult that) {
        if (that == null) {
            return false;
        }
        // Set flags are compared first, so a null on one side never reaches the equals call below.
        if (this.isSetAuthUrl() != that.isSetAuthUrl()) {
            return false;
        }
        if (this.isSetAuthUrl() && !this.authUrl.equals(that.authUrl)) {
            return false;
        }
        if (this.isSetUserAgeType() != that.isSetUserAgeType()) {
            return false;
        }
        if (this.isSetUserAgeType() && !this.userAgeType.equals(that.userAgeType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: authUrl "a" with userAgeType unset hashes the list [true, "a", false], and
        // equal instances build equal lists; userAgeType enters as its getValue().
        List<Object> list = new ArrayList<Object>();
        list.add(isSetAuthUrl());
        if (isSetAuthUrl()) {
            list.add(authUrl);
        }
        list.add(isSetUserAgeType());
        if (isSetUserAgeType()) {
            list.add(userAgeType.getValue());
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of other classes are ordered by class name; other must not be null.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        UserAgeResult typedOther = (UserAgeResult) other;
        int lastComparison;
        // Boolean order puts false before true, so an instance without authUrl sorts before one
        // with it; the strings are compared only when both have one.
        lastComparison = Boolean.valueOf(isSetAuthUrl()).compareTo(typedOther.isSetAuthUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAuthUrl()) {
            lastComparison = TBaseHelper.compareTo(this.authUrl, typedOther.authUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserAgeType()).compareTo(typedOther.isSetUserAgeType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserAgeType()) {
            // Reached only when both sides have a userAgeType.
            lastComparison = TBaseHelper.compareTo((Comparable) this.userAgeType, (Comparable) typedOther.userAgeType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // The same lookup as _Fields.findByThriftId, returning null for an unknown id.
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
        // A StandardScheme protocol gets Standard and a TupleScheme protocol gets Tuple; the same
        // kind must be used for writing and for reading.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UserAgeResult(");
        sb.append("authUrl:").append(this.authUrl);
        sb.append(", userAgeType:").append(this.userAgeType);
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
            // Java serialization stores the struct in Thrift compact form on the object stream;
            // readObject decodes the same form, and Thrift failures come out as IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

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
            // Fills only the fields found in the stream; a field already set on struct but absent
            // from the stream is kept.
            UserAgeResult struct = (UserAgeResult) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A header whose b is 0 ends the loop.
                if (schemeField.b == 0) {
                    break;
                }
                // The switch goes by c: fields 1 and 2 are read only when b is 11 and 8
                // respectively, matching the descriptors, and any other combination is skipped, so
                // unknown fields do not stop parsing.
                switch (schemeField.c) {
                    case 1: // AUTH_URL
                        if (schemeField.b == 11) {
                            struct.authUrl = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // USER_AGE_TYPE
                        if (schemeField.b == 8) {
                            struct.userAgeType = UserAgeType.findByValue(iprot.readI32());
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
            // validate checks nothing, since neither field is required.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            UserAgeResult struct = (UserAgeResult) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely, and writeFieldStop marks the end for the
            // reader's loop.
            if (struct.isSetAuthUrl()) {
                oprot.writeFieldBegin(AUTH_URL_FIELD_DESC);
                oprot.writeString(struct.authUrl);
                oprot.writeFieldEnd();
            }
            if (struct.isSetUserAgeType()) {
                oprot.writeFieldBegin(USER_AGE_TYPE_FIELD_DESC);
                // The enum goes on the wire as its getValue(), the same number used in hashCode.
                oprot.writeI32(struct.userAgeType.getValue());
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
            UserAgeResult struct = (UserAgeResult) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks authUrl and bit 1 marks userAgeType; for example, with only userAgeType
            // set, write puts out the bits {1} and then one i32, with no string.
            BitSet optionals = new BitSet();
            if (struct.isSetAuthUrl()) {
                optionals.set(0);
            }
            if (struct.isSetUserAgeType()) {
                optionals.set(1);
            }
            // The bit count 2 equals the number of fields, and read passes the same count.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetAuthUrl()) {
                oprot.writeString(struct.authUrl);
            }
            if (struct.isSetUserAgeType()) {
                oprot.writeI32(struct.userAgeType.getValue());
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            UserAgeResult struct = (UserAgeResult) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must read the same two bits and the values in the same order that write produced
            // them.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                // Fields whose bit is clear keep their current values on struct.
                struct.authUrl = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.userAgeType = UserAgeType.findByValue(iprot.readI32());
            }
        }
    }
}

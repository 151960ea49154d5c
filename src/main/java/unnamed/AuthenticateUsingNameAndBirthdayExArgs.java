/*
 * Carries six optional strings with ids 1 to 6: firstName, lastName, phoneticFirstName,
 * phoneticLastName, birthday and otp. Each counts as present exactly when it is non-null. read and
 * write select a Standard or Tuple scheme from the static schemes map by the protocol's scheme
 * class. Standard tags each present string with its descriptor, while Tuple writes a six-bit
 * presence set and then the present strings in id order. Java serialization goes through the same
 * read and write on a compact protocol, and equals, hashCode and compareTo check presence before
 * value for each field in id order, so firstName decides first and otp last.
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
 * The arguments of authenticateUsingNameAndBirthdayEx, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AuthenticateUsingNameAndBirthdayExArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("authenticateUsingNameAndBirthdayEx_args");
    // Each descriptor pairs a field name with the type code and id that the Standard scheme writes
    // in front of the value. The ids here must match the _Fields constants and the case values in
    // Standard.read.
    static final TField FIRST_NAME_FIELD_DESC = new TField("firstName", (byte) 11, (short) 1);
    static final TField LAST_NAME_FIELD_DESC = new TField("lastName", (byte) 11, (short) 2);
    static final TField PHONETIC_FIRST_NAME_FIELD_DESC = new TField("phoneticFirstName", (byte) 11, (short) 3);
    static final TField PHONETIC_LAST_NAME_FIELD_DESC = new TField("phoneticLastName", (byte) 11, (short) 4);
    static final TField BIRTHDAY_FIELD_DESC = new TField("birthday", (byte) 11, (short) 5);
    static final TField OTP_FIELD_DESC = new TField("otp", (byte) 11, (short) 6);

    // Scheme factories keyed by the scheme class a protocol reports, filled once here and never
    // changed afterwards. A protocol whose scheme class is missing gets null from get, and read or
    // write then throws NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // A null reference means unset, so there is no separate flag to keep in step. An empty string
    // counts as set and is written like any other value.
    public String firstName;
    public String lastName;
    public String phoneticFirstName;
    public String phoneticLastName;
    public String birthday;
    public String otp;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids run from 1 to 6 without gaps, and the Tuple scheme's bit positions are these ids
         * minus one.
         */
        FIRST_NAME((short) 1, "firstName"),
        LAST_NAME((short) 2, "lastName"),
        PHONETIC_FIRST_NAME((short) 3, "phoneticFirstName"),
        PHONETIC_LAST_NAME((short) 4, "phoneticLastName"),
        BIRTHDAY((short) 5, "birthday"),
        OTP((short) 6, "otp");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans all six constants. An id such as 0 or 7 matches none and returns null, which
            // callers must handle.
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
        // Entries are built in an EnumMap, so they iterate in declaration order. The map is
        // wrapped unmodifiable before it is published and registered with FieldMetaData under this
        // class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.FIRST_NAME, new FieldMetaData("firstName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LAST_NAME, new FieldMetaData("lastName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PHONETIC_FIRST_NAME, new FieldMetaData("phoneticFirstName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PHONETIC_LAST_NAME, new FieldMetaData("phoneticLastName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BIRTHDAY, new FieldMetaData("birthday", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.OTP, new FieldMetaData("otp", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AuthenticateUsingNameAndBirthdayExArgs.class, metaDataMap);
    }

    public AuthenticateUsingNameAndBirthdayExArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public AuthenticateUsingNameAndBirthdayExArgs(AuthenticateUsingNameAndBirthdayExArgs other) {
        // Only String references are copied. Because String is immutable, the copy's fields cannot
        // be changed through the original.
        this.firstName = other.firstName;
        this.lastName = other.lastName;
        this.phoneticFirstName = other.phoneticFirstName;
        this.phoneticLastName = other.phoneticLastName;
        this.birthday = other.birthday;
        this.otp = other.otp;
    }

    // Builds the new instance through the copy constructor, so it shares the same String objects.
    public AuthenticateUsingNameAndBirthdayExArgs deepCopy() {
        return new AuthenticateUsingNameAndBirthdayExArgs(this);
    }

    public String getFirstName() {
        return this.firstName;
    }

    // Returns this for chaining, so arguments can be built as new
    // AuthenticateUsingNameAndBirthdayExArgs().setFirstName(a).setLastName(b). Passing null unsets
    // the field.
    public AuthenticateUsingNameAndBirthdayExArgs setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public void unsetFirstName() {
        this.firstName = null;
    }

    /** Whether firstName holds a value. */
    public boolean isSetFirstName() {
        return this.firstName != null;
    }

    public void setFirstNameIsSet() {
        setFirstNameIsSet(true);
    }

    public void markFirstNameSet() {
        setFirstNameIsSet(true);
    }

    public void setFirstNameSet() {
        setFirstNameIsSet(true);
    }

    // Presence comes from the reference, so true leaves firstName unchanged and only false clears
    // it. The three no-argument variants above pass true and therefore change nothing.
    public void setFirstNameIsSet(boolean value) {
        if (!value) {
            this.firstName = null;
        }
    }

    public String getLastName() {
        return this.lastName;
    }

    public AuthenticateUsingNameAndBirthdayExArgs setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public void unsetLastName() {
        this.lastName = null;
    }

    /** Whether lastName holds a value. */
    public boolean isSetLastName() {
        return this.lastName != null;
    }

    public void setLastNameIsSet() {
        setLastNameIsSet(true);
    }

    public void markLastNameSet() {
        setLastNameIsSet(true);
    }

    public void setLastNameSet() {
        setLastNameIsSet(true);
    }

    public void setLastNameIsSet(boolean value) {
        if (!value) {
            this.lastName = null;
        }
    }

    public String getPhoneticFirstName() {
        return this.phoneticFirstName;
    }

    // No check ties the phonetic fields to the plain name fields; each is stored and written
    // independently, and any of them may be set alone.
    public AuthenticateUsingNameAndBirthdayExArgs setPhoneticFirstName(String phoneticFirstName) {
        this.phoneticFirstName = phoneticFirstName;
        return this;
    }

    public void unsetPhoneticFirstName() {
        this.phoneticFirstName = null;
    }

    /** Whether phoneticFirstName holds a value. */
    public boolean isSetPhoneticFirstName() {
        return this.phoneticFirstName != null;
    }

    public void setPhoneticFirstNameIsSet() {
        setPhoneticFirstNameIsSet(true);
    }

    public void markPhoneticFirstNameSet() {
        setPhoneticFirstNameIsSet(true);
    }

    public void setPhoneticFirstNameSet() {
        setPhoneticFirstNameIsSet(true);
    }

    public void setPhoneticFirstNameIsSet(boolean value) {
        if (!value) {
            this.phoneticFirstName = null;
        }
    }

    public String getPhoneticLastName() {
        return this.phoneticLastName;
    }

    public AuthenticateUsingNameAndBirthdayExArgs setPhoneticLastName(String phoneticLastName) {
        this.phoneticLastName = phoneticLastName;
        return this;
    }

    public void unsetPhoneticLastName() {
        this.phoneticLastName = null;
    }

    /** Whether phoneticLastName holds a value. */
    public boolean isSetPhoneticLastName() {
        return this.phoneticLastName != null;
    }

    public void setPhoneticLastNameIsSet() {
        setPhoneticLastNameIsSet(true);
    }

    public void markPhoneticLastNameSet() {
        setPhoneticLastNameIsSet(true);
    }

    public void setPhoneticLastNameSet() {
        setPhoneticLastNameIsSet(true);
    }

    public void setPhoneticLastNameIsSet(boolean value) {
        if (!value) {
            this.phoneticLastName = null;
        }
    }

    public String getBirthday() {
        return this.birthday;
    }

    // The birthday is kept as a plain string. Nothing in this class parses it or checks its
    // format, so any value, including an empty string, is written as given.
    public AuthenticateUsingNameAndBirthdayExArgs setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public void unsetBirthday() {
        this.birthday = null;
    }

    /** Whether birthday holds a value. */
    public boolean isSetBirthday() {
        return this.birthday != null;
    }

    public void setBirthdayIsSet() {
        setBirthdayIsSet(true);
    }

    public void markBirthdaySet() {
        setBirthdayIsSet(true);
    }

    public void setBirthdaySet() {
        setBirthdayIsSet(true);
    }

    public void setBirthdayIsSet(boolean value) {
        if (!value) {
            this.birthday = null;
        }
    }

    public String getOtp() {
        return this.otp;
    }

    // Stored as given, like the other setters. validate checks nothing, so an unset or empty otp
    // still passes through write.
    public AuthenticateUsingNameAndBirthdayExArgs setOtp(String otp) {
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

    @Override
    public boolean equals(Object that) {
        // instanceof rejects null and other types with false, and it also accepts subclasses,
        // which go on to the typed overload.
        if (that instanceof AuthenticateUsingNameAndBirthdayExArgs) {
            return equals((AuthenticateUsingNameAndBirthdayExArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(AuthenticateUsingNameAndBirthdayExArgs that) {
        if (that == null) {
            return false;
        }
        // Presence is compared before the value, so a field set to an empty string is unequal to
        // the same field left unset.
        if (this.isSetFirstName() != that.isSetFirstName()) {
            return false;
        }
        if (this.isSetFirstName() && !this.firstName.equals(that.firstName)) {
            return false;
        }
        if (this.isSetLastName() != that.isSetLastName()) {
            return false;
        }
        if (this.isSetLastName() && !this.lastName.equals(that.lastName)) {
            return false;
        }
        if (this.isSetPhoneticFirstName() != that.isSetPhoneticFirstName()) {
            return false;
        }
        if (this.isSetPhoneticFirstName() && !this.phoneticFirstName.equals(that.phoneticFirstName)) {
            return false;
        }
        if (this.isSetPhoneticLastName() != that.isSetPhoneticLastName()) {
            return false;
        }
        if (this.isSetPhoneticLastName() && !this.phoneticLastName.equals(that.phoneticLastName)) {
            return false;
        }
        if (this.isSetBirthday() != that.isSetBirthday()) {
            return false;
        }
        if (this.isSetBirthday() && !this.birthday.equals(that.birthday)) {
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
        // One presence flag per field, plus the value when set, mirroring equals. With all six
        // fields unset, the list is six Boolean.FALSE entries of hash 1237 each. The running value
        // 31*h+1237 goes 1268, 40545, 1258132, 39003329, 1209104436 and then wraps past the int
        // range to -1172466911.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetFirstName());
        if (isSetFirstName()) {
            list.add(firstName);
        }
        list.add(isSetLastName());
        if (isSetLastName()) {
            list.add(lastName);
        }
        list.add(isSetPhoneticFirstName());
        if (isSetPhoneticFirstName()) {
            list.add(phoneticFirstName);
        }
        list.add(isSetPhoneticLastName());
        if (isSetPhoneticLastName()) {
            list.add(phoneticLastName);
        }
        list.add(isSetBirthday());
        if (isSetBirthday()) {
            list.add(birthday);
        }
        list.add(isSetOtp());
        if (isSetOtp()) {
            list.add(otp);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of a different class are ordered by class name. A null other throws
        // NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        AuthenticateUsingNameAndBirthdayExArgs typedOther = (AuthenticateUsingNameAndBirthdayExArgs) other;
        int lastComparison;
        // Boolean ordering puts false before true, so an instance with firstName unset sorts
        // before one with it set, whatever the later fields hold.
        lastComparison = Boolean.valueOf(isSetFirstName()).compareTo(typedOther.isSetFirstName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFirstName()) {
            // Reached only when both sides have firstName set, because presence was equal at the
            // check above. The String comparison itself is delegated to TBaseHelper.
            lastComparison = TBaseHelper.compareTo(this.firstName, typedOther.firstName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLastName()).compareTo(typedOther.isSetLastName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastName()) {
            lastComparison = TBaseHelper.compareTo(this.lastName, typedOther.lastName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPhoneticFirstName()).compareTo(typedOther.isSetPhoneticFirstName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPhoneticFirstName()) {
            lastComparison = TBaseHelper.compareTo(this.phoneticFirstName, typedOther.phoneticFirstName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPhoneticLastName()).compareTo(typedOther.isSetPhoneticLastName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPhoneticLastName()) {
            lastComparison = TBaseHelper.compareTo(this.phoneticLastName, typedOther.phoneticLastName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBirthday()).compareTo(typedOther.isSetBirthday());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBirthday()) {
            lastComparison = TBaseHelper.compareTo(this.birthday, typedOther.birthday);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // otp is compared last, so it decides the order only when all five earlier fields tie.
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

    // Performs the same scan as _Fields.findByThriftId, by way of getThriftFieldId, and unknown
    // ids give null.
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
        // Each call gets a new scheme object from the factory. The struct is filled in place, so
        // fields missing from the input keep whatever value they already had.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field, with unset ones shown as null. The output therefore contains the
        // held birthday and otp values as they are.
        StringBuilder sb = new StringBuilder("AuthenticateUsingNameAndBirthdayExArgs(");
        sb.append("firstName:").append(this.firstName);
        sb.append(", lastName:").append(this.lastName);
        sb.append(", phoneticFirstName:").append(this.phoneticFirstName);
        sb.append(", phoneticLastName:").append(this.phoneticLastName);
        sb.append(", birthday:").append(this.birthday);
        sb.append(", otp:").append(this.otp);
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
            // Java serialization writes the struct with Thrift's compact protocol over the object
            // stream, and any TException is rethrown wrapped in an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads back with the same compact protocol that writeObject used, so the two methods
            // must stay in step.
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
            AuthenticateUsingNameAndBirthdayExArgs struct = (AuthenticateUsingNameAndBirthdayExArgs) base;
            iprot.readStructBegin();
            while (true) {
                // The loop ends when schemeField.b is 0. A field is taken only when its case value
                // equals a _Fields id and schemeField.b matches the code in that field's
                // descriptor; otherwise its bytes are skipped so the following fields still line
                // up.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // FIRST_NAME
                        if (schemeField.b == 11) {
                            // Each case assigns without checking presence, so if firstName appears
                            // twice in the same input, the later value overwrites the earlier one.
                            struct.firstName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // LAST_NAME
                        if (schemeField.b == 11) {
                            struct.lastName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // PHONETIC_FIRST_NAME
                        if (schemeField.b == 11) {
                            struct.phoneticFirstName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // PHONETIC_LAST_NAME
                        if (schemeField.b == 11) {
                            struct.phoneticLastName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // BIRTHDAY
                        if (schemeField.b == 11) {
                            struct.birthday = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // OTP
                        if (schemeField.b == 11) {
                            struct.otp = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Fields with ids outside 1 to 6 are skipped whole, so input carrying extra
                    // fields still reads.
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
            AuthenticateUsingNameAndBirthdayExArgs struct = (AuthenticateUsingNameAndBirthdayExArgs) base;
            validate();
            // Unset strings are omitted entirely rather than written as empty, so a reader sees
            // them as absent. Fields go out in id order, and writeFieldStop ends the struct for
            // the read loop.
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetFirstName()) {
                oprot.writeFieldBegin(FIRST_NAME_FIELD_DESC);
                oprot.writeString(struct.firstName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLastName()) {
                oprot.writeFieldBegin(LAST_NAME_FIELD_DESC);
                oprot.writeString(struct.lastName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPhoneticFirstName()) {
                oprot.writeFieldBegin(PHONETIC_FIRST_NAME_FIELD_DESC);
                oprot.writeString(struct.phoneticFirstName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPhoneticLastName()) {
                oprot.writeFieldBegin(PHONETIC_LAST_NAME_FIELD_DESC);
                oprot.writeString(struct.phoneticLastName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBirthday()) {
                oprot.writeFieldBegin(BIRTHDAY_FIELD_DESC);
                oprot.writeString(struct.birthday);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOtp()) {
                oprot.writeFieldBegin(OTP_FIELD_DESC);
                oprot.writeString(struct.otp);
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
            AuthenticateUsingNameAndBirthdayExArgs struct = (AuthenticateUsingNameAndBirthdayExArgs) base;
            // The cast throws ClassCastException when the protocol is not a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with id i+1. For example, with firstName and otp set, bits 0
            // and 5 are on, and exactly those two strings follow, firstName first.
            BitSet optionals = new BitSet();
            if (struct.isSetFirstName()) {
                optionals.set(0);
            }
            if (struct.isSetLastName()) {
                optionals.set(1);
            }
            if (struct.isSetPhoneticFirstName()) {
                optionals.set(2);
            }
            if (struct.isSetPhoneticLastName()) {
                optionals.set(3);
            }
            if (struct.isSetBirthday()) {
                optionals.set(4);
            }
            if (struct.isSetOtp()) {
                optionals.set(5);
            }
            // The width 6 must match readBitSet(6) in read below; otherwise the presence bits and
            // the strings after them are misread.
            oprot.writeBitSet(optionals, 6);
            // Values follow in the same order as the bits and carry no tags, so the reader depends
            // only on this order.
            if (struct.isSetFirstName()) {
                oprot.writeString(struct.firstName);
            }
            if (struct.isSetLastName()) {
                oprot.writeString(struct.lastName);
            }
            if (struct.isSetPhoneticFirstName()) {
                oprot.writeString(struct.phoneticFirstName);
            }
            if (struct.isSetPhoneticLastName()) {
                oprot.writeString(struct.phoneticLastName);
            }
            if (struct.isSetBirthday()) {
                oprot.writeString(struct.birthday);
            }
            if (struct.isSetOtp()) {
                oprot.writeString(struct.otp);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            AuthenticateUsingNameAndBirthdayExArgs struct = (AuthenticateUsingNameAndBirthdayExArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Fields are read in the order write used them. Fields whose bit is clear keep their
            // previous value in struct rather than becoming null.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.firstName = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.lastName = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.phoneticFirstName = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.phoneticLastName = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.birthday = iprot.readString();
            }
            if (incoming.get(5)) {
                struct.otp = iprot.readString();
            }
        }
    }
}

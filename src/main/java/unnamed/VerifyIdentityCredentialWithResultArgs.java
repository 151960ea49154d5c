/*
 * Holds the two request values, a credential struct and a PIN string, and converts them to and
 * from a Thrift protocol. read and write look up a factory by the protocol's scheme class and pass
 * this object to the matching nested scheme. Standard writes tagged fields closed by a stop
 * marker, and Tuple writes a presence bit set followed by the present values. A field counts as
 * set exactly when it is non-null, and equals, hashCode, compareTo and both schemes test presence
 * through the isSet methods. Java serialization goes through the same write and read, using a
 * compact protocol.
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
 * The arguments of verifyIdentityCredentialWithResult, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class VerifyIdentityCredentialWithResultArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("verifyIdentityCredentialWithResult_args");
    // In each descriptor the second and third arguments are the type code and field id that
    // Standard.read's switch and type checks expect. Changing one here means changing the matching
    // case there.
    static final TField IDENTITY_CREDENTIAL_FIELD_DESC = new TField("identityCredential", (byte) 12, (short) 1);
    static final TField PIN_CODE_FIELD_DESC = new TField("pinCode", (byte) 11, (short) 2);

    // Maps a scheme class to the factory for its nested scheme, and read and write index it with
    // the protocol's getScheme result. A class that is neither key yields null, and the chained
    // call then throws NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // There is no separate set flag, so assigning null to a public field directly is the same as
    // calling its unset method.
    public IdentityCredentialData identityCredential;
    public String pinCode;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must match the field descriptors above and the case labels in Standard.read.
         */
        IDENTITY_CREDENTIAL((short) 1, "identityCredential"),
        PIN_CODE((short) 2, "pinCode");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the two constants; an id such as 3 matches none and yields null.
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
        // The EnumMap is wrapped in unmodifiableMap before it is published or handed to
        // FieldMetaData, so callers of metaDataMap cannot change it.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.IDENTITY_CREDENTIAL, new FieldMetaData("identityCredential", (byte) 3, new StructMetaData(IdentityCredentialData.class)));
        tmpMap.put(_Fields.PIN_CODE, new FieldMetaData("pinCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(VerifyIdentityCredentialWithResultArgs.class, metaDataMap);
    }

    public VerifyIdentityCredentialWithResultArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public VerifyIdentityCredentialWithResultArgs(VerifyIdentityCredentialWithResultArgs other) {
        // Both fields are copied as references, so the new object shares the same
        // IdentityCredentialData instance; the String is immutable, so sharing it is harmless.
        this.identityCredential = other.identityCredential;
        this.pinCode = other.pinCode;
    }

    public VerifyIdentityCredentialWithResultArgs deepCopy() {
        // Returns the copy constructor's result, so the credential struct is shared with this
        // object rather than duplicated.
        return new VerifyIdentityCredentialWithResultArgs(this);
    }

    public IdentityCredentialData getIdentityCredential() {
        return this.identityCredential;
    }

    public VerifyIdentityCredentialWithResultArgs setIdentityCredential(IdentityCredentialData identityCredential) {
        this.identityCredential = identityCredential;
        return this;
    }

    public void unsetIdentityCredential() {
        this.identityCredential = null;
    }

    /** Whether identityCredential holds a value. */
    public boolean isSetIdentityCredential() {
        return this.identityCredential != null;
    }

    // Passes true to the boolean form, which leaves the field unchanged. Presence comes only from
    // a non-null value, so a credential must be assigned through setIdentityCredential.
    public void setIdentityCredentialIsSet() {
        setIdentityCredentialIsSet(true);
    }

    public void markIdentityCredentialSet() {
        setIdentityCredentialIsSet(true);
    }

    public void setIdentityCredentialSet() {
        setIdentityCredentialIsSet(true);
    }

    // Only false has an effect, clearing the field to null; true cannot make a null field count as
    // set.
    public void setIdentityCredentialIsSet(boolean value) {
        if (!value) {
            this.identityCredential = null;
        }
    }

    public String getPinCode() {
        return this.pinCode;
    }

    public VerifyIdentityCredentialWithResultArgs setPinCode(String pinCode) {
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

    // Like the credential variants, this passes true and leaves pinCode as it is.
    public void setPinCodeIsSet() {
        setPinCodeIsSet(true);
    }

    public void markPinCodeSet() {
        setPinCodeIsSet(true);
    }

    public void setPinCodeSet() {
        setPinCodeIsSet(true);
    }

    // false clears pinCode to null; true changes nothing.
    public void setPinCodeIsSet(boolean value) {
        if (!value) {
            this.pinCode = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // A null or foreign-typed argument fails instanceof and gives false; anything else goes to
        // the typed overload.
        if (that instanceof VerifyIdentityCredentialWithResultArgs) {
            return equals((VerifyIdentityCredentialWithResultArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(VerifyIdentityCredentialWithResultArgs that) {
        if (that == null) {
            return false;
        }
        // Presence is compared first, so the value check below only dereferences
        // identityCredential when both sides hold one.
        if (this.isSetIdentityCredential() != that.isSetIdentityCredential()) {
            return false;
        }
        if (this.isSetIdentityCredential() && !this.identityCredential.equals(that.identityCredential)) {
            return false;
        }
        if (this.isSetPinCode() != that.isSetPinCode()) {
            return false;
        }
        if (this.isSetPinCode() && !this.pinCode.equals(that.pinCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // The list gets a presence flag for each field and a value only when that field is
        // present, which keeps hashCode consistent with equals. Two objects with both fields unset
        // both hash the list [false, false].
        list.add(isSetIdentityCredential());
        if (isSetIdentityCredential()) {
            list.add(identityCredential);
        }
        list.add(isSetPinCode());
        if (isSetPinCode()) {
            list.add(pinCode);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name; a null argument throws
        // NullPointerException at getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        VerifyIdentityCredentialWithResultArgs typedOther = (VerifyIdentityCredentialWithResultArgs) other;
        int lastComparison;
        // Boolean ordering puts false before true, so an object without a credential sorts before
        // one that has it. Values are compared only when both have the field, and the credential
        // decides before the PIN is examined.
        lastComparison = Boolean.valueOf(isSetIdentityCredential()).compareTo(typedOther.isSetIdentityCredential());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIdentityCredential()) {
            // Both operands are cast to Comparable, so a credential type that does not implement
            // it fails here with ClassCastException.
            lastComparison = TBaseHelper.compareTo((Comparable) this.identityCredential, (Comparable) typedOther.identityCredential);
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
        return 0;
    }

    // Same lookup as _Fields.findByThriftId, returning null for any id other than 1 and 2.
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
        // A new scheme object is built on each call. Neither scheme clears fields before reading,
        // so a field absent from the input keeps the value this object already had.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Same dispatch as read, keyed by the output protocol's scheme class.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VerifyIdentityCredentialWithResultArgs(");
        // A null field prints as the text null, and a present credential prints through its own
        // toString.
        sb.append("identityCredential:").append(this.identityCredential);
        sb.append(", pinCode:").append(this.pinCode);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization hook. It encodes the struct with TCompactProtocol over the object stream
    // and rethrows a TException as an IOException, as the stream contract requires.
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

    // Counterpart of writeObject. It must read with the same compact protocol writeObject used, or
    // the bytes will not line up.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Builds a new Standard each call, so no state carries from one read or write to the next.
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
            VerifyIdentityCredentialWithResultArgs struct = (VerifyIdentityCredentialWithResultArgs) base;
            iprot.readStructBegin();
            // Reads field headers until one whose b is 0, dispatching every other header on c.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // IDENTITY_CREDENTIAL
                        // Case 1 reads a value only when b is 12, the code
                        // IDENTITY_CREDENTIAL_FIELD_DESC is written with; any other code is
                        // skipped. Each occurrence builds a new object, so if the field appears
                        // twice, the last occurrence wins.
                        if (schemeField.b == 12) {
                            struct.identityCredential = new IdentityCredentialData();
                            struct.identityCredential.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // PIN_CODE
                        // Same rule with 11, the code PIN_CODE_FIELD_DESC carries; a repeated PIN
                        // also overwrites the earlier one.
                        if (schemeField.b == 11) {
                            struct.pinCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown cases are skipped as whole values, so input carrying extra
                        // fields still reads.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Called after every header, including skipped ones, so each readFieldBegin is
                // paired with a readFieldEnd.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            VerifyIdentityCredentialWithResultArgs struct = (VerifyIdentityCredentialWithResultArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely rather than written as null, and writeFieldStop
            // then writes the end marker the reader's loop waits for.
            if (struct.isSetIdentityCredential()) {
                oprot.writeFieldBegin(IDENTITY_CREDENTIAL_FIELD_DESC);
                struct.identityCredential.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPinCode()) {
                oprot.writeFieldBegin(PIN_CODE_FIELD_DESC);
                oprot.writeString(struct.pinCode);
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
            VerifyIdentityCredentialWithResultArgs struct = (VerifyIdentityCredentialWithResultArgs) base;
            // This cast throws ClassCastException unless the protocol is a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks the credential and bit 1 the PIN, and exactly two bits are written,
            // followed by the values in bit order. With only the PIN set, the output is the bits
            // {1} followed by the string.
            BitSet optionals = new BitSet();
            if (struct.isSetIdentityCredential()) {
                optionals.set(0);
            }
            if (struct.isSetPinCode()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetIdentityCredential()) {
                struct.identityCredential.write(oprot);
            }
            if (struct.isSetPinCode()) {
                oprot.writeString(struct.pinCode);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            VerifyIdentityCredentialWithResultArgs struct = (VerifyIdentityCredentialWithResultArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same two bits and then only the flagged values, in the writer's order. No
            // field ids travel in this form, so both sides must agree on bit count and order.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.identityCredential = new IdentityCredentialData();
                struct.identityCredential.read(iprot);
            }
            if (incoming.get(1)) {
                struct.pinCode = iprot.readString();
            }
        }
    }
}

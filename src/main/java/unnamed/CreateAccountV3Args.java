/*
 * Holds the four optional arguments of createAccountV3 (an RSAEncryptedPassword struct, a set of
 * scope strings, a PayStatusType and an account id string) and moves them to and from Thrift
 * protocols. A field counts as set when it is non-null, and copying, equals, hashCode, compareTo
 * and both encoders all branch on that test. read and write look up the protocol's scheme class in
 * the static schemes map. They then hand off to Standard, which tags each field with a type code
 * and id, or to Tuple, which writes a four-bit presence mask and then the values. Java
 * serialization goes through the same path using a compact protocol.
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
 * The arguments of createAccountV3, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CreateAccountV3Args implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("createAccountV3_args");
    // Each descriptor pairs a wire type code with a field id. Standard.read tests the same type
    // code and switches on the same id, and _Fields repeats the id, so an id change has to be made
    // in all three places.
    static final TField PASSWORD_FIELD_DESC = new TField("password", (byte) 12, (short) 1);
    static final TField SCOPES_FIELD_DESC = new TField("scopes", (byte) 14, (short) 2);
    static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 3);
    static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 11, (short) 4);

    // The map is keyed by the scheme class a protocol reports through getScheme(). Each lookup in
    // read or write yields a factory that builds a fresh scheme object for that one call.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset and there is no separate presence flag, so assigning these public fields
    // directly has the same effect as calling the setters.
    public RSAEncryptedPassword password;
    public Set<String> scopes;
    public PayStatusType status;
    public String accountId;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must equal those in the field descriptors and in Standard.read's switch. Tuple
         * hard-codes its bit positions 0 to 3 in this same declaration order.
         */
        PASSWORD((short) 1, "password"),
        SCOPES((short) 2, "scopes"),
        STATUS((short) 3, "status"),
        ACCOUNT_ID((short) 4, "accountId");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // This is a linear scan over the four constants; an id with no match, such as 0 or 5,
            // falls through to null.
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
        // Every entry passes the same requirement byte 3. The value metadata mirrors the Java
        // type: a struct class, a set whose element code 11 matches the one Standard.write puts in
        // its TSet header, an enum class, and a plain value.
        tmpMap.put(_Fields.PASSWORD, new FieldMetaData("password", (byte) 3, new StructMetaData(RSAEncryptedPassword.class)));
        tmpMap.put(_Fields.SCOPES, new FieldMetaData("scopes", (byte) 3, new SetMetaData(new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new EnumMetaData(PayStatusType.class)));
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData((byte) 11)));
        // The map is made read-only before it is stored and registered with FieldMetaData under
        // this class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CreateAccountV3Args.class, metaDataMap);
    }

    // Leaves all four fields null, that is unset; fill them through the chaining setters or the
    // public fields.
    public CreateAccountV3Args() {
    }

    /** A copy of other; the password struct, lists, sets and maps are copied, their elements shared. */
    public CreateAccountV3Args(CreateAccountV3Args other) {
        if (other.isSetPassword()) {
            // A new RSAEncryptedPassword is built from the source's encrypted and keyName values.
            // The two copies therefore do not share the password object itself, but they do share
            // whatever those two values reference.
            this.password = new RSAEncryptedPassword(other.password.encrypted, other.password.keyName);
        }
        if (other.scopes != null) {
            // A new HashSet holds the same String elements, so adding or removing scopes on the
            // copy leaves the source set unchanged.
            this.scopes = new HashSet(other.scopes);
        }
        // status and accountId are assigned by reference; a null in the source stays null here, so
        // unset fields remain unset.
        this.status = other.status;
        this.accountId = other.accountId;
    }

    // Delegates to the copy constructor, whose rules decide which parts are shared.
    public CreateAccountV3Args deepCopy() {
        return new CreateAccountV3Args(this);
    }

    public RSAEncryptedPassword getPassword() {
        return this.password;
    }

    // Stores the argument as given (null unsets it) and returns this so calls can be chained, e.g.
    // new CreateAccountV3Args().setAccountId(id).setStatus(s).
    public CreateAccountV3Args setPassword(RSAEncryptedPassword password) {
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

    // Set-ness is only the null test in isSetPassword, so this method and the next two no-argument
    // forms pass true and change nothing.
    public void setPasswordIsSet() {
        setPasswordIsSet(true);
    }

    public void markPasswordSet() {
        setPasswordIsSet(true);
    }

    public void setPasswordSet() {
        setPasswordIsSet(true);
    }

    // Only false has an effect, and it clears password; true cannot make a null field count as
    // set.
    public void setPasswordIsSet(boolean value) {
        if (!value) {
            this.password = null;
        }
    }

    // Returns the live set, so mutating it alters this object and anything it later writes.
    public Set<String> getScopes() {
        return this.scopes;
    }

    // The given set is kept, not copied, so later changes the caller makes to it show up here and
    // in any write.
    public CreateAccountV3Args setScopes(Set<String> scopes) {
        this.scopes = scopes;
        return this;
    }

    public void unsetScopes() {
        this.scopes = null;
    }

    /** Whether scopes holds a value. */
    public boolean isSetScopes() {
        return this.scopes != null;
    }

    public void setScopesIsSet() {
        setScopesIsSet(true);
    }

    public void markScopesSet() {
        setScopesIsSet(true);
    }

    public void setScopesSet() {
        setScopesIsSet(true);
    }

    // As with password, false nulls scopes and true leaves it as it was.
    public void setScopesIsSet(boolean value) {
        if (!value) {
            this.scopes = null;
        }
    }

    public PayStatusType getStatus() {
        return this.status;
    }

    public CreateAccountV3Args setStatus(PayStatusType status) {
        this.status = status;
        return this;
    }

    public void unsetStatus() {
        this.status = null;
    }

    /** Whether status holds a value. */
    public boolean isSetStatus() {
        return this.status != null;
    }

    public void setStatusIsSet() {
        setStatusIsSet(true);
    }

    public void markStatusSet() {
        setStatusIsSet(true);
    }

    public void setStatusSet() {
        setStatusIsSet(true);
    }

    // false clears status; true leaves it as it was.
    public void setStatusIsSet(boolean value) {
        if (!value) {
            this.status = null;
        }
    }

    public String getAccountId() {
        return this.accountId;
    }

    public CreateAccountV3Args setAccountId(String accountId) {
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

    public void setAccountIdIsSet() {
        setAccountIdIsSet(true);
    }

    public void markAccountIdSet() {
        setAccountIdIsSet(true);
    }

    public void setAccountIdSet() {
        setAccountIdIsSet(true);
    }

    // false clears accountId; true leaves it as it was.
    public void setAccountIdIsSet(boolean value) {
        if (!value) {
            this.accountId = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // null or any object that is not a CreateAccountV3Args is unequal; otherwise the typed
        // overload does the comparison.
        if (that instanceof CreateAccountV3Args) {
            return equals((CreateAccountV3Args) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(CreateAccountV3Args that) {
        if (that == null) {
            return false;
        }
        // Presence must match first: if one side has password null and the other has it set, they
        // are unequal without comparing values.
        if (this.isSetPassword() != that.isSetPassword()) {
            return false;
        }
        // This is reached only when both sides have password set, so this.password is non-null
        // here.
        if (this.isSetPassword() && !this.password.equals(that.password)) {
            return false;
        }
        if (this.isSetScopes() != that.isSetScopes()) {
            return false;
        }
        // Set.equals ignores order, so {a, b} equals {b, a}.
        if (this.isSetScopes() && !this.scopes.equals(that.scopes)) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus()) {
            return false;
        }
        if (this.isSetStatus() && !this.status.equals(that.status)) {
            return false;
        }
        if (this.isSetAccountId() != that.isSetAccountId()) {
            return false;
        }
        if (this.isSetAccountId() && !this.accountId.equals(that.accountId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its presence flag and then, when set, its value, so an unset field and a
        // set one contribute differently.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetPassword());
        if (isSetPassword()) {
            list.add(password);
        }
        list.add(isSetScopes());
        if (isSetScopes()) {
            list.add(scopes);
        }
        list.add(isSetStatus());
        if (isSetStatus()) {
            // status contributes its getValue() number rather than the object, so the hash depends
            // only on that number.
            list.add(status.getValue());
        }
        list.add(isSetAccountId());
        if (isSetAccountId()) {
            list.add(accountId);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of a different class are ordered by class name; a null other throws from
        // other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CreateAccountV3Args typedOther = (CreateAccountV3Args) other;
        int lastComparison;
        // Boolean ordering puts false before true, so an instance with password unset sorts before
        // one with it set (compareTo gives -1). Values are compared only when both have the field.
        lastComparison = Boolean.valueOf(isSetPassword()).compareTo(typedOther.isSetPassword());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPassword()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.password, (Comparable) typedOther.password);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetScopes()).compareTo(typedOther.isSetScopes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetScopes()) {
            lastComparison = TBaseHelper.compareTo(this.scopes, typedOther.scopes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.status, (Comparable) typedOther.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
        // Zero is returned only after every presence flag and every set value has tied, checked in
        // the order password, scopes, status, accountId.
        return 0;
    }

    // This is the same scan as _Fields.findByThriftId; unknown ids give null.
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
        // The protocol picks the encoding: its getScheme() class selects Standard or Tuple, and a
        // new scheme instance decodes into this object.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // This uses the same dispatch as read, so data written through one protocol must be read
        // back through one that reports the same scheme.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null, e.g. CreateAccountV3Args(password:null, scopes:[x],
        // status:null, accountId:a1); the order of scopes follows HashSet iteration.
        StringBuilder sb = new StringBuilder("CreateAccountV3Args(");
        sb.append("password:").append(this.password);
        sb.append(", scopes:").append(this.scopes);
        sb.append(", status:").append(this.status);
        sb.append(", accountId:").append(this.accountId);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization hook: instead of default field serialization, the object is written as a
    // Thrift compact-protocol struct onto the ObjectOutputStream.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // TException is wrapped because these serialization hooks may only throw IOException.
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Decodes the compact form that writeObject produced. The fields start null during
            // deserialization, so any field absent from the stream stays unset.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Each call returns a new Standard; the schemes map holds this factory rather than a shared
    // scheme object.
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
            // Fields may arrive in any order and each is decoded into struct as it appears. A
            // field that is not on the wire keeps whatever value struct already had.
            CreateAccountV3Args struct = (CreateAccountV3Args) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // This check ends the loop at the header that writeFieldStop produced on the
                // writing side.
                if (schemeField.b == 0) {
                    break;
                }
                // Cases 1 to 4 are the ids in the field descriptors. An id that appears twice
                // overwrites the earlier value.
                switch (schemeField.c) {
                    case 1: // PASSWORD
                        // Code 12 is the one PASSWORD_FIELD_DESC declares. A field with this id
                        // but another code is skipped whole rather than misread, leaving password
                        // unchanged.
                        if (schemeField.b == 12) {
                            // A fresh struct receives the decoded values, so any earlier password
                            // object is not mutated.
                            struct.password = new RSAEncryptedPassword();
                            struct.password.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // SCOPES
                        if (schemeField.b == 14) {
                            TSet _h1 = iprot.readSetBegin();
                            // Capacity is twice _h1.b, the number of strings the loop then reads;
                            // e.g. 3 gives 6. Duplicate strings collapse, so the set can end up
                            // smaller than that count.
                            struct.scopes = new HashSet<String>(2 * _h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                String _e3;
                                _e3 = iprot.readString();
                                struct.scopes.add(_e3);
                            }
                            iprot.readSetEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // STATUS
                        if (schemeField.b == 8) {
                            struct.status = PayStatusType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // ACCOUNT_ID
                        if (schemeField.b == 11) {
                            struct.accountId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Ids this class does not know are skipped, so a stream carrying extra fields
                    // still decodes.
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
            CreateAccountV3Args struct = (CreateAccountV3Args) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are emitted, in id order 1 to 4. Unset ones leave no bytes, so the
            // reader keeps its prior values for them.
            if (struct.isSetPassword()) {
                oprot.writeFieldBegin(PASSWORD_FIELD_DESC);
                struct.password.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetScopes()) {
                oprot.writeFieldBegin(SCOPES_FIELD_DESC);
                // The set header carries element code 11 and size(); Standard.read uses them to
                // size its HashSet and bound its loop.
                oprot.writeSetBegin(new TSet((byte) 11, struct.scopes.size()));
                for (String _elem4 : struct.scopes) {
                    oprot.writeString(_elem4);
                }
                oprot.writeSetEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetStatus()) {
                oprot.writeFieldBegin(STATUS_FIELD_DESC);
                oprot.writeI32(struct.status.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetAccountId()) {
                oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
                oprot.writeString(struct.accountId);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends Standard.read's loop; without it the reader would
            // consume whatever follows as more fields.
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
            CreateAccountV3Args struct = (CreateAccountV3Args) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field i+1. For example, password and accountId set gives bits 0 and 3,
            // so the values after the mask are the password struct and then the accountId string.
            BitSet optionals = new BitSet();
            if (struct.isSetPassword()) {
                optionals.set(0);
            }
            if (struct.isSetScopes()) {
                optionals.set(1);
            }
            if (struct.isSetStatus()) {
                optionals.set(2);
            }
            if (struct.isSetAccountId()) {
                optionals.set(3);
            }
            // Width 4 must match readBitSet(4) in Tuple.read. No types or ids follow, so both
            // sides need the same field list in the same order.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetPassword()) {
                struct.password.write(oprot);
            }
            if (struct.isSetScopes()) {
                // The scope count comes before the strings so the reader knows how many to read.
                oprot.writeI32(struct.scopes.size());
                for (String _elem5 : struct.scopes) {
                    oprot.writeString(_elem5);
                }
            }
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status.getValue());
            }
            if (struct.isSetAccountId()) {
                oprot.writeString(struct.accountId);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CreateAccountV3Args struct = (CreateAccountV3Args) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the four-bit mask, then each flagged value in the order Tuple.write wrote
            // them. Nothing is type-checked or skipped, so a misaligned stream misreads every
            // later value.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.password = new RSAEncryptedPassword();
                struct.password.read(iprot);
            }
            if (incoming.get(1)) {
                // The count read here bounds the loop and sizes the HashSet at twice its value.
                TSet _h6 = new TSet((byte) 11, iprot.readI32());
                struct.scopes = new HashSet<String>(2 * _h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    String _e8;
                    _e8 = iprot.readString();
                    struct.scopes.add(_e8);
                }
            }
            if (incoming.get(2)) {
                struct.status = PayStatusType.findByValue(iprot.readI32());
            }
            if (incoming.get(3)) {
                struct.accountId = iprot.readString();
            }
        }
    }
}

/*
 * Holds the two optional arguments of a user removal call, a boolean force flag and an
 * RSA-encrypted password struct, and moves them to and from Thrift protocols. Because force is a
 * primitive, its presence is kept in a separate flag that setters and readers must raise. password
 * counts as present when it is non-null. read and write pick the standard or tuple scheme from the
 * protocol's scheme class. Each scheme writes force before password and reads them back in the
 * same order. Equality, hashing and ordering look at a field's value only when that field is
 * present.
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
 * The arguments of removeUser, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RemoveUserArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("removeUser_args");
    // Field ids 1 and 2 are what the wire carries. 2 and 12 are Thrift's bool and struct type
    // codes, and the standard reader checks the same values.
    static final TField FORCE_FIELD_DESC = new TField("force", (byte) 2, (short) 1);
    static final TField PASSWORD_FIELD_DESC = new TField("password", (byte) 12, (short) 2);

    // Scheme factories keyed by scheme class. A protocol that reports a class other than these two
    // finds no entry.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Meaningful only while __isset_force is true, because false is also its default value.
    public boolean force;
    public RSAEncryptedPassword password;
    // Presence flag for force. unsetForce changes only this flag, and copying, equality, hashing
    // and both writers consult it.
    private boolean __isset_force;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        FORCE((short) 1, "force"),
        PASSWORD((short) 2, "password");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over two constants: 1 gives FORCE, 2 gives PASSWORD, and any other id
            // gives null.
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
        // FORCE is recorded with the bool type code, while PASSWORD below is recorded by its
        // struct class.
        tmpMap.put(_Fields.FORCE, new FieldMetaData("force", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.PASSWORD, new FieldMetaData("password", (byte) 3, new StructMetaData(RSAEncryptedPassword.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RemoveUserArgs.class, metaDataMap);
    }

    public RemoveUserArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public RemoveUserArgs(RemoveUserArgs other) {
        // Both the value and its flag are carried over, so an unset force with a stale true value
        // stays unset in the copy.
        this.force = other.force;
        this.__isset_force = other.__isset_force;
        if (other.isSetPassword()) {
            // Builds a new RSAEncryptedPassword from other's encrypted and keyName, so the copy
            // does not share the password object itself. An absent password stays null.
            this.password = new RSAEncryptedPassword(other.password.encrypted, other.password.keyName);
        }
    }

    public RemoveUserArgs deepCopy() {
        return new RemoveUserArgs(this);
    }

    public boolean isForce() {
        return this.force;
    }

    // Assigning through this method is what raises the presence flag. Writing the public field
    // directly leaves the flag false, and both writers then skip the value.
    public RemoveUserArgs setForce(boolean force) {
        this.force = force;
        this.__isset_force = true;
        return this;
    }

    // Clears only the flag; force keeps its old value, and toString still prints it.
    public void unsetForce() {
        this.__isset_force = false;
    }

    /** Whether force holds a value. */
    public boolean isSetForce() {
        return this.__isset_force;
    }

    public void setForceIsSet() {
        setForceIsSet(true);
    }

    // The no-argument forms raise the flag without touching force. A fresh instance marked this
    // way is sent with force false.
    public void setForce() {
        setForceIsSet(true);
    }

    public void markForceSet() {
        setForceIsSet(true);
    }

    public void setForceSet() {
        setForceIsSet(true);
    }

    // Unlike the password variant, both true and false take effect here.
    public void setForceIsSet(boolean value) {
        this.__isset_force = value;
    }

    public RSAEncryptedPassword getPassword() {
        return this.password;
    }

    public RemoveUserArgs setPassword(RSAEncryptedPassword password) {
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

    public void setPasswordIsSet() {
        setPasswordIsSet(true);
    }

    public void markPasswordSet() {
        setPasswordIsSet(true);
    }

    public void setPasswordSet() {
        setPasswordIsSet(true);
    }

    // password's presence is non-nullness, so only false acts, by clearing it. true, and the three
    // wrappers above, leave the field unchanged.
    public void setPasswordIsSet(boolean value) {
        if (!value) {
            this.password = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof RemoveUserArgs) {
            return equals((RemoveUserArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(RemoveUserArgs that) {
        if (that == null) {
            return false;
        }
        if (this.isSetForce() != that.isSetForce()) {
            return false;
        }
        // force values are compared only when both flags are set. Two instances whose force values
        // differ but are both unset are therefore equal.
        if (this.isSetForce() && this.force != that.force) {
            return false;
        }
        if (this.isSetPassword() != that.isSetPassword()) {
            return false;
        }
        // Password values are compared with RSAEncryptedPassword.equals, and only when both are
        // non-null.
        if (this.isSetPassword() && !this.password.equals(that.password)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its flag and then, if present, its value. For force set to true and no
        // password, the list is [true, true, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetForce());
        if (isSetForce()) {
            list.add(force);
        }
        list.add(isSetPassword());
        if (isSetPassword()) {
            list.add(password);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        RemoveUserArgs typedOther = (RemoveUserArgs) other;
        int lastComparison;
        // Fields are compared in order and the first difference decides. Unset sorts before set,
        // and with both set, force false orders before true.
        lastComparison = Boolean.valueOf(isSetForce()).compareTo(typedOther.isSetForce());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetForce()) {
            lastComparison = TBaseHelper.compareTo(this.force, typedOther.force);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPassword()).compareTo(typedOther.isSetPassword());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPassword()) {
            // Both passwords are cast to Comparable, so their own compareTo orders them.
            lastComparison = TBaseHelper.compareTo((Comparable) this.password, (Comparable) typedOther.password);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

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
        // A new scheme object is made per call from the chosen factory.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RemoveUserArgs(");
        // Prints force whatever its flag, so an unset field shows false or a stale value.
        sb.append("force:").append(this.force);
        sb.append(", password:").append(this.password);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization goes through compact-protocol bytes and the normal scheme dispatch, with
    // TException wrapped in IOException.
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

    // Fills the fields from bytes that writeObject produced. The presence flag for force is
    // restored only if the stream carries force.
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
            RemoveUserArgs struct = (RemoveUserArgs) base;
            iprot.readStructBegin();
            while (true) {
                // Headers are read until one whose b is 0. c chooses the case, and unmatched
                // values are passed to TProtocolUtil.skip.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // FORCE
                        if (schemeField.b == 2) {
                            // The value and its flag must be stored together. Without
                            // setForceIsSet the field would look absent to equals and to write.
                            struct.force = iprot.readBool();
                            struct.setForceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // PASSWORD
                        if (schemeField.b == 12) {
                            // A new password object is created and reads its own fields, so a
                            // repeated field 2 replaces the earlier value.
                            struct.password = new RSAEncryptedPassword();
                            struct.password.read(iprot);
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
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            RemoveUserArgs struct = (RemoveUserArgs) base;
            // validate checks nothing, because neither field is required.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // An unset force is left out even when its value is true.
            if (struct.isSetForce()) {
                oprot.writeFieldBegin(FORCE_FIELD_DESC);
                oprot.writeBool(struct.force);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPassword()) {
                oprot.writeFieldBegin(PASSWORD_FIELD_DESC);
                struct.password.write(oprot);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the reader's header loop.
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
            RemoveUserArgs struct = (RemoveUserArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit positions follow field order, not wire ids: bit 0 is force (id 1) and bit 1 is
            // password (id 2).
            BitSet optionals = new BitSet();
            if (struct.isSetForce()) {
                optionals.set(0);
            }
            if (struct.isSetPassword()) {
                optionals.set(1);
            }
            // The width of 2 must match readBitSet(2) in read, or the values after it are misread.
            oprot.writeBitSet(optionals, 2);
            // Values follow in bit order. With force unset and password present, the stream is
            // bits {1} and then the password struct alone.
            if (struct.isSetForce()) {
                oprot.writeBool(struct.force);
            }
            if (struct.isSetPassword()) {
                struct.password.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            RemoveUserArgs struct = (RemoveUserArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same two-bit width the writer used. Fields whose bits are clear consume
            // nothing and keep their prior values.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.force = iprot.readBool();
                // The flag is raised here as in the standard reader, so a tuple-read force counts
                // as present.
                struct.setForceIsSet(true);
            }
            if (incoming.get(1)) {
                // The password must come after force, matching the writer's order. A fresh object
                // reads itself through the tuple protocol.
                struct.password = new RSAEncryptedPassword();
                struct.password.read(iprot);
            }
        }
    }
}

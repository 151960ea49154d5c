/*
 * Carries the single argument of a checkAvailableAuthMethods call, an optional PassLockMode, and
 * encodes it for Thrift. On the wire the mode travels as its numeric code: writers send
 * passLockMode.getCode() with writeI32, and readers turn the integer back into a constant with
 * PassLockMode.fromCode. read and write choose the Standard or Tuple scheme from the protocol's
 * scheme class, and the field counts as present exactly when passLockMode is non-null. Equality,
 * hashing and ordering all test that presence before looking at the value.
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
 * The arguments of checkAvailableAuthMethods, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CheckAvailableAuthMethodsArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("checkAvailableAuthMethods_args");
    // The 8 here and the test against 8 in Standard.read must agree, as must id 1 and the
    // PASS_LOCK_MODE constant; a mismatch makes readers skip the mode.
    static final TField PASS_LOCK_MODE_FIELD_DESC = new TField("passLockMode", (byte) 8, (short) 1);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset; the wire carries only the integer from getCode, never the constant itself.
    public PassLockMode passLockMode;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        PASS_LOCK_MODE((short) 1, "passLockMode");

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

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PASS_LOCK_MODE, new FieldMetaData("passLockMode", (byte) 3, new EnumMetaData(PassLockMode.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CheckAvailableAuthMethodsArgs.class, metaDataMap);
    }

    public CheckAvailableAuthMethodsArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public CheckAvailableAuthMethodsArgs(CheckAvailableAuthMethodsArgs other) {
        // Copying the reference is enough here, as both objects then name the same enum constant.
        this.passLockMode = other.passLockMode;
    }

    public CheckAvailableAuthMethodsArgs deepCopy() {
        return new CheckAvailableAuthMethodsArgs(this);
    }

    public PassLockMode getPassLockMode() {
        return this.passLockMode;
    }

    // Returns this for chaining; passing null leaves the argument unset, and Standard.write then
    // sends no mode at all.
    public CheckAvailableAuthMethodsArgs setPassLockMode(PassLockMode passLockMode) {
        this.passLockMode = passLockMode;
        return this;
    }

    public void unsetPassLockMode() {
        this.passLockMode = null;
    }

    /** Whether passLockMode holds a value. */
    public boolean isSetPassLockMode() {
        return this.passLockMode != null;
    }

    // Delegates with true, which leaves passLockMode unchanged; this and the two aliases below
    // cannot make an unset field set.
    public void setPassLockModeIsSet() {
        setPassLockModeIsSet(true);
    }

    public void markPassLockModeSet() {
        setPassLockModeIsSet(true);
    }

    public void setPassLockModeSet() {
        setPassLockModeIsSet(true);
    }

    // False clears the mode to null; true does nothing because presence is just the reference
    // being non-null.
    public void setPassLockModeIsSet(boolean value) {
        if (!value) {
            this.passLockMode = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof CheckAvailableAuthMethodsArgs) {
            return equals((CheckAvailableAuthMethodsArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(CheckAvailableAuthMethodsArgs that) {
        if (that == null) {
            return false;
        }
        if (this.isSetPassLockMode() != that.isSetPassLockMode()) {
            return false;
        }
        // Both modes are non-null here, so this reduces to comparing the two enum constants.
        if (this.isSetPassLockMode() && !this.passLockMode.equals(that.passLockMode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        list.add(isSetPassLockMode());
        if (isSetPassLockMode()) {
            // Hashes the numeric code rather than the constant, whose own hash is an identity hash
            // that can differ between runs. With a mode of code c the list is [true, c], giving
            // (31 + 1231) * 31 + c = 39122 + c.
            list.add(passLockMode.getCode());
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CheckAvailableAuthMethodsArgs typedOther = (CheckAvailableAuthMethodsArgs) other;
        int lastComparison;
        // An args object with no mode orders before one with a mode, whatever that mode is.
        lastComparison = Boolean.valueOf(isSetPassLockMode()).compareTo(typedOther.isSetPassLockMode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPassLockMode()) {
            // Compares the constants themselves, not their getCode values.
            lastComparison = TBaseHelper.compareTo((Comparable) this.passLockMode, (Comparable) typedOther.passLockMode);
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
        // Reading into an object that already has a mode keeps that mode when the input carries
        // none.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CheckAvailableAuthMethodsArgs(");
        // Appends the constant's toString, or null when no mode is set.
        sb.append("passLockMode:").append(this.passLockMode);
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
            // Java serialization stores the compact Thrift encoding, so the mode is saved as its
            // code and restored through fromCode in readObject.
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
            CheckAvailableAuthMethodsArgs struct = (CheckAvailableAuthMethodsArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // PASS_LOCK_MODE
                        // Only an entry whose b is 8 is read as an i32; with any other b the bytes
                        // are skipped and the mode stays unchanged.
                        if (schemeField.b == 8) {
                            // Turns the integer back into a constant with fromCode; how a code
                            // with no matching constant is handled is left to that method.
                            struct.passLockMode = PassLockMode.fromCode(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Closes each field before the loop asks for the next one, whether it was decoded
                // or skipped.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            CheckAvailableAuthMethodsArgs struct = (CheckAvailableAuthMethodsArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // With no mode set, only the stop marker is written and an empty struct goes on the
            // wire.
            if (struct.isSetPassLockMode()) {
                oprot.writeFieldBegin(PASS_LOCK_MODE_FIELD_DESC);
                // Sends the code with writeI32, matching the readI32 used in both read paths.
                oprot.writeI32(struct.passLockMode.getCode());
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
            CheckAvailableAuthMethodsArgs struct = (CheckAvailableAuthMethodsArgs) base;
            // The cast gives access to writeBitSet on the tuple protocol; Tuple is created only by
            // TupleFactory, which the map holds under TupleScheme.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetPassLockMode()) {
                optionals.set(0);
            }
            // One bit, bit 0 for passLockMode; read must call readBitSet with the same width of 1.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetPassLockMode()) {
                // No field header precedes the code, so the reader learns from bit 0 alone that an
                // i32 follows.
                oprot.writeI32(struct.passLockMode.getCode());
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CheckAvailableAuthMethodsArgs struct = (CheckAvailableAuthMethodsArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                // Runs only when bit 0 is set; otherwise the mode keeps its previous value.
                struct.passLockMode = PassLockMode.fromCode(iprot.readI32());
            }
        }
    }
}

/*
 * Holds a registration reply made of five nullable fields: status, token and errorCode as strings,
 * and mixHost and cscfHost as HostInfo structs. Each field counts as present exactly when it is
 * non-null. read and write find the codec for the protocol's scheme class in the schemes map, and
 * the Standard and Tuple codecs walk the fields in id order 1 to 5. Java serialization goes
 * through the same read and write on a compact protocol. equals, hashCode and compareTo also run
 * through the fields in id order, checking presence before the value.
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
 * A Thrift struct; its fields are the ones ItemCallback, RegisterCallback read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RegisterResult implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("RegisterResult");
    // The type codes differ by field: the string fields use 11 and the HostInfo fields use 12.
    // Standard.read checks the same codes before it decodes each field.
    static final TField STATUS_FIELD_DESC = new TField("status", (byte) 11, (short) 1);
    static final TField MIX_HOST_FIELD_DESC = new TField("mixHost", (byte) 12, (short) 2);
    static final TField CSCF_HOST_FIELD_DESC = new TField("cscfHost", (byte) 12, (short) 3);
    static final TField TOKEN_FIELD_DESC = new TField("token", (byte) 11, (short) 4);
    static final TField ERROR_CODE_FIELD_DESC = new TField("errorCode", (byte) 11, (short) 5);

    // Filled once in the static block below. A protocol whose scheme class has no entry here makes
    // read and write throw a NullPointerException, since get returns null.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Like the four fields after it, this is present exactly when non-null. Writing null straight
    // into the public field is the same as calling unsetStatus.
    public String status;
    public HostInfo mixHost;
    public HostInfo cscfHost;
    public String token;
    public String errorCode;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        STATUS((short) 1, "status"),
        MIX_HOST((short) 2, "mixHost"),
        CSCF_HOST((short) 3, "cscfHost"),
        TOKEN((short) 4, "token"),
        ERROR_CODE((short) 5, "errorCode");

        /**
         * The wire id, running from 1 to 5. Standard.read switches on these values, and the Tuple
         * bit positions are these ids minus one.
         */
        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the five constants: findByThriftId(4) gives TOKEN, and 0 or 6 give
            // null.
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
        // EnumMap keeps declaration order. The map is published only as an unmodifiable view.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MIX_HOST, new FieldMetaData("mixHost", (byte) 3, new StructMetaData(HostInfo.class)));
        tmpMap.put(_Fields.CSCF_HOST, new FieldMetaData("cscfHost", (byte) 3, new StructMetaData(HostInfo.class)));
        tmpMap.put(_Fields.TOKEN, new FieldMetaData("token", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ERROR_CODE, new FieldMetaData("errorCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the finished map with FieldMetaData under this class, once, at class load.
        FieldMetaData.addStructMetaDataMap(RegisterResult.class, metaDataMap);
    }

    public RegisterResult() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public RegisterResult(RegisterResult other) {
        // Copies references only. Strings are immutable, but the HostInfo objects in mixHost and
        // cscfHost end up shared by both results.
        this.status = other.status;
        this.mixHost = other.mixHost;
        this.cscfHost = other.cscfHost;
        this.token = other.token;
        this.errorCode = other.errorCode;
    }

    public RegisterResult deepCopy() {
        // Nested HostInfo objects are shared, exactly as in the copy constructor.
        return new RegisterResult(this);
    }

    public String getStatus() {
        return this.status;
    }

    // Returns this so that calls can be chained, e.g. new
    // RegisterResult().setStatus(s).setToken(t).
    public RegisterResult setStatus(String status) {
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

    // Calls setStatusIsSet(true), which changes nothing, as do markStatusSet and setStatusSet.
    public void setStatusIsSet() {
        setStatusIsSet(true);
    }

    public void markStatusSet() {
        setStatusIsSet(true);
    }

    public void setStatusSet() {
        setStatusIsSet(true);
    }

    // Only false has an effect, clearing status. Presence is read from the field, so true cannot
    // mark a null status as present.
    public void setStatusIsSet(boolean value) {
        if (!value) {
            this.status = null;
        }
    }

    public HostInfo getMixHost() {
        return this.mixHost;
    }

    public RegisterResult setMixHost(HostInfo mixHost) {
        this.mixHost = mixHost;
        return this;
    }

    public void unsetMixHost() {
        this.mixHost = null;
    }

    /** Whether mixHost holds a value. */
    public boolean isSetMixHost() {
        return this.mixHost != null;
    }

    // Like markMixHostSet and setMixHostSet, this ends in setMixHostIsSet(true), which leaves
    // mixHost unchanged.
    public void setMixHostIsSet() {
        setMixHostIsSet(true);
    }

    public void markMixHostSet() {
        setMixHostIsSet(true);
    }

    public void setMixHostSet() {
        setMixHostIsSet(true);
    }

    // False clears mixHost and true does nothing.
    public void setMixHostIsSet(boolean value) {
        if (!value) {
            this.mixHost = null;
        }
    }

    public HostInfo getCscfHost() {
        return this.cscfHost;
    }

    public RegisterResult setCscfHost(HostInfo cscfHost) {
        this.cscfHost = cscfHost;
        return this;
    }

    public void unsetCscfHost() {
        this.cscfHost = null;
    }

    /** Whether cscfHost holds a value. */
    public boolean isSetCscfHost() {
        return this.cscfHost != null;
    }

    // Ends in setCscfHostIsSet(true), a no-op, as do the two forms after it.
    public void setCscfHostIsSet() {
        setCscfHostIsSet(true);
    }

    public void markCscfHostSet() {
        setCscfHostIsSet(true);
    }

    public void setCscfHostSet() {
        setCscfHostIsSet(true);
    }

    // False clears cscfHost and true does nothing.
    public void setCscfHostIsSet(boolean value) {
        if (!value) {
            this.cscfHost = null;
        }
    }

    public String getToken() {
        return this.token;
    }

    public RegisterResult setToken(String token) {
        this.token = token;
        return this;
    }

    public void unsetToken() {
        this.token = null;
    }

    /** Whether token holds a value. */
    public boolean isSetToken() {
        return this.token != null;
    }

    // Ends in setTokenIsSet(true), which leaves token as it is, as do markTokenSet and
    // setTokenSet.
    public void setTokenIsSet() {
        setTokenIsSet(true);
    }

    public void markTokenSet() {
        setTokenIsSet(true);
    }

    public void setTokenSet() {
        setTokenIsSet(true);
    }

    // False clears token and true does nothing.
    public void setTokenIsSet(boolean value) {
        if (!value) {
            this.token = null;
        }
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public RegisterResult setErrorCode(String errorCode) {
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

    // Ends in setErrorCodeIsSet(true), a no-op, as do the two forms after it.
    public void setErrorCodeIsSet() {
        setErrorCodeIsSet(true);
    }

    public void markErrorCodeSet() {
        setErrorCodeIsSet(true);
    }

    public void setErrorCodeSet() {
        setErrorCodeIsSet(true);
    }

    // False clears errorCode and true does nothing.
    public void setErrorCodeIsSet(boolean value) {
        if (!value) {
            this.errorCode = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Null and objects of other types give false, because instanceof is false for them.
        if (that instanceof RegisterResult) {
            return equals((RegisterResult) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(RegisterResult that) {
        if (that == null) {
            return false;
        }
        // Each field is checked for presence before its value, so equals is only called on
        // non-null values. The first difference found returns false.
        if (this.isSetStatus() != that.isSetStatus()) {
            return false;
        }
        if (this.isSetStatus() && !this.status.equals(that.status)) {
            return false;
        }
        if (this.isSetMixHost() != that.isSetMixHost()) {
            return false;
        }
        if (this.isSetMixHost() && !this.mixHost.equals(that.mixHost)) {
            return false;
        }
        if (this.isSetCscfHost() != that.isSetCscfHost()) {
            return false;
        }
        if (this.isSetCscfHost() && !this.cscfHost.equals(that.cscfHost)) {
            return false;
        }
        if (this.isSetToken() != that.isSetToken()) {
            return false;
        }
        if (this.isSetToken() && !this.token.equals(that.token)) {
            return false;
        }
        if (this.isSetErrorCode() != that.isSetErrorCode()) {
            return false;
        }
        if (this.isSetErrorCode() && !this.errorCode.equals(that.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds presence flags and set values in field order. With only status and token set, the
        // list is [true, status, false, false, true, token, false], so equal results hash equally.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetStatus());
        if (isSetStatus()) {
            list.add(status);
        }
        list.add(isSetMixHost());
        if (isSetMixHost()) {
            list.add(mixHost);
        }
        list.add(isSetCscfHost());
        if (isSetCscfHost()) {
            list.add(cscfHost);
        }
        list.add(isSetToken());
        if (isSetToken()) {
            list.add(token);
        }
        list.add(isSetErrorCode());
        if (isSetErrorCode()) {
            list.add(errorCode);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Different classes are ordered by class name. A null other throws a NullPointerException
        // here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        RegisterResult typedOther = (RegisterResult) other;
        int lastComparison;
        // Boolean false sorts before true, so a result with no status comes before one with a
        // status, whatever the later fields hold.
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            // The strings are compared directly. The HostInfo fields below are cast to Comparable
            // instead and throw a ClassCastException if HostInfo does not implement it.
            lastComparison = TBaseHelper.compareTo(this.status, typedOther.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMixHost()).compareTo(typedOther.isSetMixHost());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMixHost()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.mixHost, (Comparable) typedOther.mixHost);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCscfHost()).compareTo(typedOther.isSetCscfHost());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCscfHost()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.cscfHost, (Comparable) typedOther.cscfHost);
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
        // The last tie-breaker. Two results whose five fields match in presence and value compare
        // as 0, in line with equals.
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
        return 0;
    }

    // Same search as _Fields.findByThriftId, returning null for ids outside 1 to 5.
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
        // The reported scheme class picks the factory, and each call makes a new codec object.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null, and HostInfo values through their own toString.
        StringBuilder sb = new StringBuilder("RegisterResult(");
        sb.append("status:").append(this.status);
        sb.append(", mixHost:").append(this.mixHost);
        sb.append(", cscfHost:").append(this.cscfHost);
        sb.append(", token:").append(this.token);
        sb.append(", errorCode:").append(this.errorCode);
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
            // Java serialization stores the Thrift compact encoding. A TException raised while
            // writing is rethrown as the cause of an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads back the compact bytes from writeObject, so the protocol here must match the
            // one used there.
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
            // Any other TBase passed in throws a ClassCastException.
            RegisterResult struct = (RegisterResult) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop stops at the marker written by writeFieldStop, seen here as b equal to
                // 0.
                if (schemeField.b == 0) {
                    break;
                }
                // Dispatches on c, compared against the ids 1 to 5 in _Fields.
                switch (schemeField.c) {
                    case 1: // STATUS
                        if (schemeField.b == 11) {
                            // The field is read only when the type code is 11, the code
                            // STATUS_FIELD_DESC declares. A repeated status replaces the earlier
                            // one.
                            struct.status = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // MIX_HOST
                        if (schemeField.b == 12) {
                            // A fresh HostInfo is built for each occurrence. A field missing from
                            // the input keeps the value this instance held before read.
                            struct.mixHost = new HostInfo();
                            struct.mixHost.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // CSCF_HOST
                        if (schemeField.b == 12) {
                            // Same handling as mixHost, into its own new HostInfo object.
                            struct.cscfHost = new HostInfo();
                            struct.cscfHost.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // TOKEN
                        if (schemeField.b == 11) {
                            struct.token = iprot.readString();
                        } else {
                            // A token sent with another type code is skipped whole, so the reader
                            // stays at the next field's header.
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // ERROR_CODE
                        if (schemeField.b == 11) {
                            struct.errorCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so input that carries extra fields still
                        // decodes the known ones.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the struct end, and it accepts any mix of present fields.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            RegisterResult struct = (RegisterResult) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written, in id order 1 to 5. A fully unset result encodes as
            // just the stop marker.
            if (struct.isSetStatus()) {
                oprot.writeFieldBegin(STATUS_FIELD_DESC);
                oprot.writeString(struct.status);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMixHost()) {
                oprot.writeFieldBegin(MIX_HOST_FIELD_DESC);
                struct.mixHost.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCscfHost()) {
                oprot.writeFieldBegin(CSCF_HOST_FIELD_DESC);
                struct.cscfHost.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetToken()) {
                oprot.writeFieldBegin(TOKEN_FIELD_DESC);
                oprot.writeString(struct.token);
                oprot.writeFieldEnd();
            }
            if (struct.isSetErrorCode()) {
                oprot.writeFieldBegin(ERROR_CODE_FIELD_DESC);
                oprot.writeString(struct.errorCode);
                oprot.writeFieldEnd();
            }
            // The stop marker that ends the read loop in Standard.read.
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
            RegisterResult struct = (RegisterResult) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with id i+1. With status and token set, the bits are 0 and 3,
            // and then only the status string and the token string follow.
            BitSet optionals = new BitSet();
            if (struct.isSetStatus()) {
                optionals.set(0);
            }
            if (struct.isSetMixHost()) {
                optionals.set(1);
            }
            if (struct.isSetCscfHost()) {
                optionals.set(2);
            }
            if (struct.isSetToken()) {
                optionals.set(3);
            }
            if (struct.isSetErrorCode()) {
                optionals.set(4);
            }
            // Writes exactly 5 bits, matching readBitSet(5) in read. The two widths must change
            // together if a field is added.
            oprot.writeBitSet(optionals, 5);
            // Values follow in the same order as the bits, with no tags, so this order must match
            // read.
            if (struct.isSetStatus()) {
                oprot.writeString(struct.status);
            }
            if (struct.isSetMixHost()) {
                struct.mixHost.write(oprot);
            }
            if (struct.isSetCscfHost()) {
                struct.cscfHost.write(oprot);
            }
            if (struct.isSetToken()) {
                oprot.writeString(struct.token);
            }
            if (struct.isSetErrorCode()) {
                oprot.writeString(struct.errorCode);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            RegisterResult struct = (RegisterResult) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Without field tags, each value is taken in bit order. A clear bit leaves that field
            // of the instance as it was.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.status = iprot.readString();
            }
            if (incoming.get(1)) {
                // A new HostInfo is read from the tuple stream for each set bit, both here and for
                // cscfHost below.
                struct.mixHost = new HostInfo();
                struct.mixHost.read(iprot);
            }
            if (incoming.get(2)) {
                struct.cscfHost = new HostInfo();
                struct.cscfHost.read(iprot);
            }
            if (incoming.get(3)) {
                struct.token = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.errorCode = iprot.readString();
            }
        }
    }
}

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
 * A Thrift struct; its fields are the ones ChangeVerificationMethodResult, ChatServiceAsync, ChatServiceAsyncClient read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class VerificationResult implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("VerificationResult");
    static final TField TOKEN_FIELD_DESC = new TField("token", (byte) 11, (short) 1);
    static final TField VERIFICATION_METHOD_FIELD_DESC = new TField("verificationMethod", (byte) 8, (short) 2);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String token;
    public VerificationMethod verificationMethod;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        TOKEN((short) 1, "token"),
        VERIFICATION_METHOD((short) 2, "verificationMethod");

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
        tmpMap.put(_Fields.TOKEN, new FieldMetaData("token", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.VERIFICATION_METHOD, new FieldMetaData("verificationMethod", (byte) 3, new EnumMetaData(VerificationMethod.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(VerificationResult.class, metaDataMap);
    }

    public VerificationResult() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public VerificationResult(VerificationResult other) {
        this.token = other.token;
        this.verificationMethod = other.verificationMethod;
    }

    public VerificationResult deepCopy() {
        return new VerificationResult(this);
    }

    public String getToken() {
        return this.token;
    }

    public VerificationResult setToken(String token) {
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

    public void setTokenIsSet() {
        setTokenIsSet(true);
    }

    public void markTokenSet() {
        setTokenIsSet(true);
    }

    public void setTokenSet() {
        setTokenIsSet(true);
    }

    public void setTokenIsSet(boolean value) {
        if (!value) {
            this.token = null;
        }
    }

    public VerificationMethod getVerificationMethod() {
        return this.verificationMethod;
    }

    public VerificationResult setVerificationMethod(VerificationMethod verificationMethod) {
        this.verificationMethod = verificationMethod;
        return this;
    }

    public void unsetVerificationMethod() {
        this.verificationMethod = null;
    }

    /** Whether verificationMethod holds a value. */
    public boolean isSetVerificationMethod() {
        return this.verificationMethod != null;
    }

    public void setVerificationMethodIsSet() {
        setVerificationMethodIsSet(true);
    }

    public void markVerificationMethodSet() {
        setVerificationMethodIsSet(true);
    }

    public void setVerificationMethodSet() {
        setVerificationMethodIsSet(true);
    }

    public void setVerificationMethodIsSet(boolean value) {
        if (!value) {
            this.verificationMethod = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof VerificationResult) {
            return equals((VerificationResult) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(VerificationResult that) {
        if (that == null) {
            return false;
        }
        if (this.isSetToken() != that.isSetToken()) {
            return false;
        }
        if (this.isSetToken() && !this.token.equals(that.token)) {
            return false;
        }
        if (this.isSetVerificationMethod() != that.isSetVerificationMethod()) {
            return false;
        }
        if (this.isSetVerificationMethod() && !this.verificationMethod.equals(that.verificationMethod)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        list.add(isSetToken());
        if (isSetToken()) {
            list.add(token);
        }
        list.add(isSetVerificationMethod());
        if (isSetVerificationMethod()) {
            list.add(verificationMethod.getValue());
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        VerificationResult typedOther = (VerificationResult) other;
        int lastComparison;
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
        lastComparison = Boolean.valueOf(isSetVerificationMethod()).compareTo(typedOther.isSetVerificationMethod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVerificationMethod()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.verificationMethod, (Comparable) typedOther.verificationMethod);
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
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VerificationResult(");
        sb.append("token:").append(this.token);
        sb.append(", verificationMethod:").append(this.verificationMethod);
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
            VerificationResult struct = (VerificationResult) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // TOKEN
                        if (schemeField.b == 11) {
                            struct.token = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // VERIFICATION_METHOD
                        if (schemeField.b == 8) {
                            struct.verificationMethod = VerificationMethod.findByValue(iprot.readI32());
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
            VerificationResult struct = (VerificationResult) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetToken()) {
                oprot.writeFieldBegin(TOKEN_FIELD_DESC);
                oprot.writeString(struct.token);
                oprot.writeFieldEnd();
            }
            if (struct.isSetVerificationMethod()) {
                oprot.writeFieldBegin(VERIFICATION_METHOD_FIELD_DESC);
                oprot.writeI32(struct.verificationMethod.getValue());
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
            BitSet optionals = new BitSet();
            if (struct.isSetToken()) {
                optionals.set(0);
            }
            if (struct.isSetVerificationMethod()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetToken()) {
                oprot.writeString(struct.token);
            }
            if (struct.isSetVerificationMethod()) {
                oprot.writeI32(struct.verificationMethod.getValue());
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            VerificationResult struct = (VerificationResult) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.token = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.verificationMethod = VerificationMethod.findByValue(iprot.readI32());
            }
        }
    }
}

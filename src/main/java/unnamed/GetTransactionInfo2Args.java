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
 * The arguments of getTransactionInfo2, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GetTransactionInfo2Args implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("getTransactionInfo2_args");
    static final TField PRINCIPLE_FIELD_DESC = new TField("principle", (byte) 8, (short) 1);
    static final TField RATE_FIELD_DESC = new TField("rate", (byte) 8, (short) 2);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public int principle;
    public int rate;
    private boolean __isset_principle;
    private boolean __isset_rate;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        PRINCIPLE((short) 1, "principle"),
        RATE((short) 2, "rate");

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
        tmpMap.put(_Fields.PRINCIPLE, new FieldMetaData("principle", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.RATE, new FieldMetaData("rate", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetTransactionInfo2Args.class, metaDataMap);
    }

    public GetTransactionInfo2Args() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GetTransactionInfo2Args(GetTransactionInfo2Args other) {
        this.principle = other.principle;
        this.__isset_principle = other.__isset_principle;
        this.rate = other.rate;
        this.__isset_rate = other.__isset_rate;
    }

    public GetTransactionInfo2Args deepCopy() {
        return new GetTransactionInfo2Args(this);
    }

    public int getPrinciple() {
        return this.principle;
    }

    public GetTransactionInfo2Args setPrinciple(int principle) {
        this.principle = principle;
        this.__isset_principle = true;
        return this;
    }

    public void unsetPrinciple() {
        this.__isset_principle = false;
    }

    /** Whether principle holds a value. */
    public boolean isSetPrinciple() {
        return this.__isset_principle;
    }

    public void setPrincipleIsSet() {
        setPrincipleIsSet(true);
    }

    public void setPrinciple() {
        setPrincipleIsSet(true);
    }

    public void markPrincipleSet() {
        setPrincipleIsSet(true);
    }

    public void setPrincipleSet() {
        setPrincipleIsSet(true);
    }

    public void setPrincipleIsSet(boolean value) {
        this.__isset_principle = value;
    }

    public int getRate() {
        return this.rate;
    }

    public GetTransactionInfo2Args setRate(int rate) {
        this.rate = rate;
        this.__isset_rate = true;
        return this;
    }

    public void unsetRate() {
        this.__isset_rate = false;
    }

    /** Whether rate holds a value. */
    public boolean isSetRate() {
        return this.__isset_rate;
    }

    public void setRateIsSet() {
        setRateIsSet(true);
    }

    public void setRate() {
        setRateIsSet(true);
    }

    public void markRateSet() {
        setRateIsSet(true);
    }

    public void setRateSet() {
        setRateIsSet(true);
    }

    public void setRateIsSet(boolean value) {
        this.__isset_rate = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof GetTransactionInfo2Args) {
            return equals((GetTransactionInfo2Args) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GetTransactionInfo2Args that) {
        if (that == null) {
            return false;
        }
        if (this.isSetPrinciple() != that.isSetPrinciple()) {
            return false;
        }
        if (this.isSetPrinciple() && this.principle != that.principle) {
            return false;
        }
        if (this.isSetRate() != that.isSetRate()) {
            return false;
        }
        if (this.isSetRate() && this.rate != that.rate) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        list.add(isSetPrinciple());
        if (isSetPrinciple()) {
            list.add(principle);
        }
        list.add(isSetRate());
        if (isSetRate()) {
            list.add(rate);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GetTransactionInfo2Args typedOther = (GetTransactionInfo2Args) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetPrinciple()).compareTo(typedOther.isSetPrinciple());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrinciple()) {
            lastComparison = TBaseHelper.compareTo(this.principle, typedOther.principle);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRate()).compareTo(typedOther.isSetRate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRate()) {
            lastComparison = TBaseHelper.compareTo(this.rate, typedOther.rate);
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
        StringBuilder sb = new StringBuilder("GetTransactionInfo2Args(");
        sb.append("principle:").append(this.principle);
        sb.append(", rate:").append(this.rate);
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
            GetTransactionInfo2Args struct = (GetTransactionInfo2Args) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // PRINCIPLE
                        if (schemeField.b == 8) {
                            struct.principle = iprot.readI32();
                            struct.setPrincipleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // RATE
                        if (schemeField.b == 8) {
                            struct.rate = iprot.readI32();
                            struct.setRateIsSet(true);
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
            GetTransactionInfo2Args struct = (GetTransactionInfo2Args) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetPrinciple()) {
                oprot.writeFieldBegin(PRINCIPLE_FIELD_DESC);
                oprot.writeI32(struct.principle);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRate()) {
                oprot.writeFieldBegin(RATE_FIELD_DESC);
                oprot.writeI32(struct.rate);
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
            GetTransactionInfo2Args struct = (GetTransactionInfo2Args) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetPrinciple()) {
                optionals.set(0);
            }
            if (struct.isSetRate()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetPrinciple()) {
                oprot.writeI32(struct.principle);
            }
            if (struct.isSetRate()) {
                oprot.writeI32(struct.rate);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GetTransactionInfo2Args struct = (GetTransactionInfo2Args) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.principle = iprot.readI32();
                struct.setPrincipleIsSet(true);
            }
            if (incoming.get(1)) {
                struct.rate = iprot.readI32();
                struct.setRateIsSet(true);
            }
        }
    }
}

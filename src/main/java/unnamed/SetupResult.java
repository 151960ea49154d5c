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
 * A Thrift struct; its fields are the ones BankTransactionTask read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SetupResult implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("SetupResult");
    static final TField BALANCE_INFO_FIELD_DESC = new TField("balanceInfo", (byte) 11, (short) 1);
    static final TField SETUP_INFO_FIELD_DESC = new TField("setupInfo", (byte) 11, (short) 2);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String balanceInfo;
    public String setupInfo;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        BALANCE_INFO((short) 1, "balanceInfo"),
        SETUP_INFO((short) 2, "setupInfo");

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
        tmpMap.put(_Fields.BALANCE_INFO, new FieldMetaData("balanceInfo", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SETUP_INFO, new FieldMetaData("setupInfo", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SetupResult.class, metaDataMap);
    }

    public SetupResult() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public SetupResult(SetupResult other) {
        this.balanceInfo = other.balanceInfo;
        this.setupInfo = other.setupInfo;
    }

    public SetupResult deepCopy() {
        return new SetupResult(this);
    }

    public String getBalanceInfo() {
        return this.balanceInfo;
    }

    public SetupResult setBalanceInfo(String balanceInfo) {
        this.balanceInfo = balanceInfo;
        return this;
    }

    public void unsetBalanceInfo() {
        this.balanceInfo = null;
    }

    /** Whether balanceInfo holds a value. */
    public boolean isSetBalanceInfo() {
        return this.balanceInfo != null;
    }

    public void setBalanceInfoIsSet() {
        setBalanceInfoIsSet(true);
    }

    public void markBalanceInfoSet() {
        setBalanceInfoIsSet(true);
    }

    public void setBalanceInfoSet() {
        setBalanceInfoIsSet(true);
    }

    public void setBalanceInfoIsSet(boolean value) {
        if (!value) {
            this.balanceInfo = null;
        }
    }

    public String getSetupInfo() {
        return this.setupInfo;
    }

    public SetupResult setSetupInfo(String setupInfo) {
        this.setupInfo = setupInfo;
        return this;
    }

    public void unsetSetupInfo() {
        this.setupInfo = null;
    }

    /** Whether setupInfo holds a value. */
    public boolean isSetSetupInfo() {
        return this.setupInfo != null;
    }

    public void setSetupInfoIsSet() {
        setSetupInfoIsSet(true);
    }

    public void markSetupInfoSet() {
        setSetupInfoIsSet(true);
    }

    public void setSetupInfoSet() {
        setSetupInfoIsSet(true);
    }

    public void setSetupInfoIsSet(boolean value) {
        if (!value) {
            this.setupInfo = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof SetupResult) {
            return equals((SetupResult) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(SetupResult that) {
        if (that == null) {
            return false;
        }
        if (this.isSetBalanceInfo() != that.isSetBalanceInfo()) {
            return false;
        }
        if (this.isSetBalanceInfo() && !this.balanceInfo.equals(that.balanceInfo)) {
            return false;
        }
        if (this.isSetSetupInfo() != that.isSetSetupInfo()) {
            return false;
        }
        if (this.isSetSetupInfo() && !this.setupInfo.equals(that.setupInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        list.add(isSetBalanceInfo());
        if (isSetBalanceInfo()) {
            list.add(balanceInfo);
        }
        list.add(isSetSetupInfo());
        if (isSetSetupInfo()) {
            list.add(setupInfo);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        SetupResult typedOther = (SetupResult) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetBalanceInfo()).compareTo(typedOther.isSetBalanceInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBalanceInfo()) {
            lastComparison = TBaseHelper.compareTo(this.balanceInfo, typedOther.balanceInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSetupInfo()).compareTo(typedOther.isSetSetupInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSetupInfo()) {
            lastComparison = TBaseHelper.compareTo(this.setupInfo, typedOther.setupInfo);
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
        StringBuilder sb = new StringBuilder("SetupResult(");
        sb.append("balanceInfo:").append(this.balanceInfo);
        sb.append(", setupInfo:").append(this.setupInfo);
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
            SetupResult struct = (SetupResult) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // BALANCE_INFO
                        if (schemeField.b == 11) {
                            struct.balanceInfo = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // SETUP_INFO
                        if (schemeField.b == 11) {
                            struct.setupInfo = iprot.readString();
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
            SetupResult struct = (SetupResult) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetBalanceInfo()) {
                oprot.writeFieldBegin(BALANCE_INFO_FIELD_DESC);
                oprot.writeString(struct.balanceInfo);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSetupInfo()) {
                oprot.writeFieldBegin(SETUP_INFO_FIELD_DESC);
                oprot.writeString(struct.setupInfo);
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
            SetupResult struct = (SetupResult) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetBalanceInfo()) {
                optionals.set(0);
            }
            if (struct.isSetSetupInfo()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetBalanceInfo()) {
                oprot.writeString(struct.balanceInfo);
            }
            if (struct.isSetSetupInfo()) {
                oprot.writeString(struct.setupInfo);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            SetupResult struct = (SetupResult) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.balanceInfo = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.setupInfo = iprot.readString();
            }
        }
    }
}

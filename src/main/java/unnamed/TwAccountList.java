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
 * A Thrift struct; its fields are the ones PayRegionUtil read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TwAccountList implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("TwAccountList");
    static final TField ACCOUNTS_FIELD_DESC = new TField("accounts", (byte) 15, (short) 1);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public List<String> accounts;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        ACCOUNTS((short) 1, "accounts");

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
        tmpMap.put(_Fields.ACCOUNTS, new FieldMetaData("accounts", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TwAccountList.class, metaDataMap);
    }

    public TwAccountList() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public TwAccountList(TwAccountList other) {
        if (other.accounts != null) {
            this.accounts = new ArrayList(other.accounts);
        }
    }

    public TwAccountList deepCopy() {
        return new TwAccountList(this);
    }

    public List<String> getAccounts() {
        return this.accounts;
    }

    public TwAccountList setAccounts(List<String> accounts) {
        this.accounts = accounts;
        return this;
    }

    public void unsetAccounts() {
        this.accounts = null;
    }

    /** Whether accounts holds a value. */
    public boolean isSetAccounts() {
        return this.accounts != null;
    }

    public void setAccountsIsSet() {
        setAccountsIsSet(true);
    }

    public void markAccountsSet() {
        setAccountsIsSet(true);
    }

    public void setAccountsSet() {
        setAccountsIsSet(true);
    }

    public void setAccountsIsSet(boolean value) {
        if (!value) {
            this.accounts = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof TwAccountList) {
            return equals((TwAccountList) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(TwAccountList that) {
        if (that == null) {
            return false;
        }
        if (this.isSetAccounts() != that.isSetAccounts()) {
            return false;
        }
        if (this.isSetAccounts() && !this.accounts.equals(that.accounts)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        list.add(isSetAccounts());
        if (isSetAccounts()) {
            list.add(accounts);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        TwAccountList typedOther = (TwAccountList) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetAccounts()).compareTo(typedOther.isSetAccounts());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccounts()) {
            lastComparison = TBaseHelper.compareTo(this.accounts, typedOther.accounts);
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
        StringBuilder sb = new StringBuilder("TwAccountList(");
        sb.append("accounts:").append(this.accounts);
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
            TwAccountList struct = (TwAccountList) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // ACCOUNTS
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            struct.accounts = new ArrayList<String>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                String _e3;
                                _e3 = iprot.readString();
                                struct.accounts.add(_e3);
                            }
                            iprot.readListEnd();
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
            TwAccountList struct = (TwAccountList) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetAccounts()) {
                oprot.writeFieldBegin(ACCOUNTS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 11, struct.accounts.size()));
                for (String _elem4 : struct.accounts) {
                    oprot.writeString(_elem4);
                }
                oprot.writeListEnd();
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
            TwAccountList struct = (TwAccountList) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetAccounts()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetAccounts()) {
                oprot.writeI32(struct.accounts.size());
                for (String _elem5 : struct.accounts) {
                    oprot.writeString(_elem5);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            TwAccountList struct = (TwAccountList) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                TList _h6 = new TList((byte) 11, iprot.readI32());
                struct.accounts = new ArrayList<String>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    String _e8;
                    _e8 = iprot.readString();
                    struct.accounts.add(_e8);
                }
            }
        }
    }
}

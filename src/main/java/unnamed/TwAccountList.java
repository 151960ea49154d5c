/*
 * Holds an optional list of TwAccount records and converts it to and from Thrift protocols. read
 * and write look up a scheme factory by the protocol's getScheme class and hand the struct to
 * either the field-tagged Standard encoder or the positional Tuple encoder, each of which calls
 * TwAccount.read or write once per element. Java serialization goes through the same write and
 * read over a TCompactProtocol stream. Being set means only that accounts is non-null, and equals,
 * hashCode, compareTo and both encoders branch on that test.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
 * The user's Taiwan bank accounts (getTwAccountList), the first being the one the balance uses.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TwAccountList implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Written by Standard.write; ACCOUNTS_FIELD_DESC pairs the name with Thrift list type 15 and
    // id 1, the same pair Standard.read checks on input.
    static final TStruct STRUCT_DESC = new TStruct("TwAccountList");
    static final TField ACCOUNTS_FIELD_DESC = new TField("accounts", (byte) 15, (short) 1);

    // Filled once when the class loads; read and write look up the protocol's getScheme class
    // here, so only these two scheme classes resolve to an encoder, and each lookup builds a new
    // scheme object through its factory.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset; an empty list counts as set and is written as a list of zero elements.
    public List<TwAccount> accounts;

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
        tmpMap.put(_Fields.ACCOUNTS, new FieldMetaData("accounts", (byte) 3, new ListMetaData(new StructMetaData(TwAccount.class))));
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

    // Returns the copy constructor's result, so a TwAccount changed through the copy also changes
    // in this instance.
    public TwAccountList deepCopy() {
        return new TwAccountList(this);
    }

    /** Whether accounts holds a value. */
    public boolean isSetAccounts() {
        return this.accounts != null;
    }

    // Passing false drops the list; passing true changes nothing, since being set depends only on
    // accounts being non-null.
    public void setAccountsIsSet(boolean value) {
        if (!value) {
            this.accounts = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Gives false for null or any other type; otherwise the typed overload compares the lists
        // element by element through List.equals.
        return that instanceof TwAccountList && equals((TwAccountList) that);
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
        // Hashes the set flag ahead of the value, so unset hashes as [false] and an empty list as
        // [true, []], keeping them apart as equals does.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetAccounts());
        if (isSetAccounts()) {
            list.add(accounts);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Another class orders by class name; within this class an unset list sorts before a set
        // one because false compares below true, and two set lists are ordered by
        // TBaseHelper.compareTo.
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
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The object is filled in place and not reset first.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TwAccountList(");
        // Shows "accounts:null" for an unset list, which tells it apart from an empty one printed
        // as [].
        sb.append("accounts:").append(this.accounts);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization hook: the stored bytes are the Thrift encoding from write over a
    // TCompactProtocol on the stream, and runtime failures surface as IOException to
    // ObjectOutputStream callers.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TProtocolException e) {
            throw new IOException(e);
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
                // A b of 0 is the stop marker that write emits through writeFieldStop, so it ends
                // the loop.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1:
                        // Id 1 is decoded only when it arrives as list type 15, matching
                        // ACCOUNTS_FIELD_DESC.
                        if (schemeField.b == 15) {
                            TList _c1 = iprot.readListBegin();
                            // The list is rebuilt with the declared size as capacity, replacing
                            // any list already held; when the field is absent from the input, the
                            // old list stays.
                            struct.accounts = new ArrayList<TwAccount>(_c1.b);
                            for (int _i1 = 0; _i1 < _c1.b; ++_i1) {
                                TwAccount _e1;
                                _e1 = new TwAccount();
                                _e1.read(iprot);
                                struct.accounts.add(_e1);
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
            // An unset list writes no field at all, so a reader keeps whatever accounts it had; an
            // empty list still writes a header of size 0.
            if (struct.isSetAccounts()) {
                oprot.writeFieldBegin(ACCOUNTS_FIELD_DESC);
                // Element type 12 is Thrift's struct code; each TwAccount then writes its own
                // body.
                oprot.writeListBegin(new TList((byte) 12, struct.accounts.size()));
                for (TwAccount _e2 : struct.accounts) {
                    _e2.write(oprot);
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
            // One bit for the single optional field. Example: a list of two accounts writes bit 0
            // set, the count 2, then both TwAccount bodies.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetAccounts()) {
                // No field ids follow, so read must consume the count and elements in exactly this
                // order.
                oprot.writeI32(struct.accounts.size());
                for (TwAccount _e3 : struct.accounts) {
                    _e3.write(oprot);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            TwAccountList struct = (TwAccountList) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(1);
            // A clear bit 0 leaves accounts as it was; otherwise the count read next sizes the new
            // list and that many TwAccount bodies are read.
            if (incoming.get(0)) {
                int _n4 = iprot.readI32();
                struct.accounts = new ArrayList<TwAccount>(_n4);
                for (int _i4 = 0; _i4 < _n4; ++_i4) {
                    TwAccount _e4;
                    _e4 = new TwAccount();
                    _e4.read(iprot);
                    struct.accounts.add(_e4);
                }
            }
        }
    }
}

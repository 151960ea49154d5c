/*
 * Carries one optional AmountDetail as a Thrift struct with two wire encodings. read and write
 * look up the protocol's scheme class in schemes and delegate either to Standard, a field-tagged
 * form, or to Tuple, a presence bit set followed by values. Java serialization goes through the
 * same write and read over a compact protocol. Presence means total is non-null, and equals,
 * hashCode and compareTo all test presence before value.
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
 * The summary of a payment's amounts: the total to pay.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PaymentAmountSummary implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("PaymentAmountSummary");
    // Tags total as a Thrift struct, type 12, with id 1.
    static final TField TOTAL_FIELD_DESC = new TField("total", (byte) 12, (short) 1);

    // Only these two scheme classes have entries; read and write look up the protocol's class here
    // on every call.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means absent; there is no separate is-set flag.
    public AmountDetail total;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        TOTAL((short) 1, "total");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the single constant, so any id other than 1 gives null.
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
        // Built as an EnumMap and then wrapped read-only, so callers cannot change the shared
        // metadata.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.TOTAL, new FieldMetaData("total", (byte) 3, new StructMetaData(AmountDetail.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PaymentAmountSummary.class, metaDataMap);
    }

    public PaymentAmountSummary() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public PaymentAmountSummary(PaymentAmountSummary other) {
        // total is passed through AmountDetail's copy constructor rather than shared by reference.
        if (other.isSetTotal()) {
            this.total = new AmountDetail(other.total);
        }
    }

    public PaymentAmountSummary deepCopy() {
        return new PaymentAmountSummary(this);
    }

    public AmountDetail getTotal() {
        return this.total;
    }

    // Returns this so setter calls can be chained.
    public PaymentAmountSummary setTotal(AmountDetail total) {
        this.total = total;
        return this;
    }

    public void unsetTotal() {
        this.total = null;
    }

    /** Whether total holds a value. */
    public boolean isSetTotal() {
        return this.total != null;
    }

    public void setTotalIsSet(boolean value) {
        // Passing true changes nothing; only false clears total, because presence is total being
        // non-null.
        if (!value) {
            this.total = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof PaymentAmountSummary) {
            // Anything that is not a PaymentAmountSummary, null included, is unequal.
            return equals((PaymentAmountSummary) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(PaymentAmountSummary that) {
        if (that == null) {
            return false;
        }
        if (this.isSetTotal() != that.isSetTotal()) {
            return false;
        }
        // This is reached only when both sides agree on presence, so that.total is non-null
        // whenever this.total is.
        if (this.isSetTotal() && !this.total.equals(that.total)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // The presence flag goes in first, so the list records whether total is present as well as
        // its value.
        list.add(isSetTotal());
        if (isSetTotal()) {
            list.add(total);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // other must be non-null; objects of different classes are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        PaymentAmountSummary typedOther = (PaymentAmountSummary) other;
        int lastComparison;
        // Boolean order puts false before true, so a summary without total sorts before one with
        // it.
        lastComparison = Boolean.valueOf(isSetTotal()).compareTo(typedOther.isSetTotal());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotal()) {
            // Both totals are present here, and their order decides.
            lastComparison = TBaseHelper.compareTo(this.total, typedOther.total);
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
        // The protocol's reported scheme class selects the factory, and a new scheme object is
        // made for each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PaymentAmountSummary(");
        sb.append("total:").append(this.total);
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
            // Java serialization writes the tagged Standard form through a compact protocol that
            // uses the object stream as transport.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Fields are restored by read from the same compact encoding that writeObject
            // produced, not by default field restoration.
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
            PaymentAmountSummary struct = (PaymentAmountSummary) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The stop field ends the struct; there is no length prefix.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // TOTAL
                        // Only a struct value under id 1 is accepted; a value of another type is
                        // skipped and total keeps its previous content.
                        if (schemeField.b == 12) {
                            struct.total = new AmountDetail();
                            struct.total.read(iprot);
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
            // validate runs only after the whole struct, stop field included, has been consumed.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            PaymentAmountSummary struct = (PaymentAmountSummary) base;
            // validate runs before anything is written.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetTotal()) {
                oprot.writeFieldBegin(TOTAL_FIELD_DESC);
                struct.total.write(oprot);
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
            PaymentAmountSummary struct = (PaymentAmountSummary) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetTotal()) {
                optionals.set(0);
            }
            // One bit for one field: bit 0 set means a total value follows.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetTotal()) {
                struct.total.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            PaymentAmountSummary struct = (PaymentAmountSummary) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The reader must ask for the same width of 1 that write used, or the bits and the
            // values that follow fall out of step.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                // When bit 0 is clear, total keeps whatever value it held before the read.
                struct.total = new AmountDetail();
                struct.total.read(iprot);
            }
        }
    }
}

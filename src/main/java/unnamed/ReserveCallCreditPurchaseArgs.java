/*
 * Holds the single argument of reserveCallCreditPurchase, a CoinPurchaseReservation, and moves it
 * to and from Thrift protocols. read and write look up a scheme factory in the static schemes map
 * by the protocol's scheme class. The Standard scheme writes the reservation tagged with id 1 and
 * ends with a stop marker, while the Tuple scheme writes a one-bit presence set followed by the
 * value. Being set simply means non-null, and equals, hashCode and compareTo all compare that set
 * state before the value. Java serialization is routed through writeObject and readObject, which
 * encode with the compact protocol.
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
 * The arguments of reserveCallCreditPurchase, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ReserveCallCreditPurchaseArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("reserveCallCreditPurchase_args");
    // Type byte 12 is Thrift's struct type and id 1 is the number Standard.read switches on;
    // changing either stops data written with the current descriptor from being read back into
    // this field.
    static final TField RESERVATION_FIELD_DESC = new TField("reservation", (byte) 12, (short) 1);

    // Keyed by scheme class; read and write fetch a new scheme from the matching factory on every
    // call. Both entries are added in the static block, before any instance exists.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset, and no separate isset flag exists, so setReservation(null) has the same
    // effect as unsetReservation.
    public CoinPurchaseReservation reservation;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Id 1 must agree with RESERVATION_FIELD_DESC and with the case label in Standard.read.
         */
        RESERVATION((short) 1, "reservation");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the single constant; any id other than 1 returns null.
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
        tmpMap.put(_Fields.RESERVATION, new FieldMetaData("reservation", (byte) 3, new StructMetaData(CoinPurchaseReservation.class)));
        // Wrapped unmodifiable, so the public map cannot be changed after this block fills it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ReserveCallCreditPurchaseArgs.class, metaDataMap);
    }

    public ReserveCallCreditPurchaseArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ReserveCallCreditPurchaseArgs(ReserveCallCreditPurchaseArgs other) {
        // Only the reference is copied, so the copy and other share one CoinPurchaseReservation; a
        // change made through either is seen by both.
        this.reservation = other.reservation;
    }

    // Goes through the copy constructor, so the reservation is shared in the same way.
    public ReserveCallCreditPurchaseArgs deepCopy() {
        return new ReserveCallCreditPurchaseArgs(this);
    }

    public CoinPurchaseReservation getReservation() {
        return this.reservation;
    }

    // Returns this so setters can be chained; passing null leaves the field unset.
    public ReserveCallCreditPurchaseArgs setReservation(CoinPurchaseReservation reservation) {
        this.reservation = reservation;
        return this;
    }

    public void unsetReservation() {
        this.reservation = null;
    }

    /** Whether reservation holds a value. */
    public boolean isSetReservation() {
        return this.reservation != null;
    }

    public void setReservationIsSet() {
        setReservationIsSet(true);
    }

    public void markReservationSet() {
        setReservationIsSet(true);
    }

    public void setReservationSet() {
        setReservationIsSet(true);
    }

    // Only false has an effect, clearing the reservation; true leaves it as is, because being set
    // is just being non-null, so the three no-argument variants above change nothing.
    public void setReservationIsSet(boolean value) {
        if (!value) {
            this.reservation = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other type, and null, fall through to false.
        if (that instanceof ReserveCallCreditPurchaseArgs) {
            return equals((ReserveCallCreditPurchaseArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ReserveCallCreditPurchaseArgs that) {
        if (that == null) {
            return false;
        }
        if (this.isSetReservation() != that.isSetReservation()) {
            return false;
        }
        // Reached only when both sides agree on set state, so testing this side alone is enough
        // before calling equals on the value.
        if (this.isSetReservation() && !this.reservation.equals(that.reservation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list holds the set flag and, only when set, the value, so every unset instance
        // hashes as the list [false] and equal instances always get equal hashes.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetReservation());
        if (isSetReservation()) {
            list.add(reservation);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name; a null argument throws
        // NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ReserveCallCreditPurchaseArgs typedOther = (ReserveCallCreditPurchaseArgs) other;
        int lastComparison;
        // Boolean order puts false before true, so an unset reservation sorts before a set one:
        // unset compared with set gives a negative result.
        lastComparison = Boolean.valueOf(isSetReservation()).compareTo(typedOther.isSetReservation());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReservation()) {
            // The cast needs CoinPurchaseReservation to implement Comparable, or it throws
            // ClassCastException.
            lastComparison = TBaseHelper.compareTo((Comparable) this.reservation, (Comparable) typedOther.reservation);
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
        // A protocol whose scheme class is not a key in schemes gets null from the map and throws
        // NullPointerException here.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ReserveCallCreditPurchaseArgs(");
        // An unset reservation prints as null through StringBuilder.append.
        sb.append("reservation:").append(this.reservation);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization calls this in place of default field writing; the state goes out as
    // compact-protocol Thrift bytes, and a TException is rethrown wrapped in IOException.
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

    // Must read with the same compact protocol writeObject used, or the bytes won't line up; read
    // alone assigns reservation, and it stays null when the field is absent.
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
            // A new Standard is made on every call; it holds no state between calls.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        /**
         * Reads fields until one whose b is 0, which ends the struct. A field is kept only when
         * its id is 1 and its b is 12, the type byte written for it; anything else is passed to
         * TProtocolUtil.skip, so unknown or mistyped data doesn't stop the read. A field absent
         * from the stream keeps whatever value the instance already had.
         */
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            ReserveCallCreditPurchaseArgs struct = (ReserveCallCreditPurchaseArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // RESERVATION
                        if (schemeField.b == 12) {
                            // A fresh object is made before reading, so an earlier value is
                            // replaced, never merged into.
                            struct.reservation = new CoinPurchaseReservation();
                            struct.reservation.read(iprot);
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
            // validate checks nothing, so a struct with no reservation is accepted.
            validate();
        }

        /**
         * Writes the reservation only when set, then the stop marker; an unset reservation yields
         * a struct with no fields.
         */
        @Override
        public void write(TProtocol oprot, TBase base) {
            ReserveCallCreditPurchaseArgs struct = (ReserveCallCreditPurchaseArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetReservation()) {
                oprot.writeFieldBegin(RESERVATION_FIELD_DESC);
                struct.reservation.write(oprot);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop; without it the reader would run on
            // past this struct.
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
        /**
         * Presence bits go first so the reader knows which values follow: a set reservation gives
         * bits {0} and then its value, an unset one gives an empty set and nothing more.
         */
        @Override
        public void write(TProtocol prot, TBase base) {
            ReserveCallCreditPurchaseArgs struct = (ReserveCallCreditPurchaseArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetReservation()) {
                optionals.set(0);
            }
            // Width 1 must equal the width read passes to readBitSet.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetReservation()) {
                struct.reservation.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ReserveCallCreditPurchaseArgs struct = (ReserveCallCreditPurchaseArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 1-bit width write used; with bit 0 clear the reservation is left
            // untouched.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.reservation = new CoinPurchaseReservation();
                struct.reservation.read(iprot);
            }
        }
    }
}

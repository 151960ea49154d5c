/*
 * Holds the single argument of the buyCoinProduct call, a PaymentReservation, and moves it to and
 * from Thrift protocols. read and write pick a scheme factory from SCHEMES_BY_CLASS using the key
 * the protocol supplies. The chosen scheme then does the field work, calling back into validate
 * and isSetPaymentReservation. equals and compareTo treat an unset (null) reservation as a value
 * of its own. Java serialization goes through the same write and read over a compact protocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class BuyCoinProductArgs implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("buyCoinProduct_args");
    /**
     * Written before the reservation by the standard scheme. Its id 2 matches case 2 in the
     * standard read and the thriftId of BuyCoinProductField.
     */
    static final org.apache.thrift.protocol.TField PAYMENT_RESERVATION_FIELD_DESC = new org.apache.thrift.protocol.TField("paymentReservation", (byte) 12, (short) 2);
    /**
     * Holds exactly two entries after the static block, the StandardScheme and TupleScheme
     * classes, each mapped to a factory that builds a new scheme per getScheme call. read and
     * write query it on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES_BY_CLASS = new HashMap();
    public static final Map<BuyCoinProductField, FieldMetaData> metaDataMap;
    /**
     * Null means unset: isSetPaymentReservation, equals, compareTo, toString and both schemes all
     * test this field against null.
     */
    public PaymentReservation paymentReservation;

    static {
        SCHEMES_BY_CLASS.put(StandardScheme.class, new BuyCoinProductArgsStandardSchemeFactory((byte) 0));
        SCHEMES_BY_CLASS.put(TupleScheme.class, new BuyCoinProductArgsTupleSchemeFactory((byte) 0));
        Map enumMap = new EnumMap(BuyCoinProductField.class);
        enumMap.put(BuyCoinProductField.PAYMENT_RESERVATION, new FieldMetaData("paymentReservation", (byte) 3, new StructMetaData(PaymentReservation.class)));
        // Wrapped as unmodifiable so holders of the public map cannot change it, then passed with
        // the class to FieldMetaData.a.
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.a(BuyCoinProductArgs.class, metaDataMap);
    }

    @Override
    public int compareTo(Object obj) {
        // The cast comes before the class check, so an argument of an unrelated type throws
        // ClassCastException. The class-name branch is reached only when one side is a subclass.
        BuyCoinProductArgs buycoinproductargs = (BuyCoinProductArgs) obj;
        int compareTo;
        if (getClass().equals(buycoinproductargs.getClass())) {
            // Boolean ordering puts unset first: this unset and the other set gives
            // false.compareTo(true) = -1.
            compareTo = Boolean.valueOf(isSetPaymentReservation()).compareTo(Boolean.valueOf(buycoinproductargs.isSetPaymentReservation()));
            if (compareTo == 0) {
                // Both flags are equal and false here, so two empty args compare as equal.
                if (!isSetPaymentReservation()) {
                    return 0;
                }
                compareTo = TBaseHelper.a(this.paymentReservation, buycoinproductargs.paymentReservation);
                if (compareTo != 0) {
                    return compareTo;
                }
            }
        } else {
            compareTo = getClass().getName().compareTo(buycoinproductargs.getClass().getName());
        }
        return compareTo;
    }

    public final boolean isSetPaymentReservation() {
        return this.paymentReservation != null;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isSetPaymentReservation;
        if (obj == null) {
            return false;
        }
        if (obj instanceof BuyCoinProductArgs) {
            BuyCoinProductArgs buycoinproductargs = (BuyCoinProductArgs) obj;
            if (buycoinproductargs != null) {
                boolean isSetPaymentReservation2 = isSetPaymentReservation();
                isSetPaymentReservation = buycoinproductargs.isSetPaymentReservation();
                // Returns false when exactly one side is set, or when both are set and isEqualTo
                // reports a difference. Both unset counts as equal.
                if ((isSetPaymentReservation2 || isSetPaymentReservation) && (!isSetPaymentReservation2 || !isSetPaymentReservation || !this.paymentReservation.isEqualTo(buycoinproductargs.paymentReservation))) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.protocol.TProtocolException {
        // A protocol key with no registered factory makes get return null, and the call then fails
        // with NullPointerException.
        SCHEMES_BY_CLASS.get(protocol.u()).getScheme().read(protocol, this);
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol) {
        SCHEMES_BY_CLASS.get(protocol.u()).getScheme().write(protocol, this);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("buyCoinProduct_args(");
        stringBuilder.append("paymentReservation:");
        if (this.paymentReservation == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.paymentReservation);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public final void validate() {
        if (this.paymentReservation != null) {
            PaymentReservation.validate();
        }
    }

    /**
     * Serialization writes the struct as compact-protocol Thrift bytes rather than default Java
     * field serialization. A TException surfaces as an IOException with no message.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            // never runs; lets the TException catch below compile
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    /**
     * Mirrors writeObject and must use the same protocol, so the bytes written there can be read
     * back here.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }
}

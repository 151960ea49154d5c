/*
 * Holds one rate entry (country code, integer rate, rate division, rate name) as a Thrift struct,
 * with Thrift and Java serialization, ordering and equality. read and write use the value of
 * protocol.u() to pick a factory from schemeMap, and the standard or tuple scheme that factory
 * returns moves the four fields. The three strings count as set when they are non-null. rate is a
 * primitive, so its set flag is kept separately in bit 0 of __isset_bitfield. The static block
 * fills schemeMap and the metadata map when the class loads, before any instance can be read or
 * written.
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

public class PaidCallUserRate implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Only bit 0 is used, as rate's set flag. setRateIsSet turns it on, and within this class only
     * readObject clears it.
     */
    private byte __isset_bitfield = 0;
    public String countryCode;
    public int rate;
    public String rateDivision;
    public String rateName;
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PaidCallUserRate");
    /**
     * Each descriptor pairs a field name with Thrift's type byte (11 string, 8 i32) and a field id
     * from 1 to 4. The standard scheme checks the same ids and type bytes on read.
     */
    static final org.apache.thrift.protocol.TField COUNTRY_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("countryCode", (byte) 11, (short) 1);
    static final org.apache.thrift.protocol.TField RATE_FIELD_DESC = new org.apache.thrift.protocol.TField("rate", (byte) 8, (short) 2);
    static final org.apache.thrift.protocol.TField RATE_DIVISION_FIELD_DESC = new org.apache.thrift.protocol.TField("rateDivision", (byte) 11, (short) 3);
    static final org.apache.thrift.protocol.TField RATE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("rateName", (byte) 11, (short) 4);
    /**
     * Keyed by scheme class. read and write look up the factory for the current protocol here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeMap = new HashMap();
    /**
     * Per-field metadata. The static block makes it read-only and registers it with FieldMetaData
     * under PaidCallUserRate.class.
     */
    public static final Map<PaidCallUserRateField, FieldMetaData> metaDataMap;

    /**
     * When the runtime classes differ, orders by class name. Otherwise it compares the fields in
     * id order: first the set flags, where an unset field sorts before a set one, then the values
     * when both are set. For example, a null countryCode against "KR" compares Boolean false to
     * true, giving -1, and no later field is examined. An argument of another type throws
     * ClassCastException at the cast.
     */
    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        PaidCallUserRate paidCallUserRate = (PaidCallUserRate) obj;
        int compareTo;
        if (!getClass().equals(paidCallUserRate.getClass())) {
            return getClass().getName().compareTo(paidCallUserRate.getClass().getName());
        }
        int compareTo2 = Boolean.valueOf(isSetCountryCode()).compareTo(Boolean.valueOf(paidCallUserRate.isSetCountryCode()));
        if (compareTo2 == 0) {
            if (isSetCountryCode()) {
                compareTo2 = TBaseHelper.compareTo(this.countryCode, paidCallUserRate.countryCode);
                if (compareTo2 != 0) {
                    return compareTo2;
                }
            }
            compareTo2 = Boolean.valueOf(isSetRate()).compareTo(Boolean.valueOf(paidCallUserRate.isSetRate()));
            if (compareTo2 == 0) {
                if (isSetRate()) {
                    compareTo2 = TBaseHelper.compareTo(this.rate, paidCallUserRate.rate);
                    if (compareTo2 != 0) {
                        return compareTo2;
                    }
                }
                compareTo2 = Boolean.valueOf(isSetRateDivision()).compareTo(Boolean.valueOf(paidCallUserRate.isSetRateDivision()));
                if (compareTo2 == 0) {
                    if (isSetRateDivision()) {
                        compareTo2 = TBaseHelper.compareTo(this.rateDivision, paidCallUserRate.rateDivision);
                        if (compareTo2 != 0) {
                            return compareTo2;
                        }
                    }
                    compareTo2 = Boolean.valueOf(isSetRateName()).compareTo(Boolean.valueOf(paidCallUserRate.isSetRateName()));
                    if (compareTo2 == 0) {
                        if (isSetRateName()) {
                            compareTo = TBaseHelper.compareTo(this.rateName, paidCallUserRate.rateName);
                            if (compareTo != 0) {
                                return compareTo;
                            }
                        } else {
                            // Neither side has rateName, and every earlier field matched, so the
                            // objects compare equal.
                            compareTo = 0;
                        }
                        return compareTo;
                    }
                }
            }
        }
        return compareTo2;
    }

    public final boolean isSetCountryCode() {
        return this.countryCode != null;
    }

    /**
     * A primitive can't be null to mark it unset, so rate's flag lives in bit 0 of
     * __isset_bitfield.
     */
    public final boolean isSetRate() {
        return EncodingUtils2.testBit(this.__isset_bitfield, 0);
    }

    /**
     * Sets bit 0 (value 1). Both schemes call this after reading a rate, so isSetRate then reports
     * true.
     */
    public final void setRateIsSet() {
        this.__isset_bitfield |= 1;
    }

    public final boolean isSetRateDivision() {
        return this.rateDivision != null;
    }

    public final boolean isSetRateName() {
        return this.rateName != null;
    }

    /**
     * Two strings match when both are null, or both are non-null and equal. rate is compared by
     * value alone and its set flag is ignored, so an unset rate of 0 equals a set rate of 0.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof PaidCallUserRate)) {
            return false;
        }
        PaidCallUserRate paidCallUserRate = (PaidCallUserRate) obj;
        if (paidCallUserRate != null) {
            boolean isSetCountryCode = isSetCountryCode();
            boolean isSetCountryCode2 = paidCallUserRate.isSetCountryCode();
            if ((!isSetCountryCode && !isSetCountryCode2) || (isSetCountryCode && isSetCountryCode2 && this.countryCode.equals(paidCallUserRate.countryCode))) {
                if (this.rate != paidCallUserRate.rate) {
                    return false;
                }
                boolean isSetRateDivision = isSetRateDivision();
                boolean isSetRateDivision2 = paidCallUserRate.isSetRateDivision();
                if ((isSetRateDivision || isSetRateDivision2) && !(isSetRateDivision && isSetRateDivision2 && this.rateDivision.equals(paidCallUserRate.rateDivision))) {
                    return false;
                }
                boolean isSetRateName = isSetRateName();
                boolean isSetRateName2 = paidCallUserRate.isSetRateName();
                if (!isSetRateName && !isSetRateName2) {
                    return true;
                }
                if (isSetRateName && isSetRateName2 && this.rateName.equals(paidCallUserRate.rateName)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 0;
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.protocol.TProtocolException {
        // The value of protocol.u() is looked up in schemeMap. Any value other than
        // StandardScheme.class or TupleScheme.class finds no entry, so get returns null and the
        // chained call throws NullPointerException.
        schemeMap.get(protocol.u()).getScheme().read(protocol, this);
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol) {
        schemeMap.get(protocol.u()).getScheme().write(protocol, this);
    }

    static {
        // Registers the factory for each scheme class that read and write can look up. It then
        // wraps the per-field metadata read-only and registers it with FieldMetaData.
        schemeMap.put(StandardScheme.class, new PaidCallUserRateSchemeFactory((byte) 0));
        schemeMap.put(TupleScheme.class, new PaidCallUserRateTupleSchemeFactory((byte) 0));
        EnumMap enumMap = new EnumMap(PaidCallUserRateField.class);
        enumMap.put(PaidCallUserRateField.COUNTRY_CODE, new FieldMetaData("countryCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(PaidCallUserRateField.RATE, new FieldMetaData("rate", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(PaidCallUserRateField.RATE_DIVISION, new FieldMetaData("rateDivision", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(PaidCallUserRateField.RATE_NAME, new FieldMetaData("rateName", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(PaidCallUserRate.class, metaDataMap);
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints rate whether or not it is set, so a rate that was never assigned shows as 0. Null
        // strings print as null, e.g. PaidCallUserRate(countryCode:KR, rate:0, rateDivision:null,
        // rateName:null).
        StringBuilder sb = new StringBuilder("PaidCallUserRate(");
        sb.append("countryCode:");
        if (this.countryCode == null) {
            sb.append("null");
        } else {
            sb.append(this.countryCode);
        }
        sb.append(", ");
        sb.append("rate:");
        sb.append(this.rate);
        sb.append(", ");
        sb.append("rateDivision:");
        if (this.rateDivision == null) {
            sb.append("null");
        } else {
            sb.append(this.rateDivision);
        }
        sb.append(", ");
        sb.append("rateName:");
        if (this.rateName == null) {
            sb.append("null");
        } else {
            sb.append(this.rateName);
        }
        sb.append(")");
        return sb.toString();
    }

    public static void validate() {
    }

    /**
     * Java serialization goes through write with a TCompactProtocol over the object stream, in
     * place of default field serialization. A TException comes out as a plain IOException.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    /**
     * Clears the rate flag first, so only the stream decides whether rate is set. It then fills
     * the fields through read over the same kind of compact protocol that writeObject uses.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            this.__isset_bitfield = (byte) 0;
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }
}

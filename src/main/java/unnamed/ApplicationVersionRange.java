/*
 * Holds a version range as a Thrift struct: two string bounds, each unset when null, and two
 * booleans telling whether each bound is inclusive. Presence of the booleans is tracked separately
 * in issetBitfield, bit 0 for lowerBoundInclusive and bit 1 for upperBoundInclusive. Encoding goes
 * to a standard or tuple scheme chosen from a static table by the protocol, and Java serialization
 * reuses that path over a compact protocol. compareTo orders field by field in declaration order
 * and looks at presence first, while equals compares the booleans by value and ignores their
 * presence bits.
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

public class ApplicationVersionRange
        implements Serializable, Cloneable, Comparable, TBase {

    static final org.apache.thrift.protocol.TStruct STRUCT_DESC =
            new org.apache.thrift.protocol.TStruct("ApplicationVersionRange");
    /**
     * Field ids 1 to 4 and type codes 11 (string) and 2 (bool) must stay equal to the switch cases
     * in ApplicationVersionRangeStandardScheme.read.
     */
    static final org.apache.thrift.protocol.TField LOWER_BOUND_FIELD_DESC =
            new org.apache.thrift.protocol.TField("lowerBound", (byte) 11, (short) 1);
    static final org.apache.thrift.protocol.TField LOWER_BOUND_INCLUSIVE_FIELD_DESC =
            new org.apache.thrift.protocol.TField("lowerBoundInclusive", (byte) 2,
                    (short) 2);
    static final org.apache.thrift.protocol.TField UPPER_BOUND_FIELD_DESC =
            new org.apache.thrift.protocol.TField("upperBound", (byte) 11, (short) 3);
    static final org.apache.thrift.protocol.TField UPPER_BOUND_INCLUSIVE_FIELD_DESC =
            new org.apache.thrift.protocol.TField("upperBoundInclusive", (byte) 2,
                    (short) 4);
    /**
     * Filled once in the static block; a protocol key with no entry makes read and write throw a
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes =
            new HashMap<>();
    public static final Map<ApplicationVersionRangeField, FieldMetaData> metaDataMap;

    public String lowerBound;
    /**
     * Assigning this field directly leaves its presence bit clear; only
     * setLowerBoundInclusiveIsSet sets it, and the tuple scheme writes the value only when that
     * bit is set.
     */
    public boolean lowerBoundInclusive;
    public String upperBound;
    public boolean upperBoundInclusive;
    /**
     * Presence bits for the two booleans; the shown code only ever adds bits, except readObject,
     * which clears the whole byte.
     */
    private byte issetBitfield = (byte) 0;

    static {
        schemes.put(StandardScheme.class, new ApplicationVersionRangeStandardSchemeFactory((byte) 0));
        schemes.put(TupleScheme.class, new ApplicationVersionRangeTupleSchemeFactory((byte) 0));
        // Each field is registered with the same requirement code and its Thrift value type, then
        // the map is frozen and registered for this class.
        Map map = new EnumMap<>(
                ApplicationVersionRangeField.class);
        map.put(ApplicationVersionRangeField.LOWER_BOUND,
                new FieldMetaData("lowerBound", (byte) 3,
                        new FieldValueMetaData((byte) 11)));
        map.put(ApplicationVersionRangeField.LOWER_BOUND_INCLUSIVE,
                new FieldMetaData("lowerBoundInclusive", (byte) 3,
                        new FieldValueMetaData((byte) 2)));
        map.put(ApplicationVersionRangeField.UPPER_BOUND,
                new FieldMetaData("upperBound", (byte) 3,
                        new FieldValueMetaData((byte) 11)));
        map.put(ApplicationVersionRangeField.UPPER_BOUND_INCLUSIVE,
                new FieldMetaData("upperBoundInclusive", (byte) 3,
                        new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(ApplicationVersionRange.class, metaDataMap);
    }

    public ApplicationVersionRange() {
    }

    @Override
    public int compareTo(Object other) {
        // A null argument throws NullPointerException at getClass; an object of another class is
        // ordered by class name instead of by field values.
        ApplicationVersionRange applicationVersionRange = (ApplicationVersionRange) other;
        int lastComparison;
        if (getClass().equals(applicationVersionRange.getClass())) {
            // For each field in turn, unset sorts before set; e.g. a null lowerBound against "1.0"
            // gives false against true, so -1 is returned before any later field is examined.
            lastComparison = Boolean.valueOf(isSetLowerBound())
                    .compareTo(Boolean.valueOf(applicationVersionRange.isSetLowerBound()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            lastComparison = 0;
            if (isSetLowerBound()) {
                lastComparison = TBaseHelper
                        .compareTo(lowerBound, applicationVersionRange.lowerBound);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            // The boolean values are compared only when both presence bits are set; two unset
            // booleans count as tied even if their values differ.
            lastComparison = Boolean.valueOf(isSetLowerBoundInclusive())
                    .compareTo(Boolean.valueOf(applicationVersionRange.isSetLowerBoundInclusive()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            lastComparison = 0;
            if (isSetLowerBoundInclusive()) {
                lastComparison = TBaseHelper
                        .compareTo(lowerBoundInclusive, applicationVersionRange.lowerBoundInclusive);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetUpperBound())
                    .compareTo(Boolean.valueOf(applicationVersionRange.isSetUpperBound()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            lastComparison = 0;
            if (isSetUpperBound()) {
                lastComparison = TBaseHelper
                        .compareTo(upperBound, applicationVersionRange.upperBound);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetUpperBoundInclusive())
                    .compareTo(Boolean.valueOf(applicationVersionRange.isSetUpperBoundInclusive()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            lastComparison = 0;
            // Both bits clear means the last field ties, so 0 is returned.
            if (!isSetUpperBoundInclusive()) {
                return lastComparison;
            }
            lastComparison = TBaseHelper
                    .compareTo(upperBoundInclusive, applicationVersionRange.upperBoundInclusive);
            if (lastComparison != 0) {
                return lastComparison;
            }
        } else {
            lastComparison = getClass().getName()
                    .compareTo(applicationVersionRange.getClass().getName());
        }
        return lastComparison;
    }

    public final boolean isSetLowerBound() {
        return lowerBound != null;
    }

    public final boolean isSetLowerBoundInclusive() {
        // Tests position 0 of issetBitfield, the bit that setLowerBoundInclusiveIsSet turns on
        // with mask 1.
        return EncodingUtils2.testBit(issetBitfield, 0);
    }

    public final void setLowerBoundInclusiveIsSet() {
        // OR keeps the other bit; e.g. a bitfield of 2 becomes 3, with both booleans marked
        // present.
        issetBitfield = (byte) (issetBitfield | 1);
    }

    public final boolean isSetUpperBound() {
        return upperBound != null;
    }

    public final boolean isSetUpperBoundInclusive() {
        return EncodingUtils2.testBit(issetBitfield, 1);
    }

    public final void setUpperBoundInclusiveIsSet() {
        // Mask 2 is bit 1, the position isSetUpperBoundInclusive tests.
        issetBitfield = (byte) (issetBitfield | 2);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof ApplicationVersionRange)) {
            return false;
        }
        return equals((ApplicationVersionRange) that);
    }

    public final boolean equals(ApplicationVersionRange applicationVersionRange) {
        if (applicationVersionRange == null) {
            return false;
        }
        boolean thisPresentLowerBound = isSetLowerBound();
        boolean thatPresentLowerBound = applicationVersionRange.isSetLowerBound();
        // For the strings, both null is equal, one null is unequal, and otherwise String.equals
        // decides.
        if (thisPresentLowerBound || thatPresentLowerBound) {
            if (!(thisPresentLowerBound && thatPresentLowerBound)) {
                return false;
            }
            if (!lowerBound.equals(applicationVersionRange.lowerBound)) {
                return false;
            }
        }
        // Booleans compare by value only, so a range whose flag was never set equals one whose
        // flag was explicitly set to false.
        if (lowerBoundInclusive != applicationVersionRange.lowerBoundInclusive) {
            return false;
        }
        boolean thisPresentUpperBound = isSetUpperBound();
        boolean thatPresentUpperBound = applicationVersionRange.isSetUpperBound();
        if (thisPresentUpperBound || thatPresentUpperBound) {
            if (!(thisPresentUpperBound && thatPresentUpperBound)) {
                return false;
            }
            if (!upperBound.equals(applicationVersionRange.upperBound)) {
                return false;
            }
        }
        return upperBoundInclusive == applicationVersionRange.upperBoundInclusive;
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent with equals for every instance.
        return 0;
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol inputProtocol)
            throws org.apache.thrift.protocol.TProtocolException {
        // A new scheme object is created for every read and every write.
        schemes.get(inputProtocol.u()).getScheme()
                .read(inputProtocol, this);
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol outputProtocol) {
        schemes.get(outputProtocol.u()).getScheme()
                .write(outputProtocol, this);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("ApplicationVersionRange(");
        stringBuilder.append("lowerBound:");
        if (lowerBound == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(lowerBound);
        }
        stringBuilder.append(", ");
        stringBuilder.append("lowerBoundInclusive:");
        stringBuilder.append(lowerBoundInclusive);
        stringBuilder.append(", ");
        stringBuilder.append("upperBound:");
        if (upperBound == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(upperBound);
        }
        stringBuilder.append(", ");
        stringBuilder.append("upperBoundInclusive:");
        stringBuilder.append(upperBoundInclusive);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public static void validate() {
    }

    /**
     * Serialization hook that writes compact-protocol bytes into the object stream; a TException
     * surfaces as an IOException.
     */
    private void writeObject(ObjectOutputStream objectOutputStream)
            throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(
                    new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (TException thriftEx) {
            throw new IOException(thriftEx);
        }
    }

    private void readObject(ObjectInputStream objectInputStream)
            throws IOException {
        try {
            // Deserialization skips this class's constructor and field initializers, so the
            // presence bits are cleared here before read sets those for the fields actually
            // present.
            issetBitfield = (byte) 0;
            read(new org.apache.thrift.protocol.TCompactProtocol(
                    new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (TException thriftEx) {
            throw new IOException(thriftEx);
        }
    }
}

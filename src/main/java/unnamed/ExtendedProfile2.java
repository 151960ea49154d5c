/*
 * Holds two strings, year and monthDay, each paired with a Visibility value, plus two booleans,
 * and converts them to and from Thrift protocols. The four object fields use null for unset. Each
 * of the two booleans keeps a separate private flag, which its setter and both readers raise.
 * equals, hashCode and compareTo walk the six fields in id order and look at a value only when it
 * is set. read and write pick the Standard or Tuple scheme from the protocol's scheme class, and
 * Java serialization goes through write and read using a compact protocol.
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
 * A Thrift struct; its fields are the ones BirthdaySettingsManager, BirthdaySettingsMapper, ExtendedProfile read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ExtendedProfile2 implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("ExtendedProfile2");
    // Ids 1 to 6 are the ones Standard.write emits and Standard.read switches on. The tuple bit
    // positions 0 to 5 follow the same order.
    static final TField MONTH_DAY_VISIBILITY_FIELD_DESC = new TField("monthDayVisibility", (byte) 8, (short) 1);
    static final TField YEAR_FIELD_DESC = new TField("year", (byte) 11, (short) 2);
    static final TField YEAR_VISIBILITY_FIELD_DESC = new TField("yearVisibility", (byte) 8, (short) 3);
    static final TField MONTH_DAY_FIELD_DESC = new TField("monthDay", (byte) 11, (short) 4);
    static final TField YEAR_VISIBLE_FIELD_DESC = new TField("yearVisible", (byte) 2, (short) 5);
    static final TField AGE_VISIBLE_FIELD_DESC = new TField("ageVisible", (byte) 2, (short) 6);

    // Filled once with two entries keyed by scheme class. read and write look up the protocol's
    // scheme class here and get a new scheme object per call.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public Visibility monthDayVisibility;
    public String year;
    public Visibility yearVisibility;
    public String monthDay;
    // Primitive booleans cannot be null, so the two __isset fields below record whether each
    // boolean was given a value. A false in yearVisible on its own does not mean unset.
    public boolean yearVisible;
    public boolean ageVisible;
    // Raised by setYearVisible(boolean), setYearVisibleIsSet and both readers. Cleared by
    // unsetYearVisible, which leaves the boolean itself as it was.
    private boolean __isset_yearVisible;
    private boolean __isset_ageVisible;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        MONTH_DAY_VISIBILITY((short) 1, "monthDayVisibility"),
        YEAR((short) 2, "year"),
        YEAR_VISIBILITY((short) 3, "yearVisibility"),
        MONTH_DAY((short) 4, "monthDay"),
        YEAR_VISIBLE((short) 5, "yearVisible"),
        AGE_VISIBLE((short) 6, "ageVisible");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the six constants; ids outside 1 to 6 give null.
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
        // Built in an EnumMap keyed by _Fields, wrapped as unmodifiable, and registered under this
        // class with FieldMetaData. Each of the six fields gets one entry.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.MONTH_DAY_VISIBILITY, new FieldMetaData("monthDayVisibility", (byte) 3, new EnumMetaData(Visibility.class)));
        tmpMap.put(_Fields.YEAR, new FieldMetaData("year", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.YEAR_VISIBILITY, new FieldMetaData("yearVisibility", (byte) 3, new EnumMetaData(Visibility.class)));
        tmpMap.put(_Fields.MONTH_DAY, new FieldMetaData("monthDay", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.YEAR_VISIBLE, new FieldMetaData("yearVisible", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.AGE_VISIBLE, new FieldMetaData("ageVisible", (byte) 3, new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ExtendedProfile2.class, metaDataMap);
    }

    public ExtendedProfile2() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ExtendedProfile2(ExtendedProfile2 other) {
        // The string and Visibility references are shared with other. Each isset flag is copied
        // along with its boolean, so a copied false keeps its set or unset state.
        this.monthDayVisibility = other.monthDayVisibility;
        this.year = other.year;
        this.yearVisibility = other.yearVisibility;
        this.monthDay = other.monthDay;
        this.yearVisible = other.yearVisible;
        this.__isset_yearVisible = other.__isset_yearVisible;
        this.ageVisible = other.ageVisible;
        this.__isset_ageVisible = other.__isset_ageVisible;
    }

    public ExtendedProfile2 deepCopy() {
        return new ExtendedProfile2(this);
    }

    public Visibility getMonthDayVisibility() {
        return this.monthDayVisibility;
    }

    // Returns this for chaining. Null unsets the field, since isSetMonthDayVisibility only tests
    // for null.
    public ExtendedProfile2 setMonthDayVisibility(Visibility monthDayVisibility) {
        this.monthDayVisibility = monthDayVisibility;
        return this;
    }

    public void unsetMonthDayVisibility() {
        this.monthDayVisibility = null;
    }

    /** Whether monthDayVisibility holds a value. */
    public boolean isSetMonthDayVisibility() {
        return this.monthDayVisibility != null;
    }

    public void setMonthDayVisibilityIsSet() {
        setMonthDayVisibilityIsSet(true);
    }

    public void markMonthDayVisibilitySet() {
        setMonthDayVisibilityIsSet(true);
    }

    public void setMonthDayVisibilitySet() {
        setMonthDayVisibilityIsSet(true);
    }

    // Only false changes anything: it clears the value to null.
    public void setMonthDayVisibilityIsSet(boolean value) {
        if (!value) {
            this.monthDayVisibility = null;
        }
    }

    public String getYear() {
        return this.year;
    }

    public ExtendedProfile2 setYear(String year) {
        this.year = year;
        return this;
    }

    public void unsetYear() {
        this.year = null;
    }

    /** Whether year holds a value. */
    public boolean isSetYear() {
        return this.year != null;
    }

    public void setYearIsSet() {
        setYearIsSet(true);
    }

    public void markYearSet() {
        setYearIsSet(true);
    }

    public void setYearSet() {
        setYearIsSet(true);
    }

    // Passing false clears year to null, the same as unsetYear.
    public void setYearIsSet(boolean value) {
        if (!value) {
            this.year = null;
        }
    }

    public Visibility getYearVisibility() {
        return this.yearVisibility;
    }

    public ExtendedProfile2 setYearVisibility(Visibility yearVisibility) {
        this.yearVisibility = yearVisibility;
        return this;
    }

    public void unsetYearVisibility() {
        this.yearVisibility = null;
    }

    /** Whether yearVisibility holds a value. */
    public boolean isSetYearVisibility() {
        return this.yearVisibility != null;
    }

    public void setYearVisibilityIsSet() {
        setYearVisibilityIsSet(true);
    }

    public void markYearVisibilitySet() {
        setYearVisibilityIsSet(true);
    }

    public void setYearVisibilitySet() {
        setYearVisibilityIsSet(true);
    }

    public void setYearVisibilityIsSet(boolean value) {
        if (!value) {
            this.yearVisibility = null;
        }
    }

    public String getMonthDay() {
        return this.monthDay;
    }

    public ExtendedProfile2 setMonthDay(String monthDay) {
        this.monthDay = monthDay;
        return this;
    }

    public void unsetMonthDay() {
        this.monthDay = null;
    }

    /** Whether monthDay holds a value. */
    public boolean isSetMonthDay() {
        return this.monthDay != null;
    }

    public void setMonthDayIsSet() {
        setMonthDayIsSet(true);
    }

    public void markMonthDaySet() {
        setMonthDayIsSet(true);
    }

    public void setMonthDaySet() {
        setMonthDayIsSet(true);
    }

    public void setMonthDayIsSet(boolean value) {
        if (!value) {
            this.monthDay = null;
        }
    }

    public boolean isYearVisible() {
        return this.yearVisible;
    }

    // Stores the value and raises the flag together. Even setYearVisible(false) therefore counts
    // as set and is written on the wire.
    public ExtendedProfile2 setYearVisible(boolean yearVisible) {
        this.yearVisible = yearVisible;
        this.__isset_yearVisible = true;
        return this;
    }

    // Only the flag drops and yearVisible keeps its old value. toString still prints that value,
    // but equals, hashCode, compareTo and both writers ignore it.
    public void unsetYearVisible() {
        this.__isset_yearVisible = false;
    }

    /** Whether yearVisible holds a value. */
    public boolean isSetYearVisible() {
        return this.__isset_yearVisible;
    }

    public void setYearVisibleIsSet() {
        setYearVisibleIsSet(true);
    }

    // This no-argument form only raises the flag and keeps whatever value yearVisible holds, which
    // is false on a new instance.
    public void setYearVisible() {
        setYearVisibleIsSet(true);
    }

    public void markYearVisibleSet() {
        setYearVisibleIsSet(true);
    }

    public void setYearVisibleSet() {
        setYearVisibleIsSet(true);
    }

    // Unlike the object fields, passing true here raises the flag, so the current boolean becomes
    // a value to be written.
    public void setYearVisibleIsSet(boolean value) {
        this.__isset_yearVisible = value;
    }

    public boolean isAgeVisible() {
        return this.ageVisible;
    }

    // Pairs value and flag the same way setYearVisible does, so false counts as set.
    public ExtendedProfile2 setAgeVisible(boolean ageVisible) {
        this.ageVisible = ageVisible;
        this.__isset_ageVisible = true;
        return this;
    }

    // Drops only the flag; ageVisible keeps its value.
    public void unsetAgeVisible() {
        this.__isset_ageVisible = false;
    }

    /** Whether ageVisible holds a value. */
    public boolean isSetAgeVisible() {
        return this.__isset_ageVisible;
    }

    public void setAgeVisibleIsSet() {
        setAgeVisibleIsSet(true);
    }

    public void setAgeVisible() {
        setAgeVisibleIsSet(true);
    }

    public void markAgeVisibleSet() {
        setAgeVisibleIsSet(true);
    }

    public void setAgeVisibleSet() {
        setAgeVisibleIsSet(true);
    }

    // Writes the flag directly. Both readers call this with true right after storing the boolean
    // they read.
    public void setAgeVisibleIsSet(boolean value) {
        this.__isset_ageVisible = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof ExtendedProfile2) {
            return equals((ExtendedProfile2) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ExtendedProfile2 that) {
        if (that == null) {
            return false;
        }
        // Fields are checked in id order: set-ness first, then the value only when both are set.
        // Unset object fields therefore never reach equals on null, and an unset boolean's
        // leftover value is ignored. For example, two instances that differ only in yearVisible,
        // true against false, are equal when both have it unset.
        if (this.isSetMonthDayVisibility() != that.isSetMonthDayVisibility()) {
            return false;
        }
        if (this.isSetMonthDayVisibility() && !this.monthDayVisibility.equals(that.monthDayVisibility)) {
            return false;
        }
        if (this.isSetYear() != that.isSetYear()) {
            return false;
        }
        if (this.isSetYear() && !this.year.equals(that.year)) {
            return false;
        }
        if (this.isSetYearVisibility() != that.isSetYearVisibility()) {
            return false;
        }
        if (this.isSetYearVisibility() && !this.yearVisibility.equals(that.yearVisibility)) {
            return false;
        }
        if (this.isSetMonthDay() != that.isSetMonthDay()) {
            return false;
        }
        if (this.isSetMonthDay() && !this.monthDay.equals(that.monthDay)) {
            return false;
        }
        if (this.isSetYearVisible() != that.isSetYearVisible()) {
            return false;
        }
        if (this.isSetYearVisible() && this.yearVisible != that.yearVisible) {
            return false;
        }
        if (this.isSetAgeVisible() != that.isSetAgeVisible()) {
            return false;
        }
        if (this.isSetAgeVisible() && this.ageVisible != that.ageVisible) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its set flag, then its value only when set, so values that equals
        // ignores never change the hash. With only year set to a string s, the list is [false,
        // true, s, false, false, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetMonthDayVisibility());
        if (isSetMonthDayVisibility()) {
            list.add(monthDayVisibility);
        }
        list.add(isSetYear());
        if (isSetYear()) {
            list.add(year);
        }
        list.add(isSetYearVisibility());
        if (isSetYearVisibility()) {
            list.add(yearVisibility);
        }
        list.add(isSetMonthDay());
        if (isSetMonthDay()) {
            list.add(monthDay);
        }
        list.add(isSetYearVisible());
        if (isSetYearVisible()) {
            list.add(yearVisible);
        }
        list.add(isSetAgeVisible());
        if (isSetAgeVisible()) {
            list.add(ageVisible);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Another class is ordered by class name, so it is never cast.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ExtendedProfile2 typedOther = (ExtendedProfile2) other;
        int lastComparison;
        // For each field in id order, an unset field sorts before a set one because false orders
        // before true, and values decide only when both are set. The first difference wins: if
        // monthDayVisibility is set only in other, the result is negative whatever the later
        // fields hold.
        lastComparison = Boolean.valueOf(isSetMonthDayVisibility()).compareTo(typedOther.isSetMonthDayVisibility());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMonthDayVisibility()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.monthDayVisibility, (Comparable) typedOther.monthDayVisibility);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetYear()).compareTo(typedOther.isSetYear());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetYear()) {
            lastComparison = TBaseHelper.compareTo(this.year, typedOther.year);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetYearVisibility()).compareTo(typedOther.isSetYearVisibility());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetYearVisibility()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.yearVisibility, (Comparable) typedOther.yearVisibility);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMonthDay()).compareTo(typedOther.isSetMonthDay());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMonthDay()) {
            lastComparison = TBaseHelper.compareTo(this.monthDay, typedOther.monthDay);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetYearVisible()).compareTo(typedOther.isSetYearVisible());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetYearVisible()) {
            lastComparison = TBaseHelper.compareTo(this.yearVisible, typedOther.yearVisible);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAgeVisible()).compareTo(typedOther.isSetAgeVisible());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAgeVisible()) {
            lastComparison = TBaseHelper.compareTo(this.ageVisible, typedOther.ageVisible);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId; null for an id with no field.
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
        // Dispatches on the protocol's scheme class: a standard protocol gets Standard and a tuple
        // protocol gets Tuple.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // The two booleans are printed whether or not they are set, so an unset one shows its
        // leftover value, which is false on a new instance.
        StringBuilder sb = new StringBuilder("ExtendedProfile2(");
        sb.append("monthDayVisibility:").append(this.monthDayVisibility);
        sb.append(", year:").append(this.year);
        sb.append(", yearVisibility:").append(this.yearVisibility);
        sb.append(", monthDay:").append(this.monthDay);
        sb.append(", yearVisible:").append(this.yearVisible);
        sb.append(", ageVisible:").append(this.ageVisible);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization encodes the struct with a Thrift compact protocol over the object stream,
    // and readObject decodes it the same way. A TException is rethrown as an IOException.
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

    // Delegates to equals(ExtendedProfile2), so null gives false.
    public boolean isEqualTo(ExtendedProfile2 that) {
        return equals(that);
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
            ExtendedProfile2 struct = (ExtendedProfile2) base;
            iprot.readStructBegin();
            // Reads field headers until one whose b is 0, decoding or skipping each field and
            // closing it with readFieldEnd. Fields absent from the input keep the values the
            // target already held.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // MONTH_DAY_VISIBILITY
                        // The field is decoded only when its b is 8, through readI32 and
                        // Visibility.findByValue. Any other b is skipped so the stream stays
                        // aligned.
                        if (schemeField.b == 8) {
                            struct.monthDayVisibility = Visibility.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // YEAR
                        // year is taken only when b is 11, using readString. On a mismatch the
                        // field is skipped and year stays unchanged.
                        if (schemeField.b == 11) {
                            struct.year = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // YEAR_VISIBILITY
                        if (schemeField.b == 8) {
                            struct.yearVisibility = Visibility.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // MONTH_DAY
                        if (schemeField.b == 11) {
                            struct.monthDay = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // YEAR_VISIBLE
                        // The boolean is stored and its flag raised together. Without the flag the
                        // field would count as unset, and write, equals and hashCode would pass
                        // over it.
                        if (schemeField.b == 2) {
                            struct.yearVisible = iprot.readBool();
                            struct.setYearVisibleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // AGE_VISIBLE
                        if (schemeField.b == 2) {
                            struct.ageVisible = iprot.readBool();
                            struct.setAgeVisibleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole, so input that carries extra fields still
                        // parses.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ExtendedProfile2 struct = (ExtendedProfile2) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written, in id order. An unset boolean is left out even if it
            // holds true, and a struct with nothing set writes just the stop marker.
            if (struct.isSetMonthDayVisibility()) {
                oprot.writeFieldBegin(MONTH_DAY_VISIBILITY_FIELD_DESC);
                // Visibility goes out as its getValue() int, which the reader maps back through
                // findByValue.
                oprot.writeI32(struct.monthDayVisibility.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetYear()) {
                oprot.writeFieldBegin(YEAR_FIELD_DESC);
                oprot.writeString(struct.year);
                oprot.writeFieldEnd();
            }
            if (struct.isSetYearVisibility()) {
                oprot.writeFieldBegin(YEAR_VISIBILITY_FIELD_DESC);
                oprot.writeI32(struct.yearVisibility.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetMonthDay()) {
                oprot.writeFieldBegin(MONTH_DAY_FIELD_DESC);
                oprot.writeString(struct.monthDay);
                oprot.writeFieldEnd();
            }
            if (struct.isSetYearVisible()) {
                oprot.writeFieldBegin(YEAR_VISIBLE_FIELD_DESC);
                oprot.writeBool(struct.yearVisible);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAgeVisible()) {
                oprot.writeFieldBegin(AGE_VISIBLE_FIELD_DESC);
                oprot.writeBool(struct.ageVisible);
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
            ExtendedProfile2 struct = (ExtendedProfile2) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit positions 0 to 5 follow field ids 1 to 6. For example, with only year and
            // ageVisible set, bits 1 and 5 are set, and the values follow as a string, then a
            // boolean.
            BitSet optionals = new BitSet();
            if (struct.isSetMonthDayVisibility()) {
                optionals.set(0);
            }
            if (struct.isSetYear()) {
                optionals.set(1);
            }
            if (struct.isSetYearVisibility()) {
                optionals.set(2);
            }
            if (struct.isSetMonthDay()) {
                optionals.set(3);
            }
            if (struct.isSetYearVisible()) {
                optionals.set(4);
            }
            if (struct.isSetAgeVisible()) {
                optionals.set(5);
            }
            // Width 6 must match readBitSet(6) in read, because tuple data carries no ids. The
            // values follow in bit order, so adding or reordering a field means changing both
            // methods together.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetMonthDayVisibility()) {
                oprot.writeI32(struct.monthDayVisibility.getValue());
            }
            if (struct.isSetYear()) {
                oprot.writeString(struct.year);
            }
            if (struct.isSetYearVisibility()) {
                oprot.writeI32(struct.yearVisibility.getValue());
            }
            if (struct.isSetMonthDay()) {
                oprot.writeString(struct.monthDay);
            }
            if (struct.isSetYearVisible()) {
                oprot.writeBool(struct.yearVisible);
            }
            if (struct.isSetAgeVisible()) {
                oprot.writeBool(struct.ageVisible);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ExtendedProfile2 struct = (ExtendedProfile2) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Each value is read only when its bit is set, and in the writer's order. Reading out
            // of that order would misparse everything after it.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.monthDayVisibility = Visibility.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.year = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.yearVisibility = Visibility.findByValue(iprot.readI32());
            }
            if (incoming.get(3)) {
                struct.monthDay = iprot.readString();
            }
            if (incoming.get(4)) {
                // As in the standard reader, the flag is raised along with the value, so a
                // received false still counts as set.
                struct.yearVisible = iprot.readBool();
                struct.setYearVisibleIsSet(true);
            }
            if (incoming.get(5)) {
                struct.ageVisible = iprot.readBool();
                struct.setAgeVisibleIsSet(true);
            }
        }
    }
}

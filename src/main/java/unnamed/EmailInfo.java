/*
 * Holds two optional flags and two optional strings for a Thrift message and converts them to and
 * from a TProtocol through a Standard or Tuple scheme, chosen by the scheme class the protocol
 * reports. The flags are primitives, so whether each is set lives in a private boolean beside it,
 * while the strings count as set when non-null. The setters, the all-field constructor and both
 * readers mark a flag set. equals, hashCode, compareTo and both writers consult only the isSet
 * methods, so an unset flag's stored value never reaches the wire or comparisons. Java
 * serialization reuses write and read over a compact protocol.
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
 * A struct read and written by RequestStandardScheme, RequestTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class EmailInfo implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("EmailInfo");
    // The id and code in each descriptor must match the case label and the check on b in
    // Standard.read, or fields written with them would be skipped when read back.
    static final TField FIRST_FLAG_FIELD_DESC = new TField("firstFlag", (byte) 2, (short) 1);
    static final TField FIRST_TEXT_FIELD_DESC = new TField("firstText", (byte) 11, (short) 2);
    static final TField SECOND_TEXT_FIELD_DESC = new TField("secondText", (byte) 11, (short) 3);
    static final TField SECOND_FLAG_FIELD_DESC = new TField("secondFlag", (byte) 2, (short) 4);

    // Maps the scheme class a protocol reports to its factory. Any other scheme class makes get
    // return null, and read or write then throw NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // The stored value of the first flag. It counts only while __isset_firstFlag is true, although
    // isFirstFlag and toString report it either way.
    public boolean firstFlag;
    public String firstText;
    public String secondText;
    public boolean secondFlag;
    // Set status for the two primitive flags, which cannot use null. unsetFirstFlag and
    // unsetSecondFlag clear these without touching the values.
    private boolean __isset_firstFlag;
    private boolean __isset_secondFlag;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must match the field descriptors and the case labels of Standard.read; Tuple
         * uses fixed bit positions 0 to 3 instead.
         */
        FIRST_FLAG((short) 1, "firstFlag"),
        FIRST_TEXT((short) 2, "firstText"),
        SECOND_TEXT((short) 3, "secondText"),
        SECOND_FLAG((short) 4, "secondFlag");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the four constants; an unmatched id such as 0 or 5 returns null.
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
        // An EnumMap keyed by _Fields, then wrapped read-only, so a later put on metaDataMap
        // throws UnsupportedOperationException.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.FIRST_FLAG, new FieldMetaData("firstFlag", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.FIRST_TEXT, new FieldMetaData("firstText", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SECOND_TEXT, new FieldMetaData("secondText", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SECOND_FLAG, new FieldMetaData("secondFlag", (byte) 3, new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class with FieldMetaData, once, during class
        // initialization.
        FieldMetaData.addStructMetaDataMap(EmailInfo.class, metaDataMap);
    }

    public EmailInfo() {
    }

    /** All four fields, in wire order; both flags count as set. */
    public EmailInfo(boolean firstFlag, String firstText, String secondText, boolean secondFlag) {
        // Both flags are marked set even when false is passed, so write sends them; the strings
        // count as set only if non-null. For example, new EmailInfo(false, null, "a", true) writes
        // firstFlag, secondText and secondFlag, but not firstText.
        this.firstFlag = firstFlag;
        this.__isset_firstFlag = true;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondFlag = secondFlag;
        this.__isset_secondFlag = true;
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public EmailInfo(EmailInfo other) {
        // The set bits are copied along with the values, so a flag that is unset in other stays
        // unset in the copy even if its stored value is true.
        this.firstFlag = other.firstFlag;
        this.__isset_firstFlag = other.__isset_firstFlag;
        this.firstText = other.firstText;
        this.secondText = other.secondText;
        this.secondFlag = other.secondFlag;
        this.__isset_secondFlag = other.__isset_secondFlag;
    }

    // Builds a new instance through the copy constructor; later setter calls on either object do
    // not change the other.
    public EmailInfo deepCopy() {
        return new EmailInfo(this);
    }

    public boolean isFirstFlag() {
        return this.firstFlag;
    }

    // Marks the flag set along with the value. Assigning the public field directly does not mark
    // it, which is why both readers call setFirstFlagIsSet afterwards.
    public EmailInfo setFirstFlag(boolean firstFlag) {
        this.firstFlag = firstFlag;
        this.__isset_firstFlag = true;
        return this;
    }

    // Clears only the set bit; firstFlag keeps its value, and a later setFirstFlagIsSet(true)
    // makes that old value count again.
    public void unsetFirstFlag() {
        this.__isset_firstFlag = false;
    }

    /** Whether firstFlag holds a value. */
    public boolean isSetFirstFlag() {
        return this.__isset_firstFlag;
    }

    // This and the three methods below mark firstFlag set with whatever value it holds now. On a
    // fresh instance that value is false, so write then sends false.
    public void setFirstFlagIsSet() {
        setFirstFlagIsSet(true);
    }

    public void setFirstFlag() {
        setFirstFlagIsSet(true);
    }

    public void markFirstFlagSet() {
        setFirstFlagIsSet(true);
    }

    public void setFirstFlagSet() {
        setFirstFlagIsSet(true);
    }

    // Unlike the text fields, both true and false take effect here.
    public void setFirstFlagIsSet(boolean value) {
        this.__isset_firstFlag = value;
    }

    public String getFirstText() {
        return this.firstText;
    }

    // Passing null unsets the text.
    public EmailInfo setFirstText(String firstText) {
        this.firstText = firstText;
        return this;
    }

    public void unsetFirstText() {
        this.firstText = null;
    }

    /** Whether firstText holds a value. */
    public boolean isSetFirstText() {
        return this.firstText != null;
    }

    // These three methods change nothing, because setFirstTextIsSet(true) leaves the text as it
    // is.
    public void setFirstTextIsSet() {
        setFirstTextIsSet(true);
    }

    public void markFirstTextSet() {
        setFirstTextIsSet(true);
    }

    public void setFirstTextSet() {
        setFirstTextIsSet(true);
    }

    // Only false has an effect: it nulls the text. A string is set exactly when it is non-null, so
    // true has nothing to do.
    public void setFirstTextIsSet(boolean value) {
        if (!value) {
            this.firstText = null;
        }
    }

    public String getSecondText() {
        return this.secondText;
    }

    public EmailInfo setSecondText(String secondText) {
        this.secondText = secondText;
        return this;
    }

    public void unsetSecondText() {
        this.secondText = null;
    }

    /** Whether secondText holds a value. */
    public boolean isSetSecondText() {
        return this.secondText != null;
    }

    // These three methods change nothing, because setSecondTextIsSet(true) leaves the text as it
    // is.
    public void setSecondTextIsSet() {
        setSecondTextIsSet(true);
    }

    public void markSecondTextSet() {
        setSecondTextIsSet(true);
    }

    public void setSecondTextSet() {
        setSecondTextIsSet(true);
    }

    public void setSecondTextIsSet(boolean value) {
        if (!value) {
            this.secondText = null;
        }
    }

    public boolean isSecondFlag() {
        return this.secondFlag;
    }

    // Marks the flag set along with the value, as setFirstFlag does.
    public EmailInfo setSecondFlag(boolean secondFlag) {
        this.secondFlag = secondFlag;
        this.__isset_secondFlag = true;
        return this;
    }

    // Clears only the set bit; secondFlag keeps its stored value.
    public void unsetSecondFlag() {
        this.__isset_secondFlag = false;
    }

    /** Whether secondFlag holds a value. */
    public boolean isSetSecondFlag() {
        return this.__isset_secondFlag;
    }

    // This and the three methods below mark secondFlag set with its current value, which is false
    // on a fresh instance.
    public void setSecondFlagIsSet() {
        setSecondFlagIsSet(true);
    }

    public void setSecondFlag() {
        setSecondFlagIsSet(true);
    }

    public void markSecondFlagSet() {
        setSecondFlagIsSet(true);
    }

    public void setSecondFlagSet() {
        setSecondFlagIsSet(true);
    }

    public void setSecondFlagIsSet(boolean value) {
        this.__isset_secondFlag = value;
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not an EmailInfo, null included, is unequal; otherwise the typed
        // overload decides.
        if (that instanceof EmailInfo) {
            return equals((EmailInfo) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(EmailInfo that) {
        if (that == null) {
            return false;
        }
        // A flag's value is compared only when it is set in both, so two instances with firstFlag
        // unset are equal even if one stores true and the other false.
        if (this.isSetFirstFlag() != that.isSetFirstFlag()) {
            return false;
        }
        if (this.isSetFirstFlag() && this.firstFlag != that.firstFlag) {
            return false;
        }
        if (this.isSetFirstText() != that.isSetFirstText()) {
            return false;
        }
        if (this.isSetFirstText() && !this.firstText.equals(that.firstText)) {
            return false;
        }
        if (this.isSetSecondText() != that.isSetSecondText()) {
            return false;
        }
        if (this.isSetSecondText() && !this.secondText.equals(that.secondText)) {
            return false;
        }
        if (this.isSetSecondFlag() != that.isSetSecondFlag()) {
            return false;
        }
        if (this.isSetSecondFlag() && this.secondFlag != that.secondFlag) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds each field's set flag, plus its value only when set, so unset values never affect
        // the hash. For example, new EmailInfo() hashes [false, false, false, false], and after
        // setFirstFlag(true) it hashes [true, true, false, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetFirstFlag());
        if (isSetFirstFlag()) {
            list.add(firstFlag);
        }
        list.add(isSetFirstText());
        if (isSetFirstText()) {
            list.add(firstText);
        }
        list.add(isSetSecondText());
        if (isSetSecondText()) {
            list.add(secondText);
        }
        list.add(isSetSecondFlag());
        if (isSetSecondFlag()) {
            list.add(secondFlag);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name. A null argument throws
        // NullPointerException at other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        EmailInfo typedOther = (EmailInfo) other;
        int lastComparison;
        // Unset sorts before set, field by field in wire order, and the first difference decides.
        // For example, if only this side has firstFlag set, the result is positive whatever the
        // later fields hold.
        lastComparison = Boolean.valueOf(isSetFirstFlag()).compareTo(typedOther.isSetFirstFlag());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFirstFlag()) {
            lastComparison = TBaseHelper.compareTo(this.firstFlag, typedOther.firstFlag);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFirstText()).compareTo(typedOther.isSetFirstText());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFirstText()) {
            lastComparison = TBaseHelper.compareTo(this.firstText, typedOther.firstText);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSecondText()).compareTo(typedOther.isSetSecondText());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSecondText()) {
            lastComparison = TBaseHelper.compareTo(this.secondText, typedOther.secondText);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSecondFlag()).compareTo(typedOther.isSetSecondFlag());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSecondFlag()) {
            lastComparison = TBaseHelper.compareTo(this.secondFlag, typedOther.secondFlag);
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
        // The protocol's scheme class selects the factory, and each call builds a new scheme
        // object, so reads share no scheme state.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Flags print their stored value even when unset, so a fresh instance shows
        // firstFlag:false; unset strings print as null.
        StringBuilder sb = new StringBuilder("EmailInfo(");
        sb.append("firstFlag:").append(this.firstFlag);
        sb.append(", firstText:").append(this.firstText);
        sb.append(", secondText:").append(this.secondText);
        sb.append(", secondFlag:").append(this.secondFlag);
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
            // Java serialization stores the compact Thrift encoding in the object stream;
            // readObject reads it back with the same protocol.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization skips constructors, so both flags start false and unset, and only
            // fields present in the stream get values.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            // Protocol errors surface as IOException with the TException as cause.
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
            // Reads into the given object without clearing it first, so a field absent from the
            // input keeps its previous value and set status.
            EmailInfo struct = (EmailInfo) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop reads fields until one whose b is 0 comes back; write ends every struct
                // with writeFieldStop for this purpose.
                if (schemeField.b == 0) {
                    break;
                }
                // Dispatches on c using the ids 1 to 4 from the field descriptors. Any other id is
                // skipped, so input carrying extra fields still decodes.
                switch (schemeField.c) {
                    case 1: // FIRST_FLAG
                        if (schemeField.b == 2) {
                            struct.firstFlag = iprot.readBool();
                            // Assigning the public field does not mark it set. Without this call,
                            // isSetFirstFlag would stay false and a later write would drop the
                            // value.
                            struct.setFirstFlagIsSet(true);
                        } else {
                            // An entry whose b differs from the code in FIRST_FLAG_FIELD_DESC (2)
                            // is skipped, leaving the flag and its set bit as they were.
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // FIRST_TEXT
                        if (schemeField.b == 11) {
                            struct.firstText = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // SECOND_TEXT
                        if (schemeField.b == 11) {
                            struct.secondText = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // SECOND_FLAG
                        if (schemeField.b == 2) {
                            struct.secondFlag = iprot.readBool();
                            struct.setSecondFlagIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Called for every field, whether it was read or skipped.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            EmailInfo struct = (EmailInfo) base;
            // validate is empty, so writing never rejects an instance.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written. An unset flag is left out even though its primitive
            // field still holds a value.
            if (struct.isSetFirstFlag()) {
                oprot.writeFieldBegin(FIRST_FLAG_FIELD_DESC);
                oprot.writeBool(struct.firstFlag);
                oprot.writeFieldEnd();
            }
            if (struct.isSetFirstText()) {
                oprot.writeFieldBegin(FIRST_TEXT_FIELD_DESC);
                oprot.writeString(struct.firstText);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSecondText()) {
                oprot.writeFieldBegin(SECOND_TEXT_FIELD_DESC);
                oprot.writeString(struct.secondText);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSecondFlag()) {
                oprot.writeFieldBegin(SECOND_FLAG_FIELD_DESC);
                oprot.writeBool(struct.secondFlag);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field list that Standard.read loops over.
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
            EmailInfo struct = (EmailInfo) base;
            // The cast needs a TTupleProtocol; any other protocol that reports TupleScheme throws
            // ClassCastException here.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the i-th field as present. For example, with firstFlag set to true and
            // secondText set to "x", bits 0 and 2 are set, followed by the bool and then the
            // string; the reader can tell which values follow only from these bits.
            BitSet optionals = new BitSet();
            if (struct.isSetFirstFlag()) {
                optionals.set(0);
            }
            if (struct.isSetFirstText()) {
                optionals.set(1);
            }
            if (struct.isSetSecondText()) {
                optionals.set(2);
            }
            if (struct.isSetSecondFlag()) {
                optionals.set(3);
            }
            // The width 4 must equal the width passed to readBitSet in read.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetFirstFlag()) {
                oprot.writeBool(struct.firstFlag);
            }
            if (struct.isSetFirstText()) {
                oprot.writeString(struct.firstText);
            }
            if (struct.isSetSecondText()) {
                oprot.writeString(struct.secondText);
            }
            if (struct.isSetSecondFlag()) {
                oprot.writeBool(struct.secondFlag);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            EmailInfo struct = (EmailInfo) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values are read in the order the writer used. Changing the order or the width on one
            // side only would misread every later value.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.firstFlag = iprot.readBool();
                // Marks the flag set, as in Standard.read; a flag whose bit is clear keeps both
                // its value and its set status.
                struct.setFirstFlagIsSet(true);
            }
            if (incoming.get(1)) {
                struct.firstText = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.secondText = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.secondFlag = iprot.readBool();
                struct.setSecondFlagIsSet(true);
            }
        }
    }
}

/*
 * Carries four strings, keynm, nvalue, evalue and sessionKey, as a Thrift struct with field ids 1
 * to 4. read and write pick an encoder by the protocol's scheme class: Standard tags each field
 * with its id and type, and Tuple sends a four-bit presence set and then the values. A field
 * counts as set exactly when it is non-null, and equals, hashCode, compareTo and both writers test
 * that first, field by field in id order. Java serialization goes through the same Thrift write
 * and read over a compact protocol.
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
 * A struct read and written by KeyValueRequestStandardScheme, KeyValueRequestTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RsaKeyInfo implements Serializable, Cloneable, Comparable, TBase {

    // Fixed at 1; the serialized form is the Thrift compact encoding produced by writeObject, not
    // the default Java field layout.
    private static final long serialVersionUID = 1L;

    // Descriptors used by Standard.write: each gives a field's name, wire type 11 (Thrift's string
    // type) and id 1 to 4; the ids must match _Fields and the case labels in Standard.read.
    static final TStruct STRUCT_DESC = new TStruct("RsaKeyInfo");
    static final TField KEYNM_FIELD_DESC = new TField("keynm", (byte) 11, (short) 1);
    static final TField NVALUE_FIELD_DESC = new TField("nvalue", (byte) 11, (short) 2);
    static final TField EVALUE_FIELD_DESC = new TField("evalue", (byte) 11, (short) 3);
    static final TField SESSION_KEY_FIELD_DESC = new TField("sessionKey", (byte) 11, (short) 4);

    // Maps a protocol's scheme class to the factory that builds the matching encoder; read and
    // write index it with the protocol's getScheme(), and only the standard and tuple schemes
    // registered below have entries.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // All four fields are public and may be assigned directly; null means unset, and that is what
    // the isSet methods, equals, hashCode, compareTo and both writers test.
    public String keynm;
    public String nvalue;
    public String evalue;
    public String sessionKey;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        KEYNM((short) 1, "keynm"),
        NVALUE((short) 2, "nvalue"),
        EVALUE((short) 3, "evalue"),
        SESSION_KEY((short) 4, "sessionKey");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the four constants; an unknown id such as 5 gives null rather than
            // an exception.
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
        // Each entry has requirement type 3, Thrift's default (neither required nor optional), and
        // value type 11, string; the map is made unmodifiable and registered with FieldMetaData
        // under this class so generic Thrift code can look it up.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.KEYNM, new FieldMetaData("keynm", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NVALUE, new FieldMetaData("nvalue", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.EVALUE, new FieldMetaData("evalue", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SESSION_KEY, new FieldMetaData("sessionKey", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RsaKeyInfo.class, metaDataMap);
    }

    // Every field starts null, so all four are unset.
    public RsaKeyInfo() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public RsaKeyInfo(RsaKeyInfo other) {
        this.keynm = other.keynm;
        this.nvalue = other.nvalue;
        this.evalue = other.evalue;
        this.sessionKey = other.sessionKey;
    }

    // Strings are immutable, so sharing them through the copy constructor still leaves the two
    // instances independent.
    public RsaKeyInfo deepCopy() {
        return new RsaKeyInfo(this);
    }

    public String getKeynm() {
        return this.keynm;
    }

    // Returns this so setters can be chained, as in new RsaKeyInfo().setKeynm(a).setNvalue(b).
    public RsaKeyInfo setKeynm(String keynm) {
        this.keynm = keynm;
        return this;
    }

    public void unsetKeynm() {
        this.keynm = null;
    }

    /** Whether keynm holds a value. */
    public boolean isSetKeynm() {
        return this.keynm != null;
    }

    public void setKeynmIsSet() {
        setKeynmIsSet(true);
    }

    public void markKeynmSet() {
        setKeynmIsSet(true);
    }

    public void setKeynmSet() {
        setKeynmIsSet(true);
    }

    // Set-ness is not stored apart from the field: false clears keynm to null, while true changes
    // nothing, so a field only becomes set by assigning a non-null value; the three no-argument
    // variants above all pass true.
    public void setKeynmIsSet(boolean value) {
        if (!value) {
            this.keynm = null;
        }
    }

    public String getNvalue() {
        return this.nvalue;
    }

    public RsaKeyInfo setNvalue(String nvalue) {
        this.nvalue = nvalue;
        return this;
    }

    public void unsetNvalue() {
        this.nvalue = null;
    }

    /** Whether nvalue holds a value. */
    public boolean isSetNvalue() {
        return this.nvalue != null;
    }

    public void setNvalueIsSet() {
        setNvalueIsSet(true);
    }

    public void markNvalueSet() {
        setNvalueIsSet(true);
    }

    public void setNvalueSet() {
        setNvalueIsSet(true);
    }

    // Same rule as setKeynmIsSet: only false has an effect, clearing nvalue.
    public void setNvalueIsSet(boolean value) {
        if (!value) {
            this.nvalue = null;
        }
    }

    public String getEvalue() {
        return this.evalue;
    }

    public RsaKeyInfo setEvalue(String evalue) {
        this.evalue = evalue;
        return this;
    }

    public void unsetEvalue() {
        this.evalue = null;
    }

    /** Whether evalue holds a value. */
    public boolean isSetEvalue() {
        return this.evalue != null;
    }

    public void setEvalueIsSet() {
        setEvalueIsSet(true);
    }

    public void markEvalueSet() {
        setEvalueIsSet(true);
    }

    public void setEvalueSet() {
        setEvalueIsSet(true);
    }

    // Same rule as setKeynmIsSet: only false has an effect, clearing evalue.
    public void setEvalueIsSet(boolean value) {
        if (!value) {
            this.evalue = null;
        }
    }

    public String getSessionKey() {
        return this.sessionKey;
    }

    public RsaKeyInfo setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
        return this;
    }

    public void unsetSessionKey() {
        this.sessionKey = null;
    }

    /** Whether sessionKey holds a value. */
    public boolean isSetSessionKey() {
        return this.sessionKey != null;
    }

    public void setSessionKeyIsSet() {
        setSessionKeyIsSet(true);
    }

    public void markSessionKeySet() {
        setSessionKeyIsSet(true);
    }

    public void setSessionKeySet() {
        setSessionKeyIsSet(true);
    }

    // Same rule as setKeynmIsSet: only false has an effect, clearing sessionKey.
    public void setSessionKeyIsSet(boolean value) {
        if (!value) {
            this.sessionKey = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not an RsaKeyInfo, including null, is unequal; otherwise the typed
        // overload decides.
        if (that instanceof RsaKeyInfo) {
            return equals((RsaKeyInfo) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(RsaKeyInfo that) {
        if (that == null) {
            return false;
        }
        // Set-ness is compared before values so a null field is never dereferenced: the value's
        // equals is called only when both sides are set, and skipped when neither is.
        if (this.isSetKeynm() != that.isSetKeynm()) {
            return false;
        }
        if (this.isSetKeynm() && !this.keynm.equals(that.keynm)) {
            return false;
        }
        if (this.isSetNvalue() != that.isSetNvalue()) {
            return false;
        }
        if (this.isSetNvalue() && !this.nvalue.equals(that.nvalue)) {
            return false;
        }
        if (this.isSetEvalue() != that.isSetEvalue()) {
            return false;
        }
        if (this.isSetEvalue() && !this.evalue.equals(that.evalue)) {
            return false;
        }
        if (this.isSetSessionKey() != that.isSetSessionKey()) {
            return false;
        }
        if (this.isSetSessionKey() && !this.sessionKey.equals(that.sessionKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list holds each field's set flag followed by its value when set, so the hash follows
        // the same rule as equals; two instances with all fields null both hash the list [false,
        // false, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetKeynm());
        if (isSetKeynm()) {
            list.add(keynm);
        }
        list.add(isSetNvalue());
        if (isSetNvalue()) {
            list.add(nvalue);
        }
        list.add(isSetEvalue());
        if (isSetEvalue()) {
            list.add(evalue);
        }
        list.add(isSetSessionKey());
        if (isSetSessionKey()) {
            list.add(sessionKey);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Instances of different classes are ordered by class name alone.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        RsaKeyInfo typedOther = (RsaKeyInfo) other;
        int lastComparison;
        // Per field, set-ness decides first: Boolean false sorts before true, so an instance with
        // keynm null comes before one with keynm "a". Only when both are set are the values
        // compared, and the first difference in id order 1 to 4 decides.
        lastComparison = Boolean.valueOf(isSetKeynm()).compareTo(typedOther.isSetKeynm());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKeynm()) {
            lastComparison = TBaseHelper.compareTo(this.keynm, typedOther.keynm);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNvalue()).compareTo(typedOther.isSetNvalue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNvalue()) {
            lastComparison = TBaseHelper.compareTo(this.nvalue, typedOther.nvalue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEvalue()).compareTo(typedOther.isSetEvalue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEvalue()) {
            lastComparison = TBaseHelper.compareTo(this.evalue, typedOther.evalue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSessionKey()).compareTo(typedOther.isSetSessionKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSessionKey()) {
            lastComparison = TBaseHelper.compareTo(this.sessionKey, typedOther.sessionKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Instance form of _Fields.findByThriftId; an unknown id gives null.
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
        // The factory found for the protocol's scheme class builds a new scheme object on every
        // call, which then fills this instance.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RsaKeyInfo(");
        sb.append("keynm:").append(this.keynm);
        sb.append(", nvalue:").append(this.nvalue);
        sb.append(", evalue:").append(this.evalue);
        sb.append(", sessionKey:").append(this.sessionKey);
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
            // The struct is written with Thrift's compact protocol over the object stream; a
            // TException is wrapped so callers see only IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Mirrors writeObject: the fields are filled by a compact-protocol read of the same
            // stream.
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
            RsaKeyInfo struct = (RsaKeyInfo) base;
            iprot.readStructBegin();
            // Reads fields until the STOP marker (type 0); b is the field's wire type and c its
            // id. Fields may arrive in any order, and a repeated id overwrites the earlier value.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // KEYNM
                        // Type 11 is Thrift's string type; a field with the right id but another
                        // type is skipped whole rather than failing, and the member keeps whatever
                        // value it had.
                        if (schemeField.b == 11) {
                            struct.keynm = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // NVALUE
                        if (schemeField.b == 11) {
                            struct.nvalue = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // EVALUE
                        if (schemeField.b == 11) {
                            struct.evalue = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // SESSION_KEY
                        if (schemeField.b == 11) {
                            struct.sessionKey = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Ids this struct does not define are skipped, so extra fields in the input do
                    // not stop the read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // readFieldEnd follows every field, read or skipped, to keep the protocol's
                // framing in step.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            RsaKeyInfo struct = (RsaKeyInfo) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely rather than written empty, so a reader leaves
            // them null.
            if (struct.isSetKeynm()) {
                oprot.writeFieldBegin(KEYNM_FIELD_DESC);
                oprot.writeString(struct.keynm);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNvalue()) {
                oprot.writeFieldBegin(NVALUE_FIELD_DESC);
                oprot.writeString(struct.nvalue);
                oprot.writeFieldEnd();
            }
            if (struct.isSetEvalue()) {
                oprot.writeFieldBegin(EVALUE_FIELD_DESC);
                oprot.writeString(struct.evalue);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSessionKey()) {
                oprot.writeFieldBegin(SESSION_KEY_FIELD_DESC);
                oprot.writeString(struct.sessionKey);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field list; Standard.read loops until it sees it.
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
            RsaKeyInfo struct = (RsaKeyInfo) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks whether field i+1 is set; with only keynm and sessionKey set, bits 0 and
            // 3 are on and two strings follow, keynm then sessionKey.
            BitSet optionals = new BitSet();
            if (struct.isSetKeynm()) {
                optionals.set(0);
            }
            if (struct.isSetNvalue()) {
                optionals.set(1);
            }
            if (struct.isSetEvalue()) {
                optionals.set(2);
            }
            if (struct.isSetSessionKey()) {
                optionals.set(3);
            }
            // Written as exactly 4 bits; the reader must ask for the same width and read the
            // values in the same order, because the tuple form carries no field ids or types.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetKeynm()) {
                oprot.writeString(struct.keynm);
            }
            if (struct.isSetNvalue()) {
                oprot.writeString(struct.nvalue);
            }
            if (struct.isSetEvalue()) {
                oprot.writeString(struct.evalue);
            }
            if (struct.isSetSessionKey()) {
                oprot.writeString(struct.sessionKey);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            RsaKeyInfo struct = (RsaKeyInfo) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Fields whose bit is off are not touched, so they keep whatever value the instance
            // already held.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.keynm = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.nvalue = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.evalue = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.sessionKey = iprot.readString();
            }
        }
    }
}

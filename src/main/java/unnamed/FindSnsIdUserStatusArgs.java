/*
 * Holds the five optional request values of findSnsIdUserStatus, an SnsIdType and four strings,
 * and moves them to and from Thrift protocols. A field counts as present exactly when it is
 * non-null, so the setters, the isSet checks, equals, hashCode, compareTo and both encoders all
 * rest on that one test. read and write look up a factory by the protocol's scheme class and hand
 * the work to Standard, which tags each field with its id and type, or to Tuple, which sends a
 * presence bit set followed by bare values. Java serialization goes through the same write and
 * read over a compact protocol.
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
 * The arguments of findSnsIdUserStatus, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class FindSnsIdUserStatusArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // The struct name passed to writeStructBegin in Standard.write.
    static final TStruct STRUCT_DESC = new TStruct("findSnsIdUserStatus_args");
    // Each descriptor pairs a name with a type code and a field id. The ids 1 to 5 must match both
    // _Fields and the case labels in Standard.read, or a written field would be read into the
    // wrong slot or skipped. Code 8 goes with the writeI32 used for snsIdType, and 11 with the
    // writeString used for the four strings.
    static final TField SNS_ID_TYPE_FIELD_DESC = new TField("snsIdType", (byte) 8, (short) 1);
    static final TField SNS_USERID_FIELD_DESC = new TField("snsUserid", (byte) 11, (short) 2);
    static final TField SNS_ACCESS_TOKEN_FIELD_DESC = new TField("snsAccessToken", (byte) 11, (short) 3);
    static final TField UDID_HASH_FIELD_DESC = new TField("udidHash", (byte) 11, (short) 4);
    static final TField LOCALE_FIELD_DESC = new TField("locale", (byte) 11, (short) 5);

    // Maps each scheme class to a factory that builds a new encoder on each call; it is filled
    // once in the static block and only read afterwards.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public and mutable; null means absent, and that is the only presence flag this class keeps,
    // so assigning null directly has the same effect as the matching unset method.
    public SnsIdType snsIdType;
    public String snsUserid;
    public String snsAccessToken;
    public String udidHash;
    public String locale;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The short is the wire id and the string the field name; findByThriftId and fieldForId
         * search these ids.
         */
        SNS_ID_TYPE((short) 1, "snsIdType"),
        SNS_USERID((short) 2, "snsUserid"),
        SNS_ACCESS_TOKEN((short) 3, "snsAccessToken"),
        UDID_HASH((short) 4, "udidHash"),
        LOCALE((short) 5, "locale");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the five constants; an id with no constant, such as 0 or 6, falls
            // through to null rather than throwing.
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
        // An EnumMap keeps the entries in _Fields declaration order; the map is wrapped
        // unmodifiable before it is published and registered with FieldMetaData under this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // snsIdType is described by enum metadata naming SnsIdType, and the other four by value
        // metadata with code 11, the same code their descriptors carry.
        tmpMap.put(_Fields.SNS_ID_TYPE, new FieldMetaData("snsIdType", (byte) 3, new EnumMetaData(SnsIdType.class)));
        tmpMap.put(_Fields.SNS_USERID, new FieldMetaData("snsUserid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SNS_ACCESS_TOKEN, new FieldMetaData("snsAccessToken", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.UDID_HASH, new FieldMetaData("udidHash", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LOCALE, new FieldMetaData("locale", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(FindSnsIdUserStatusArgs.class, metaDataMap);
    }

    // Leaves all five fields null, so a fresh instance writes no fields at all in either scheme.
    public FindSnsIdUserStatusArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public FindSnsIdUserStatusArgs(FindSnsIdUserStatusArgs other) {
        // Copies the five references; the strings are immutable, so a later setter call on either
        // instance does not affect the other.
        this.snsIdType = other.snsIdType;
        this.snsUserid = other.snsUserid;
        this.snsAccessToken = other.snsAccessToken;
        this.udidHash = other.udidHash;
        this.locale = other.locale;
    }

    public FindSnsIdUserStatusArgs deepCopy() {
        return new FindSnsIdUserStatusArgs(this);
    }

    public SnsIdType getSnsIdType() {
        return this.snsIdType;
    }

    // Returns this so calls can be chained, as in new
    // FindSnsIdUserStatusArgs().setSnsUserid(u).setLocale(l); passing null leaves the field
    // absent, the same state unsetSnsIdType produces.
    public FindSnsIdUserStatusArgs setSnsIdType(SnsIdType snsIdType) {
        this.snsIdType = snsIdType;
        return this;
    }

    public void unsetSnsIdType() {
        this.snsIdType = null;
    }

    /** Whether snsIdType holds a value. */
    public boolean isSetSnsIdType() {
        return this.snsIdType != null;
    }

    // Forwards true to setSnsIdTypeIsSet, as the two methods after it do; that call changes
    // nothing, because only a non-null value marks presence.
    public void setSnsIdTypeIsSet() {
        setSnsIdTypeIsSet(true);
    }

    public void markSnsIdTypeSet() {
        setSnsIdTypeIsSet(true);
    }

    public void setSnsIdTypeSet() {
        setSnsIdTypeIsSet(true);
    }

    // Only false has an effect, clearing the value; true cannot mark the field present without a
    // value, so presence still needs a non-null assignment.
    public void setSnsIdTypeIsSet(boolean value) {
        if (!value) {
            this.snsIdType = null;
        }
    }

    public String getSnsUserid() {
        return this.snsUserid;
    }

    // Passing null leaves snsUserid absent, as unsetSnsUserid does.
    public FindSnsIdUserStatusArgs setSnsUserid(String snsUserid) {
        this.snsUserid = snsUserid;
        return this;
    }

    public void unsetSnsUserid() {
        this.snsUserid = null;
    }

    /** Whether snsUserid holds a value. */
    public boolean isSetSnsUserid() {
        return this.snsUserid != null;
    }

    public void setSnsUseridIsSet() {
        setSnsUseridIsSet(true);
    }

    public void markSnsUseridSet() {
        setSnsUseridIsSet(true);
    }

    public void setSnsUseridSet() {
        setSnsUseridIsSet(true);
    }

    // As with snsIdType, false clears the value and true leaves it unchanged.
    public void setSnsUseridIsSet(boolean value) {
        if (!value) {
            this.snsUserid = null;
        }
    }

    public String getSnsAccessToken() {
        return this.snsAccessToken;
    }

    // An empty string counts as set, because only null means absent, so it is written and compared
    // like any other value.
    public FindSnsIdUserStatusArgs setSnsAccessToken(String snsAccessToken) {
        this.snsAccessToken = snsAccessToken;
        return this;
    }

    public void unsetSnsAccessToken() {
        this.snsAccessToken = null;
    }

    /** Whether snsAccessToken holds a value. */
    public boolean isSetSnsAccessToken() {
        return this.snsAccessToken != null;
    }

    public void setSnsAccessTokenIsSet() {
        setSnsAccessTokenIsSet(true);
    }

    public void markSnsAccessTokenSet() {
        setSnsAccessTokenIsSet(true);
    }

    public void setSnsAccessTokenSet() {
        setSnsAccessTokenIsSet(true);
    }

    // False clears snsAccessToken; true leaves it as it is.
    public void setSnsAccessTokenIsSet(boolean value) {
        if (!value) {
            this.snsAccessToken = null;
        }
    }

    public String getUdidHash() {
        return this.udidHash;
    }

    // Chainable; null here is the same as unsetUdidHash.
    public FindSnsIdUserStatusArgs setUdidHash(String udidHash) {
        this.udidHash = udidHash;
        return this;
    }

    public void unsetUdidHash() {
        this.udidHash = null;
    }

    /** Whether udidHash holds a value. */
    public boolean isSetUdidHash() {
        return this.udidHash != null;
    }

    public void setUdidHashIsSet() {
        setUdidHashIsSet(true);
    }

    public void markUdidHashSet() {
        setUdidHashIsSet(true);
    }

    public void setUdidHashSet() {
        setUdidHashIsSet(true);
    }

    public void setUdidHashIsSet(boolean value) {
        if (!value) {
            this.udidHash = null;
        }
    }

    public String getLocale() {
        return this.locale;
    }

    // Chainable; null here is the same as unsetLocale.
    public FindSnsIdUserStatusArgs setLocale(String locale) {
        this.locale = locale;
        return this;
    }

    public void unsetLocale() {
        this.locale = null;
    }

    /** Whether locale holds a value. */
    public boolean isSetLocale() {
        return this.locale != null;
    }

    public void setLocaleIsSet() {
        setLocaleIsSet(true);
    }

    public void markLocaleSet() {
        setLocaleIsSet(true);
    }

    public void setLocaleSet() {
        setLocaleIsSet(true);
    }

    public void setLocaleIsSet(boolean value) {
        if (!value) {
            this.locale = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other type gives false, and so does null, because instanceof is false for null; a
        // FindSnsIdUserStatusArgs goes to the typed overload.
        if (that instanceof FindSnsIdUserStatusArgs) {
            return equals((FindSnsIdUserStatusArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(FindSnsIdUserStatusArgs that) {
        // Walks the fields in id order and stops at the first difference; for each field the
        // presence check comes first, so equals is only called on a value already known to be
        // non-null.
        if (that == null) {
            return false;
        }
        if (this.isSetSnsIdType() != that.isSetSnsIdType()) {
            return false;
        }
        // Reached with both sides set, so this.snsIdType is non-null and the call cannot throw.
        if (this.isSetSnsIdType() && !this.snsIdType.equals(that.snsIdType)) {
            return false;
        }
        if (this.isSetSnsUserid() != that.isSetSnsUserid()) {
            return false;
        }
        if (this.isSetSnsUserid() && !this.snsUserid.equals(that.snsUserid)) {
            return false;
        }
        if (this.isSetSnsAccessToken() != that.isSetSnsAccessToken()) {
            return false;
        }
        if (this.isSetSnsAccessToken() && !this.snsAccessToken.equals(that.snsAccessToken)) {
            return false;
        }
        if (this.isSetUdidHash() != that.isSetUdidHash()) {
            return false;
        }
        if (this.isSetUdidHash() && !this.udidHash.equals(that.udidHash)) {
            return false;
        }
        if (this.isSetLocale() != that.isSetLocale()) {
            return false;
        }
        if (this.isSetLocale() && !this.locale.equals(that.locale)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list holding, for each field in id order, a presence flag and then the value
        // when it is set, and hashes it with List.hashCode, so instances that equals accepts hash
        // alike. The flags keep positions aligned: with only locale set to "en", the list is
        // [false, false, false, false, true, "en"].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetSnsIdType());
        if (isSetSnsIdType()) {
            // snsIdType contributes its getValue() result rather than the object itself.
            list.add(snsIdType.getValue());
        }
        list.add(isSetSnsUserid());
        if (isSetSnsUserid()) {
            list.add(snsUserid);
        }
        list.add(isSetSnsAccessToken());
        if (isSetSnsAccessToken()) {
            list.add(snsAccessToken);
        }
        list.add(isSetUdidHash());
        if (isSetUdidHash()) {
            list.add(udidHash);
        }
        list.add(isSetLocale());
        if (isSetLocale()) {
            list.add(locale);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name alone; a null other throws a
        // NullPointerException at other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        FindSnsIdUserStatusArgs typedOther = (FindSnsIdUserStatusArgs) other;
        int lastComparison;
        // For each field in id order, presence is compared first, and an unset field sorts before
        // a set one because Boolean false orders below true. If this has no snsIdType and the
        // other has one, the result is -1 and no later field is examined.
        lastComparison = Boolean.valueOf(isSetSnsIdType()).compareTo(typedOther.isSetSnsIdType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSnsIdType()) {
            // The raw Comparable casts route both snsIdType values through TBaseHelper's
            // Comparable overload.
            lastComparison = TBaseHelper.compareTo((Comparable) this.snsIdType, (Comparable) typedOther.snsIdType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSnsUserid()).compareTo(typedOther.isSetSnsUserid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSnsUserid()) {
            lastComparison = TBaseHelper.compareTo(this.snsUserid, typedOther.snsUserid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSnsAccessToken()).compareTo(typedOther.isSetSnsAccessToken());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSnsAccessToken()) {
            lastComparison = TBaseHelper.compareTo(this.snsAccessToken, typedOther.snsAccessToken);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUdidHash()).compareTo(typedOther.isSetUdidHash());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUdidHash()) {
            lastComparison = TBaseHelper.compareTo(this.udidHash, typedOther.udidHash);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLocale()).compareTo(typedOther.isSetLocale());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLocale()) {
            lastComparison = TBaseHelper.compareTo(this.locale, typedOther.locale);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Every field is absent in both or equal in both, the same condition equals tests.
        return 0;
    }

    // Does the same linear scan as _Fields.findByThriftId, reached through an instance; an unknown
    // id gives null.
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
        // Chooses the encoder by the protocol's scheme class, and the factory builds a new
        // Standard or Tuple for this one call. Fields absent from the input keep whatever value
        // this instance already held, because neither scheme clears them first.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // The protocol's scheme class decides the layout, so the same instance can go out as
        // tagged fields or as a tuple.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null, since StringBuilder.append renders a null reference that
        // way.
        StringBuilder sb = new StringBuilder("FindSnsIdUserStatusArgs(");
        sb.append("snsIdType:").append(this.snsIdType);
        sb.append(", snsUserid:").append(this.snsUserid);
        sb.append(", snsAccessToken:").append(this.snsAccessToken);
        sb.append(", udidHash:").append(this.udidHash);
        sb.append(", locale:").append(this.locale);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct with a TCompactProtocol over the object stream, so the
    // serialized form is Thrift's compact encoding rather than default field serialization. A
    // TException from the write is rethrown wrapped in an IOException.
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

    // Mirrors writeObject: read fills the fields from a TCompactProtocol over the stream, and a
    // TException comes out as an IOException.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Returns a new Standard on every call, so reads and writes share no encoder state.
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
            FindSnsIdUserStatusArgs struct = (FindSnsIdUserStatusArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // SNS_ID_TYPE
                        if (schemeField.b == 8) {
                            // The i32 on the wire is turned back into an SnsIdType through
                            // SnsIdType.findByValue.
                            struct.snsIdType = SnsIdType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // SNS_USERID
                        if (schemeField.b == 11) {
                            // Overwrites any earlier value, so if the same id appears twice the
                            // last one wins.
                            struct.snsUserid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // SNS_ACCESS_TOKEN
                        if (schemeField.b == 11) {
                            struct.snsAccessToken = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // UDID_HASH
                        if (schemeField.b == 11) {
                            struct.udidHash = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // LOCALE
                        if (schemeField.b == 11) {
                            struct.locale = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // readFieldEnd runs after every header, whether the field was stored or skipped,
                // which keeps the protocol's field framing balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            FindSnsIdUserStatusArgs struct = (FindSnsIdUserStatusArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetSnsIdType()) {
                oprot.writeFieldBegin(SNS_ID_TYPE_FIELD_DESC);
                // Written as the getValue() number, the same number Standard.read turns back with
                // findByValue.
                oprot.writeI32(struct.snsIdType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetSnsUserid()) {
                oprot.writeFieldBegin(SNS_USERID_FIELD_DESC);
                oprot.writeString(struct.snsUserid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSnsAccessToken()) {
                oprot.writeFieldBegin(SNS_ACCESS_TOKEN_FIELD_DESC);
                oprot.writeString(struct.snsAccessToken);
                oprot.writeFieldEnd();
            }
            if (struct.isSetUdidHash()) {
                oprot.writeFieldBegin(UDID_HASH_FIELD_DESC);
                oprot.writeString(struct.udidHash);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLocale()) {
                oprot.writeFieldBegin(LOCALE_FIELD_DESC);
                oprot.writeString(struct.locale);
                oprot.writeFieldEnd();
            }
            // This stop marker ends the field loop in Standard.read; without it the reader would
            // go on reading past the struct.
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
            FindSnsIdUserStatusArgs struct = (FindSnsIdUserStatusArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetSnsIdType()) {
                optionals.set(0);
            }
            if (struct.isSetSnsUserid()) {
                optionals.set(1);
            }
            if (struct.isSetSnsAccessToken()) {
                optionals.set(2);
            }
            if (struct.isSetUdidHash()) {
                optionals.set(3);
            }
            if (struct.isSetLocale()) {
                optionals.set(4);
            }
            // The width 5 must equal the count Tuple.read passes to readBitSet; adding a field
            // means changing both.
            oprot.writeBitSet(optionals, 5);
            // Values follow in bit order, with nothing written for an absent field.
            if (struct.isSetSnsIdType()) {
                oprot.writeI32(struct.snsIdType.getValue());
            }
            if (struct.isSetSnsUserid()) {
                oprot.writeString(struct.snsUserid);
            }
            if (struct.isSetSnsAccessToken()) {
                oprot.writeString(struct.snsAccessToken);
            }
            if (struct.isSetUdidHash()) {
                oprot.writeString(struct.udidHash);
            }
            if (struct.isSetLocale()) {
                oprot.writeString(struct.locale);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            FindSnsIdUserStatusArgs struct = (FindSnsIdUserStatusArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same five-bit presence mask, then each flagged value in bit order; a field
            // whose bit is clear keeps the value it had.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.snsIdType = SnsIdType.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.snsUserid = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.snsAccessToken = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.udidHash = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.locale = iprot.readString();
            }
        }
    }
}

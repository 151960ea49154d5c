/*
 * Holds the url, cookieValue, path and retry values of a Thrift struct and moves them to and from
 * a protocol. read and write look up a scheme by the protocol's scheme class in the static schemes
 * map, so the field-tagged Standard encoding and the bit-set Tuple encoding share one entry point.
 * The three strings count as set when non-null, while retry, a primitive, keeps a separate flag
 * that setRetry, setRetryIsSet and both readers raise. equals, hashCode and compareTo check set
 * states before values, and Java serialization goes through write and read with a compact
 * protocol.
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
 * A Thrift struct; its fields are the ones AccountMigrationClient, IssueTokenForAccountMigrationResult, IssueTokenForAccountMigrationSettingsResult read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MigrationToken implements Serializable, Cloneable, Comparable, TBase {

    // The fields are never written by default Java serialization; writeObject and readObject below
    // encode them through Thrift instead.
    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("MigrationToken");
    // Descriptors written before each present field by the Standard scheme, giving name, wire type
    // code (11 is a Thrift string, 2 a boolean) and field id; the ids must match _Fields and the
    // cases of the read switch.
    static final TField URL_FIELD_DESC = new TField("url", (byte) 11, (short) 1);
    static final TField COOKIE_VALUE_FIELD_DESC = new TField("cookieValue", (byte) 11, (short) 2);
    static final TField PATH_FIELD_DESC = new TField("path", (byte) 11, (short) 3);
    static final TField RETRY_FIELD_DESC = new TField("retry", (byte) 2, (short) 4);

    // Keyed by the scheme class a protocol reports from getScheme; a protocol whose scheme class
    // is not one of the two registered here gets null from the map, and the following getScheme
    // call then throws a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Each factory returns a new scheme object on every call, so no two reads or writes share
        // a scheme instance.
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // For the three strings, null means unset, so assigning null directly has the same effect as
    // calling the matching unset method.
    public String url;
    public String cookieValue;
    public String path;
    // A boolean cannot be null, so whether retry was given lives in __isset_retry; assigning retry
    // directly leaves that flag as it was, and write sends or omits retry by the flag alone.
    public boolean retry;
    private boolean __isset_retry;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        URL((short) 1, "url"),
        COOKIE_VALUE((short) 2, "cookieValue"),
        PATH((short) 3, "path"),
        RETRY((short) 4, "retry");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear search over the four constants; an id outside 1 to 4 gives null.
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

    // Built once at class load and wrapped unmodifiable; each entry repeats the field name and, in
    // FieldValueMetaData, the same wire type code as the descriptors above, and the map is also
    // registered under MigrationToken.class.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.URL, new FieldMetaData("url", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.COOKIE_VALUE, new FieldMetaData("cookieValue", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PATH, new FieldMetaData("path", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.RETRY, new FieldMetaData("retry", (byte) 3, new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(MigrationToken.class, metaDataMap);
    }

    public MigrationToken() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public MigrationToken(MigrationToken other) {
        // Strings are immutable, so sharing the references still leaves the copy independent; the
        // retry flag is copied too so isSetRetry agrees with the source.
        this.url = other.url;
        this.cookieValue = other.cookieValue;
        this.path = other.path;
        this.retry = other.retry;
        this.__isset_retry = other.__isset_retry;
    }

    // Goes through the copy constructor, so later changes to either instance's fields do not reach
    // the other.
    public MigrationToken deepCopy() {
        return new MigrationToken(this);
    }

    public String getUrl() {
        return this.url;
    }

    public MigrationToken setUrl(String url) {
        this.url = url;
        return this;
    }

    public void unsetUrl() {
        this.url = null;
    }

    /** Whether url holds a value. */
    public boolean isSetUrl() {
        return this.url != null;
    }

    // This and the next two no-argument forms all delegate to setUrlIsSet(true).
    public void setUrlIsSet() {
        setUrlIsSet(true);
    }

    public void markUrlSet() {
        setUrlIsSet(true);
    }

    public void setUrlSet() {
        setUrlIsSet(true);
    }

    // Only false has an effect, clearing url; a string field becomes set only by being given a
    // non-null value, so a true argument leaves url as it was.
    public void setUrlIsSet(boolean value) {
        if (!value) {
            this.url = null;
        }
    }

    public String getCookieValue() {
        return this.cookieValue;
    }

    public MigrationToken setCookieValue(String cookieValue) {
        this.cookieValue = cookieValue;
        return this;
    }

    public void unsetCookieValue() {
        this.cookieValue = null;
    }

    /** Whether cookieValue holds a value. */
    public boolean isSetCookieValue() {
        return this.cookieValue != null;
    }

    public void setCookieValueIsSet() {
        setCookieValueIsSet(true);
    }

    public void markCookieValueSet() {
        setCookieValueIsSet(true);
    }

    public void setCookieValueSet() {
        setCookieValueIsSet(true);
    }

    public void setCookieValueIsSet(boolean value) {
        if (!value) {
            this.cookieValue = null;
        }
    }

    public String getPath() {
        return this.path;
    }

    public MigrationToken setPath(String path) {
        this.path = path;
        return this;
    }

    public void unsetPath() {
        this.path = null;
    }

    /** Whether path holds a value. */
    public boolean isSetPath() {
        return this.path != null;
    }

    public void setPathIsSet() {
        setPathIsSet(true);
    }

    public void markPathSet() {
        setPathIsSet(true);
    }

    public void setPathSet() {
        setPathIsSet(true);
    }

    public void setPathIsSet(boolean value) {
        if (!value) {
            this.path = null;
        }
    }

    public boolean isRetry() {
        return this.retry;
    }

    // Giving a value here also raises the flag, so an explicit false is still written, hashed and
    // compared as a set value.
    public MigrationToken setRetry(boolean retry) {
        this.retry = retry;
        this.__isset_retry = true;
        return this;
    }

    // Clears only the flag; retry keeps its last value, which toString still prints.
    public void unsetRetry() {
        this.__isset_retry = false;
    }

    /** Whether retry holds a value. */
    public boolean isSetRetry() {
        return this.__isset_retry;
    }

    public void setRetryIsSet() {
        setRetryIsSet(true);
    }

    // Without an argument this only raises the flag, keeping the current retry value, which is
    // false on a new instance.
    public void setRetry() {
        setRetryIsSet(true);
    }

    public void markRetrySet() {
        setRetryIsSet(true);
    }

    public void setRetrySet() {
        setRetryIsSet(true);
    }

    // Unlike the string fields, both true and false take effect here because retry's state lives
    // only in this flag.
    public void setRetryIsSet(boolean value) {
        this.__isset_retry = value;
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not a MigrationToken, null included, is unequal; a MigrationToken
        // goes to the typed overload.
        if (that instanceof MigrationToken) {
            return equals((MigrationToken) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(MigrationToken that) {
        if (that == null) {
            return false;
        }
        if (this.isSetUrl() != that.isSetUrl()) {
            return false;
        }
        // Reached only when both urls are set, so neither side is null at this point; the same
        // holds for the two string checks below.
        if (this.isSetUrl() && !this.url.equals(that.url)) {
            return false;
        }
        if (this.isSetCookieValue() != that.isSetCookieValue()) {
            return false;
        }
        if (this.isSetCookieValue() && !this.cookieValue.equals(that.cookieValue)) {
            return false;
        }
        if (this.isSetPath() != that.isSetPath()) {
            return false;
        }
        if (this.isSetPath() && !this.path.equals(that.path)) {
            return false;
        }
        if (this.isSetRetry() != that.isSetRetry()) {
            return false;
        }
        if (this.isSetRetry() && this.retry != that.retry) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the sequence equals checks, each field's set flag followed by its value only when
        // set, so equal tokens give equal lists and equal hash codes; for example a token with
        // only url "a" hashes the list [true, "a", false, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetUrl());
        if (isSetUrl()) {
            list.add(url);
        }
        list.add(isSetCookieValue());
        if (isSetCookieValue()) {
            list.add(cookieValue);
        }
        list.add(isSetPath());
        if (isSetPath()) {
            list.add(path);
        }
        list.add(isSetRetry());
        if (isSetRetry()) {
            list.add(retry);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name; a null argument throws at getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        MigrationToken typedOther = (MigrationToken) other;
        int lastComparison;
        // Per field, unset sorts before set because Boolean false precedes true, then set values
        // are compared, and the first nonzero result decides; for example url unset against url
        // "x" returns a negative value before any later field is examined.
        lastComparison = Boolean.valueOf(isSetUrl()).compareTo(typedOther.isSetUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUrl()) {
            lastComparison = TBaseHelper.compareTo(this.url, typedOther.url);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCookieValue()).compareTo(typedOther.isSetCookieValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCookieValue()) {
            lastComparison = TBaseHelper.compareTo(this.cookieValue, typedOther.cookieValue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPath()).compareTo(typedOther.isSetPath());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPath()) {
            lastComparison = TBaseHelper.compareTo(this.path, typedOther.path);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRetry()).compareTo(typedOther.isSetRetry());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRetry()) {
            lastComparison = TBaseHelper.compareTo(this.retry, typedOther.retry);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId, through getThriftFieldId.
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
        // Neither scheme clears fields before reading, so any field absent from the input keeps
        // the value this instance already had.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MigrationToken(");
        sb.append("url:").append(this.url);
        sb.append(", cookieValue:").append(this.cookieValue);
        sb.append(", path:").append(this.path);
        // Every field is printed whether set or not, so an unset string shows as null and an unset
        // retry shows its current boolean.
        sb.append(", retry:").append(this.retry);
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
            // The struct goes out as Thrift compact bytes over the object stream, and a TException
            // is rethrown as an IOException so callers see an ordinary serialization failure.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Restores only what the Thrift read assigns from the compact bytes written by
            // writeObject.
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
            MigrationToken struct = (MigrationToken) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A b of 0 ends the field loop, matching the writeFieldStop that write emits.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // URL
                        if (schemeField.b == 11) {
                            struct.url = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // COOKIE_VALUE
                        if (schemeField.b == 11) {
                            struct.cookieValue = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // PATH
                        if (schemeField.b == 11) {
                            struct.path = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // RETRY
                        if (schemeField.b == 2) {
                            struct.retry = iprot.readBool();
                            // Reading retry must also raise its flag, or isSetRetry, equals and a
                            // later write would treat the value as absent.
                            struct.setRetryIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids other than 1 to 4 are skipped together with their value, so the
                        // fields after them are still read in step.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            // Fields are written in id order and only when set, so a null string or an unflagged
            // retry is left out entirely; writeFieldStop then marks the end that the reader waits
            // for.
            MigrationToken struct = (MigrationToken) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetUrl()) {
                oprot.writeFieldBegin(URL_FIELD_DESC);
                oprot.writeString(struct.url);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCookieValue()) {
                oprot.writeFieldBegin(COOKIE_VALUE_FIELD_DESC);
                oprot.writeString(struct.cookieValue);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPath()) {
                oprot.writeFieldBegin(PATH_FIELD_DESC);
                oprot.writeString(struct.path);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRetry()) {
                oprot.writeFieldBegin(RETRY_FIELD_DESC);
                oprot.writeBool(struct.retry);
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
            MigrationToken struct = (MigrationToken) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the i-th field in id order; for example url and retry set gives
            // bits 0 and 3, followed by the url string and then the retry boolean.
            BitSet optionals = new BitSet();
            if (struct.isSetUrl()) {
                optionals.set(0);
            }
            if (struct.isSetCookieValue()) {
                optionals.set(1);
            }
            if (struct.isSetPath()) {
                optionals.set(2);
            }
            if (struct.isSetRetry()) {
                optionals.set(3);
            }
            // Exactly four bits are written, matching readBitSet(4) on the reading side; since no
            // ids are sent, both sides must handle the fields in the same order.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetUrl()) {
                oprot.writeString(struct.url);
            }
            if (struct.isSetCookieValue()) {
                oprot.writeString(struct.cookieValue);
            }
            if (struct.isSetPath()) {
                oprot.writeString(struct.path);
            }
            if (struct.isSetRetry()) {
                oprot.writeBool(struct.retry);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            MigrationToken struct = (MigrationToken) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.url = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.cookieValue = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.path = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.retry = iprot.readBool();
                // As in the Standard scheme, the flag has to follow the value or retry would read
                // back as unset.
                struct.setRetryIsSet(true);
            }
        }
    }
}

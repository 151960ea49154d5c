/*
 * Holds three optional strings for a device-profiling service and converts them to and from
 * Thrift. A field counts as set exactly when it is non-null, so unset, isSet and setXIsSet(false)
 * all come down to nulling or testing the field, and equals, hashCode, compareTo and both encoders
 * key off that. read and write look up the protocol's scheme class in schemes and hand the struct
 * to Standard or Tuple. Java serialization goes through the same Thrift write and read over a
 * compact protocol, so the object stream carries the Thrift encoding instead of default field
 * serialization.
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
 * A Thrift struct: the device-profiling service a pay sign-up is checked with (organisation id,
 * server URL and the prefix of the profiling session id), as AccountSettings.deviceProfile.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DeviceProfile implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Descriptors the Standard writer emits. Each pairs a field name with type 11 and the ids 1 to
    // 3 that Standard.read matches in its switch.
    static final TStruct STRUCT_DESC = new TStruct("DeviceProfile");
    static final TField ORG_ID_FIELD_DESC = new TField("orgId", (byte) 11, (short) 1);
    static final TField SERVER_URL_FIELD_DESC = new TField("serverUrl", (byte) 11, (short) 2);
    static final TField SESSION_ID_PREFIX_FIELD_DESC = new TField("sessionIdPrefix", (byte) 11, (short) 3);

    // Maps a scheme class to a factory that builds a fresh scheme object per call. read and write
    // index it with the protocol's getScheme(), so only protocols reporting one of these two
    // classes are handled.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String orgId;
    public String serverUrl;
    public String sessionIdPrefix;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must match the TField descriptors and the Standard.read cases. metaDataMap and
         * Tuple's bit positions 0 to 2 follow this declaration order.
         */
        ORG_ID((short) 1, "orgId"),
        SERVER_URL((short) 2, "serverUrl"),
        SESSION_ID_PREFIX((short) 3, "sessionIdPrefix");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the three constants; an undeclared id such as 4 returns null.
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
        // The EnumMap keeps entries in _Fields order. It is wrapped read-only and then registered
        // under DeviceProfile.class, so registration happens once, at class initialization.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORG_ID, new FieldMetaData("orgId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SERVER_URL, new FieldMetaData("serverUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SESSION_ID_PREFIX, new FieldMetaData("sessionIdPrefix", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DeviceProfile.class, metaDataMap);
    }

    // All three fields start null, that is, unset.
    public DeviceProfile() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public DeviceProfile(DeviceProfile other) {
        // Strings are immutable, so sharing the references leaves the copy independent of other.
        this.orgId = other.orgId;
        this.serverUrl = other.serverUrl;
        this.sessionIdPrefix = other.sessionIdPrefix;
    }

    // Returns a new instance, so later setter calls on either object do not affect the other.
    public DeviceProfile deepCopy() {
        return new DeviceProfile(this);
    }

    public String getOrgId() {
        return this.orgId;
    }

    // Passing null unsets the field. Returns this so setters can be chained.
    public DeviceProfile setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public void unsetOrgId() {
        this.orgId = null;
    }

    /** Whether orgId holds a value. */
    public boolean isSetOrgId() {
        return this.orgId != null;
    }

    // Passes true, which changes nothing: a field only becomes set when a non-null value is
    // assigned through setOrgId.
    public void setOrgIdIsSet() {
        setOrgIdIsSet(true);
    }

    // The same call as setOrgIdIsSet(), with the same lack of effect.
    public void markOrgIdSet() {
        setOrgIdIsSet(true);
    }

    public void setOrgIdSet() {
        setOrgIdIsSet(true);
    }

    // Only false has an effect, clearing orgId. True cannot make a null field set, because
    // set-ness is derived from the value itself.
    public void setOrgIdIsSet(boolean value) {
        if (!value) {
            this.orgId = null;
        }
    }

    public String getServerUrl() {
        return this.serverUrl;
    }

    // Null unsets serverUrl. Returns this for chaining.
    public DeviceProfile setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    public void unsetServerUrl() {
        this.serverUrl = null;
    }

    /** Whether serverUrl holds a value. */
    public boolean isSetServerUrl() {
        return this.serverUrl != null;
    }

    public void setServerUrlIsSet() {
        setServerUrlIsSet(true);
    }

    public void markServerUrlSet() {
        setServerUrlIsSet(true);
    }

    public void setServerUrlSet() {
        setServerUrlIsSet(true);
    }

    // As with orgId, true leaves serverUrl unchanged and only false clears it, so the three
    // no-argument variants above change nothing.
    public void setServerUrlIsSet(boolean value) {
        if (!value) {
            this.serverUrl = null;
        }
    }

    public String getSessionIdPrefix() {
        return this.sessionIdPrefix;
    }

    // Null unsets sessionIdPrefix. Returns this for chaining.
    public DeviceProfile setSessionIdPrefix(String sessionIdPrefix) {
        this.sessionIdPrefix = sessionIdPrefix;
        return this;
    }

    public void unsetSessionIdPrefix() {
        this.sessionIdPrefix = null;
    }

    /** Whether sessionIdPrefix holds a value. */
    public boolean isSetSessionIdPrefix() {
        return this.sessionIdPrefix != null;
    }

    public void setSessionIdPrefixIsSet() {
        setSessionIdPrefixIsSet(true);
    }

    public void markSessionIdPrefixSet() {
        setSessionIdPrefixIsSet(true);
    }

    public void setSessionIdPrefixSet() {
        setSessionIdPrefixIsSet(true);
    }

    // Only false clears sessionIdPrefix; the three no-argument variants above pass true and change
    // nothing.
    public void setSessionIdPrefixIsSet(boolean value) {
        if (!value) {
            this.sessionIdPrefix = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Null and objects of any other type are unequal.
        if (that instanceof DeviceProfile) {
            return equals((DeviceProfile) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(DeviceProfile that) {
        if (that == null) {
            return false;
        }
        // Comparing set flags first means a null field never equals a non-null one. It also means
        // the equals call on the next line never runs on a null this.orgId.
        if (this.isSetOrgId() != that.isSetOrgId()) {
            return false;
        }
        if (this.isSetOrgId() && !this.orgId.equals(that.orgId)) {
            return false;
        }
        if (this.isSetServerUrl() != that.isSetServerUrl()) {
            return false;
        }
        if (this.isSetServerUrl() && !this.serverUrl.equals(that.serverUrl)) {
            return false;
        }
        if (this.isSetSessionIdPrefix() != that.isSetSessionIdPrefix()) {
            return false;
        }
        if (this.isSetSessionIdPrefix() && !this.sessionIdPrefix.equals(that.sessionIdPrefix)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the same flag-then-value sequence that equals checks, so equal structs hash
        // equally. For example, only orgId "a" set gives the list [true, "a", false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetOrgId());
        if (isSetOrgId()) {
            list.add(orgId);
        }
        list.add(isSetServerUrl());
        if (isSetServerUrl()) {
            list.add(serverUrl);
        }
        list.add(isSetSessionIdPrefix());
        if (isSetSessionIdPrefix()) {
            list.add(sessionIdPrefix);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of a different class is ordered by fully qualified class name instead of
        // throwing on the cast.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        DeviceProfile typedOther = (DeviceProfile) other;
        int lastComparison;
        // Unset sorts before set. If this.orgId is null and the other's is "x",
        // false.compareTo(true) is negative and is returned before any value is compared.
        lastComparison = Boolean.valueOf(isSetOrgId()).compareTo(typedOther.isSetOrgId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrgId()) {
            // Reached only when both orgIds are set, since the flags already matched.
            lastComparison = TBaseHelper.compareTo(this.orgId, typedOther.orgId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServerUrl()).compareTo(typedOther.isSetServerUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServerUrl()) {
            lastComparison = TBaseHelper.compareTo(this.serverUrl, typedOther.serverUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSessionIdPrefix()).compareTo(typedOther.isSetSessionIdPrefix());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSessionIdPrefix()) {
            lastComparison = TBaseHelper.compareTo(this.sessionIdPrefix, typedOther.sessionIdPrefix);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // The same lookup as _Fields.findByThriftId: null for an id outside 1 to 3.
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
        // The factory makes a fresh scheme object for each call, and the fields of this instance
        // are filled in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null, for example DeviceProfile(orgId:a, serverUrl:null,
        // sessionIdPrefix:null).
        StringBuilder sb = new StringBuilder("DeviceProfile(");
        sb.append("orgId:").append(this.orgId);
        sb.append(", serverUrl:").append(this.serverUrl);
        sb.append(", sessionIdPrefix:").append(this.sessionIdPrefix);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Replaces default serialization: the fields reach the stream only as the compact Thrift
    // encoding from write, and any TException is rethrown as IOException.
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

    // Fills this instance from the stream with the matching Thrift read. Fields absent from the
    // encoding stay null, because no default field reading happens first.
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
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            DeviceProfile struct = (DeviceProfile) base;
            // Fields may arrive in any order and each is assigned as it is met. A field absent
            // from the input keeps whatever value struct already held, since nothing is cleared
            // first.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop stops at the first header whose b is 0. Every other header is consumed,
                // by a case or by skip, before readFieldEnd.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // ORG_ID
                        // Only a b of 11, matching the 11 in the field descriptors, is read as a
                        // string. Anything else is skipped with TProtocolUtil.skip so the reader
                        // stays aligned on the next header.
                        if (schemeField.b == 11) {
                            struct.orgId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // SERVER_URL
                        if (schemeField.b == 11) {
                            struct.serverUrl = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // SESSION_ID_PREFIX
                        if (schemeField.b == 11) {
                            struct.sessionIdPrefix = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Unknown ids are skipped, so input with extra fields still decodes into the
                    // three known ones.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate checks nothing, so any combination of present and absent fields is
            // accepted.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            DeviceProfile struct = (DeviceProfile) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely rather than written as empty, so a reader sees
            // them as absent.
            if (struct.isSetOrgId()) {
                oprot.writeFieldBegin(ORG_ID_FIELD_DESC);
                oprot.writeString(struct.orgId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetServerUrl()) {
                oprot.writeFieldBegin(SERVER_URL_FIELD_DESC);
                oprot.writeString(struct.serverUrl);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSessionIdPrefix()) {
                oprot.writeFieldBegin(SESSION_ID_PREFIX_FIELD_DESC);
                oprot.writeString(struct.sessionIdPrefix);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop; without it a reader would continue
            // past the struct.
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
            DeviceProfile struct = (DeviceProfile) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 2 follow _Fields order. For example, orgId and sessionIdPrefix set gives
            // bits 0 and 2, and exactly two strings follow.
            BitSet optionals = new BitSet();
            if (struct.isSetOrgId()) {
                optionals.set(0);
            }
            if (struct.isSetServerUrl()) {
                optionals.set(1);
            }
            if (struct.isSetSessionIdPrefix()) {
                optionals.set(2);
            }
            // Width 3 must equal the reader's readBitSet(3). The values after it must keep this
            // order, since only position tells the reader which string is which.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetOrgId()) {
                oprot.writeString(struct.orgId);
            }
            if (struct.isSetServerUrl()) {
                oprot.writeString(struct.serverUrl);
            }
            if (struct.isSetSessionIdPrefix()) {
                oprot.writeString(struct.sessionIdPrefix);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            DeviceProfile struct = (DeviceProfile) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the flags, then the strings in writer order. A clear bit leaves that field's
            // current value untouched.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.orgId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.serverUrl = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.sessionIdPrefix = iprot.readString();
            }
        }
    }
}

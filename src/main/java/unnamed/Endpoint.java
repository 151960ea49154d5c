/*
 * Holds one network endpoint's settings as a Thrift struct with thirteen optional fields, and
 * converts it to and from Thrift protocols and Java serialization. Each primitive field pairs with
 * a private flag that records whether it holds a value, while each string field counts as present
 * when non-null. The setters, equals, hashCode, compareTo and both wire encodings all go by that
 * presence rather than by raw values. Reading and writing pick an encoder by the protocol's scheme
 * class, Standard for tagged protocols and Tuple for the tuple protocol. A few methods turn fields
 * into connection behaviour: markAvailable and markFailed feed isInvalid, and ssl decides the
 * encryption type.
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
 * A Thrift struct; its fields are the ones AsyncRequestTask, BaseConnection, ConnectionComparator read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Endpoint implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Each descriptor pairs a field name with a type code and the id used on the wire; the codes
    // 2, 8 and 11 are the ones Standard.read accepts for the fields it reads with readBool,
    // readI32 and readString. Changing an id here without changing _Fields and the read switch
    // would stop data written earlier from decoding into the right field.
    static final TStruct STRUCT_DESC = new TStruct("Endpoint");
    static final TField PING_DISABLED_FIELD_DESC = new TField("pingDisabled", (byte) 2, (short) 1);
    static final TField PORT_FIELD_DESC = new TField("port", (byte) 8, (short) 2);
    static final TField AVAILABLE_FIELD_DESC = new TField("available", (byte) 2, (short) 3);
    static final TField SECURE_FIELD_DESC = new TField("secure", (byte) 2, (short) 4);
    static final TField STRICT_FIELD_DESC = new TField("strict", (byte) 2, (short) 5);
    static final TField PRIORITY_FIELD_DESC = new TField("priority", (byte) 8, (short) 6);
    static final TField WEIGHT_FIELD_DESC = new TField("weight", (byte) 11, (short) 7);
    static final TField PROXY_KEYED_FIELD_DESC = new TField("proxyKeyed", (byte) 2, (short) 8);
    static final TField SSL_FIELD_DESC = new TField("ssl", (byte) 2, (short) 9);
    static final TField HOST_FIELD_DESC = new TField("host", (byte) 11, (short) 10);
    static final TField SCHEME_FIELD_DESC = new TField("scheme", (byte) 11, (short) 11);
    static final TField HEADER_POLICY_FIELD_DESC = new TField("headerPolicy", (byte) 11, (short) 12);
    static final TField PROVISIONAL_FIELD_DESC = new TField("provisional", (byte) 2, (short) 13);

    // Maps a protocol's scheme class to a factory for the matching encoder; read and write index
    // it with getScheme() of the protocol. Only the two entries put in the static block exist, so
    // a protocol reporting any other scheme class gets null and the call fails with a
    // NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // The values are public, but assigning a primitive directly does not set its presence flag, so
    // write, equals and hashCode still treat it as absent; use the setter, or set the flag
    // afterwards as the read code does.
    public boolean pingDisabled;
    public int port;
    public boolean available;
    public boolean secure;
    public boolean strict;
    public int priority;
    // The four string fields (weight, host, scheme, headerPolicy) carry no flag: null means absent
    // and any non-null value, even an empty string, means present.
    public String weight;
    public boolean proxyKeyed;
    public boolean ssl;
    public String host;
    public String scheme;
    public String headerPolicy;
    public boolean provisional;
    // Presence flags for the nine primitive fields only. A flag becomes true through the value
    // setter, the no-argument markers or read, and false only through unsetX or setXIsSet(false),
    // which leave the value itself in place.
    private boolean __isset_pingDisabled;
    private boolean __isset_port;
    private boolean __isset_available;
    private boolean __isset_secure;
    private boolean __isset_strict;
    private boolean __isset_priority;
    private boolean __isset_proxyKeyed;
    private boolean __isset_ssl;
    private boolean __isset_provisional;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The ids 1 to 13 must stay in step with the field descriptors, the case labels in
         * Standard.read and, shifted down by one, the bit positions Tuple uses.
         */
        PING_DISABLED((short) 1, "pingDisabled"),
        PORT((short) 2, "port"),
        AVAILABLE((short) 3, "available"),
        SECURE((short) 4, "secure"),
        STRICT((short) 5, "strict"),
        PRIORITY((short) 6, "priority"),
        WEIGHT((short) 7, "weight"),
        PROXY_KEYED((short) 8, "proxyKeyed"),
        SSL((short) 9, "ssl"),
        HOST((short) 10, "host"),
        SCHEME((short) 11, "scheme"),
        HEADER_POLICY((short) 12, "headerPolicy"),
        PROVISIONAL((short) 13, "provisional");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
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

    // Per-field metadata keyed by _Fields, built once in the static block below, wrapped
    // unmodifiable so callers cannot change it, and registered with FieldMetaData under this
    // class.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each entry repeats its field's name and the same value type code as its descriptor, and
        // every field uses the same requirement code.
        tmpMap.put(_Fields.PING_DISABLED, new FieldMetaData("pingDisabled", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.PORT, new FieldMetaData("port", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.AVAILABLE, new FieldMetaData("available", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.SECURE, new FieldMetaData("secure", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.STRICT, new FieldMetaData("strict", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.PRIORITY, new FieldMetaData("priority", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.WEIGHT, new FieldMetaData("weight", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PROXY_KEYED, new FieldMetaData("proxyKeyed", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.SSL, new FieldMetaData("ssl", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.HOST, new FieldMetaData("host", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SCHEME, new FieldMetaData("scheme", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.HEADER_POLICY, new FieldMetaData("headerPolicy", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PROVISIONAL, new FieldMetaData("provisional", (byte) 3, new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(Endpoint.class, metaDataMap);
    }

    // A new instance has every field absent: all flags false and all strings null, so write emits
    // no fields at all.
    public Endpoint() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public Endpoint(Endpoint other) {
        // Values and presence flags are copied pair by pair, so a field unset in other stays unset
        // here even if its raw value is nonzero; the strings are shared references, which is
        // harmless since String is immutable. other must not be null.
        this.pingDisabled = other.pingDisabled;
        this.__isset_pingDisabled = other.__isset_pingDisabled;
        this.port = other.port;
        this.__isset_port = other.__isset_port;
        this.available = other.available;
        this.__isset_available = other.__isset_available;
        this.secure = other.secure;
        this.__isset_secure = other.__isset_secure;
        this.strict = other.strict;
        this.__isset_strict = other.__isset_strict;
        this.priority = other.priority;
        this.__isset_priority = other.__isset_priority;
        this.weight = other.weight;
        this.proxyKeyed = other.proxyKeyed;
        this.__isset_proxyKeyed = other.__isset_proxyKeyed;
        this.ssl = other.ssl;
        this.__isset_ssl = other.__isset_ssl;
        this.host = other.host;
        this.scheme = other.scheme;
        this.headerPolicy = other.headerPolicy;
        this.provisional = other.provisional;
        this.__isset_provisional = other.__isset_provisional;
    }

    // With no collection fields, the copy shares nothing mutable with this instance, so changing
    // one never affects the other.
    public Endpoint deepCopy() {
        return new Endpoint(this);
    }

    public boolean isPingDisabled() {
        return this.pingDisabled;
    }

    // Marks the field present and returns this so calls can be chained, for example new
    // Endpoint().setHost(h).setPort(443).setSsl(true).
    public Endpoint setPingDisabled(boolean pingDisabled) {
        this.pingDisabled = pingDisabled;
        this.__isset_pingDisabled = true;
        return this;
    }

    // Clears only the flag: pingDisabled keeps its old value, which the getter still returns and
    // toString still prints, but equals, hashCode, compareTo and both write encodings ignore it.
    public void unsetPingDisabled() {
        this.__isset_pingDisabled = false;
    }

    /** Whether pingDisabled holds a value. */
    public boolean isSetPingDisabled() {
        return this.__isset_pingDisabled;
    }

    public void setPingDisabledIsSet() {
        setPingDisabledIsSet(true);
    }

    // This and the two markers around it mark the field present without changing its value; on a
    // fresh instance that makes an explicit false present, which write then sends.
    public void setPingDisabled() {
        setPingDisabledIsSet(true);
    }

    public void markPingDisabledSet() {
        setPingDisabledIsSet(true);
    }

    public void setPingDisabledSet() {
        setPingDisabledIsSet(true);
    }

    public void setPingDisabledIsSet(boolean value) {
        this.__isset_pingDisabled = value;
    }

    // Returns 0 both for a port never set and for an explicit 0; only isSetPort tells the two
    // apart.
    public int getPort() {
        return this.port;
    }

    public Endpoint setPort(int port) {
        this.port = port;
        this.__isset_port = true;
        return this;
    }

    // After setPort(8080) then unsetPort, getPort still returns 8080, yet write omits the field
    // and a reader of that output sees port absent with value 0.
    public void unsetPort() {
        this.__isset_port = false;
    }

    /** Whether port holds a value. */
    public boolean isSetPort() {
        return this.__isset_port;
    }

    public void setPortIsSet() {
        setPortIsSet(true);
    }

    public void setPort() {
        setPortIsSet(true);
    }

    public void markPortSet() {
        setPortIsSet(true);
    }

    public void setPortSet() {
        setPortIsSet(true);
    }

    public void setPortIsSet(boolean value) {
        this.__isset_port = value;
    }

    public boolean isAvailable() {
        return this.available;
    }

    // Note that available drives isInvalid below through both its value and its presence flag.
    public Endpoint setAvailable(boolean available) {
        this.available = available;
        this.__isset_available = true;
        return this;
    }

    public void unsetAvailable() {
        this.__isset_available = false;
    }

    /** Whether available holds a value. */
    public boolean isSetAvailable() {
        return this.__isset_available;
    }

    public void setAvailableIsSet() {
        setAvailableIsSet(true);
    }

    public void setAvailable() {
        setAvailableIsSet(true);
    }

    public void markAvailableSet() {
        setAvailableIsSet(true);
    }

    public void setAvailableSet() {
        setAvailableIsSet(true);
    }

    public void setAvailableIsSet(boolean value) {
        this.__isset_available = value;
    }

    /** A connection to this endpoint succeeded. */
    public void markAvailable() {
        // Goes through setAvailable so the presence flag is set too; that flag is what lets
        // isInvalid tell a tried endpoint from one never tried.
        setAvailable(true);
    }

    /** A connection to this endpoint failed; it counts as invalid until it succeeds again. */
    public void markFailed() {
        // Setting available to false with its flag set is the only state in which isInvalid
        // returns true.
        setAvailable(false);
    }

    /** Whether the endpoint was marked failed (an endpoint never tried is valid). */
    public boolean isInvalid() {
        // Trace: new Endpoint() has the flag false, so false; after markFailed the flag is true
        // and available false, so true; after markAvailable, false; after unsetAvailable, false
        // again even though available still holds its last value.
        return isSetAvailable() && !this.available;
    }

    public boolean isSecure() {
        return this.secure;
    }

    // secure is only stored, compared and encoded here; getEncryptionType reads ssl, not this
    // field.
    public Endpoint setSecure(boolean secure) {
        this.secure = secure;
        this.__isset_secure = true;
        return this;
    }

    public void unsetSecure() {
        this.__isset_secure = false;
    }

    /** Whether secure holds a value. */
    public boolean isSetSecure() {
        return this.__isset_secure;
    }

    public void setSecureIsSet() {
        setSecureIsSet(true);
    }

    public void setSecure() {
        setSecureIsSet(true);
    }

    public void markSecureSet() {
        setSecureIsSet(true);
    }

    public void setSecureSet() {
        setSecureIsSet(true);
    }

    public void setSecureIsSet(boolean value) {
        this.__isset_secure = value;
    }

    public boolean isStrict() {
        return this.strict;
    }

    public Endpoint setStrict(boolean strict) {
        this.strict = strict;
        this.__isset_strict = true;
        return this;
    }

    public void unsetStrict() {
        this.__isset_strict = false;
    }

    /** Whether strict holds a value. */
    public boolean isSetStrict() {
        return this.__isset_strict;
    }

    public void setStrictIsSet() {
        setStrictIsSet(true);
    }

    public void setStrict() {
        setStrictIsSet(true);
    }

    public void markStrictSet() {
        setStrictIsSet(true);
    }

    public void setStrictSet() {
        setStrictIsSet(true);
    }

    public void setStrictIsSet(boolean value) {
        this.__isset_strict = value;
    }

    public int getPriority() {
        return this.priority;
    }

    // Like port, priority reads 0 when never set, so isSetPriority is needed to tell an explicit 0
    // from an absent value.
    public Endpoint setPriority(int priority) {
        this.priority = priority;
        this.__isset_priority = true;
        return this;
    }

    public void unsetPriority() {
        this.__isset_priority = false;
    }

    /** Whether priority holds a value. */
    public boolean isSetPriority() {
        return this.__isset_priority;
    }

    public void setPriorityIsSet() {
        setPriorityIsSet(true);
    }

    public void setPriority() {
        setPriorityIsSet(true);
    }

    public void markPrioritySet() {
        setPriorityIsSet(true);
    }

    public void setPrioritySet() {
        setPriorityIsSet(true);
    }

    public void setPriorityIsSet(boolean value) {
        this.__isset_priority = value;
    }

    public String getWeight() {
        return this.weight;
    }

    // Passing null unsets the field, because presence is decided by non-null and there is no
    // separate flag.
    public Endpoint setWeight(String weight) {
        this.weight = weight;
        return this;
    }

    public void unsetWeight() {
        // Unlike unset on a primitive, this drops the value itself, so getWeight returns null
        // afterwards.
        this.weight = null;
    }

    /** Whether weight holds a value. */
    public boolean isSetWeight() {
        return this.weight != null;
    }

    public void setWeightIsSet() {
        setWeightIsSet(true);
    }

    public void markWeightSet() {
        setWeightIsSet(true);
    }

    public void setWeightSet() {
        setWeightIsSet(true);
    }

    public void setWeightIsSet(boolean value) {
        // Passing true changes nothing, since a string is present exactly when non-null;
        // setWeightIsSet(), markWeightSet and setWeightSet therefore leave a null weight absent,
        // and only false has an effect.
        if (!value) {
            this.weight = null;
        }
    }

    public boolean isProxyKeyed() {
        return this.proxyKeyed;
    }

    public Endpoint setProxyKeyed(boolean proxyKeyed) {
        this.proxyKeyed = proxyKeyed;
        this.__isset_proxyKeyed = true;
        return this;
    }

    public void unsetProxyKeyed() {
        this.__isset_proxyKeyed = false;
    }

    /** Whether proxyKeyed holds a value. */
    public boolean isSetProxyKeyed() {
        return this.__isset_proxyKeyed;
    }

    public void setProxyKeyedIsSet() {
        setProxyKeyedIsSet(true);
    }

    public void setProxyKeyed() {
        setProxyKeyedIsSet(true);
    }

    public void markProxyKeyedSet() {
        setProxyKeyedIsSet(true);
    }

    public void setProxyKeyedSet() {
        setProxyKeyedIsSet(true);
    }

    public void setProxyKeyedIsSet(boolean value) {
        this.__isset_proxyKeyed = value;
    }

    public boolean isSsl() {
        return this.ssl;
    }

    // ssl is the field getEncryptionType and getEncryptionPolicy read, so setting it changes how
    // requests to this endpoint are protected.
    public Endpoint setSsl(boolean ssl) {
        this.ssl = ssl;
        this.__isset_ssl = true;
        return this;
    }

    public void unsetSsl() {
        this.__isset_ssl = false;
    }

    /** Whether ssl holds a value. */
    public boolean isSetSsl() {
        return this.__isset_ssl;
    }

    public void setSslIsSet() {
        setSslIsSet(true);
    }

    public void setSsl() {
        setSslIsSet(true);
    }

    public void markSslSet() {
        setSslIsSet(true);
    }

    public void setSslSet() {
        setSslIsSet(true);
    }

    public void setSslIsSet(boolean value) {
        this.__isset_ssl = value;
    }

    public String getHost() {
        return this.host;
    }

    // Like the other string setters, null here makes host absent for equals, hashCode and both
    // encodings.
    public Endpoint setHost(String host) {
        this.host = host;
        return this;
    }

    public void unsetHost() {
        this.host = null;
    }

    /** Whether host holds a value. */
    public boolean isSetHost() {
        return this.host != null;
    }

    public void setHostIsSet() {
        setHostIsSet(true);
    }

    public void markHostSet() {
        setHostIsSet(true);
    }

    public void setHostSet() {
        setHostIsSet(true);
    }

    public void setHostIsSet(boolean value) {
        // As with weight, only false has an effect: it clears host to null.
        if (!value) {
            this.host = null;
        }
    }

    // This field is plain data carried on the wire; it has nothing to do with the Thrift encoding
    // schemes that read and write choose between.
    public String getScheme() {
        return this.scheme;
    }

    /** TLS endpoints rely on the transport; plain ones get the app's own payload encryption. */
    public EncryptionType getEncryptionType() {
        // Reads the raw ssl value whether or not it is marked present, so a new Endpoint with ssl
        // never set yields Enc, and setSsl(true) switches it to Ssl.
        return isSsl() ? EncryptionType.Ssl : EncryptionType.Enc;
    }

    /** Whether request bodies sent to this endpoint may be encrypted by the app. */
    public boolean getEncryptionPolicy() {
        // True exactly when the type is Enc, so true for every endpoint whose ssl is false,
        // including one where ssl was never set or was unset after being true only if its raw
        // value is false.
        return getEncryptionType() == EncryptionType.Enc;
    }

    public Endpoint setScheme(String scheme) {
        this.scheme = scheme;
        return this;
    }

    public void unsetScheme() {
        this.scheme = null;
    }

    /** Whether scheme holds a value. */
    public boolean isSetScheme() {
        return this.scheme != null;
    }

    public void setSchemeIsSet() {
        setSchemeIsSet(true);
    }

    public void markSchemeSet() {
        setSchemeIsSet(true);
    }

    public void setSchemeSet() {
        setSchemeIsSet(true);
    }

    public void setSchemeIsSet(boolean value) {
        if (!value) {
            this.scheme = null;
        }
    }

    public String getHeaderPolicy() {
        return this.headerPolicy;
    }

    // Null makes headerPolicy absent, as with the other string fields.
    public Endpoint setHeaderPolicy(String headerPolicy) {
        this.headerPolicy = headerPolicy;
        return this;
    }

    public void unsetHeaderPolicy() {
        this.headerPolicy = null;
    }

    /** Whether headerPolicy holds a value. */
    public boolean isSetHeaderPolicy() {
        return this.headerPolicy != null;
    }

    public void setHeaderPolicyIsSet() {
        setHeaderPolicyIsSet(true);
    }

    public void markHeaderPolicySet() {
        setHeaderPolicyIsSet(true);
    }

    public void setHeaderPolicySet() {
        setHeaderPolicyIsSet(true);
    }

    public void setHeaderPolicyIsSet(boolean value) {
        if (!value) {
            this.headerPolicy = null;
        }
    }

    public boolean isProvisional() {
        return this.provisional;
    }

    // provisional follows the same pattern as the other boolean fields: value plus presence flag.
    public Endpoint setProvisional(boolean provisional) {
        this.provisional = provisional;
        this.__isset_provisional = true;
        return this;
    }

    public void unsetProvisional() {
        // The raw provisional value survives this call; only the flag is cleared.
        this.__isset_provisional = false;
    }

    /** Whether provisional holds a value. */
    public boolean isSetProvisional() {
        return this.__isset_provisional;
    }

    public void setProvisionalIsSet() {
        setProvisionalIsSet(true);
    }

    public void setProvisional() {
        setProvisionalIsSet(true);
    }

    public void markProvisionalSet() {
        setProvisionalIsSet(true);
    }

    public void setProvisionalSet() {
        setProvisionalIsSet(true);
    }

    public void setProvisionalIsSet(boolean value) {
        this.__isset_provisional = value;
    }

    @Override
    public boolean equals(Object that) {
        // null and objects of other types fail the instanceof test, so both give false without
        // reaching the typed overload.
        if (that instanceof Endpoint) {
            return equals((Endpoint) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(Endpoint that) {
        // Fields are checked in id order and the first mismatch returns false; presence is
        // compared before value for each field.
        if (that == null) {
            return false;
        }
        if (this.isSetPingDisabled() != that.isSetPingDisabled()) {
            return false;
        }
        // Values are compared only when both sides mark the field present, so two instances
        // differing only in an unset field's raw value are equal; for example, after unsetPort on
        // both, ports 80 and 443 no longer matter.
        if (this.isSetPingDisabled() && this.pingDisabled != that.pingDisabled) {
            return false;
        }
        if (this.isSetPort() != that.isSetPort()) {
            return false;
        }
        if (this.isSetPort() && this.port != that.port) {
            return false;
        }
        if (this.isSetAvailable() != that.isSetAvailable()) {
            return false;
        }
        if (this.isSetAvailable() && this.available != that.available) {
            return false;
        }
        if (this.isSetSecure() != that.isSetSecure()) {
            return false;
        }
        if (this.isSetSecure() && this.secure != that.secure) {
            return false;
        }
        if (this.isSetStrict() != that.isSetStrict()) {
            return false;
        }
        if (this.isSetStrict() && this.strict != that.strict) {
            return false;
        }
        if (this.isSetPriority() != that.isSetPriority()) {
            return false;
        }
        if (this.isSetPriority() && this.priority != that.priority) {
            return false;
        }
        if (this.isSetWeight() != that.isSetWeight()) {
            return false;
        }
        // weight is non-null here on this side, and the presence check above ensures it is
        // non-null on that side too, so equals cannot receive null.
        if (this.isSetWeight() && !this.weight.equals(that.weight)) {
            return false;
        }
        if (this.isSetProxyKeyed() != that.isSetProxyKeyed()) {
            return false;
        }
        if (this.isSetProxyKeyed() && this.proxyKeyed != that.proxyKeyed) {
            return false;
        }
        if (this.isSetSsl() != that.isSetSsl()) {
            return false;
        }
        if (this.isSetSsl() && this.ssl != that.ssl) {
            return false;
        }
        if (this.isSetHost() != that.isSetHost()) {
            return false;
        }
        if (this.isSetHost() && !this.host.equals(that.host)) {
            return false;
        }
        if (this.isSetScheme() != that.isSetScheme()) {
            return false;
        }
        if (this.isSetScheme() && !this.scheme.equals(that.scheme)) {
            return false;
        }
        if (this.isSetHeaderPolicy() != that.isSetHeaderPolicy()) {
            return false;
        }
        if (this.isSetHeaderPolicy() && !this.headerPolicy.equals(that.headerPolicy)) {
            return false;
        }
        if (this.isSetProvisional() != that.isSetProvisional()) {
            return false;
        }
        if (this.isSetProvisional() && this.provisional != that.provisional) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list of each field's presence flag followed by its value when present, in id
        // order, and hashes the list; it uses the same presence rules as equals, so equal
        // instances hash the same. A new instance hashes a list of thirteen false values.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetPingDisabled());
        if (isSetPingDisabled()) {
            list.add(pingDisabled);
        }
        list.add(isSetPort());
        if (isSetPort()) {
            list.add(port);
        }
        list.add(isSetAvailable());
        if (isSetAvailable()) {
            list.add(available);
        }
        list.add(isSetSecure());
        if (isSetSecure()) {
            list.add(secure);
        }
        list.add(isSetStrict());
        if (isSetStrict()) {
            list.add(strict);
        }
        list.add(isSetPriority());
        if (isSetPriority()) {
            list.add(priority);
        }
        list.add(isSetWeight());
        if (isSetWeight()) {
            list.add(weight);
        }
        list.add(isSetProxyKeyed());
        if (isSetProxyKeyed()) {
            list.add(proxyKeyed);
        }
        list.add(isSetSsl());
        if (isSetSsl()) {
            list.add(ssl);
        }
        list.add(isSetHost());
        if (isSetHost()) {
            list.add(host);
        }
        list.add(isSetScheme());
        if (isSetScheme()) {
            list.add(scheme);
        }
        list.add(isSetHeaderPolicy());
        if (isSetHeaderPolicy()) {
            list.add(headerPolicy);
        }
        list.add(isSetProvisional());
        if (isSetProvisional()) {
            list.add(provisional);
        }
        // List.hashCode combines element hashes in order, so the same values in different fields
        // give different hashes.
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // other must not be null, since getClass is called on it; objects of different classes are
        // ordered by class name alone.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        Endpoint typedOther = (Endpoint) other;
        int lastComparison;
        // Per field, absent sorts before present because Boolean false is less than true, then
        // values are compared; the first field that differs decides. Example: A has only port 80
        // and B only pingDisabled, so at field 1 A is absent and B present, and A sorts first.
        lastComparison = Boolean.valueOf(isSetPingDisabled()).compareTo(typedOther.isSetPingDisabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPingDisabled()) {
            lastComparison = TBaseHelper.compareTo(this.pingDisabled, typedOther.pingDisabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPort()).compareTo(typedOther.isSetPort());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPort()) {
            lastComparison = TBaseHelper.compareTo(this.port, typedOther.port);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAvailable()).compareTo(typedOther.isSetAvailable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAvailable()) {
            lastComparison = TBaseHelper.compareTo(this.available, typedOther.available);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSecure()).compareTo(typedOther.isSetSecure());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSecure()) {
            lastComparison = TBaseHelper.compareTo(this.secure, typedOther.secure);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStrict()).compareTo(typedOther.isSetStrict());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStrict()) {
            lastComparison = TBaseHelper.compareTo(this.strict, typedOther.strict);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPriority()).compareTo(typedOther.isSetPriority());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPriority()) {
            lastComparison = TBaseHelper.compareTo(this.priority, typedOther.priority);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWeight()).compareTo(typedOther.isSetWeight());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWeight()) {
            // Strings are compared through TBaseHelper; both are non-null here because presence
            // matched above.
            lastComparison = TBaseHelper.compareTo(this.weight, typedOther.weight);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProxyKeyed()).compareTo(typedOther.isSetProxyKeyed());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProxyKeyed()) {
            lastComparison = TBaseHelper.compareTo(this.proxyKeyed, typedOther.proxyKeyed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSsl()).compareTo(typedOther.isSetSsl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSsl()) {
            lastComparison = TBaseHelper.compareTo(this.ssl, typedOther.ssl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHost()).compareTo(typedOther.isSetHost());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHost()) {
            lastComparison = TBaseHelper.compareTo(this.host, typedOther.host);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetScheme()).compareTo(typedOther.isSetScheme());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetScheme()) {
            lastComparison = TBaseHelper.compareTo(this.scheme, typedOther.scheme);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHeaderPolicy()).compareTo(typedOther.isSetHeaderPolicy());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHeaderPolicy()) {
            lastComparison = TBaseHelper.compareTo(this.headerPolicy, typedOther.headerPolicy);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProvisional()).compareTo(typedOther.isSetProvisional());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProvisional()) {
            lastComparison = TBaseHelper.compareTo(this.provisional, typedOther.provisional);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same scan as _Fields.findByThriftId, returning null for an id not declared.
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
        // Fields not found in the input keep whatever this instance held before, so reading into a
        // reused instance can mix old and new values.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Dispatches the same way as read, so the encoding written depends only on the protocol's
        // scheme class.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every raw value regardless of presence, so an unset port shows 0 and an unset
        // string shows null; it cannot be used to tell unset from explicit defaults.
        StringBuilder sb = new StringBuilder("Endpoint(");
        sb.append("pingDisabled:").append(this.pingDisabled);
        sb.append(", port:").append(this.port);
        sb.append(", available:").append(this.available);
        sb.append(", secure:").append(this.secure);
        sb.append(", strict:").append(this.strict);
        sb.append(", priority:").append(this.priority);
        sb.append(", weight:").append(this.weight);
        sb.append(", proxyKeyed:").append(this.proxyKeyed);
        sb.append(", ssl:").append(this.ssl);
        sb.append(", host:").append(this.host);
        sb.append(", scheme:").append(this.scheme);
        sb.append(", headerPolicy:").append(this.headerPolicy);
        sb.append(", provisional:").append(this.provisional);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes this struct through the compact protocol over the object stream,
    // so the serialized form is the field-tagged Standard encoding rather than default
    // field-by-field serialization, and presence flags survive the round trip.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // A protocol failure is rethrown as IOException, the only checked type writeObject may
            // throw, with the original as its cause.
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads the same compact encoding back; a field absent from the stream keeps its Java
            // default with its flag false.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        /**
         * A new encoder is built each time read or write asks the factory for one.
         */
        @Override
        public IScheme getScheme() {
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            // Reads field headers in a loop until the stop marker; a known id is accepted only
            // when its type code matches the one expected for that field, otherwise the value is
            // skipped, and unknown ids are skipped too so input with extra fields still reads.
            Endpoint struct = (Endpoint) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A zero here is the stop marker that write emits through writeFieldStop; breaking
                // before readFieldEnd matches that framing.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // PING_DISABLED
                        if (schemeField.b == 2) {
                            struct.pingDisabled = iprot.readBool();
                            // Setting the flag after the direct assignment is what makes the
                            // decoded value count as present.
                            struct.setPingDisabledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // PORT
                        if (schemeField.b == 8) {
                            struct.port = iprot.readI32();
                            struct.setPortIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // AVAILABLE
                        if (schemeField.b == 2) {
                            struct.available = iprot.readBool();
                            struct.setAvailableIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // SECURE
                        if (schemeField.b == 2) {
                            struct.secure = iprot.readBool();
                            struct.setSecureIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // STRICT
                        if (schemeField.b == 2) {
                            struct.strict = iprot.readBool();
                            struct.setStrictIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // PRIORITY
                        if (schemeField.b == 8) {
                            struct.priority = iprot.readI32();
                            struct.setPriorityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // WEIGHT
                        if (schemeField.b == 11) {
                            // No flag to set: a non-null string from readString already counts as
                            // present.
                            struct.weight = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // PROXY_KEYED
                        if (schemeField.b == 2) {
                            struct.proxyKeyed = iprot.readBool();
                            struct.setProxyKeyedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9: // SSL
                        if (schemeField.b == 2) {
                            struct.ssl = iprot.readBool();
                            struct.setSslIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 10: // HOST
                        if (schemeField.b == 11) {
                            struct.host = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 11: // SCHEME
                        if (schemeField.b == 11) {
                            struct.scheme = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 12: // HEADER_POLICY
                        if (schemeField.b == 11) {
                            struct.headerPolicy = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 13: // PROVISIONAL
                        if (schemeField.b == 2) {
                            struct.provisional = iprot.readBool();
                            struct.setProvisionalIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Any id outside 1 to 13 is skipped by its type code, which keeps the
                        // reader aligned with the following field.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Every field read or skipped, known or not, is closed here before the next header
                // is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            Endpoint struct = (Endpoint) base;
            // Only present fields are written, in id order, each framed by field begin and end.
            // Example: an endpoint with only port and host set writes field 2 as an i32, then
            // field 10 as a string, then the stop marker.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetPingDisabled()) {
                oprot.writeFieldBegin(PING_DISABLED_FIELD_DESC);
                oprot.writeBool(struct.pingDisabled);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPort()) {
                oprot.writeFieldBegin(PORT_FIELD_DESC);
                oprot.writeI32(struct.port);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAvailable()) {
                oprot.writeFieldBegin(AVAILABLE_FIELD_DESC);
                oprot.writeBool(struct.available);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSecure()) {
                oprot.writeFieldBegin(SECURE_FIELD_DESC);
                oprot.writeBool(struct.secure);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStrict()) {
                oprot.writeFieldBegin(STRICT_FIELD_DESC);
                oprot.writeBool(struct.strict);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPriority()) {
                oprot.writeFieldBegin(PRIORITY_FIELD_DESC);
                oprot.writeI32(struct.priority);
                oprot.writeFieldEnd();
            }
            if (struct.isSetWeight()) {
                oprot.writeFieldBegin(WEIGHT_FIELD_DESC);
                oprot.writeString(struct.weight);
                oprot.writeFieldEnd();
            }
            if (struct.isSetProxyKeyed()) {
                oprot.writeFieldBegin(PROXY_KEYED_FIELD_DESC);
                oprot.writeBool(struct.proxyKeyed);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSsl()) {
                oprot.writeFieldBegin(SSL_FIELD_DESC);
                oprot.writeBool(struct.ssl);
                oprot.writeFieldEnd();
            }
            if (struct.isSetHost()) {
                oprot.writeFieldBegin(HOST_FIELD_DESC);
                oprot.writeString(struct.host);
                oprot.writeFieldEnd();
            }
            if (struct.isSetScheme()) {
                oprot.writeFieldBegin(SCHEME_FIELD_DESC);
                oprot.writeString(struct.scheme);
                oprot.writeFieldEnd();
            }
            if (struct.isSetHeaderPolicy()) {
                oprot.writeFieldBegin(HEADER_POLICY_FIELD_DESC);
                oprot.writeString(struct.headerPolicy);
                oprot.writeFieldEnd();
            }
            if (struct.isSetProvisional()) {
                oprot.writeFieldBegin(PROVISIONAL_FIELD_DESC);
                oprot.writeBool(struct.provisional);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reading loop in Standard.read; without it a reader
            // would run past the struct.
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
            Endpoint struct = (Endpoint) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with id i+1; after the bit set come the values of the
            // present fields in the same order with no ids or type codes, so both sides must agree
            // exactly on the field list and its order.
            BitSet optionals = new BitSet();
            if (struct.isSetPingDisabled()) {
                optionals.set(0);
            }
            if (struct.isSetPort()) {
                optionals.set(1);
            }
            if (struct.isSetAvailable()) {
                optionals.set(2);
            }
            if (struct.isSetSecure()) {
                optionals.set(3);
            }
            if (struct.isSetStrict()) {
                optionals.set(4);
            }
            if (struct.isSetPriority()) {
                optionals.set(5);
            }
            if (struct.isSetWeight()) {
                optionals.set(6);
            }
            if (struct.isSetProxyKeyed()) {
                optionals.set(7);
            }
            if (struct.isSetSsl()) {
                optionals.set(8);
            }
            if (struct.isSetHost()) {
                optionals.set(9);
            }
            if (struct.isSetScheme()) {
                optionals.set(10);
            }
            if (struct.isSetHeaderPolicy()) {
                optionals.set(11);
            }
            if (struct.isSetProvisional()) {
                optionals.set(12);
            }
            // 13 is the number of fields; read passes the same width. Example: only port 443 and
            // host set gives bits 1 and 9, followed by the i32 443 and then the host string.
            oprot.writeBitSet(optionals, 13);
            if (struct.isSetPingDisabled()) {
                oprot.writeBool(struct.pingDisabled);
            }
            if (struct.isSetPort()) {
                oprot.writeI32(struct.port);
            }
            if (struct.isSetAvailable()) {
                oprot.writeBool(struct.available);
            }
            if (struct.isSetSecure()) {
                oprot.writeBool(struct.secure);
            }
            if (struct.isSetStrict()) {
                oprot.writeBool(struct.strict);
            }
            if (struct.isSetPriority()) {
                oprot.writeI32(struct.priority);
            }
            if (struct.isSetWeight()) {
                oprot.writeString(struct.weight);
            }
            if (struct.isSetProxyKeyed()) {
                oprot.writeBool(struct.proxyKeyed);
            }
            if (struct.isSetSsl()) {
                oprot.writeBool(struct.ssl);
            }
            if (struct.isSetHost()) {
                oprot.writeString(struct.host);
            }
            if (struct.isSetScheme()) {
                oprot.writeString(struct.scheme);
            }
            if (struct.isSetHeaderPolicy()) {
                oprot.writeString(struct.headerPolicy);
            }
            if (struct.isSetProvisional()) {
                oprot.writeBool(struct.provisional);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            Endpoint struct = (Endpoint) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // A clear bit leaves the field untouched; because values carry no tags, nothing can be
            // skipped, and any difference between writer and reader field lists misaligns every
            // later value.
            BitSet incoming = iprot.readBitSet(13);
            if (incoming.get(0)) {
                struct.pingDisabled = iprot.readBool();
                struct.setPingDisabledIsSet(true);
            }
            if (incoming.get(1)) {
                struct.port = iprot.readI32();
                struct.setPortIsSet(true);
            }
            if (incoming.get(2)) {
                struct.available = iprot.readBool();
                struct.setAvailableIsSet(true);
            }
            if (incoming.get(3)) {
                struct.secure = iprot.readBool();
                struct.setSecureIsSet(true);
            }
            if (incoming.get(4)) {
                struct.strict = iprot.readBool();
                struct.setStrictIsSet(true);
            }
            if (incoming.get(5)) {
                struct.priority = iprot.readI32();
                struct.setPriorityIsSet(true);
            }
            if (incoming.get(6)) {
                // As in the Standard reader, a string gets no flag because non-null already means
                // present.
                struct.weight = iprot.readString();
            }
            if (incoming.get(7)) {
                struct.proxyKeyed = iprot.readBool();
                struct.setProxyKeyedIsSet(true);
            }
            if (incoming.get(8)) {
                struct.ssl = iprot.readBool();
                struct.setSslIsSet(true);
            }
            if (incoming.get(9)) {
                struct.host = iprot.readString();
            }
            if (incoming.get(10)) {
                struct.scheme = iprot.readString();
            }
            if (incoming.get(11)) {
                struct.headerPolicy = iprot.readString();
            }
            if (incoming.get(12)) {
                struct.provisional = iprot.readBool();
                struct.setProvisionalIsSet(true);
            }
        }
    }
}

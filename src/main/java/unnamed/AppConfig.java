/*
 * Holds app configuration as a struct with two wire fields, a revision number and a
 * string-to-string configMap, and derives push, connection and long-polling settings from that
 * map. Reading and writing go through the schemes map, which picks either a field-tagged Standard
 * scheme or a positional Tuple scheme; both read or write only those two fields. The derived
 * settings never travel on the wire, so after configMap is set or read, readPushSettings must run
 * to refresh them, or they keep their earlier values. Revision has its own is-set flag, while
 * configMap counts as set whenever it is non-null, and equals, hashCode, compareTo and both
 * schemes follow that rule.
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
 * A struct read and written by AppConfigTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AppConfig extends ResendConfig implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Descriptors used by the Standard writer; the ids 1 and 2 must stay in step with _Fields and
    // with the cases in Standard.read, or a written field would be skipped on reading.
    static final TStruct STRUCT_DESC = new TStruct("AppConfig");
    static final TField REVISION_FIELD_DESC = new TField("revision", (byte) 10, (short) 1);
    static final TField CONFIG_MAP_FIELD_DESC = new TField("configMap", (byte) 13, (short) 2);

    // Maps a scheme class to the factory that builds its reader/writer; read and write look it up
    // by the scheme the protocol reports, and only these two classes are registered.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Meaningful only while isSetRevision() is true; unsetRevision clears the flag but leaves this
    // number in place.
    public long revision;
    public Map<String, String> configMap;
    // A long cannot be null, so this flag records whether revision holds a value; setRevision and
    // both readers raise it, and the writers send revision only when it is true.
    private boolean __isset_revision;

    /*
     * Push settings taken from configMap by readPushSettings(); they are not part of the Thrift
     * struct. priorityTable maps a push's 1-based priority index to its priority (100 and up asks
     * for an echo, which pushAllowed permits); serverList and fallbackServerList name the push
     * services to register with ("NHN_NNI,GOOGLE_GCM"); gcmSenderId is null when none is given.
     */
    public int[] priorityTable = new int[0];
    public boolean pushAllowed;
    public String serverList;
    public String fallbackServerList;
    public String gcmSenderId;
    /**
     * Connection settings, also taken from configMap by readPushSettings(): whether error reports
     * go out, whether long polling may run (null when the server does not say, which counts as
     * allowed), and how many background syncs to schedule and how far apart, in ms.
     */
    public boolean neloEnabled;
    public Boolean longPollingEnabled;
    public int backgroundSyncCount;
    public int backgroundSyncInterval;
    /**
     * Transport settings, also from configMap: the connection mode (5 sends polling requests
     * through their own client pool), the chat prefetch mode (0 off, 1 or 2 let the user's choice
     * count), whether fetched operations are queued in a database for long polling, and after how
     * many seconds without writes a connection's session is dropped (below 1800 never).
     */
    public int connectionMode;
    public int prefetchMode;
    public boolean fetchOpQueueEnabled;
    public long sessionRefreshSeconds;
    /** The server turned off the reduced header set that follows a cached scheme (x-ls). */
    public boolean headerCacheDisabled;
    /** Long-polling settings, also taken from configMap by readPushSettings. */
    public final PollingValues values = new PollingValues();

    // Final on each instance, so readPushSettings overwrites its two fields in place instead of
    // replacing the object, and anyone holding this reference sees the new values.
    public static final class PollingValues {
        /** The server keeps the long-polling connection alive, so no client heartbeat runs. */
        public boolean heartbeatDisabled;
        /** How long a foreground long poll waits for operations, in ms. */
        public int foregroundIntervalMillis;
    }

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        REVISION((short) 1, "revision"),
        CONFIG_MAP((short) 2, "configMap");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the two constants; any id other than 1 or 2 gives null, which
            // callers must handle.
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

    // Built once per class and registered with FieldMetaData for AppConfig; the wrapper stops
    // later changes to the map.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.REVISION, new FieldMetaData("revision", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.CONFIG_MAP, new FieldMetaData("configMap", (byte) 3, new MapMetaData(new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AppConfig.class, metaDataMap);
    }

    public AppConfig() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public AppConfig(AppConfig other) {
        this.revision = other.revision;
        this.__isset_revision = other.__isset_revision;
        if (other.configMap != null) {
            // A new HashMap, so adding or removing keys on the copy leaves the original's map
            // untouched.
            this.configMap = new HashMap(other.configMap);
        }
    }

    public boolean isHeaderCacheDisabled() {
        return headerCacheDisabled;
    }

    /** Fills the push settings from configMap; call after configMap is set or read. */
    public void readPushSettings() {
        // A missing configMap is read as empty: every lookup returns null, so the boolean settings
        // become false, longPollingEnabled null, and priorityTable empty.
        Map<String, String> map = configMap != null ? configMap : new HashMap<String, String>();
        String table = map.get("push.priority_table");
        java.util.List<Integer> priorities = new java.util.ArrayList<Integer>();
        if (table != null) {
            // Entries are split on commas and trimmed; for "100, x ,5" the entry "x" throws and is
            // dropped, giving {100, 5}, and an empty string yields no entries, since its only part
            // "" fails to parse.
            for (String part : table.split(",")) {
                try {
                    priorities.add(Integer.valueOf(part.trim()));
                } catch (NumberFormatException e) {
                    // a malformed entry is skipped
                }
            }
        }
        // Copied into a fresh array so priorityTable always matches what was just parsed, even if
        // an earlier call produced a longer table.
        priorityTable = new int[priorities.size()];
        for (int i = 0; i < priorityTable.length; i++) {
            priorityTable[i] = priorities.get(i);
        }
        // Only the text "true", in any letter case, turns a flag on; "yes", "1" or an absent key
        // all leave it false.
        pushAllowed = "true".equalsIgnoreCase(map.get("push.echo_allowed"));
        serverList = map.get("push.server_list");
        fallbackServerList = map.get("push.fallback_server_list");
        gcmSenderId = map.get("push.gcm_sender_id");
        neloEnabled = "true".equalsIgnoreCase(map.get("nelo.enabled"));
        String polling = map.get("longpolling.enabled");
        // Three states: absent gives null, "TRUE" gives true, any other text such as "off" gives
        // false.
        longPollingEnabled = polling != null ? Boolean.valueOf("true".equalsIgnoreCase(polling)) : null;
        backgroundSyncCount = DateParser.parseInt(map.get("sync.background.count"), 0);
        backgroundSyncInterval = DateParser.parseInt(map.get("sync.background.interval"), 0);
        connectionMode = DateParser.parseInt(map.get("connection.mode"), 0);
        prefetchMode = DateParser.parseInt(map.get("chat.prefetch_mode"), 0);
        fetchOpQueueEnabled = "true".equalsIgnoreCase(map.get("fetchop.queue.enabled"));
        sessionRefreshSeconds = DateParser.parseLong(map.get("connection.session_refresh_seconds"), 0L);
        headerCacheDisabled = "true".equalsIgnoreCase(map.get("connection.header_cache_disabled"));
        values.heartbeatDisabled = "true".equalsIgnoreCase(map.get("longpolling.heartbeat_disabled"));
        // The second argument converts LegyConfig's foreground ping interval from seconds to
        // milliseconds, so 30 becomes 30000.
        values.foregroundIntervalMillis = DateParser.parseInt(map.get("longpolling.foreground_interval"),
                LegyConfig.getForegroundPingIntervalSeconds() * 1000);
    }

    public AppConfig deepCopy() {
        return new AppConfig(this);
    }

    public long getRevision() {
        return this.revision;
    }

    // Returns this so calls can be chained; it also raises the is-set flag, unlike assigning the
    // public field directly.
    public AppConfig setRevision(long revision) {
        this.revision = revision;
        this.__isset_revision = true;
        return this;
    }

    public void unsetRevision() {
        this.__isset_revision = false;
    }

    /** Whether revision holds a value. */
    public boolean isSetRevision() {
        return this.__isset_revision;
    }

    public void setRevisionIsSet() {
        setRevisionIsSet(true);
    }

    public void setRevision() {
        setRevisionIsSet(true);
    }

    public void markRevisionSet() {
        setRevisionIsSet(true);
    }

    public void setRevisionSet() {
        setRevisionIsSet(true);
    }

    // Passing false marks revision unset without clearing the number, so a later writer omits it
    // and equals ignores it.
    public void setRevisionIsSet(boolean value) {
        this.__isset_revision = value;
    }

    public Map<String, String> getConfigMap() {
        return this.configMap;
    }

    public AppConfig setConfigMap(Map<String, String> configMap) {
        this.configMap = configMap;
        return this;
    }

    public void unsetConfigMap() {
        this.configMap = null;
    }

    /** Whether configMap holds a value. */
    public boolean isSetConfigMap() {
        return this.configMap != null;
    }

    public void setConfigMapIsSet() {
        setConfigMapIsSet(true);
    }

    public void markConfigMapSet() {
        setConfigMapIsSet(true);
    }

    public void setConfigMapSet() {
        setConfigMapIsSet(true);
    }

    // Set-ness of configMap follows from the map being non-null, so true leaves it unchanged and
    // only false drops the map.
    public void setConfigMapIsSet(boolean value) {
        if (!value) {
            this.configMap = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof AppConfig) {
            return equals((AppConfig) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(AppConfig that) {
        if (that == null) {
            return false;
        }
        if (this.isSetRevision() != that.isSetRevision()) {
            return false;
        }
        if (this.isSetRevision() && this.revision != that.revision) {
            return false;
        }
        if (this.isSetConfigMap() != that.isSetConfigMap()) {
            return false;
        }
        if (this.isSetConfigMap() && !this.configMap.equals(that.configMap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The is-set flags go into the hash as well, matching equals: two instances that equals
        // treats as equal always produce the same list and so the same hash.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetRevision());
        if (isSetRevision()) {
            list.add(revision);
        }
        list.add(isSetConfigMap());
        if (isSetConfigMap()) {
            list.add(configMap);
        }
        return list.hashCode();
    }

    // Orders by class name first for other types, then field by field, an unset field sorting
    // before a set one because false compares below true.
    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        AppConfig typedOther = (AppConfig) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetRevision()).compareTo(typedOther.isSetRevision());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRevision()) {
            lastComparison = TBaseHelper.compareTo(this.revision, typedOther.revision);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetConfigMap()).compareTo(typedOther.isSetConfigMap());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConfigMap()) {
            lastComparison = TBaseHelper.compareTo(this.configMap, typedOther.configMap);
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
        // Any protocol whose scheme is not one of the two registered classes finds no factory
        // here.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AppConfig(");
        sb.append("revision:").append(this.revision);
        sb.append(", configMap:").append(this.configMap);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization stores only revision and configMap, encoded with the compact protocol
    // over the object stream; readObject reads them back the same way and wraps Thrift errors in
    // IOException.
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
            AppConfig struct = (AppConfig) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // REVISION
                        if (schemeField.b == 10) {
                            struct.revision = iprot.readI64();
                            struct.setRevisionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // CONFIG_MAP
                        if (schemeField.b == 13) {
                            TMap _h1 = iprot.readMapBegin();
                            // Sized at twice the announced entry count; a repeated key keeps the
                            // value read last.
                            struct.configMap = new HashMap<String, String>(2 * _h1.c);
                            for (int _i2 = 0; _i2 < _h1.c; ++_i2) {
                                String _key3;
                                String _val4;
                                _key3 = iprot.readString();
                                _val4 = iprot.readString();
                                struct.configMap.put(_key3, _val4);
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            AppConfig struct = (AppConfig) base;
            // Fields are written only when set, so a null configMap or unset revision leaves no
            // trace and a reader sees them absent.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetRevision()) {
                oprot.writeFieldBegin(REVISION_FIELD_DESC);
                oprot.writeI64(struct.revision);
                oprot.writeFieldEnd();
            }
            if (struct.isSetConfigMap()) {
                oprot.writeFieldBegin(CONFIG_MAP_FIELD_DESC);
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, struct.configMap.size()));
                for (Map.Entry<String, String> _entry5 : struct.configMap.entrySet()) {
                    oprot.writeString(_entry5.getKey());
                    oprot.writeString(_entry5.getValue());
                }
                oprot.writeMapEnd();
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
            AppConfig struct = (AppConfig) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetRevision()) {
                optionals.set(0);
            }
            if (struct.isSetConfigMap()) {
                optionals.set(1);
            }
            // For a struct with revision set and configMap null, only bit 0 is on and the 8-byte
            // value follows with no map data.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetRevision()) {
                oprot.writeI64(struct.revision);
            }
            if (struct.isSetConfigMap()) {
                oprot.writeI32(struct.configMap.size());
                for (Map.Entry<String, String> _entry6 : struct.configMap.entrySet()) {
                    oprot.writeString(_entry6.getKey());
                    oprot.writeString(_entry6.getValue());
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            AppConfig struct = (AppConfig) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.revision = iprot.readI64();
                struct.setRevisionIsSet(true);
            }
            if (incoming.get(1)) {
                // The map count comes straight from the stream, since this scheme sends no map
                // header; the loop then reads that many key-value pairs.
                TMap _h7 = new TMap((byte) 11, (byte) 11, iprot.readI32());
                struct.configMap = new HashMap<String, String>(2 * _h7.c);
                for (int _i8 = 0; _i8 < _h7.c; ++_i8) {
                    String _key9;
                    String _val10;
                    _key9 = iprot.readString();
                    _val10 = iprot.readString();
                    struct.configMap.put(_key9, _val10);
                }
            }
        }
    }
}

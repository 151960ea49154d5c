/*
 * Encodes and decodes the payload's one string-to-string map through a Thrift protocol, and bases
 * equality, hashing and ordering on that map alone, with an unset map treated as a value of its
 * own. A field is written only while the map is set, and read fills it only from a header matching
 * id 1 and 13.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * A Thrift struct: the install-app payload of a ButtonAction. Its one field maps a platform key
 * ("androidPackageId", ...) to the app's id on that platform.
 */
public class InstallAppData implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("InstallAppData");
    /**
     * Header written before the map: id 1, and 13, the same pair that read checks before it calls
     * readMapBegin.
     */
    static final TField META_DATA_FIELD_DESC = new TField("metaData", (byte) 13, (short) 1);

    /** Platform key to app id; null while unset. */
    public Map<String, String> metaDataMap;

    public InstallAppData() {
    }

    public InstallAppData(Map<String, String> metaDataMap) {
        this.metaDataMap = metaDataMap;
    }

    public boolean isSetMetaData() {
        return this.metaDataMap != null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        // Field headers are read until one whose b is 0, which ends the struct, so the fields may
        // arrive in any order.
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.b == 0) {
                break;
            }
            // A header with another id, or id 1 with another b, is skipped whole by
            // TProtocolUtil.skip, so extra fields do not stop the read.
            if (field.c == 1 && field.b == 13) {
                TMap map = iprot.readMapBegin();
                // A capacity of twice the entry count keeps the map under its load factor: 3
                // entries ask for 6, rounded up to 8 with room for 6 before a resize. A repeated
                // key keeps its last value.
                this.metaDataMap = new HashMap<String, String>(2 * map.size);
                for (int i = 0; i < map.size; i++) {
                    String key = iprot.readString();
                    this.metaDataMap.put(key, iprot.readString());
                }
                iprot.readMapEnd();
            } else {
                TProtocolUtil.skip(iprot, field.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        // An unset map leaves no field at all, so a reader sees it as unset again, while an empty
        // map is still written, with size 0.
        if (this.metaDataMap != null) {
            oprot.writeFieldBegin(META_DATA_FIELD_DESC);
            oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, this.metaDataMap.size()));
            for (Map.Entry<String, String> entry : this.metaDataMap.entrySet()) {
                oprot.writeString(entry.getKey());
                oprot.writeString(entry.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        // The stop marker is written even when no field was, which is what ends the loop in read.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public boolean equals(Object that) {
        if (!(that instanceof InstallAppData)) {
            return false;
        }
        Map<String, String> other = ((InstallAppData) that).metaDataMap;
        return this.metaDataMap == null ? other == null : this.metaDataMap.equals(other);
    }

    @Override
    public int hashCode() {
        return this.metaDataMap == null ? 0 : this.metaDataMap.hashCode();
    }

    /** Unset sorts first; two set maps compare by size, then by their text. */
    @Override
    public int compareTo(Object other) {
        // The cast throws ClassCastException when other is not an InstallAppData.
        Map<String, String> that = ((InstallAppData) other).metaDataMap;
        // When either map is unset, false sorts below true: both unset gives 0, and only this one
        // unset gives -1.
        if (this.metaDataMap == null || that == null) {
            return Boolean.valueOf(this.metaDataMap != null).compareTo(that != null);
        }
        if (this.metaDataMap.size() != that.size()) {
            return this.metaDataMap.size() < that.size() ? -1 : 1;
        }
        // Same-size maps fall back to their toString text, so {a=1} sorts before {b=1}.
        return this.metaDataMap.toString().compareTo(that.toString());
    }

    @Override
    public String toString() {
        return "InstallAppData(metaData:" + this.metaDataMap + ")";
    }
}

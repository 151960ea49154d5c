/*
 * Holds the one optional groupId argument of a getGroup call and moves it to and from a Thrift
 * protocol. read and write look up a scheme factory using the key the protocol's u() returns. They
 * then hand the work to a new standard or tuple scheme for this struct, so the field layout lives
 * in those scheme classes. Java serialization goes through the same read and write path over a
 * compact protocol. equals, compareTo and toString all treat a null groupId as unset.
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

public class GetGroupArgs implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("getGroup_args");

    /**
     * Descriptor used when writing groupId: name, type 11 and id 2. GetGroupArgsField.GROUP_ID and
     * the standard scheme's case 2 use the same id, so all three must change together.
     */
    static final org.apache.thrift.protocol.TField GROUP_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("groupId", (byte) 11, (short) 2);

    /**
     * Keyed by scheme class. The static block fills it once with exactly two entries, and read and
     * write only look entries up afterwards.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    /**
     * Read-only view built in the static block, with one entry per field, and also registered with
     * FieldMetaData under this class.
     */
    public static final Map<GetGroupArgsField, FieldMetaData> metaDataMap;

    /**
     * Public and optional: null means unset, and isSetGroupId, equals, compareTo and both schemes
     * all decide presence that way.
     */
    public String groupId;

    static {
        schemes.put(StandardScheme.class, new GetGroupArgsStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GetGroupArgsTupleSchemeFactory());

        Map<GetGroupArgsField, FieldMetaData> tmpMap = new EnumMap<>(GetGroupArgsField.class);
        tmpMap.put(GetGroupArgsField.GROUP_ID, new FieldMetaData("groupId", (byte) 3, new FieldValueMetaData((byte) 11)));
        // The unmodifiable wrapper makes the published map reject changes; the EnumMap keeps its
        // entries in enum order.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetGroupArgs.class, metaDataMap);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof GetGroupArgs) {
            GetGroupArgs other = (GetGroupArgs) that;
            boolean this_present_groupId = this.isSetGroupId();
            boolean that_present_groupId = other.isSetGroupId();
            // Presence is compared first. Both unset is equal, exactly one set is unequal, and the
            // strings are compared only when both are set, so the dereference below never sees
            // null. Example: null against "g1" returns false, and "g1" against "g1" returns true.
            if (this_present_groupId || that_present_groupId) {
                if (!(this_present_groupId && that_present_groupId)) {
                    return false;
                }
                return this.groupId.equals(other.groupId);
            }
            return true;
        }
        return false;
    }

    @Override
    public int compareTo(Object o) {
        GetGroupArgs other = (GetGroupArgs) o;
        int lastComparison;
        // Instances of different classes are ordered by class name before any field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Unset sorts before set because Boolean false compares below true. An unset this against
        // a set other gives -1 and returns here.
        lastComparison = Boolean.valueOf(isSetGroupId()).compareTo(other.isSetGroupId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Presence already matches at this point, so values are compared only when both are set;
        // two unset values compare as 0.
        if (isSetGroupId()) {
            lastComparison = TBaseHelper.compareTo(this.groupId, other.groupId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public static void validate() {
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Deserialization fills the fields by running this struct's Thrift read over a compact
            // protocol wrapped around the object stream.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // unreachable; keeps the TException handler legal
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.protocol.TProtocolException {
        // The value of u() is the lookup key, and a new scheme is fetched on every call. A key
        // other than the two registered classes finds no factory, and the call fails with a
        // NullPointerException.
        schemes.get(protocol.u()).getScheme().read(protocol, this);
    }

    /**
     * Returns true if field groupId is set (has been assigned a value) and false otherwise
     */
    public final boolean isSetGroupId() {
        return this.groupId != null;
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol) {
        schemes.get(protocol.u()).getScheme().write(protocol, this);
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps equal instances hash-equal in every case.
        return 0;
    }

    @Override
    public String toString() {
        // Output looks like getGroup_args(groupId:g1), or groupId:null when unset.
        StringBuilder sb = new StringBuilder("getGroup_args(");

        sb.append("groupId:");
        if (this.groupId == null) {
            sb.append("null");
        } else {
            sb.append(this.groupId);
        }
        sb.append(")");
        return sb.toString();
    }
}

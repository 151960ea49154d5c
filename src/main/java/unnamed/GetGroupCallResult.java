/*
 * Holds a two-field Thrift result struct: a GroupCall in success (field id 0) and a
 * ServiceException in e (field id 1), where null means unset. read and write look up a factory in
 * the static schemes map using the key that the protocol's u() returns, and hand the struct to the
 * scheme that factory builds. The static block registers the standard and tuple factories in that
 * map. equals and compareTo count two unset fields as matching, and compareTo orders an unset
 * field before a set one. Java serialization goes through the same write and read over
 * TCompactProtocol.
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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

public class GetGroupCallResult implements Serializable, Cloneable, Comparable, TBase {
    static final TStruct STRUCT_DESC = new TStruct("getGroupCall_result");
    static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
    static final TField E_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
    /**
     * Keyed by scheme class. The static block fills it during class initialisation, before any
     * instance can call read or write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Unmodifiable once the static block wraps it, with one entry for each
     * GetGroupCallResultFields constant.
     */
    public static final Map<GetGroupCallResultFields, FieldMetaData> metaDataMap;
    /**
     * Null means unset. isSetSuccess, equals, compareTo and both schemes all test presence this
     * way.
     */
    public GroupCall success;
    public ServiceException e;

    @Override
    public int compareTo(Object o) {
        GetGroupCallResult other = (GetGroupCallResult) o;
        long lastComparison = 0;
        // The cast above already requires a GetGroupCallResult, so differing runtime classes can
        // only come from a subclass. Those are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // false sorts before true, so an unset success ranks lower. For example, this unset
        // against other set gives Boolean false.compareTo(true) = -1, which is returned at once.
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
        if (lastComparison != 0) {
            return (int) lastComparison;
        }
        if (isSetSuccess()) {
            // Reached only when both sides have success set, because a presence mismatch has
            // already returned above.
            lastComparison = TBaseHelper.compareTo(success, other.success);
            if (lastComparison != 0) {
                return (int) lastComparison;
            }
        }
        // e breaks ties only when the success fields compare equal or are both unset.
        lastComparison = Boolean.valueOf(isSetE()).compareTo(other.isSetE());
        if (lastComparison != 0) {
            return (int) lastComparison;
        }
        if (isSetE()) {
            lastComparison = TBaseHelper.compareTo(e, other.e);
            if (lastComparison != 0) {
                return (int) lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns true if field success is set (has been assigned TCompactProtocol value) and false otherwise
     */
    public final boolean isSetSuccess() {
        return this.success != null;
    }

    /**
     * Returns true if field e is set (has been assigned TCompactProtocol value) and false otherwise
     */
    public final boolean isSetE() {
        return this.e != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof GetGroupCallResult)) {
            return false;
        }
        GetGroupCallResult that = (GetGroupCallResult) obj;
        boolean this_present_success = true && this.isSetSuccess();
        boolean that_present_success = true && that.isSetSuccess();
        // Two absent fields match. If exactly one side has the field, the objects differ. If both
        // have it, the field's own equals decides.
        if (this_present_success || that_present_success) {
            if (!(this_present_success && that_present_success)) {
                return false;
            }
            if (!this.success.equals(that.success)) {
                return false;
            }
        }
        boolean this_present_e = true && this.isSetE();
        boolean that_present_e = true && that.isSetE();
        if (this_present_e || that_present_e) {
            if (!(this_present_e && that_present_e)) {
                return false;
            }
            if (!this.e.equals(that.e)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0, so equal objects always share a hash, and all instances share
        // one bucket in hash-based collections.
        return 0;
    }

    @Override
    public final void read(TProtocol iprot) throws TProtocolException {
        // If u() returns a key with no registered factory, get yields null and the call throws
        // NullPointerException. A new scheme object is created on every call.
        schemes.get(iprot.u()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot) {
        // Uses the same lookup as read, so both directions use the same scheme for a given
        // protocol.
        schemes.get(oprot.u()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Both fields are printed even when null. For example, an empty struct gives
        // "getGroupCall_result(success:null, e:null)".
        StringBuilder sb = new StringBuilder("getGroupCall_result(");
        boolean first = true;

        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        // first is set to false before the check, so the comma separator is written every time.
        first = false;
        if (!first) sb.append(", ");
        sb.append("e:");
        if (this.e == null) {
            sb.append("null");
        } else {
            sb.append(this.e);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks run only when success is set, by calling GroupCall's static validate. e is not
     * examined here.
     */
    public final void validate() {
        if (this.success != null) {
            GroupCall.validate();
        }
    }

    static {
        // Both factories must be registered here for read and write to find a scheme.
        schemes.put(StandardScheme.class, new GetGroupCallResultStandardSchemeFactory((byte) 0));
        schemes.put(TupleScheme.class, new GetGroupCallResultTupleSchemeFactory((byte) 0));
        Map<GetGroupCallResultFields, FieldMetaData> tmpMap = new EnumMap<GetGroupCallResultFields, FieldMetaData>(GetGroupCallResultFields.class);
        // success is described with its GroupCall class, while e is described only by code 12, the
        // same code that E_FIELD_DESC carries.
        tmpMap.put(GetGroupCallResultFields.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData(GroupCall.class)));
        tmpMap.put(GetGroupCallResultFields.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the finished map with FieldMetaData under this class.
        FieldMetaData.addStructMetaDataMap(GetGroupCallResult.class, metaDataMap);
    }
    /**
     * Java serialization hook. It encodes the struct with TCompactProtocol over the object stream
     * through the same write path that network encoding uses.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            // keeps the catch clause valid, write itself declares no TException
            if (false) {
                throw (TException) null;
            }
            write(new TCompactProtocol(new TIOStreamTransport(oos), (byte) 0));
        } catch (TException te) {
            // A TException is replaced by a new IOException that has no message or cause.
            throw new IOException();
        }
    }

    /**
     * Java deserialization hook. It fills the fields through read, so the stream must hold the
     * compact encoding that writeObject produces.
     */
    private void readObject(ObjectInputStream ois) throws IOException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(ois), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }
}

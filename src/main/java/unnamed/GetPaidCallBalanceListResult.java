/*
 * Holds a two-field Thrift result struct: a list of Friend in success (field id 0, code 15) and a
 * ServiceException in e (field id 1), with null meaning unset. read and write choose a scheme from
 * the static schemes map using the protocol's u() key. Java serialization reuses them over
 * TCompactProtocol. equals and compareTo treat two unset fields as matching and order an unset
 * field before a set one.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

public class GetPaidCallBalanceListResult implements Serializable, Cloneable, Comparable, TBase {
    static final TStruct STRUCT_DESC = new TStruct("getPaidCallBalanceList_result");
    static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 15, (short) 0);
    static final TField E_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
    /**
     * Keyed by scheme class and filled by the static block before any read or write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<GetPaidCallBalanceListResultFields, FieldMetaData> metaDataMap;
    /**
     * Null means unset. An empty list is still set and is kept apart from null by every presence
     * check.
     */
    public List<Friend> success;
    public ServiceException e;

    @Override
    public int compareTo(Object o) {
        GetPaidCallBalanceListResult other = (GetPaidCallBalanceListResult) o;
        long lastComparison = 0;
        // The cast above already fixes the type, so only subclasses are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // An unset success sorts first. For example, null against a one-element list gives
        // false.compareTo(true) = -1, returned immediately.
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
        if (lastComparison != 0) {
            return (int) lastComparison;
        }
        if (isSetSuccess()) {
            // Reached only when both lists are set. The list comparison decides before e is looked
            // at.
            lastComparison = TBaseHelper.compareTo(success, other.success);
            if (lastComparison != 0) {
                return (int) lastComparison;
            }
        }
        // e decides only when success ties.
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

    public final boolean isSetSuccess() {
        return this.success != null;
    }

    public final boolean isSetE() {
        return this.e != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof GetPaidCallBalanceListResult)) {
            return false;
        }
        GetPaidCallBalanceListResult that = (GetPaidCallBalanceListResult) obj;
        boolean this_present_success = true && this.isSetSuccess();
        boolean that_present_success = true && that.isSetSuccess();
        // Two absent fields match, and exactly one present means a mismatch. Present lists compare
        // with List.equals, which checks elements pairwise in order, so the same friends in a
        // different order are not equal.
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
        // Every instance hashes to 0, consistent with equals but placing all instances in one
        // bucket.
        return 0;
    }

    @Override
    public final void read(TProtocol iprot) throws TProtocolException {
        // A key from u() with no registered factory makes get return null, and the call then
        // throws NullPointerException.
        schemes.get(iprot.u()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot) {
        schemes.get(oprot.u()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("getPaidCallBalanceList_result(");
        builder.append("success:");
        if (this.success == null) {
            builder.append("null");
        } else {
            builder.append(this.success);
        }
        // The separator is written unconditionally. For example, an empty struct prints
        // "getPaidCallBalanceList_result(success:null, e:null)".
        builder.append(", ");
        builder.append("e:");
        if (this.e == null) {
            builder.append("null");
        } else {
            builder.append(this.e);
        }
        builder.append(")");
        return builder.toString();
    }

    /**
     * Static and empty, so nothing is checked here.
     */
    public static void validate() {
    }

    static {
        // Registers both scheme factories that read and write depend on.
        schemes.put(StandardScheme.class, new GetPaidCallBalanceListResultStandardSchemeFactory((byte) 0));
        schemes.put(TupleScheme.class, new GetPaidCallBalanceListResultTupleSchemeFactory((byte) 0));
        Map<GetPaidCallBalanceListResultFields, FieldMetaData> tmpMap = new EnumMap(GetPaidCallBalanceListResultFields.class);
        // success is described as a list of Friend structs, while e carries only code 12, matching
        // E_FIELD_DESC.
        tmpMap.put(GetPaidCallBalanceListResultFields.SUCCESS, new FieldMetaData("success", (byte) 3, new ListMetaData(new StructMetaData(Friend.class))));
        tmpMap.put(GetPaidCallBalanceListResultFields.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the finished map to FieldMetaData under this class.
        FieldMetaData.addStructMetaDataMap(GetPaidCallBalanceListResult.class, metaDataMap);
    }
    /**
     * Java serialization hook that writes the struct with TCompactProtocol over the object stream.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            // keeps the catch clause valid, write itself declares no TException
            if (false) {
                throw (TException) null;
            }
            write(new TCompactProtocol(new TIOStreamTransport(oos), (byte) 0));
        } catch (TException te) {
            // A TException becomes a new IOException without message or cause.
            throw new IOException();
        }
    }

    /**
     * Java deserialization hook that expects writeObject's compact encoding.
     */
    private void readObject(ObjectInputStream ois) throws IOException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(ois), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }
}

/*
 * Holds the result struct named getProximityMatchCandidateList_result, with two optional fields: a
 * ProximityMatchCandidates success value and a ServiceException error. read and write pick a
 * factory from SCHEMES by the class that iprot.u() or oprot.u() returns, and the scheme then fills
 * or emits the public fields. A field counts as present only when it is non-null, and equals,
 * compareTo, toString and the schemes all rely on that test. Java serialization reuses read and
 * write over a compact protocol wrapped around the object stream. SCHEMES and metaDataMap are
 * filled once, at class load, in the static block.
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

public class GetProximityMatchCandidateListResult implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("getProximityMatchCandidateList_result");
    /**
     * Each descriptor carries a name, a wire type and an id: success is type 12 with id 0, and e
     * is type 12 with id 1. These ids match the cases in the standard scheme's read loop.
     */
    static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 12, (short) 0);
    static final org.apache.thrift.protocol.TField E_FIELD_DESC = new org.apache.thrift.protocol.TField("e", (byte) 12, (short) 1);
    /**
     * Keyed by scheme class; the static block registers exactly two factories, one for
     * StandardScheme and one for TupleScheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Public and mutable; null means unset in every method and in both schemes.
     */
    public ProximityMatchCandidates success;
    public ServiceException error;
    public static final Map<GetProximityMatchCandidateListResultField, FieldMetaData> metaDataMap;

    /**
     * Each field matches when it is null on both sides, or set on both sides and equal by equals.
     * For example, error set only in the other object returns false at the error check.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!(that instanceof GetProximityMatchCandidateListResult)) return false;
        GetProximityMatchCandidateListResult that1 = (GetProximityMatchCandidateListResult) that;
        if (that1 == null) return false;
        boolean this_present_success = this.isSetSuccess();
        boolean that_present_success = that1.isSetSuccess();
        if (this_present_success || that_present_success) {
            if (!(this_present_success && that_present_success))
                return false;
            if (!(this.success.equals(that1.success)))
                return false;
        }
        boolean this_present_error = this.isSetError();
        boolean that_present_error = that1.isSetError();
        if (this_present_error || that_present_error) {
            if (!(this_present_error && that_present_error))
                return false;
            if (!(this.error.equals(that1.error)))
                return false;
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Compares success presence, then success value, then error presence, then error value,
     * stopping at the first nonzero result. For example, error set here and unset in the other
     * object, with both successes null, gives 1.
     */
    public int compareTo(Object other) {
        int lastComparison;
        GetProximityMatchCandidateListResult typedOther = (GetProximityMatchCandidateListResult) other;
        // The cast above already throws for unrelated types and a null argument throws at
        // getClass, so the name comparison only handles differing runtime classes within this
        // hierarchy.
        if (getClass().equals(typedOther.getClass())) {
            lastComparison = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(typedOther.isSetSuccess()));
            if (lastComparison == 0) {
                if (isSetSuccess()) {
                    lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
                    if (lastComparison != 0)
                        return lastComparison;
                }
                lastComparison = Boolean.valueOf(isSetError()).compareTo(Boolean.valueOf(typedOther.isSetError()));
                if (lastComparison == 0) {
                    if (isSetError()) {
                        lastComparison = TBaseHelper.compareTo(this.error, typedOther.error);
                        if (lastComparison != 0)
                            return lastComparison;
                    }
                    lastComparison = 0;
                }
            }
        } else
            lastComparison = getClass().getName().compareTo(typedOther.getClass().getName());
        return lastComparison;
    }

    /**
     * Fills the fields by reading the compact protocol from the stream; any TException comes out
     * as an IOException with no message and no cause.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    /**
     * Uses the same scheme path as write, over a compact protocol, and reports a TException as a
     * bare IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // never runs; lets the TException catch below compile
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        // An unregistered class gives null from SCHEMES, and getScheme then throws a
        // NullPointerException.
        SCHEMES.get(iprot.u()).getScheme().read(iprot, this);
    }

    public final boolean isSetSuccess() {
        return success != null;
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot) {
        SCHEMES.get(oprot.u()).getScheme().write(oprot, this);
    }

    public final boolean isSetError() {
        return error != null;
    }

    /**
     * Checks success only, through the static ProximityMatchCandidates.validate, and only when
     * success is set; error is never examined.
     */
    public final void validate() {
        if (success != null)
            ProximityMatchCandidates.validate();
    }

    /**
     * Labels the error field e, its wire name. With both fields unset the output is
     * getProximityMatchCandidateList_result(success:null, e:null).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("getProximityMatchCandidateList_result(");
        sb.append("success:");
        if (this.success == null)
            sb.append("null");
        else
            sb.append(this.success);
        sb.append(", ");
        sb.append("e:");
        if (this.error == null)
            sb.append("null");
        else
            sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }

    static {
        // read and write can only use the scheme kinds registered here.
        SCHEMES.put(StandardScheme.class, new GetProximityMatchCandidateListResultStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new GetProximityMatchCandidateListResultTupleSchemeFactory((byte) 0));
        // The EnumMap keeps SUCCESS before E. The map is made unmodifiable before it is stored and
        // handed to FieldMetaData keyed by this class.
        Map<GetProximityMatchCandidateListResultField, FieldMetaData> localMap = new EnumMap<GetProximityMatchCandidateListResultField, FieldMetaData>(GetProximityMatchCandidateListResultField.class);
        localMap.put(GetProximityMatchCandidateListResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData(ProximityMatchCandidates.class)));
        localMap.put(GetProximityMatchCandidateListResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(localMap);
        FieldMetaData.addStructMetaDataMap(GetProximityMatchCandidateListResult.class, metaDataMap);
    }
}

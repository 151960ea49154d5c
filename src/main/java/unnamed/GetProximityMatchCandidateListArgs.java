/*
 * Carries the single sessionId string argument of the struct named
 * getProximityMatchCandidateList_args and serializes it through the standard or the tuple scheme.
 * read and write look up a factory in SCHEMES by the class that iprot.u() or oprot.u() returns,
 * and the scheme fills or emits sessionId. sessionId counts as present only when it is non-null,
 * and equals, compareTo, toString and both schemes share that test. Java serialization reuses the
 * same read and write over a compact protocol.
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

public class GetProximityMatchCandidateListArgs implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("getProximityMatchCandidateList_args");
    /**
     * sessionId is wire type 11 with id 2, not id 0 or 1. Case 2 in the standard scheme and the
     * thriftId in the field enum both rely on this same id.
     */
    static final org.apache.thrift.protocol.TField SESSION_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("sessionId", (byte) 11, (short) 2);
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Null means unset; any non-null string, however short, counts as set.
     */
    public String sessionId;
    public static final Map<GetProximityMatchCandidateListArgsField, FieldMetaData> metaDataMap;

    /**
     * Equal when sessionId is null on both sides or set on both sides and equal by String.equals.
     * For example, "a" against null returns false.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!(that instanceof GetProximityMatchCandidateListArgs)) return false;
        GetProximityMatchCandidateListArgs that1 = (GetProximityMatchCandidateListArgs) that;
        if (that1 == null) return false;
        boolean this_present_sessionId = this.isSetSessionId();
        boolean that_present_sessionId = that1.isSetSessionId();
        if (this_present_sessionId || that_present_sessionId) {
            if (!(this_present_sessionId && that_present_sessionId))
                return false;
            if (!(this.sessionId.equals(that1.sessionId)))
                return false;
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders an unset sessionId before a set one, then compares the values with
     * TBaseHelper.compareTo. For example, unset against set compares false with true and gives -1.
     */
    public int compareTo(Object other) {
        int lastComparison;
        GetProximityMatchCandidateListArgs typedOther = (GetProximityMatchCandidateListArgs) other;
        // The cast above throws for unrelated types and a null argument throws at getClass, so the
        // else branch runs only for differing runtime classes within this hierarchy.
        if (getClass().equals(typedOther.getClass())) {
            lastComparison = Boolean.valueOf(this.isSetSessionId()).compareTo(Boolean.valueOf(typedOther.isSetSessionId()));
            if (lastComparison == 0) {
                if (isSetSessionId()) {
                    lastComparison = TBaseHelper.compareTo(this.sessionId, typedOther.sessionId);
                    if (lastComparison != 0)
                        return lastComparison;
                }
                lastComparison = 0;
            }
        } else
            lastComparison = getClass().getName().compareTo(typedOther.getClass().getName());
        return lastComparison;
    }

    /**
     * Has no checks; both methods of the standard scheme call it statically.
     */
    public static void validate() {
    }

    /**
     * A TException raised while reading comes out as an IOException with no message and no cause.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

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
        // A class that is not registered in SCHEMES makes get return null, and getScheme then
        // throws a NullPointerException.
        SCHEMES.get(iprot.u()).getScheme().read(iprot, this);
    }

    public final boolean isSetSessionId() {
        return sessionId != null;
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot) {
        SCHEMES.get(oprot.u()).getScheme().write(oprot, this);
    }

    /**
     * For example, sessionId "s1" prints getProximityMatchCandidateList_args(sessionId:s1).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("getProximityMatchCandidateList_args(");
        sb.append("sessionId:");
        if (this.sessionId == null)
            sb.append("null");
        else
            sb.append(this.sessionId);
        sb.append(")");
        return sb.toString();
    }

    static {
        // Only these two factories are registered, so read and write support just these two scheme
        // kinds.
        SCHEMES.put(StandardScheme.class, new GetProximityMatchCandidateListArgsStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new GetProximityMatchCandidateListArgsTupleSchemeFactory((byte) 0));
        // The metadata is built in an EnumMap, published as unmodifiable and then handed to
        // FieldMetaData, keyed by this class.
        Map<GetProximityMatchCandidateListArgsField, FieldMetaData> localMap = new EnumMap<GetProximityMatchCandidateListArgsField, FieldMetaData>(GetProximityMatchCandidateListArgsField.class);
        localMap.put(GetProximityMatchCandidateListArgsField.SESSION_ID, new FieldMetaData("sessionId", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(localMap);
        FieldMetaData.addStructMetaDataMap(GetProximityMatchCandidateListArgs.class, metaDataMap);
    }
}

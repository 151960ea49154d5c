/*
 * Holds the arguments of the getSuggestIncrements_args Thrift message, whose single optional field
 * revisions carries a SuggestRevision under field id 2. revisions counts as set exactly when
 * non-null, and equals, compareTo, toString and both schemes rely on that test. b writes and a
 * reads by taking a scheme from schemes keyed by the protocol's u() result; writeObject and
 * readObject run the same path over TCompactProtocol.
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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

/**
 * Arguments of the getSuggestIncrements call.
 */

public class GetSuggestIncrementsArgs implements Serializable, Cloneable, Comparable, TBase {
    public SuggestRevision revisions;
    static final TStruct STRUCT_DESC = new TStruct("getSuggestIncrements_args");
    /**
     * Id 2 matches the fixed id in GetSuggestIncrementsArgsField and the case the standard
     * scheme's reader switches on.
     */
    static final TField REVISIONS_FIELD_DESC = new TField("revisions", (byte) 12, (short) 2);
    /**
     * A protocol whose u() matches neither StandardScheme.class nor TupleScheme.class makes b and a throw
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<GetSuggestIncrementsArgsField, FieldMetaData> metaDataMap;

    static {
        schemes.put(StandardScheme.class, new GetSuggestIncrementsArgsStandardSchemeFactory((byte) 0));
        schemes.put(TupleScheme.class, new GetSuggestIncrementsArgsTupleSchemeFactory((byte) 0));
        Map<GetSuggestIncrementsArgsField, FieldMetaData> tmpMap = new EnumMap(GetSuggestIncrementsArgsField.class);
        // The map's one entry describes revisions as a SuggestRevision struct.
        tmpMap.put(GetSuggestIncrementsArgsField.REVISIONS, new FieldMetaData("revisions", (byte) 3, new StructMetaData(SuggestRevision.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.a(GetSuggestIncrementsArgs.class, metaDataMap);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof GetSuggestIncrementsArgs)) {
            return false;
        }
        return equals((GetSuggestIncrementsArgs) that);
    }

    private boolean equals(GetSuggestIncrementsArgs that) {
        if (that == null) {
            return false;
        }
        boolean this_present_revisions = isSetRevisions();
        boolean that_present_revisions = that.isSetRevisions();
        // Present on one side only means unequal, both absent means equal; equalsSuggestRevision
        // is reached only when both sides hold a value.
        if ((this_present_revisions || that_present_revisions) && !(this_present_revisions && that_present_revisions && this.revisions.equalsSuggestRevision(that.revisions))) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(Object other) {
        int lastComparison;
        GetSuggestIncrementsArgs typedOther = (GetSuggestIncrementsArgs) other;
        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }
        // Unset sorts before set: if only this has revisions,
        // Boolean.TRUE.compareTo(Boolean.FALSE) gives 1 without comparing the values.
        lastComparison = Boolean.valueOf(isSetRevisions()).compareTo(Boolean.valueOf(typedOther.isSetRevisions()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRevisions()) {
            // Reached only when both sides are set, so neither value passed here is null.
            lastComparison = TBaseHelper.a(this.revisions, typedOther.revisions);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public final void b(TProtocol oprot) {
        schemes.get(oprot.u()).a().a(oprot, this);
    }

    public final boolean isSetRevisions() {
        return this.revisions != null;
    }

    /**
     * Delegates to SuggestRevision.validate only when revisions is set; an unset field passes. The
     * standard scheme calls this before writing and after reading.
     */
    public final void validate() {
        if (this.revisions != null) {
            this.revisions.validate();
        }
    }

    /**
     * Java serialization goes through the Thrift encoding; an TException is reported as an IOException.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            // b declares no checked exception; this keeps the catch below legal
            if (false) {
                throw (TException) null;
            }
            b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(oos), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    private void readObject(ObjectInputStream ois) throws IOException {
        try {
            // Decodes into this object in place with the same TCompactProtocol setup as
            // writeObject.
            a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(ois), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    @Override
    public final void a(TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        schemes.get(iprot.u()).a().b(iprot, this);
    }

    @Override
    public int hashCode() {
        // A constant keeps hashCode consistent with equals whatever revisions holds.
        return 0;
    }

    @Override
    public String toString() {
        // Unset prints as getSuggestIncrements_args(revisions:null); a set value prints through
        // its own toString.
        StringBuilder sb = new StringBuilder("getSuggestIncrements_args(");
        sb.append("revisions:");
        if (this.revisions == null) {
            sb.append("null");
        } else {
            sb.append(this.revisions);
        }
        sb.append(")");
        return sb.toString();
    }
}

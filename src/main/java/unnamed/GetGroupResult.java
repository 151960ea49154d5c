/*
 * Holds the reply of a getGroup call: a Group under field id 0 and a ServiceException under field
 * id 1, each left null when absent. Thrift reads and writes go through a scheme. The scheme is
 * picked from a static map by the protocol's scheme class; the map is filled in the static block.
 * The standard scheme writes tagged fields, and the tuple scheme writes a presence bit set
 * followed by bodies. Java serialization reuses the same Thrift path over a compact protocol.
 * Equality and ordering compare success first and then e, with null meaning unset.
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

public class GetGroupResult implements Serializable, Cloneable, Comparable, TBase {
    static final TStruct STRUCT = new TStruct("getGroup_result");
    /**
     * Type 12 is Thrift's struct type, and ids 0 and 1 are the ids the standard scheme switches on
     * when reading.
     */
    static final TField SUCCESS_FIELD = new TField("success", (byte) 12, (short) 0);
    static final TField E_FIELD = new TField("e", (byte) 12, (short) 1);
    /**
     * Only the two scheme classes registered in the static block are present, so a() and b() need
     * a protocol whose scheme class is one of them.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
    public static final Map<GetGroupResultField, FieldMetaData> metaDataMap;
    public Group success;
    public ServiceException exception;

    @Override
    public final void a(TProtocol protocol) throws org.apache.thrift.protocol.TProtocolException {
        // Reads this object in place: a new scheme is built from the factory on each call, and its
        // b() fills the fields from the protocol.
        SCHEME_FACTORIES.get(protocol.getScheme()).a().b(protocol, this);
    }

    public final boolean isSetSuccess() {
        return this.success != null;
    }

    @Override
    public final void b(TProtocol protocol) {
        // Writes this object through the scheme's a(), which emits only the fields that are
        // non-null.
        SCHEME_FACTORIES.get(protocol.getScheme()).a().a(protocol, this);
    }

    public final boolean isSetException() {
        return this.exception != null;
    }

    /**
     * Only a set success is handed to its own validate; the exception field is not checked here.
     */
    public final void validate() {
        if (this.success != null) {
            this.success.validate();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof GetGroupResult)) {
            return false;
        }
        GetGroupResult getGroupResult = (GetGroupResult) obj;
        if (getGroupResult == null) {
            return false;
        }
        boolean isSetSuccess = isSetSuccess();
        boolean isSetSuccess2 = getGroupResult.isSetSuccess();
        // Returns false when exactly one side has a Group, or when both have one and the Groups
        // differ; two unset fields count as a match.
        if ((isSetSuccess || isSetSuccess2) && !(isSetSuccess && isSetSuccess2 && this.success.equals(getGroupResult.success))) {
            return false;
        }
        isSetSuccess = isSetException();
        isSetSuccess2 = getGroupResult.isSetException();
        // Both exceptions unset, and success already matched, so the results are equal.
        if (!(isSetSuccess || isSetSuccess2)) {
            return true;
        }
        if (isSetSuccess && isSetSuccess2 && this.exception.equals(getGroupResult.exception)) {
            return true;
        }
        return false;
    }

    static {
        // The byte argument only selects the factory's package-private constructor; its value is
        // ignored.
        SCHEME_FACTORIES.put(StandardScheme.class, new GetGroupResultStandardSchemeFactory((byte) 0));
        SCHEME_FACTORIES.put(TupleScheme.class, new GetGroupResultTupleSchemeFactory((byte) 0));
        Map enumMap = new EnumMap(GetGroupResultField.class);
        enumMap.put(GetGroupResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData(Group.class)));
        enumMap.put(GetGroupResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        // The metadata is exposed read-only, so later puts from callers throw.
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.a(GetGroupResult.class, metaDataMap);
    }

    @Override
    public int compareTo(Object o) {
        GetGroupResult getGroupResult = (GetGroupResult) o;
        int compareTo;
        if (getClass().equals(getGroupResult.getClass())) {
            // False sorts below true, so a result without a Group orders ahead of one with a
            // Group.
            compareTo = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(getGroupResult.isSetSuccess()));
            if (compareTo == 0) {
                if (isSetSuccess()) {
                    compareTo = TBaseHelper.a(this.success, getGroupResult.success);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                }
                compareTo = Boolean.valueOf(isSetException()).compareTo(Boolean.valueOf(getGroupResult.isSetException()));
                if (compareTo == 0) {
                    if (isSetException()) {
                        compareTo = TBaseHelper.a(this.exception, getGroupResult.exception);
                        if (compareTo != 0) {
                            return compareTo;
                        }
                    }
                    // Both fields tied, either because both were unset or because the nested
                    // comparisons returned 0.
                    compareTo = 0;
                }
            }
        } else {
            // Different runtime classes are ordered by class name instead of content. A
            // non-GetGroupResult argument fails at the cast above.
            compareTo = getClass().getName().compareTo(getGroupResult.getClass().getName());
        }
        return compareTo;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, so objects that equals treats as equal always share a hash.
        return 0;
    }

    @Override
    public String toString() {
        // For example, a result with no Group and no exception prints
        // getGroup_result(success:null, e:null).
        StringBuilder stringBuilder = new StringBuilder("getGroup_result(");
        stringBuilder.append("success:");
        if (this.success == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.success);
        }
        stringBuilder.append(", ");
        stringBuilder.append("e:");
        if (this.exception == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.exception);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Called by Java deserialization in place of default field reading, so the stream must hold
     * what writeObject wrote.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            // Java deserialization reads the Thrift form of this object. An TException failure surfaces
            // as an IOException without its cause.
            a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    /**
     * Called by Java serialization, writing the compact Thrift form that readObject reads back.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            // keeps the catch clause legal, as b() declares no checked exception
            if (false) {
                throw (TException) null;
            }
            b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }
}

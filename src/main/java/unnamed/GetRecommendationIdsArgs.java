/*
 * Carries the arguments of getRecommendationIds, which has no fields, so every instance is
 * interchangeable. It is wired like the result classes: SCHEMES maps StandardScheme and
 * TupleScheme to factories, and a() and b() build a scheme for the protocol's u() value. During
 * class initialization an empty, read-only EnumMap becomes the metadata and is passed to
 * FieldMetaData.a.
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

public class GetRecommendationIdsArgs implements Serializable, Cloneable, Comparable, TBase {

    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("getRecommendationIds_args");

    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<GetRecommendationIdsArgsField, FieldMetaData> metaDataMap;

    static {
        SCHEMES.put(StandardScheme.class, new GetRecommendationIdsArgsStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new GetRecommendationIdsArgsTupleSchemeFactory((byte) 0));
        // The EnumMap stays empty because GetRecommendationIdsArgsField declares no constants.
        metaDataMap = Collections.unmodifiableMap(new EnumMap<GetRecommendationIdsArgsField, FieldMetaData>(GetRecommendationIdsArgsField.class));
        FieldMetaData.a(GetRecommendationIdsArgs.class, metaDataMap);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Any two instances are equal, matching a constant hashCode of 0 and a compareTo that
        // returns 0 for the same class.
        if (that instanceof GetRecommendationIdsArgs)
            return true;
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Object o) {
        // Null fails at other.getClass() and another type at the cast; only a subclass is ordered
        // by class name.
        GetRecommendationIdsArgs other = (GetRecommendationIdsArgs) o;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        return 0;
    }

    /**
     * Static and empty since there is nothing to check; both schemes call it through the class.
     */
    public static void validate() {
    }

    /**
     * Java serialization goes through the Thrift encoding. Any TException becomes an IOException.
     */
    private void readObject(ObjectInputStream stream) throws IOException {
        try {
            // Reading changes no field of this object, since the class has none.
            a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte) 0));
        } catch (TException ex) {
            throw new IOException();
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            // keeps the catch clause below legal
            if (false) {
                throw (TException) null;
            }
            b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte) 0));
        } catch (TException ex) {
            throw new IOException();
        }
    }

    @Override
    public final void a(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        // With no fields, the standard scheme still makes its protocol calls while the tuple
        // scheme makes none.
        SCHEMES.get(iprot.u()).a().b(iprot, this);
    }

    @Override
    public final void b(org.apache.thrift.protocol.TProtocol oprot) {
        SCHEMES.get(oprot.u()).a().a(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("getRecommendationIds_args(");
        // Always yields getRecommendationIds_args(), as there is nothing to print.
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Holds the arguments of getSticon, a struct with no fields, and moves it between Thrift protocols
 * and Java serialization. a reads and b writes: each asks SCHEMES for the factory stored under the
 * key protocol.u() yields, then hands this instance to a newly built standard or tuple scheme.
 * readObject and writeObject send Java serialization through the same a and b, over a compact
 * protocol wrapped around the object stream. With no fields, every instance equals every other and
 * compares as 0.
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
import org.apache.thrift.protocol.TProtocolException;

/**
 * Arguments of getSticon, which takes none.
 */
public class GetSticonArgs implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("getSticon_args");
    /**
     * Filled only in the static block below, with one factory for StandardScheme and one for
     * TupleScheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
    public static final Map<GetSticonArgsField, FieldMetaData> metaDataMap;

    static {
        SCHEMES.put(StandardScheme.class, new GetSticonArgsStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new GetSticonArgsTupleSchemeFactory((byte) 0));
        // The EnumMap stays empty because GetSticonArgsField declares no constants, so metaDataMap
        // has no entries.
        Map enumMap = new EnumMap(GetSticonArgsField.class);
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.a(GetSticonArgs.class, metaDataMap);
    }

    public GetSticonArgs() {
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false; any two GetSticonArgs are
        // equal because there is no field to compare.
        if (!(obj instanceof GetSticonArgs)) {
            return false;
        }
        GetSticonArgs other = (GetSticonArgs) obj;
        return true;
    }

    @Override
    public int compareTo(Object obj) {
        // The cast comes before the class check, so an argument of another class throws
        // ClassCastException; the name comparison only ever separates a subclass from this class.
        GetSticonArgs other = (GetSticonArgs) obj;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int result;
        return 0;
    }

    public static void validate() {
    }

    /**
     * Java serialization calls this hook instead of default field reading; a TException from the
     * read surfaces as an IOException with no message or cause.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            // b() declares no checked exception; this keeps the catch clause valid
            if (false) {
                throw (TException) null;
            }
            b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    @Override
    public final void a(TProtocol protocol) throws TProtocolException {
        SCHEMES.get(protocol.u()).a().b(protocol, this);
    }

    @Override
    public final void b(TProtocol protocol) {
        SCHEMES.get(protocol.u()).a().a(protocol, this);
    }

    @Override
    public int hashCode() {
        // Every instance returns 0, which matches equals, under which all instances are equal.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("getSticon_args(");
        sb.append(")");
        return sb.toString();
    }
}

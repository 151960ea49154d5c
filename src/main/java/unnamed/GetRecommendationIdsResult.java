/*
 * Holds the outcome of getRecommendationIds: success is a list of strings, e a ServiceException,
 * and null means unset for both. As with the other result classes, SCHEMES maps scheme classes to
 * factories, a() and b() build a fresh scheme for the protocol's u() value, and Java serialization
 * runs that path over TCompactProtocol. equals compares presence first and then values, and
 * hashCode is constant. validate is static and empty, so neither scheme rejects any combination of
 * fields.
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

public class GetRecommendationIdsResult implements Serializable, Cloneable, Comparable, TBase {

    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("getRecommendationIds_result");

    /**
     * A non-null empty list counts as set: it is written with size 0 and reads back as an empty
     * list, not null.
     */
    public List<String> success;
    public ServiceException e;

    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Byte 15 here matches the check in the standard reader's case 0, while e uses 12.
     */
    static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 15, (short) 0);
    static final org.apache.thrift.protocol.TField EXCEPTION_FIELD_DESC = new org.apache.thrift.protocol.TField("e", (byte) 12, (short) 1);
    public static final Map<GetRecommendationIdsResultField, FieldMetaData> metaDataMap;

    static {
        SCHEMES.put(StandardScheme.class, new GetRecommendationIdsResultStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new GetRecommendationIdsResultTupleSchemeFactory((byte) 0));
        Map<GetRecommendationIdsResultField, FieldMetaData> tmpMap = new EnumMap<GetRecommendationIdsResultField, FieldMetaData>(GetRecommendationIdsResultField.class);
        // The success metadata nests the element type 11 in ListMetaData. The e metadata uses type 12.
        tmpMap.put(GetRecommendationIdsResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        tmpMap.put(GetRecommendationIdsResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.a(GetRecommendationIdsResult.class, metaDataMap);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (!(that instanceof GetRecommendationIdsResult))
            return false;
        GetRecommendationIdsResult other = (GetRecommendationIdsResult) that;

        // A null list and an empty list are unequal, because the empty one is present and the null
        // one is not.
        boolean this_present_success = this.isSetSuccess();
        boolean that_present_success = other.isSetSuccess();
        if (this_present_success || that_present_success) {
            if (!(this_present_success && that_present_success))
                return false;
            // List.equals compares elements in order, so the same strings in another order are
            // unequal.
            if (!this.success.equals(other.success))
                return false;
        }

        boolean this_present_e = this.isSetException();
        boolean that_present_e = other.isSetException();
        if (this_present_e || that_present_e) {
            if (!(this_present_e && that_present_e))
                return false;
            if (!this.e.equals(other.e))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The constant 0 stays consistent with equals for any lists.
        return 0;
    }

    /**
     * After the cast and class check, order goes by set-ness of success, then the lists through
     * TBaseHelper.a, then the same two steps for e. Unset sorts first.
     */
    @Override
    public int compareTo(Object o) {
        GetRecommendationIdsResult other = (GetRecommendationIdsResult) o;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuccess()) {
            // Both lists are present here, because presence compared equal just above.
            lastComparison = TBaseHelper.a(this.success, other.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetException()).compareTo(other.isSetException());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetException()) {
            lastComparison = TBaseHelper.a(this.e, other.e);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Nothing is checked, so both null and both set pass in either scheme.
     */
    public static void validate() {
    }

    /**
     * Java serialization goes through the Thrift encoding. Any TException becomes an IOException.
     */
    private void readObject(ObjectInputStream stream) throws IOException {
        try {
            // Fields are filled in place through a(), so success becomes whatever list the chosen
            // scheme builds.
            a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte) 0));
        } catch (TException ex) {
            // The TException is not attached as the cause, so its message is lost to the caller.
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
        // A new scheme is built per call, so no reading state carries between objects.
        SCHEMES.get(iprot.u()).a().b(iprot, this);
    }

    public final boolean isSetSuccess() {
        return this.success != null;
    }

    @Override
    public final void b(org.apache.thrift.protocol.TProtocol oprot) {
        // The scheme's a() writes and its b() reads, the reverse of this class's letters.
        SCHEMES.get(oprot.u()).a().a(oprot, this);
    }

    public final boolean isSetException() {
        return this.e != null;
    }

    @Override
    public String toString() {
        // For example, success holding x and y with e null prints the list's own toString after
        // success: and e:null.
        StringBuilder sb = new StringBuilder("getRecommendationIds_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(", ");
        sb.append("e:");
        if (this.e == null) {
            sb.append("null");
        } else {
            sb.append(this.e);
        }
        sb.append(")");
        return sb.toString();
    }
}

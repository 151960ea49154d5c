/*
 * Holds the outcome of a getRSAKeyInfo call as two optional struct fields, success and e, where
 * null means unset. Protocol reading and writing go through SCHEMES: a() and b() look up a factory
 * by the protocol's u() value, build a fresh scheme and hand it this object, and Java
 * serialization reuses that path over TCompactProtocol. The static block fills SCHEMES and the
 * field metadata during class initialization, before any instance can be encoded. equals and
 * compareTo compare a field's value only when both sides have it set.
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

public class GetRSAKeyInfoResult implements Serializable, Cloneable, Comparable, TBase {

    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("getRSAKeyInfo_result");

    /**
     * Null means unset; isSetSuccess, equals, compareTo, toString and both schemes branch on that.
     */
    public RsaKeyInfo success;
    public ServiceException e;

    /**
     * Keyed by the scheme class that iprot.u() or oprot.u() returns. Any key other than StandardScheme or TupleScheme
     * makes get return null, and the chained a() call then throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * The byte 12 and short 0 here are what the standard reader checks for before decoding
     * success; changing one without the reader would send an incoming success field to
     * TProtocolUtil.a instead.
     */
    static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 12, (short) 0);
    static final org.apache.thrift.protocol.TField EXCEPTION_FIELD_DESC = new org.apache.thrift.protocol.TField("e", (byte) 12, (short) 1);
    public static final Map<GetRSAKeyInfoResultField, FieldMetaData> metaDataMap;

    static {
        SCHEMES.put(StandardScheme.class, new GetRSAKeyInfoResultStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new GetRSAKeyInfoResultTupleSchemeFactory((byte) 0));
        // The EnumMap keeps SUCCESS before E. It is made read-only before being registered with
        // FieldMetaData.a.
        Map<GetRSAKeyInfoResultField, FieldMetaData> tmpMap = new EnumMap<GetRSAKeyInfoResultField, FieldMetaData>(GetRSAKeyInfoResultField.class);
        tmpMap.put(GetRSAKeyInfoResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData(RsaKeyInfo.class)));
        tmpMap.put(GetRSAKeyInfoResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.a(GetRSAKeyInfoResult.class, metaDataMap);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (!(that instanceof GetRSAKeyInfoResult))
            return false;
        GetRSAKeyInfoResult other = (GetRSAKeyInfoResult) that;

        // Presence must match before values are compared: one side null and the other not gives
        // false, while both null counts as equal for that field.
        boolean this_present_success = this.isSetSuccess();
        boolean that_present_success = other.isSetSuccess();
        if (this_present_success || that_present_success) {
            if (!(this_present_success && that_present_success))
                return false;
            // Reached only when both sides are non-null, so the receiver here is never null.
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
        // Every instance hashes to 0, which agrees with equals whatever the fields hold.
        return 0;
    }

    @Override
    public int compareTo(Object o) {
        // A null argument throws NullPointerException at other.getClass(), and another type throws
        // ClassCastException at this cast; only a subclass reaches the class-name ordering.
        GetRSAKeyInfoResult other = (GetRSAKeyInfoResult) o;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Unset sorts before set because false compares below true, so a result with success null
        // comes before one with success present.
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuccess()) {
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
     * Java serialization goes through the Thrift encoding on the stream. Any TException is turned into a
     * plain IOException.
     */
    private void readObject(ObjectInputStream stream) throws IOException {
        try {
            // Decoding fills this instance in place through a(), so the scheme used is the one
            // SCHEMES holds for the compact protocol's u() value.
            a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte) 0));
        } catch (TException ex) {
            // The new IOException carries neither message nor cause, so the TException details do
            // not reach the caller.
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
        // Each call gets a new scheme object from the factory, so no scheme state carries over
        // between reads.
        SCHEMES.get(iprot.u()).a().b(iprot, this);
    }

    public final boolean isSetSuccess() {
        return this.success != null;
    }

    @Override
    public final void b(org.apache.thrift.protocol.TProtocol oprot) {
        // Writing calls the scheme's a() while reading above calls its b(); the two letters are
        // swapped relative to this class's own a() and b().
        SCHEMES.get(oprot.u()).a().a(oprot, this);
    }

    public final boolean isSetException() {
        return this.e != null;
    }

    /**
     * Only success is checked, and RsaKeyInfo.validate is called on the class rather than on the
     * stored object; e is never looked at.
     */
    public final void validate() {
        if (success != null) {
            RsaKeyInfo.validate();
        }
    }

    @Override
    public String toString() {
        // A fresh instance prints getRSAKeyInfo_result(success:null, e:null); set fields use their
        // own toString.
        StringBuilder sb = new StringBuilder("getRSAKeyInfo_result(");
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

/*
 * Holds the outcome of an unblockRecommendation call as a Thrift struct with one optional struct
 * field, named e on the wire and success in Java, which carries a ServiceException. read and write
 * look up the protocol's scheme class in SCHEMES and pass this object to a new standard or tuple
 * scheme, which fills or emits success. Java serialization goes through the same write and read
 * using a compact protocol over the object stream. equals, compareTo, toString and both schemes
 * treat a null success as absent.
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
import org.apache.thrift.protocol.TStruct;

public class UnblockRecommendationResult implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Null means absent. isSetSuccess, toString and both schemes test this null, and a read stores
     * a newly built ServiceException here.
     */
    public ServiceException success;
    static final TStruct STRUCT_DESC;
    static final TField SUCCESS_FIELD_DESC;
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES;
    public static final Map<UnblockRecommendationResultFields, FieldMetaData> metaDataMap;

    static {
        STRUCT_DESC = new TStruct("unblockRecommendation_result");
        // Field id 1 with Thrift type 12 (struct), under the wire name e. The standard reader
        // accepts field 1 only with this type.
        SUCCESS_FIELD_DESC = new TField("e", (byte)12, (short)1);
        (SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>()).put(StandardScheme.class, new UnblockRecommendationResultStandardSchemeFactory((byte)0));
        // Each factory is keyed by its scheme class, so read and write can choose one from the
        // scheme the protocol reports.
        SCHEMES.put(TupleScheme.class, new UnblockRecommendationResultTupleSchemeFactory((byte)0));
        final Map<UnblockRecommendationResultFields, FieldMetaData> tmpMap = new EnumMap<UnblockRecommendationResultFields, FieldMetaData>(UnblockRecommendationResultFields.class);
        tmpMap.put(UnblockRecommendationResultFields.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
        // The map is wrapped unmodifiable before it is published in metaDataMap and registered for
        // this class.
        FieldMetaData.addStructMetaDataMap(UnblockRecommendationResult.class, metaDataMap = Collections.unmodifiableMap((Map<? extends UnblockRecommendationResultFields, ? extends FieldMetaData>)tmpMap));
    }

    @Override
    public boolean equals(final Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof UnblockRecommendationResult) {
            final UnblockRecommendationResult other = (UnblockRecommendationResult)that;
            final boolean this_present_success = this.isSetSuccess();
            final boolean that_present_success = other.isSetSuccess();
            // Two absent fields are equal and one absent with one present are not. When both are
            // present, ServiceException.equals decides.
            return (!this_present_success && !that_present_success) || (this_present_success && that_present_success && this.success.equals(other.success));
        }
        return false;
    }

    @Override
    public int compareTo(final Object other) {
        // An argument of an unrelated type throws ClassCastException on this raw cast, so the
        // class-name check only separates subclasses.
        final UnblockRecommendationResult lastComparison = (UnblockRecommendationResult)other;
        if (!this.getClass().equals(lastComparison.getClass())) {
            return this.getClass().getName().compareTo(lastComparison.getClass().getName());
        }
        // Presence decides first. An unset success sorts before a set one, because Boolean false
        // compared to true is negative.
        int lastComparison2 = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(lastComparison.isSetSuccess()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        // TBaseHelper compares the exceptions only when both are set.
        if (this.isSetSuccess() && (lastComparison2 = TBaseHelper.compareTo(this.success, lastComparison.success)) != 0) {
            return lastComparison2;
        }
        return 0;
    }

    public static void validate() {
    }

    /**
     * Java serialization hook. It encodes with write over a compact protocol wrapping the object
     * stream instead of using default field serialization.
     */
    private void writeObject(final ObjectOutputStream oos) throws IOException {
        try {
            // lets the catch below compile; write declares no checked exception
            if (false) {
                throw (TException) null;
            }
            this.write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(oos), (byte)0));
        }
        catch (TException te) {
            // A TException surfaces as an IOException with no message.
            throw new IOException();
        }
    }

    /**
     * Deserialization counterpart. success stays null unless the stream's struct holds field 1.
     */
    private void readObject(final ObjectInputStream ois) throws IOException {
        try {
            this.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(ois), (byte)0));
        }
        catch (TException te) {
            throw new IOException();
        }
    }

    @Override
    public final void read(final TProtocol iprot) throws TProtocolException {
        // An unregistered scheme class makes SCHEMES.get return null, and the chained call throws
        // NullPointerException.
        SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public final boolean isSetSuccess() {
        return this.success != null;
    }

    @Override
    public final void write(final TProtocol oprot) {
        SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public int hashCode() {
        // Every instance hashes to the constant 0, which stays consistent with equals.
        return 0;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("unblockRecommendation_result(");
        // Prints the wire name e rather than success, followed by the exception or null.
        sb.append("e:");
        if (this.success == null) {
            sb.append("null");
        }
        else {
            sb.append(this.success);
        }
        sb.append(")");
        return sb.toString();
    }
}

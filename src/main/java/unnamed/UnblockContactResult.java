/*
 * Holds the outcome of an unblockContact call as a Thrift struct with one optional struct field,
 * named e on the wire and success in Java, which carries a ServiceException. read and write look
 * up the protocol's scheme class in SCHEMES and pass this object to a new standard or tuple
 * scheme, which fills or emits success. Java serialization goes through the same write and read,
 * using a compact protocol over the object stream. equals, compareTo, toString and both schemes
 * treat a null success as the field being absent.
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

public class UnblockContactResult implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Null means absent. isSetSuccess, toString and both schemes test this null, and a read stores
     * a freshly built ServiceException here.
     */
    public ServiceException success;
    static final TStruct STRUCT_DESC;
    static final TField FIELD_DESC;
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES;
    public static final Map<UnblockContactResultFields, FieldMetaData> metaDataMap;

    static {
        STRUCT_DESC = new TStruct("unblockContact_result");
        // Field id 1 with Thrift type 12 (struct). The standard scheme writes this descriptor, and
        // its reader accepts field 1 only with that same type.
        FIELD_DESC = new TField("e", (byte)12, (short)1);
        (SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>()).put(StandardScheme.class, new UnblockContactResultStandardSchemeFactory((byte)0));
        // Each factory is keyed by its scheme class, so read and write can choose one from the
        // scheme the protocol reports.
        SCHEMES.put(TupleScheme.class, new UnblockContactResultTupleSchemeFactory((byte)0));
        final Map<UnblockContactResultFields, FieldMetaData> tmpMap = new EnumMap<UnblockContactResultFields, FieldMetaData>(UnblockContactResultFields.class);
        tmpMap.put(UnblockContactResultFields.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
        // The map is wrapped unmodifiable before it is published in metaDataMap and registered for
        // this class.
        FieldMetaData.addStructMetaDataMap(UnblockContactResult.class, metaDataMap = Collections.unmodifiableMap((Map<? extends UnblockContactResultFields, ? extends FieldMetaData>)tmpMap));
    }

    @Override
    public boolean equals(final Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof UnblockContactResult) {
            final UnblockContactResult other = (UnblockContactResult)that;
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
        // Because Comparable is raw, an argument of an unrelated type throws ClassCastException on
        // this cast. The class-name check below therefore only separates subclasses.
        final UnblockContactResult lastComparison = (UnblockContactResult)other;
        if (!this.getClass().equals(lastComparison.getClass())) {
            return this.getClass().getName().compareTo(lastComparison.getClass().getName());
        }
        // Presence is compared first. Boolean false sorts before true, so an unset success orders
        // before a set one: false against true returns a negative value.
        int lastComparison2 = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(lastComparison.isSetSuccess()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        // Values are compared by TBaseHelper only when both sides are set.
        if (this.isSetSuccess() && (lastComparison2 = TBaseHelper.compareTo(this.success, lastComparison.success)) != 0) {
            return lastComparison2;
        }
        return 0;
    }

    public static void validate() {
    }

    /**
     * Java serialization hook. It encodes the struct with write over a compact protocol that wraps
     * the object stream, instead of using default field serialization.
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
            // A TException surfaces here as an IOException with no message.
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
        // The protocol's scheme class selects the factory. A class not registered in SCHEMES makes
        // get return null, and the chained call throws NullPointerException.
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
        // Prints the wire name e rather than success, then the exception's toString or null.
        final StringBuilder sb = new StringBuilder("unblockContact_result(");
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

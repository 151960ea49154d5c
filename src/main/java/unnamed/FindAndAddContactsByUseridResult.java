/*
 * Holds the reply of a call that yields either a map from string keys to Contact3 values or a
 * ServiceException, and moves that reply through Thrift protocols. read and write look up a
 * factory in SCHEMES by the protocol's scheme class, and a fresh StandardScheme or TupleScheme
 * instance does the field work. The static block fills SCHEMES during class loading, so the map is
 * ready before any read or write runs. Java serialization goes through the same path by wrapping
 * the object streams in a compact protocol. A field counts as set exactly when it is non-null, and
 * compareTo, equals and both schemes all rely on that test.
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

public class FindAndAddContactsByUseridResult implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Each descriptor gives the wire name, the Thrift type code (13 for map, 12 for struct) and
     * the field id. The schemes write these before each present value, and StandardScheme read
     * switches on ids 0 and 1.
     */
    static final TStruct STRUCT_DESC = new TStruct("findAndAddContactsByUserid_result");
    static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 13, (short) 0);
    static final TField E_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
    /**
     * Null means absent. An empty map still counts as set.
     */
    public Map<String, Contact3> success;
    public ServiceException error;

    /**
     * Keyed by scheme class. Every read and write call looks up its scheme here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();

    /**
     * Read-only per-field metadata, which the static block also registers globally under this
     * class.
     */
    public static final Map<FindAndAddContactsByUseridResultField, FieldMetaData> metaDataMap;

    static {
        SCHEMES.put(StandardScheme.class, new FindAndAddContactsByUseridResultStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new FindAndAddContactsByUseridResultTupleSchemeFactory((byte) 0));

        // EnumMap keeps its entries in enum order, SUCCESS then E.
        Map<FindAndAddContactsByUseridResultField, FieldMetaData> tmpMap = new EnumMap<>(FindAndAddContactsByUseridResultField.class);
        tmpMap.put(FindAndAddContactsByUseridResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new MapMetaData(new FieldValueMetaData((byte) 11), new StructMetaData(Contact3.class)))
        );
        tmpMap.put(FindAndAddContactsByUseridResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(FindAndAddContactsByUseridResult.class, metaDataMap);
    }

    @Override
    public int compareTo(Object _other) {
        // The cast throws ClassCastException for an argument of another type. The class check
        // below then only separates subclasses, which it orders by class name.
        FindAndAddContactsByUseridResult other = (FindAndAddContactsByUseridResult) _other;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Presence is compared before values. Boolean false sorts before true, so an instance with
        // success unset comes before one that has it set (false.compareTo(true) is -1), whatever
        // the map holds.
        int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuccess()) {
            // Values are compared only when both sides have the field, because unequal presence
            // has already returned.
            lastComparison = TBaseHelper.compareTo(this.success, other.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetError()).compareTo(Boolean.valueOf(other.isSetError()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetError()) {
            lastComparison = TBaseHelper.compareTo(this.error, other.error);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when both fields have equal presence and equal values.
        return 0;
    }

    @Override
    public final void read(TProtocol iprot) throws TProtocolException {
        // The factory builds a new scheme object on each call, so no scheme state is carried
        // between calls.
        SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot) {
        SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    // Nothing to validate.
    public static void validate() {
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Deserialization decodes the whole struct from the stream through the compact
            // protocol. Any TException from decoding comes out as a plain IOException.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            // Keeps the TException catch legal for the compiler.
            if (false) {
                throw (TException) null;
            }
            // Uses the same compact protocol as readObject, so a serialized object reads back.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(oos), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    public final boolean isSetSuccess() {
        return success != null;
    }

    public final boolean isSetError() {
        return error != null;
    }

    @Override
    public boolean equals(Object _that) {
        if (_that == null)
            return false;
        if (!(_that instanceof FindAndAddContactsByUseridResult))
            return false;
        FindAndAddContactsByUseridResult that = (FindAndAddContactsByUseridResult) _that;

        // If both fields are absent, they count as equal. If only one is present, the objects are
        // unequal. If both are present, the result comes from the values' equals.
        boolean this_present_success = true && this.isSetSuccess();
        boolean that_present_success = true && that.isSetSuccess();
        if (this_present_success || that_present_success) {
            if (!(this_present_success && that_present_success))
                return false;
            if (!this.success.equals(that.success))
                return false;
        }

        boolean this_present_error = true && this.isSetError();
        boolean that_present_error = true && that.isSetError();
        if (this_present_error || that_present_error) {
            if (!(this_present_error && that_present_error))
                return false;
            if (!this.error.equals(that.error))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals for any field values.
        return 0;
    }

    @Override
    public String toString() {
        // Produces, for example, findAndAddContactsByUserid_result(success:null, e:...), with each
        // present value rendered by its own toString.
        StringBuilder sb = new StringBuilder("findAndAddContactsByUserid_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(", ");
        sb.append("e:");
        if (this.error == null) {
            sb.append("null");
        } else {
            sb.append(this.error);
        }
        sb.append(")");
        return sb.toString();
    }
}

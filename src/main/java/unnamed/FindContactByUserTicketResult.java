/*
 * Holds the reply of a call that yields either a Contact3 or a ServiceException, and moves it
 * through Thrift protocols. read and write choose a StandardScheme or TupleScheme from SCHEMES by
 * the protocol's scheme class. The standard scheme calls validate on this instance after reading
 * and before writing. Java serialization reuses the same path over a compact protocol. Each field
 * counts as set exactly when it is non-null, and comparison, equality and encoding all rely on
 * that.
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

public class FindContactByUserTicketResult implements Serializable, Cloneable, Comparable, TBase {
    static final TStruct STRUCT_DESC = new TStruct("findContactByUserTicket_result");
    /**
     * Both fields are structs (type 12), and ids 0 and 1 drive the standard reader's switch.
     */
    static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
    static final TField E_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
    /**
     * Null means absent.
     */
    public Contact3 success;
    public ServiceException error;
    /**
     * Keyed by scheme class and filled in the static block before any read or write runs.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();

    public static final Map<FindContactByUserTicketResultField, FieldMetaData> metaDataMap;

    static {
        SCHEMES.put(StandardScheme.class, new FindContactByUserTicketResultStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new FindContactByUserTicketResultTupleSchemeFactory((byte) 0));

        Map<FindContactByUserTicketResultField, FieldMetaData> tmpMap = new EnumMap<>(FindContactByUserTicketResultField.class);
        // The success metadata names Contact3 as its struct class, while e records only the struct
        // type code.
        tmpMap.put(FindContactByUserTicketResultField.SUCCESS, new FieldMetaData("success", (byte) 3,
                new StructMetaData(Contact3.class)));
        tmpMap.put(FindContactByUserTicketResultField.E, new FieldMetaData("e", (byte) 3,
                new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(FindContactByUserTicketResult.class, metaDataMap);
    }

    @Override
    public int compareTo(Object _other) {
        // The cast throws ClassCastException for an argument of another type. If the classes still
        // differ, they are ordered by class name.
        FindContactByUserTicketResult other = (FindContactByUserTicketResult) _other;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Presence is compared first, and an unset field sorts before a set one
        // (false.compareTo(true) is -1). Values are compared only when both sides have the field.
        int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuccess()) {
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
        return 0;
    }

    @Override
    public final void read(TProtocol iprot) throws TProtocolException {
        // The factory builds a fresh scheme object for each call.
        SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot) {
        SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * The standard scheme calls this on both read and write. When success is null nothing is
     * checked, and the error field is never examined.
     */
    public final void validate() {
        if (this.success != null) {
            Contact3.validate();
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Decodes the whole object from the serialization stream. Any TException comes out as
            // a bare IOException.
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
        return this.success != null;
    }

    public final boolean isSetError() {
        return this.error != null;
    }

    @Override
    public boolean equals(Object _that) {
        if (_that == null)
            return false;
        if (!(_that instanceof FindContactByUserTicketResult))
            return false;
        FindContactByUserTicketResult that = (FindContactByUserTicketResult) _that;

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
        // Yields, for example, findContactByUserTicket_result(success:null, e:...), with present
        // values rendered by their own toString.
        StringBuilder sb = new StringBuilder("findContactByUserTicket_result(");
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

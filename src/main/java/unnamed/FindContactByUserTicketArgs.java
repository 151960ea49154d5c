/*
 * Carries the single string argument of a call and moves it through Thrift protocols. read and
 * write pick a StandardScheme or TupleScheme from SCHEMES using the protocol's scheme class. Java
 * serialization reuses that path over a compact protocol. The argument counts as set exactly when
 * it is non-null, and that test drives ordering, equality and what the schemes emit.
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

public class FindContactByUserTicketArgs implements Serializable, Cloneable, Comparable, TBase {
    static final TStruct STRUCT_DESC = new TStruct("findContactByUserTicket_args");
    /**
     * The argument travels as a string (type 11) under field id 2. That is the id the standard
     * reader switches on and the id the field enum hard-codes.
     */
    static final TField TICKET_ID_WITH_TAG_FIELD_DESC = new TField("ticketIdWithTag", (byte) 11, (short) 2);
    public String ticketIdWithTag;
    /**
     * Filled in the static block before any read or write can run.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();

    public static final Map<FindContactByUserTicketArgsField, FieldMetaData> metaDataMap;

    static {
        SCHEMES.put(StandardScheme.class, new FindContactByUserTicketArgsStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new FindContactByUserTicketArgsTupleSchemeFactory((byte) 0));

        Map<FindContactByUserTicketArgsField, FieldMetaData> tmpMap = new EnumMap<>(FindContactByUserTicketArgsField.class);
        tmpMap.put(FindContactByUserTicketArgsField.TICKET_ID_WITH_TAG, new FieldMetaData("ticketIdWithTag", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(FindContactByUserTicketArgs.class, metaDataMap);
    }

    @Override
    public int compareTo(Object _other) {
        // The cast throws ClassCastException for an argument of another type. If the classes still
        // differ after the cast, they are ordered by class name.
        FindContactByUserTicketArgs other = (FindContactByUserTicketArgs) _other;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // An unset argument sorts before a set one, and the strings are compared only when both
        // are set.
        int lastComparison = Boolean.valueOf(isSetTicketIdWithTag()).compareTo(Boolean.valueOf(other.isSetTicketIdWithTag()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTicketIdWithTag()) {
            lastComparison = TBaseHelper.compareTo(this.ticketIdWithTag, other.ticketIdWithTag);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public final void read(TProtocol iprot) throws TProtocolException {
        // The lookup finds a scheme only for protocols whose scheme class is one of the two
        // registered keys.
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
            // Decodes the whole object from the serialization stream. Decoding errors come out as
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

    public final boolean isSetTicketIdWithTag() {
        return this.ticketIdWithTag != null;
    }

    @Override
    public boolean equals(Object _that) {
        if (_that == null)
            return false;
        if (!(_that instanceof FindContactByUserTicketArgs))
            return false;
        FindContactByUserTicketArgs that = (FindContactByUserTicketArgs) _that;

        // Two unset arguments are equal, and one set with one unset are not.
        boolean this_present_ticketIdWithTag = true && this.isSetTicketIdWithTag();
        boolean that_present_ticketIdWithTag = true && that.isSetTicketIdWithTag();
        if (this_present_ticketIdWithTag || that_present_ticketIdWithTag) {
            if (!(this_present_ticketIdWithTag && that_present_ticketIdWithTag))
                return false;
            if (!this.ticketIdWithTag.equals(that.ticketIdWithTag))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals whatever the field holds.
        return 0;
    }

    @Override
    public String toString() {
        // Yields, for example, findContactByUserTicket_args(ticketIdWithTag:null) when the
        // argument is unset.
        StringBuilder sb = new StringBuilder("findContactByUserTicket_args(");
        sb.append("ticketIdWithTag:");
        if (this.ticketIdWithTag == null) {
            sb.append("null");
        } else {
            sb.append(this.ticketIdWithTag);
        }
        sb.append(")");
        return sb.toString();
    }
}

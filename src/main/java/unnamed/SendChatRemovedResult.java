/*
 * Holds the result of a sendChatRemoved call, whose only field is an optional ServiceException
 * carried as Thrift field 1 of struct type. read and write look up a scheme factory by the
 * protocol's scheme class and hand the work to a standard or tuple codec, which fills or emits the
 * public response field. Java serialization goes through the same write and read over a compact
 * protocol wrapped around the object streams. Equality and ordering look only at whether response
 * is set and, when it is, at its value.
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

public class SendChatRemovedResult implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Maps each scheme class to the factory that builds a codec for it. It is filled once in the
     * static block and consulted on every read and write. A scheme class with no entry yields null
     * here, so the call ends in a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<SendChatRemovedResultField, FieldMetaData> metaDataMap;
    /**
     * Wire header for the response: name e, Thrift type 12 (struct), field id 1. The standard
     * scheme writes it just before the nested exception.
     */
    static final TField RESPONSE_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
    static final TStruct STRUCT_DESC = new TStruct("sendChatRemoved_result");
    /**
     * Null means no error came back; isSetResponse and both schemes treat null as absent.
     */
    public ServiceException response;

    public final boolean isSetResponse() {
        return this.response != null;
    }

    static {
        schemes.put(StandardScheme.class, new SendChatRemovedResultStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SendChatRemovedResultTupleSchemeFactory());
        Map enumMap = new EnumMap(SendChatRemovedResultField.class);
        // Registers field e with Thrift's default requirement level (3) and a struct value type
        // (12), matching RESPONSE_FIELD_DESC.
        enumMap.put(SendChatRemovedResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(SendChatRemovedResult.class, metaDataMap);
    }

    @Override
    public final void read(TProtocol iprot) throws TProtocolException {
        // Dispatches on the protocol's scheme class. The factory builds a fresh codec on each
        // call, so no codec state is shared between reads.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("sendChatRemoved_result(");
        sb.append("e:");
        if (this.response == null) {
            sb.append("null");
        } else {
            sb.append(this.response);
        }
        sb.append(")");
        return sb.toString();
    }

    public static void validate() {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // keeps the TException handler reachable for the compiler
            if (false) {
                throw (TException) null;
            }
            // Serializes through Thrift instead of default field serialization, so the Java stream
            // carries the compact-protocol encoding of response.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Mirrors writeObject by rebuilding response from the compact encoding; a TException
            // reaches the serialization caller as an IOException.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that != null && (that instanceof SendChatRemovedResult)) {
            SendChatRemovedResult other = (SendChatRemovedResult) that;
            boolean thisPresent = isSetResponse();
            boolean thatPresent = other.isSetResponse();
            // Two results are equal when neither has a response, or both have one and the
            // exceptions are equal; one set and one unset compare unequal.
            return (!thisPresent && !thatPresent) || (thisPresent && thatPresent && this.response.equals(other.response));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Object that) {
        // The cast runs before the class check, so an argument of another type throws
        // ClassCastException; the name comparison only orders subclasses.
        SendChatRemovedResult l = (SendChatRemovedResult) that;
        if (!getClass().equals(l.getClass())) {
            return getClass().getName().compareTo(l.getClass().getName());
        }
        // An unset response sorts first because Boolean false orders before true; for example, a
        // result with response null returns -1 against one that holds an exception.
        int lastComparison = Boolean.valueOf(isSetResponse()).compareTo(Boolean.valueOf(l.isSetResponse()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetResponse()) {
            lastComparison = TBaseHelper.compareTo(this.response, l.response);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }
}

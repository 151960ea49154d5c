/*
 * Holds the outcome of a notifyBeaconDetected call: one optional ServiceException, carried on the
 * wire as field e with id 1. Encoding goes to a standard or tuple scheme picked from SCHEMES by
 * the protocol's scheme class. Java serialization takes the same path with a compact protocol. A
 * null response means unset, and equality, ordering and both schemes treat it that way.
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

public class NotifyBeaconDetectedResult
        implements Serializable, Cloneable, Comparable, TBase
{
    static final TStruct STRUCT_DESC =
            new TStruct("notifyBeaconDetected_result");
    /**
     * Type 12 marks a nested struct; the standard scheme checks the same code before reading the
     * exception.
     */
    static final TField E_FIELD_DESC =
            new TField("e", (byte) 12, (short)1);

    /**
     * Only the two factories from the static block are registered, so a protocol that reports any
     * other scheme class finds no entry.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES =
            new HashMap<>();

    public static final Map<NotifyBeaconDetectedResultField, FieldMetaData>
            META_DATA_MAP;

    /**
     * Goes on the wire under the name e. Null means unset, and both schemes then write no value
     * for it.
     */
    public ServiceException response;

    @Override
    public final void write(TProtocol oprot)
    {
        (SCHEMES.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    @Override
    public final void read(TProtocol iprot)
            throws TProtocolException
    {
        (SCHEMES.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    static
    {
        SCHEMES.put(StandardScheme.class,
                new NotifyBeaconDetectedResultStandardSchemeFactory());
        SCHEMES.put(TupleScheme.class,
                new NotifyBeaconDetectedResultTupleSchemeFactory());

        Map<NotifyBeaconDetectedResultField, FieldMetaData> map =
                new EnumMap<>(NotifyBeaconDetectedResultField.class);
        map.put(NotifyBeaconDetectedResultField.E,
                new FieldMetaData("e", (byte)3,
                        new FieldValueMetaData(
                                (byte) 12)));

        META_DATA_MAP = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(
                NotifyBeaconDetectedResult.class, META_DATA_MAP);
    }

    @Override
    public int compareTo(Object o) {
        // Unset sorts before set, two set responses are ordered by TBaseHelper.compareTo, and
        // different classes are ordered by class name.
        NotifyBeaconDetectedResult other = (NotifyBeaconDetectedResult)o;
        int lastComparison;
        if (getClass().equals(other.getClass())) {
            lastComparison = Boolean.valueOf(isSetResponse()).compareTo(
                    Boolean.valueOf(other.isSetResponse()));
            if (lastComparison == 0) {
                if (isSetResponse()) {
                    lastComparison =
                            TBaseHelper.compareTo(this.response,
                                    other.response);
                    if (lastComparison != 0)
                        return lastComparison;
                }
                return 0;
            }
        }
        else {
            lastComparison =getClass().getName().compareTo(
                    other.getClass().getName());
            return lastComparison;
        }

        // Reached only when one response is set and the other is not. Example: only the other set
        // gives -1.
        return lastComparison;
    }

    public final boolean isSetResponse()
    {
        return this.response != null;
    }

    @Override
    public boolean equals(Object o)
    {
        // Equal when both responses are unset, or when both are set and equal by
        // ServiceException.equals.
        boolean thisPresentResponse, otherPresentResponse;
        if ((o == null) || (!(o instanceof NotifyBeaconDetectedResult)))
            return false;

        NotifyBeaconDetectedResult other = (NotifyBeaconDetectedResult)o;

        if (other == null) {
            return false;
        }

        thisPresentResponse = isSetResponse();
        otherPresentResponse = other.isSetResponse();
        if ((thisPresentResponse) || (otherPresentResponse))
        {
            if ((thisPresentResponse) && (otherPresentResponse)) {
                return this.response.equals(other.response);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        return 0;
    }

    @Override
    public String toString()
    {
        // The exception is appended through its own toString, labelled e as on the wire.
        StringBuilder sb = new StringBuilder(
                "notifyBeaconDetected_result(");

        sb.append("e:");
        if (this.response == null)
            sb.append("null");
        else {
            sb.append(this.response);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks. The standard scheme calls it after each read and before each write; the
     * tuple scheme does not.
     */
    public static void validate()
    {
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException
    {
        try
        {
            // keeps the TException handler below reachable for the compiler
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(
                    new TIOStreamTransport(out), (byte) 0));
        }
        catch (TException te) {
            throw new IOException();
        }
    }

    private void readObject(ObjectInputStream in)
            throws IOException
    {
        try
        {
            read(new org.apache.thrift.protocol.TCompactProtocol(
                    new TIOStreamTransport(in), (byte) 0));
        }
        catch (TException te) {
            throw new IOException();
        }
    }
}

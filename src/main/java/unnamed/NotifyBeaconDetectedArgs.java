/*
 * Holds the two binary arguments of a notifyBeaconDetected call, hwid and secureMessage, and moves
 * them through Thrift protocols. write and read look up the protocol's scheme class in SCHEMES and
 * pass the work to a fresh standard or tuple scheme, which does the field-level encoding. A null
 * field counts as unset: the schemes leave it off the wire and compareTo sorts it before a set
 * one. Java serialization takes the same path, using a compact protocol over the object streams.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

public class NotifyBeaconDetectedArgs
        implements Serializable, Cloneable, Comparable, TBase
{
    /**
     * The standard scheme writes these descriptors. Field ids 1 and 2 must match
     * NotifyBeaconDetectedArgsField and the cases the scheme reads, and type 11 matches its binary
     * reads and writes.
     */
    static final TStruct STRUCT_DESC =
            new TStruct("notifyBeaconDetected_args");
    static final TField HWID_FIELD_DESC =
            new TField("hwid", (byte) 11, (short)1);
    static final TField SECURE_MESSAGE_FIELD_DESC =
            new TField("secureMessage", (byte) 11, (short)2);

    /**
     * Only the two factories from the static block are registered, so a protocol that reports any
     * other scheme class finds no entry here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES =
            new HashMap<>();

    /**
     * Per-field metadata, read-only once the static block ends and also registered with
     * FieldMetaData under this class.
     */
    public static final Map<NotifyBeaconDetectedArgsField, FieldMetaData>
            META_DATA_MAP;

    /**
     * Null means unset, and the schemes then leave the field out entirely.
     */
    public ByteBuffer hwid;

    public ByteBuffer secureMessage;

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
        // Runs when the class loads, so both factories are in place before any write or read can
        // reach SCHEMES.
        SCHEMES.put(StandardScheme.class,
                new NotifyBeaconDetectedArgsStandardSchemeFactory());
        SCHEMES.put(TupleScheme.class,
                new NotifyBeaconDetectedArgsTupleSchemeFactory());

        // EnumMap keeps entries in declaration order, HWID before SECURE_MESSAGE.
        Map<NotifyBeaconDetectedArgsField, FieldMetaData> map =
                new EnumMap<>(NotifyBeaconDetectedArgsField.class);
        map.put(NotifyBeaconDetectedArgsField.HWID,
                new FieldMetaData("hwid", (byte)3,
                        new FieldValueMetaData((byte) 11, true)));
        map.put(NotifyBeaconDetectedArgsField.SECURE_MESSAGE,
                new FieldMetaData("secureMessage", (byte)3,
                        new FieldValueMetaData((byte) 11, true)));

        META_DATA_MAP = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(
                NotifyBeaconDetectedArgs.class, META_DATA_MAP);
    }

    @Override
    public int compareTo(Object o) {
        // Sorts on hwid first: presence (unset first, since false sorts below true), then
        // contents. secureMessage breaks ties the same way. Different classes are ordered by class
        // name. Example: this with hwid null and other with hwid set gives -1, and secureMessage
        // is never examined.
        NotifyBeaconDetectedArgs other = (NotifyBeaconDetectedArgs)o;
        int lastComparison;
        if (getClass().equals(other.getClass())) {
            lastComparison = Boolean.valueOf(isSetHwid()).compareTo(
                    Boolean.valueOf(other.isSetHwid()));
            if (lastComparison == 0) {
                if (isSetHwid()) {
                    lastComparison =
                            TBaseHelper.compareTo(this.hwid,
                                    other.hwid);
                    if (lastComparison != 0)
                        return lastComparison;
                }
                lastComparison = Boolean.valueOf(isSetSecureMessage()).compareTo(
                        Boolean.valueOf(other.isSetSecureMessage()));
                if (lastComparison == 0) {
                    if (isSetSecureMessage()) {
                        lastComparison =
                                TBaseHelper.compareTo(this.secureMessage,
                                        other.secureMessage);
                        if (lastComparison != 0)
                            return lastComparison;
                    }
                    return 0;
                }
                return lastComparison;
            }
        }
        else {
            lastComparison =getClass().getName().compareTo(
                    other.getClass().getName());
            return lastComparison;
        }

        // Reached only when the two hwid presences differ, returning that nonzero Boolean
        // comparison.
        return lastComparison;
    }

    public final boolean isSetHwid()
    {
        return hwid != null;
    }

    public final boolean isSetSecureMessage()
    {
        return secureMessage != null;
    }

    @Override
    public boolean equals(Object o)
    {
        // A field matches when both sides are unset, or both are set with equal buffers.
        // ByteBuffer.equals compares only the remaining bytes, so buffer positions affect the
        // result.
        boolean thisPresentHwid, otherPresentHwid, thisPresentSecureMessage, otherPresentSecureMessage;
        if ((o == null) || (!(o instanceof NotifyBeaconDetectedArgs)))
            return false;

        NotifyBeaconDetectedArgs other = (NotifyBeaconDetectedArgs)o;

        if (other == null)
            return false;

        thisPresentHwid = isSetHwid();
        otherPresentHwid = other.isSetHwid();
        if ((thisPresentHwid) || (otherPresentHwid))
        {
            if (!thisPresentHwid || !otherPresentHwid)
                return false;

            if (!this.hwid.equals(other.hwid)) {
                return false;
            }

        }

        thisPresentSecureMessage = isSetSecureMessage();
        otherPresentSecureMessage = other.isSetSecureMessage();
        if ((thisPresentSecureMessage) || (otherPresentSecureMessage))
        {
            if (!thisPresentSecureMessage || !otherPresentSecureMessage) {
                return false;
            }
            return this.secureMessage.equals(other.secureMessage);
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
        // Set buffers are rendered by TBaseHelper.toString and unset fields print as null.
        StringBuilder sb = new StringBuilder(
                "notifyBeaconDetected_args(");

        sb.append("hwid:");
        if (this.hwid == null)
            sb.append("null");
        else {
            TBaseHelper.toString(
                    this.hwid, sb);
        }
        sb.append(", ");

        sb.append("secureMessage:");
        if (this.secureMessage == null)
            sb.append("null");
        else {
            TBaseHelper.toString(
                    this.secureMessage, sb);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks. The standard scheme calls it after each read and before each write, but
     * the tuple scheme does not call it.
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

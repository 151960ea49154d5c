/*
 * Holds the notifySleep arguments, a long revision and an int badge, and serializes them through
 * the same scheme table as the other structs. The fields are primitives and cannot be null, so
 * presence lives in a byte of flag bits: bit 0 for lastRev and bit 1 for badge, set by the scheme
 * readers when a value arrives. The standard scheme writes both values regardless of those bits,
 * while the tuple scheme and compareTo go by them.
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

import org.apache.thrift.protocol.TProtocol;

public class NotifySleepArgs implements Serializable, Cloneable, Comparable, TBase {

    /**
     * Assigning this directly does not mark it set; setLastRevIsSet must be called too, or the
     * tuple scheme will not send it.
     */
    public long lastRev;
    public int badge;

    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("notifySleep_args"); // args
    static final org.apache.thrift.protocol.TField LAST_REV_FIELD_DESC = new org.apache.thrift.protocol.TField("lastRev", (byte)10, (short)2);
    static final org.apache.thrift.protocol.TField BADGE_FIELD_DESC = new org.apache.thrift.protocol.TField("badge", (byte)8, (short)3);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
    /**
     * Example: after setLastRevIsSet and setBadgeIsSet the byte is 1 | 2 = 3; only readObject
     * clears it.
     */
    private byte issetBitfield;                                             // for tracking primitive fields
    public static final Map<NotifySleepArgsField, FieldMetaData> metaDataMap;

    static {
        schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        schemes.put(StandardScheme.class, new NotifySleepArgsSchemeFactory((byte) 0));
        schemes.put(TupleScheme.class, new NotifySleepArgsTupleSchemeFactory((byte) 0));
        Map fieldMap = new EnumMap(NotifySleepArgsField.class);
        fieldMap.put(NotifySleepArgsField.LAST_REV, new FieldMetaData("lastRev", (byte) 3, new FieldValueMetaData((byte)10, "OpRevision")));
        fieldMap.put(NotifySleepArgsField.BADGE, new FieldMetaData("badge", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(fieldMap);
        FieldMetaData.addStructMetaDataMap(NotifySleepArgs.class, metaDataMap);
    }

    public final boolean isSetLastRev() {
        return EncodingUtils2.testBit(this.issetBitfield, 0);
    }
    /**
     * ORs in bit 0; calling it again changes nothing.
     */
    public final void setLastRevIsSet() {
        this.issetBitfield = (byte)(this.issetBitfield | 1);
    }

    public final boolean isSetBadge() {
        return EncodingUtils2.testBit(this.issetBitfield, 1);
    }
    public final void setBadgeIsSet() {
        // 1 << 1 is 2, the badge bit; the shift binds tighter than the OR.
        this.issetBitfield = (byte)(this.issetBitfield | 1 << 1);
    }

    /**
     * Compares raw values only and ignores the flag bits, so an unset field holding 0 equals a set
     * field holding 0.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!(that instanceof NotifySleepArgs)) return false;
        NotifySleepArgs other = (NotifySleepArgs)that;
        if (other == null) return false;
        if (this.lastRev != other.lastRev) return false;
        if (this.badge != other.badge) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Unlike equals, uses the flags: an unset field sorts before a set one before any values are
     * compared, so badge set only on the other side gives -1, and values of fields unset on both
     * sides are never compared.
     */
    @Override
    public int compareTo(Object other) {
        NotifySleepArgs otherNotifySleepArgs = (NotifySleepArgs)other;
        if (!getClass().equals(otherNotifySleepArgs.getClass())) {
            return getClass().getName().compareTo(otherNotifySleepArgs.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetLastRev()).compareTo(otherNotifySleepArgs.isSetLastRev());
        if (lastComparison != 0) return lastComparison;

        if (isSetLastRev() && (lastComparison = TBaseHelper.compareTo(this.lastRev, otherNotifySleepArgs.lastRev)) != 0) return lastComparison;
        lastComparison = Boolean.valueOf(isSetBadge()).compareTo(otherNotifySleepArgs.isSetBadge());
        if (lastComparison != 0) return lastComparison;

        if (isSetBadge() && (lastComparison = TBaseHelper.compareTo(this.badge, otherNotifySleepArgs.badge)) != 0) return lastComparison;
        // Always 0 here, since every nonzero result has already returned.
        return lastComparison;
    }

    @Override
    public final void read(TProtocol iprot)
            throws org.apache.thrift.protocol.TProtocolException
    {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot)
    {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString()
    {
        // Prints values whether set or not; a fresh instance prints notifySleep_args(lastRev:0,
        // badge:0).
        StringBuilder sb = new StringBuilder("notifySleep_args(");
        sb.append("lastRev:");
        sb.append(this.lastRev);
        sb.append(", ");
        sb.append("badge:");
        sb.append(this.badge);
        sb.append(")");
        return sb.toString();
    }

    public static void validate()
    {}

    /**
     * Compact-protocol bytes replace default serialization, so issetBitfield itself is not
     * written; the flags come back only from the fields that are read.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // keeps the TException handler reachable
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Clears the flags so only fields found in the stream count as set.
            this.issetBitfield = 0;
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }


}

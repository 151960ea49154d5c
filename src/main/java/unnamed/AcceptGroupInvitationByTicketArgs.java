/*
 * Holds the reqSeq, groupMid and ticketId arguments of an acceptGroupInvitationByTicket call and
 * serializes them with Thrift. read and write pass the work to one of two schemes, chosen from
 * schemeFactories by a key the protocol supplies: the standard scheme writes tagged fields, and
 * the tuple scheme writes a presence bitset followed by the values. Whether reqSeq is set is
 * tracked in a bitmask because an int cannot be null, while the two strings count as set whenever
 * they are non-null. Java serialization goes through the same Thrift path by way of readObject and
 * writeObject.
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
import org.apache.thrift.protocol.TStruct;

public class AcceptGroupInvitationByTicketArgs implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Descriptors shared with the standard scheme; their ids 1 to 3 must match the case labels in
     * its read and the constants of AcceptGroupInvitationByTicketArgsField.
     */
    static final TStruct structDesc = new TStruct("acceptGroupInvitationByTicket_args");
    static final TField reqSeqField = new TField("reqSeq", (byte) 8, (short) 1);
    static final TField groupMidField = new TField("groupMid", (byte) 11, (short) 2);
    static final TField ticketIdField = new TField("ticketId", (byte) 11, (short) 3);
    /**
     * Filled once in the static block with exactly two factories, keyed by scheme class.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<>();
    public static final Map<AcceptGroupInvitationByTicketArgsField, FieldMetaData> metaDataMap;

    static {
        schemeFactories.put(StandardScheme.class, new AcceptGroupInvitationByTicketArgsStandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new AcceptGroupInvitationByTicketArgsTupleSchemeFactory());
        // The EnumMap is wrapped unmodifiable and then registered for this class, so callers can
        // read the per-field metadata but not change it.
        Map<AcceptGroupInvitationByTicketArgsField, FieldMetaData> tmpMap = new EnumMap<>(AcceptGroupInvitationByTicketArgsField.class);
        tmpMap.put(AcceptGroupInvitationByTicketArgsField.REQ_SEQ, new FieldMetaData("reqSeq", (byte) 3, new FieldValueMetaData((byte) 8, "RequestSequence")));
        tmpMap.put(AcceptGroupInvitationByTicketArgsField.GROUP_MID, new FieldMetaData("groupMid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(AcceptGroupInvitationByTicketArgsField.TICKET_ID, new FieldMetaData("ticketId", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AcceptGroupInvitationByTicketArgs.class, metaDataMap);
    }

    public int reqSeq;
    public String groupMid;
    public String ticketId;
    /**
     * Only bit 0 is used, for reqSeq; readObject resets the mask to 0 before decoding.
     */
    private byte setFieldsBitmask = 0;

    /**
     * Reads bit 0, the same bit setReqSeqIsSet turns on with |= 1; nothing shown clears it except
     * readObject.
     */
    public final boolean isSetReqSeq() {
        return EncodingUtils2.testBit(setFieldsBitmask, 0);
    }

    public final void setReqSeqIsSet() {
        setFieldsBitmask |= 1;
    }

    /**
     * reqSeq is compared by value even when unset, while each string matches when both sides are
     * null or both are non-null and equal; for example, two objects with reqSeq 5, groupMid "g"
     * and ticketId null are equal.
     */
    @Override
    public boolean equals(Object _that) {
        if (_that == null || !(_that instanceof AcceptGroupInvitationByTicketArgs)) {
            return false;
        }
        AcceptGroupInvitationByTicketArgs _thatArgs = (AcceptGroupInvitationByTicketArgs) _that;
        return _thatArgs != null && reqSeq == _thatArgs.reqSeq &&
                (!(isSetGroupMid() || _thatArgs.isSetGroupMid())
                        || isSetGroupMid() && _thatArgs.isSetGroupMid() && groupMid.equals(_thatArgs.groupMid)) &&
                (!(isSetTicketId() || _thatArgs.isSetTicketId())
                        || isSetTicketId() && _thatArgs.isSetTicketId() && ticketId.equals(_thatArgs.ticketId));
    }

    /**
     * A constant hash gives equal objects equal hashes, as the equals contract requires.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * The cast comes before the class check, so an argument of another type throws
     * ClassCastException, and the name comparison only separates subclasses. Fields are compared
     * in id order, presence first, then value; unset sorts before set because Boolean false is
     * less than true, so groupMid null against "g" returns a negative result before ticketId is
     * reached.
     */
    @Override
    public int compareTo(Object other) {
        AcceptGroupInvitationByTicketArgs tmpArgs = (AcceptGroupInvitationByTicketArgs) other;
        int _result;
        if (!getClass().equals(tmpArgs.getClass())) {
            return getClass().getName().compareTo(tmpArgs.getClass().getName());
        }
        _result = Boolean.valueOf(isSetReqSeq()).compareTo(tmpArgs.isSetReqSeq());
        if (_result != 0) {
            return _result;
        }
        if (isSetReqSeq()) {
            _result = TBaseHelper.compareTo(reqSeq, tmpArgs.reqSeq);
            if (_result != 0) {
                return _result;
            }
        }
        _result = Boolean.valueOf(isSetGroupMid()).compareTo(tmpArgs.isSetGroupMid());
        if (_result != 0) {
            return _result;
        }
        if (isSetGroupMid()) {
            _result = TBaseHelper.compareTo(groupMid, tmpArgs.groupMid);
            if (_result != 0) {
                return _result;
            }
        }
        _result = Boolean.valueOf(isSetTicketId()).compareTo(tmpArgs.isSetTicketId());
        if (_result != 0) {
            return _result;
        }
        if (isSetTicketId()) {
            _result = TBaseHelper.compareTo(ticketId, tmpArgs.ticketId);
            if (_result != 0) {
                return _result;
            }
        }
        return 0;
    }

    /**
     * Checks nothing; the schemes call it before writing and after reading.
     */
    public static void validate() {}

    @Override
    public final void read(TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        // A new scheme object is made on each call from the factory that the protocol's key
        // selects; a key other than the two registered classes makes get return null and throws
        // NullPointerException.
        schemeFactories.get(iprot.u()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot) {
        // Uses the same lookup as read, so both directions on one protocol use the same scheme.
        schemeFactories.get(oprot.u()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // reqSeq is printed even when unset, so a never-assigned value shows as 0.
        StringBuilder sb = new StringBuilder("acceptGroupInvitationByTicket_args(");
        sb.append("reqSeq:");
        sb.append(reqSeq);
        sb.append(", ");
        sb.append("groupMid:");
        if (groupMid == null) {
            sb.append("null");
        } else {
            sb.append(groupMid);
        }
        sb.append(", ");
        sb.append("ticketId:");
        if (ticketId == null) {
            sb.append("null");
        } else {
            sb.append(ticketId);
        }
        sb.append(")");
        return sb.toString();
    }

    private void readObject(ObjectInputStream iprot) throws IOException {
        try {
            setFieldsBitmask = 0;
            // The bitmask is cleared first, so only a reqSeq present in the stream ends up marked
            // set. Any TException surfaces as an IOException carrying no message or cause.
            this.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(iprot), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    /**
     * Encodes through the same write path, using a compact protocol over the object stream; any
     * TException becomes an IOException with no message.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            this.write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    /**
     * A string field counts as set whenever it is non-null, so assigning null unsets it.
     */
    public final boolean isSetGroupMid() {
        return groupMid != null;
    }

    public final boolean isSetTicketId() {
        return ticketId != null;
    }
}

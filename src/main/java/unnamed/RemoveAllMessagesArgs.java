/*
 * Carries the arguments of a removeAllMessages call, an int seq and an optional String
 * lastMessageId, and moves them to and from a Thrift protocol through the scheme chosen in
 * schemeFactories. seq is a primitive, so its presence lives in bit 0x1 of __isset_bitfield;
 * setSeqIsSet turns that bit on when a reader decodes seq. lastMessageId counts as present when it
 * is non-null. Java serialization reuses read and write over a compact protocol and clears the
 * bitfield first on input. The factory map and the field metadata are built once in the static
 * block.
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

public class RemoveAllMessagesArgs implements Serializable, Cloneable, Comparable, TBase {

    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("removeAllMessages_args");

    /**
     * The 8 and 1 here match the case 1 branch of the standard reader. LAST_MESSAGE_ID_FIELD_DESC
     * below pairs 11 with 2 for case 2 in the same way.
     */
    static final org.apache.thrift.protocol.TField SEQ_FIELD_DESC = new org.apache.thrift.protocol.TField("seq", (byte) 8, (short) 1);

    static final org.apache.thrift.protocol.TField LAST_MESSAGE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("lastMessageId", (byte) 11, (short) 2);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap();

    public static final Map<RemoveAllMessagesArgsFields, FieldMetaData> metaDataMap;

    /**
     * Defaults to 0. Assigning it directly does not mark it set, so isSetSeq stays false until
     * setSeqIsSet runs.
     */
    public int seq;

    public String lastMessageId;

    /**
     * Reflects only the 0x1 presence bit, not whether seq is nonzero.
     */
    public final boolean isSetSeq() {
        return EncodingUtils2.a(this.__isset_bitfield, 0);
    }

    public final void setSeqIsSet() {
        // Only bit 0x1 is used. Nothing in this class clears it except readObject, which zeroes
        // the whole byte.
        this.__isset_bitfield = ((byte) (this.__isset_bitfield | 0x1));
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }

        if (that instanceof RemoveAllMessagesArgs) {
            RemoveAllMessagesArgs typedThat = (RemoveAllMessagesArgs) that;
            // seq is compared by value whether or not either side has it set, so two objects
            // holding seq 0, one set and one not, still pass this check.
            if (this.seq != typedThat.seq) {
                return false;
            }

            boolean this_present_lastMessageId = isSetLastMessageId();
            boolean that_present_lastMessageId = typedThat.isSetLastMessageId();
            // Absent on both sides passes, absent on one side fails, and present on both sides
            // uses String.equals.
            if (this_present_lastMessageId || that_present_lastMessageId) {
                if (!(this_present_lastMessageId && that_present_lastMessageId)) {
                    return false;
                }
                if (!this.lastMessageId.equals(typedThat.lastMessageId)) {
                    return false;
                }
            }
            return true;
        }

        return false;
    }


    @Override
    public int compareTo(Object other) {
        RemoveAllMessagesArgs typedOther = (RemoveAllMessagesArgs) other;

        int lastComparison = 0;

        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }

        // Presence ranks before value: an object with seq unset precedes one with seq 5 set,
        // whatever the stored numbers are.
        lastComparison = Boolean.valueOf(isSetSeq()).compareTo(typedOther.isSetSeq());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSeq()) {
            lastComparison = TBaseHelper.a(this.seq, typedOther.seq);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when seq ties; lastMessageId then breaks the tie with the same unset-first
        // rule.
        lastComparison = Boolean.valueOf(isSetLastMessageId()).compareTo(typedOther.isSetLastMessageId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastMessageId()) {
            lastComparison = TBaseHelper.a(this.lastMessageId, typedOther.lastMessageId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Clears the presence bits so that only a seq actually found in the stream marks seq
            // as set.
            this.__isset_bitfield = 0;
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    /**
     * Empty because neither field is required, so every combination of present and absent fields
     * passes.
     */
    public static void validate() {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // keeps the TException handler legal; write declares no checked exception
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        schemeFactories.get(iprot.u()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot) {
        schemeFactories.get(oprot.u()).getScheme().write(oprot, this);
    }


    public final boolean isSetLastMessageId() {
        return this.lastMessageId != null;
    }

    @Override
    public int hashCode() {
        // A constant 0 keeps hashing consistent with equals, since equal objects always share it.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("removeAllMessages_args(");

        sb.append("seq:");
        // Printed without a presence check, so an unset seq shows its current value, which is 0
        // unless it was assigned.
        sb.append(this.seq);
        sb.append(", ");
        sb.append("lastMessageId:");
        if (this.lastMessageId == null) {
            sb.append("null");
        } else {
            sb.append(this.lastMessageId);
        }
        sb.append(")");
        return sb.toString();
    }

    static {
        schemeFactories.put(StandardScheme.class, new RemoveAllMessagesArgsStandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new RemoveAllMessagesArgsTupleSchemeFactory());

        Map tmpMap = new EnumMap(unnamed.RemoveAllMessagesArgsFields.class);
        // Both fields are registered with the same 3 used by the result classes. seq also carries
        // the label RequestSequence next to its code 8.
        tmpMap.put(unnamed.RemoveAllMessagesArgsFields.SEQ, new FieldMetaData("seq", (byte) 3,
                new FieldValueMetaData((byte) 8, "RequestSequence")));
        tmpMap.put(RemoveAllMessagesArgsFields.LAST_MESSAGE_ID, new FieldMetaData("lastMessageId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.a(unnamed.RemoveAllMessagesArgs.class, metaDataMap);
    }

    /**
     * Java deserialization does not run this initializer, so readObject sets the byte explicitly
     * before decoding.
     */
    private byte __isset_bitfield = 0;
}

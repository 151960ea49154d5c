/*
 * Carries the arguments of an unblockRecommendation call as a Thrift struct: an i32 reqSeq as
 * field 1 and a string id as field 2. An int cannot be null, so presence of reqSeq is tracked in
 * bit 0 of issetBitfield, while id counts as present when non-null. read and write pick a standard
 * or tuple scheme from SCHEMES by the protocol's scheme class, and both schemes raise the reqSeq
 * bit as they read it. Java serialization reuses read and write over a compact protocol, clearing
 * the bitfield before reading.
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

public class UnblockRecommendationArgs implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Defaults to 0, so only the bit in issetBitfield tells a real 0 from an unset value.
     */
    public int reqSeq;
    public String id;
    /**
     * Bit 0 records that reqSeq was set. The constructor and readObject reset the whole byte to 0.
     */
    private byte issetBitfield;
    static final TStruct STRUCT_DESC;
    static final TField REQ_SEQ_FIELD_DESC;
    static final TField ID_FIELD_DESC;
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES;
    public static final Map<UnblockRecommendationArgsFields, FieldMetaData> metaDataMap;

    static {
        STRUCT_DESC = new TStruct("unblockRecommendation_args");
        // Field id 1 with Thrift type 8 (i32). The standard writer sends this header before
        // reqSeq.
        REQ_SEQ_FIELD_DESC = new TField("reqSeq", (byte)8, (short)1);
        // Field id 2 with Thrift type 11 (string), written only when id is non-null.
        ID_FIELD_DESC = new TField("id", (byte)11, (short)2);
        (SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>()).put(StandardScheme.class, new UnblockRecommendationArgsStandardSchemeFactory((byte)0));
        SCHEMES.put(TupleScheme.class, new UnblockRecommendationArgsTupleSchemeFactory((byte)0));
        final Map<UnblockRecommendationArgsFields, FieldMetaData> tmpMap = new EnumMap<UnblockRecommendationArgsFields, FieldMetaData>(UnblockRecommendationArgsFields.class);
        // reqSeq's value metadata carries the name RequestSequence alongside type 8.
        tmpMap.put(UnblockRecommendationArgsFields.REQ_SEQ, new FieldMetaData("reqSeq", (byte)3, new FieldValueMetaData((byte)8, "RequestSequence")));
        tmpMap.put(UnblockRecommendationArgsFields.ID, new FieldMetaData("id", (byte)3, new FieldValueMetaData((byte)11)));
        FieldMetaData.addStructMetaDataMap(UnblockRecommendationArgs.class, metaDataMap = Collections.unmodifiableMap((Map<? extends UnblockRecommendationArgsFields, ? extends FieldMetaData>)tmpMap));
    }

    public UnblockRecommendationArgs() {
        this.issetBitfield = 0;
    }

    public final boolean isSetReqSeq() {
        // Asks EncodingUtils2.testBit about position 0 of issetBitfield, the same bit
        // setReqSeqIsSet raises with 0x1.
        return EncodingUtils2.testBit(this.issetBitfield, 0);
    }

    /**
     * In the code shown, nothing but the constructor and readObject lowers this bit. A caller that
     * assigns reqSeq directly must also call this, or the tuple writer will omit the value.
     */
    public final void setReqSeqIsSet() {
        this.issetBitfield |= 0x1;
    }

    @Override
    public boolean equals(final Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof UnblockRecommendationArgs) {
            final UnblockRecommendationArgs other = (UnblockRecommendationArgs)that;
            // reqSeq is compared by value alone, without its isset bit, so an unset 0 equals a set
            // 0. compareTo checks the bit first.
            if (this.reqSeq != other.reqSeq) {
                return false;
            }
            final boolean this_present_id = this.isSetId();
            final boolean that_present_id = other.isSetId();
            // id follows the null rule: both null are equal, one null is unequal, and both present
            // defer to String.equals.
            return (!this_present_id && !that_present_id) || (this_present_id && that_present_id && this.id.equals(other.id));
        }
        return false;
    }

    @Override
    public int compareTo(final Object other) {
        // An argument of an unrelated type throws ClassCastException on this raw cast, before the
        // class-name check runs.
        final UnblockRecommendationArgs lastComparison = (UnblockRecommendationArgs)other;
        if (!this.getClass().equals(lastComparison.getClass())) {
            return this.getClass().getName().compareTo(lastComparison.getClass().getName());
        }
        // Order of keys: reqSeq presence, reqSeq value, id presence, id value. Unset sorts before
        // set. For example, this set against other unset gives Boolean true compared to false, a
        // positive result that is returned at once.
        int lastComparison2 = Boolean.valueOf(this.isSetReqSeq()).compareTo(Boolean.valueOf(lastComparison.isSetReqSeq()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        // Values are compared only when both sides are set; otherwise comparison moves on to id.
        if (this.isSetReqSeq() && (lastComparison2 = TBaseHelper.compareTo(this.reqSeq, lastComparison.reqSeq)) != 0) {
            return lastComparison2;
        }
        lastComparison2 = Boolean.valueOf(this.isSetId()).compareTo(Boolean.valueOf(lastComparison.isSetId()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (this.isSetId() && (lastComparison2 = TBaseHelper.compareTo(this.id, lastComparison.id)) != 0) {
            return lastComparison2;
        }
        return 0;
    }

    public static void validate() {
    }

    /**
     * Java serialization hook. It writes through a compact protocol over the object stream instead
     * of using default field serialization.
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
            throw new IOException();
        }
    }

    private void readObject(final ObjectInputStream ois) throws IOException {
        try {
            // Deserialization does not run this class's constructor, so the bit is cleared here
            // and raised again only if the stream carries reqSeq.
            this.issetBitfield = 0;
            this.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(ois), (byte)0));
        }
        catch (TException te) {
            throw new IOException();
        }
    }

    @Override
    public final void read(final TProtocol iprot) throws TProtocolException {
        // The scheme lookup works as in write: an unregistered scheme class gives null from
        // SCHEMES and a NullPointerException.
        SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(final TProtocol oprot) {
        SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public final boolean isSetId() {
        return this.id != null;
    }

    @Override
    public int hashCode() {
        // Constant 0 for every instance, which stays consistent with equals.
        return 0;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("unblockRecommendation_args(");
        sb.append("reqSeq:");
        // reqSeq is printed whether or not its bit is set.
        sb.append(this.reqSeq);
        sb.append(", ");
        sb.append("id:");
        if (this.id == null) {
            sb.append("null");
        }
        else {
            sb.append(this.id);
        }
        sb.append(")");
        return sb.toString();
    }
}

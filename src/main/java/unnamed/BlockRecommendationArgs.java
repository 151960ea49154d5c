/*
 * Holds the arguments of a blockRecommendation call as a Thrift struct with two fields: reqSeq, an
 * int with id 1, and id, a string with id 2. An int cannot be null, so reqSeq's presence is
 * tracked in bit 0 of issetBitfield, while id counts as present whenever it is non-null. read and
 * write pick a scheme factory from SCHEMES by the key protocol.u() yields, and Java serialization
 * reuses that path through TCompactProtocol. The readers call setReqSeqIsSet after storing a
 * value. Code that assigns reqSeq directly must call it too, or tuple writes will leave the value
 * out.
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

public class BlockRecommendationArgs implements Serializable, Cloneable, Comparable, TBase {
    static final TStruct STRUCT_DESC;
    static final TField REQ_SEQ_FIELD_DESC;
    static final TField ID_FIELD_DESC;
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES;
    public static final Map<BlockRecommendationArgsField, FieldMetaData> META_DATA_MAP;
    /**
     * Check the isset bit, not the value, to know whether it was supplied, since 0 is also the
     * default.
     */
    public int reqSeq;
    public String id;
    /**
     * Bit 0 (mask 1) marks reqSeq as set. The constructor starts it at 0.
     */
    private byte issetBitfield;
    
    public BlockRecommendationArgs() {
        this.issetBitfield = 0;
    }
    
    public final boolean isSetReqSeq() {
        // Passes the bitfield and bit index 0 to EncodingUtils2.a. Index 0 is the bit that
        // setReqSeqIsSet turns on.
        return EncodingUtils2.a(this.issetBitfield, 0);
    }
    
    public final void setReqSeqIsSet() {
        // ORs in mask 1, so a second call changes nothing. Only the constructor and readObject
        // reset the bitfield to 0.
        this.issetBitfield |= 1;
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean equal = false;
        if (o != null && o instanceof BlockRecommendationArgs) {
            final BlockRecommendationArgs blockRecommendationArgs = (BlockRecommendationArgs)o;
            // reqSeq is compared by value alone, without looking at its isset bit, before id is
            // checked.
            if (blockRecommendationArgs != null && this.reqSeq == blockRecommendationArgs.reqSeq) {
                final boolean setId = this.isSetId();
                final boolean setId2 = blockRecommendationArgs.isSetId();
                // For id, both null counts as equal, and exactly one null leaves equal false.
                if (!setId && !setId2) {
                    equal = true;
                }
                else if (setId && setId2) {
                    equal = this.id.equals(blockRecommendationArgs.id);
                }
            }
        }
        return equal;
    }
    
    @Override
    public int compareTo(final Object obj) {
        final BlockRecommendationArgs o = (BlockRecommendationArgs)obj;
        int n;
        if (!this.getClass().equals(o.getClass())) {
            n = this.getClass().getName().compareTo(o.getClass().getName());
        }
        else {
            // The ordering checks reqSeq's isset bit first, then its value, then id's presence,
            // then id itself; the first nonzero step decides, and unset sorts before set.
            n = Boolean.valueOf(this.isSetReqSeq()).compareTo(Boolean.valueOf(o.isSetReqSeq()));
            if (n == 0) {
                if (this.isSetReqSeq()) {
                    n = TBaseHelper.a(this.reqSeq, o.reqSeq);
                    if (n != 0) {
                        return n;
                    }
                }
                n = Boolean.valueOf(this.isSetId()).compareTo(Boolean.valueOf(o.isSetId()));
                if (n == 0) {
                    if (this.isSetId()) {
                        n = TBaseHelper.a(this.id, o.id);
                        if (n != 0) {
                            return n;
                        }
                    }
                    n = 0;
                }
            }
        }
        return n;
    }
    
    public static void validate() {
    }
    
    private void readObject(final ObjectInputStream objectInputStream) throws IOException {
        try {
            // Starts with no isset bits, as the constructor would, because Java deserialization
            // does not run this class's constructor.
            this.issetBitfield = 0;
            this.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectInputStream), (byte)0));
        }
        catch (TException ex) {
            throw new IOException();
        }
    }
    
    private void writeObject(final ObjectOutputStream objectOutputStream) throws IOException {
        try {
            // write() declares no checked exception; this keeps the catch clause valid
            if (false) {
                throw (TException)null;
            }
            this.write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectOutputStream), (byte)0));
        }
        catch (TException ex) {
            throw new IOException();
        }
    }
    
    @Override
    public final void read(final TProtocol protocol) throws TProtocolException {
        // A key missing from SCHEMES makes get return null, and this call then throws
        // NullPointerException.
        BlockRecommendationArgs.SCHEMES.get(protocol.u()).getScheme().read(protocol, this);
    }
    
    @Override
    public final void write(final TProtocol protocol) {
        BlockRecommendationArgs.SCHEMES.get(protocol.u()).getScheme().write(protocol, this);
    }
    
    public final boolean isSetId() {
        return this.id != null;
    }
    
    @Override
    public int hashCode() {
        // Every instance returns 0, which trivially keeps equal objects on equal hashes.
        return 0;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("blockRecommendation_args(");
        sb.append("reqSeq:");
        // reqSeq prints its value even when unset; for example, a new object prints
        // blockRecommendation_args(reqSeq:0, id:null).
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
    
    static {
        STRUCT_DESC = new TStruct("blockRecommendation_args");
        // Type codes 8 and 11 here are the ones the standard scheme expects for ids 1 and 2.
        REQ_SEQ_FIELD_DESC = new TField("reqSeq", (byte)8, (short)1);
        ID_FIELD_DESC = new TField("id", (byte)11, (short)2);
        (SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>()).put(StandardScheme.class, new BlockRecommendationArgsStandardSchemeFactory((byte)0));
        BlockRecommendationArgs.SCHEMES.put(TupleScheme.class, new BlockRecommendationArgsTupleSchemeFactory((byte)0));
        final Map enumMap = new EnumMap<BlockRecommendationArgsField, FieldMetaData>(BlockRecommendationArgsField.class);
        // reqSeq's metadata carries the extra name RequestSequence alongside its type code 8.
        enumMap.put(BlockRecommendationArgsField.REQ_SEQ, new FieldMetaData("reqSeq", (byte)3, new FieldValueMetaData((byte)8, "RequestSequence")));
        enumMap.put(BlockRecommendationArgsField.ID, new FieldMetaData("id", (byte)3, new FieldValueMetaData((byte)11)));
        FieldMetaData.a(BlockRecommendationArgs.class, META_DATA_MAP = Collections.unmodifiableMap((Map<? extends BlockRecommendationArgsField, ? extends FieldMetaData>)enumMap));
    }
}

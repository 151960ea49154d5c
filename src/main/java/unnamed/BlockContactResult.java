/*
 * Holds the outcome of a blockContact call as a Thrift struct whose one field, success, carries a
 * ServiceException under wire name "e" with id 1. Serialization goes through the SCHEMES map: read
 * and write look up a scheme factory by the key that protocol.u() yields and hand the work to a
 * fresh scheme, either the standard one or the tuple one. Java serialization follows the same path
 * by wrapping the object streams in a TCompactProtocol. equals and compareTo treat an unset field
 * (null) as different from a set one, and defer to the field's own comparison only when both are
 * set.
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

public class BlockContactResult implements Serializable, Cloneable, Comparable, TBase {
    static final TStruct STRUCT_DESC;
    static final TField SUCCESS_FIELD_DESC;
    /**
     * Maps a scheme class to the factory that builds that scheme. The static block fills it once
     * with two entries, StandardScheme and TupleScheme, and after that it is only read.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES;
    /**
     * Unmodifiable map from each field constant to its metadata, built in the static block.
     */
    public static final Map<BlockContactResultField, FieldMetaData> META_DATA_MAP;
    /**
     * Null means unset. isSetSuccess, equals, compareTo and both schemes all test it this way.
     */
    public ServiceException success;
    
    public BlockContactResult() {
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean equal = false;
        // The instanceof test already fails on null, so a null or foreign argument yields false.
        if (o != null && o instanceof BlockContactResult) {
            final BlockContactResult blockContactResult = (BlockContactResult)o;
            if (blockContactResult != null) {
                final boolean setSuccess = this.isSetSuccess();
                final boolean setSuccess2 = blockContactResult.isSetSuccess();
                // Both unset counts as equal. If exactly one is set, neither branch runs and equal
                // stays false.
                if (!setSuccess && !setSuccess2) {
                    equal = true;
                }
                else if (setSuccess && setSuccess2) {
                    // When both are set, the result comes from ServiceException's a method, given
                    // the other value.
                    equal = this.success.a(blockContactResult.success);
                }
            }
        }
        return equal;
    }
    
    @Override
    public int compareTo(final Object obj) {
        // The cast throws ClassCastException for any other type, and a null argument throws
        // NullPointerException at getClass below.
        final BlockContactResult o = (BlockContactResult)obj;
        int n;
        // The classes can differ here only for subclasses, which are then ordered by class name.
        if (!this.getClass().equals(o.getClass())) {
            n = this.getClass().getName().compareTo(o.getClass().getName());
        }
        else {
            // Boolean order puts unset before set; for example, unset compared with set gives a
            // negative result.
            n = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(o.isSetSuccess()));
            if (n == 0) {
                if (this.isSetSuccess()) {
                    n = TBaseHelper.a(this.success, o.success);
                    if (n != 0) {
                        return n;
                    }
                }
                n = 0;
            }
        }
        return n;
    }
    
    public static void validate() {
    }
    
    /**
     * Rebuilds the object by reading Thrift data from the Java stream. Any TException becomes an
     * IOException with no message.
     */
    private void readObject(final ObjectInputStream objectInputStream) throws IOException {
        try {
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
        // If protocol.u() yields a key absent from SCHEMES, get returns null and this call throws
        // NullPointerException.
        BlockContactResult.SCHEMES.get(protocol.u()).getScheme().read(protocol, this);
    }
    
    public final boolean isSetSuccess() {
        return this.success != null;
    }
    
    @Override
    public final void write(final TProtocol protocol) {
        BlockContactResult.SCHEMES.get(protocol.u()).getScheme().write(protocol, this);
    }
    
    @Override
    public int hashCode() {
        // Every instance returns 0, which stays consistent with equals because equal objects
        // always share a hash.
        return 0;
    }
    
    @Override
    public String toString() {
        // Prints the field under its wire name; for example, a new object prints
        // blockContact_result(e:null).
        final StringBuilder sb = new StringBuilder("blockContact_result(");
        sb.append("e:");
        if (this.success == null) {
            sb.append("null");
        }
        else {
            sb.append(this.success);
        }
        sb.append(")");
        return sb.toString();
    }
    
    static {
        STRUCT_DESC = new TStruct("blockContact_result");
        // Name "e", type code 12 and id 1. The standard scheme checks for the same 12 when it
        // reads id 1.
        SUCCESS_FIELD_DESC = new TField("e", (byte)12, (short)1);
        (SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>()).put(StandardScheme.class, new BlockContactResultStandardSchemeFactory((byte)0));
        BlockContactResult.SCHEMES.put(TupleScheme.class, new BlockContactResultTupleSchemeFactory((byte)0));
        final Map enumMap = new EnumMap<BlockContactResultField, FieldMetaData>(BlockContactResultField.class);
        enumMap.put(BlockContactResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
        // The enum map is wrapped as unmodifiable, published as META_DATA_MAP, and passed together
        // with the class to FieldMetaData.a.
        FieldMetaData.a(BlockContactResult.class, META_DATA_MAP = Collections.unmodifiableMap((Map<? extends BlockContactResultField, ? extends FieldMetaData>)enumMap));
    }
}

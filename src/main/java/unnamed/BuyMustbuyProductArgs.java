/*
 * Holds the single request argument of the buyMustbuyProduct call and moves it to and from Thrift
 * protocols. read and write use the protocol's u() result as a key into SCHEME_FACTORIES, take a
 * fresh scheme from the matching factory and let it copy request in or out. The static block
 * registers the standard and tuple factories and publishes the field metadata. Java serialization
 * goes through the same write and read over a TCompactProtocol, so both paths share one encoding.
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

public class BuyMustbuyProductArgs implements Serializable, Cloneable, Comparable, TBase
{
    static final TStruct     STRUCT_DESC         = new TStruct("buyMustbuyProduct_args");
    /**
     * Thrift field header for request with type byte 12 and id 2. The standard scheme's read
     * matches the same 2 and 12, and the field enum reports id 2, so all three must change
     * together.
     */
    static final TField       REQUEST_FIELD_DESC  = new TField("request", (byte) 12, (short) 2);

    /**
     * Keyed by scheme class, and only StandardScheme.class and TupleScheme.class are put in. Any
     * other key from u() makes get return null, and the chained getScheme call then fails with
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES   = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Filled once in the static block from an EnumMap, so entries keep enum order. It is wrapped
     * unmodifiable and also registered with FieldMetaData under this class.
     */
    public static final Map<BuyMustbuyProductArgsFields, FieldMetaData>        metaDataMap;

    static
    {
        SCHEME_FACTORIES.put(StandardScheme.class, new BuyMustbuyProductArgsStandardSchemeFactory((byte) 0));
        SCHEME_FACTORIES.put(TupleScheme.class, new BuyMustbuyProductArgsTupleSchemeFactory((byte) 0));
        Map<BuyMustbuyProductArgsFields, FieldMetaData> tmpMap = new EnumMap<BuyMustbuyProductArgsFields, FieldMetaData>(BuyMustbuyProductArgsFields.class);
        tmpMap.put(BuyMustbuyProductArgsFields.REQUEST, new FieldMetaData("request", (byte) 3, new StructMetaData(BuyMustbuyProductRequest.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(BuyMustbuyProductArgs.class, metaDataMap);
    }

    /**
     * The only payload, and null means unset. isSetRequest, equals, compareTo, toString, validate
     * and both schemes all branch on that null.
     */
    public BuyMustbuyProductRequest request;

    /**
     * Orders by set state first, then by request content. Example: this has no request and the
     * other has one, so Boolean false compared with true gives -1 and this sorts first.
     */
    public int compareTo(Object other)
    {
        BuyMustbuyProductArgs typedOther = (BuyMustbuyProductArgs)other;

        int lastComparison = 0;

        // Reached only after the cast succeeded, so this branch separates a subclass from this
        // class by comparing class names.
        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }

        /* REQUEST */
        lastComparison = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(typedOther.isSetRequest()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Here both sides are set or both are unset. With both unset there is nothing more to
        // compare, and the method falls through to 0.
        if (isSetRequest()) {
            lastComparison = TBaseHelper.compareTo(this.request, typedOther.request);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        return 0;
    }

    public final boolean isSetRequest() {
        return request != null;
    }

    public boolean equals(Object otherObj) {
        if (otherObj == null)
            return false;
        else if (otherObj instanceof BuyMustbuyProductArgs) {
            BuyMustbuyProductArgs that = (BuyMustbuyProductArgs)otherObj;

            // True when neither side has a request, or when both have one and they are equal. One
            // set and one unset gives false.
            return (!(isSetRequest() || that.isSetRequest())) ||
                    ((isSetRequest() && that.isSetRequest()) &&
                        (request.equals(that.request)));
        }
        else
            return false;
    }

    /**
     * Every instance hashes to 0, so any two objects that equals accepts share a hash code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Builds a new scheme from the factory picked by the protocol and lets it fill this object's
     * request in place.
     */
    public final void read(TProtocol iprot) throws TProtocolException {
        ((SchemeFactory)SCHEME_FACTORIES.get(iprot.u())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read, so both ends must resolve to the same scheme for the bytes to
     * round-trip.
     */
    public final void write(TProtocol oprot) {
      SCHEME_FACTORIES.get(oprot.u()).getScheme().write(oprot, this);
     }

    /**
     * Produces buyMustbuyProduct_args(request:...), with the literal null for an unset request.
     */
    public String toString() {
        StringBuilder result = new StringBuilder("buyMustbuyProduct_args(");

        result.append("request:");
        if (request == null)
            result.append("null");
        else
            result.append(request);
        result.append(")");
        return result.toString();
    }

    /**
     * A null request passes. A set one triggers the static BuyMustbuyProductRequest.validate().
     * The standard scheme calls this on both read and write, and the tuple scheme never does.
     */
    public void validate() {
        if (request != null) {
            BuyMustbuyProductRequest.validate();
        }
    }

    /**
     * Java serialization hook that encodes through write with a TCompactProtocol over the object
     * stream. Any TException is rethrown wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // write declares no checked exception; this keeps the catch clause legal
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Counterpart of writeObject, which must decode with the same compact protocol that
     * writeObject used.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException te) {
            throw new IOException(te);
        }
    }
}

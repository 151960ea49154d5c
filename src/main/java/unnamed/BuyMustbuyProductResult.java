/*
 * Carries the reply of a buyMustbuyProduct call, which has no return value, only an optional
 * ShopApiException in field e. read and write use the protocol's u() result to pick a standard or
 * tuple scheme from SCHEME_FACTORIES, and that scheme does the field-level work. Java
 * serialization reuses write and read over a TCompactProtocol.
 * ProductServiceClient.recvBuyMustbuyProduct fills one of these and throws exception when it is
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

public class BuyMustbuyProductResult implements Serializable, Cloneable, Comparable, TBase
{
    static final TStruct     STRUCT_DESC           = new TStruct("buyMustbuyProduct_result");
    /**
     * Thrift field header for e with type byte 12 and id 1. It must agree with case 1 in the
     * standard scheme and with the id in BuyMustbuyProductResultFields.
     */
    static final TField       EXCEPTION_FIELD_DESC  = new TField("e", (byte) 12, (short) 1);

    /**
     * Only the two scheme classes are keys, so a protocol whose u() yields anything else makes
     * read or write fail with NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES     = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<BuyMustbuyProductResultFields, FieldMetaData>        metaDataMap;

    static
    {
        SCHEME_FACTORIES.put(StandardScheme.class, new BuyMustbuyProductResultStandardSchemeFactory((byte) 0));
        SCHEME_FACTORIES.put(TupleScheme.class, new BuyMustbuyProductResultTupleSchemeFactory((byte) 0));
        Map<BuyMustbuyProductResultFields, FieldMetaData> tmpMap = new EnumMap<BuyMustbuyProductResultFields, FieldMetaData>(BuyMustbuyProductResultFields.class);
        // The metadata for e uses FieldValueMetaData with byte 12, not StructMetaData with a class
        // as the args request does.
        tmpMap.put(BuyMustbuyProductResultFields.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(BuyMustbuyProductResult.class, metaDataMap);
    }

    /**
     * Null when the reply carried no error; the client treats null as a completed call and returns
     * normally.
     */
    public ShopApiException exception;

    /**
     * Unset sorts before set because Boolean false compares below true. Example: a result without
     * an exception against one with an exception gives -1.
     */
    public int compareTo(Object other)
    {
        BuyMustbuyProductResult typedOther = (BuyMustbuyProductResult)other;

        int lastComparison = 0;

        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }

        /* EXCEPTION */
        lastComparison = Boolean.valueOf(isSetException()).compareTo(Boolean.valueOf(typedOther.isSetException()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Both sides are set here, so TBaseHelper.compareTo on the two exceptions decides; both
        // unset falls through to 0.
        if (isSetException()) {
            lastComparison = TBaseHelper.compareTo(this.exception, typedOther.exception);
            if (lastComparison != 0) { return lastComparison;
            }
        }
        return 0;
    }

    public final boolean isSetException() {
        return this.exception != null;
    }

    public boolean equals(Object otherObj) {
        if (otherObj == null)
            return false;
        else if (otherObj instanceof BuyMustbuyProductResult) {
            BuyMustbuyProductResult that = (BuyMustbuyProductResult)otherObj;

            // True when neither side has an exception, or when both do and they are equal.
            return (!(isSetException() || that.isSetException())) ||
                    ((isSetException()) &&
                        (that.isSetException()) &&
                        (exception.equals(that.exception)));
        }
        else
            return false;
    }

    /**
     * A constant 0 for every instance keeps equal objects on equal hash codes.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Picks the scheme by the protocol's u() key, and the new scheme fills exception in place.
     */
    public final void read(TProtocol iprot) throws TProtocolException {
        ((SchemeFactory)SCHEME_FACTORIES.get(iprot.u())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same scheme lookup as read, so both ends must resolve to the same scheme for the
     * bytes to match.
     */
    public final void write(TProtocol oprot) {
        SCHEME_FACTORIES.get(oprot.u()).getScheme().write(oprot, this);
    }

    /**
     * Prints buyMustbuyProduct_result(e:...), with the literal null when no exception is held.
     */
    public String toString() {
        StringBuilder result = new StringBuilder("buyMustbuyProduct_result(");

        result.append("e:");
        if (exception == null)
            result.append("null");
        else
            result.append(exception);
        result.append(")");
        return result.toString();
    }

    /**
     * Static and empty, so validation always passes. The standard scheme still calls it before
     * writing and after reading.
     */
    public static void validate() {
    }

    /**
     * Java serialization hook that writes through write with a compact protocol on the object
     * stream and wraps a TException as an IOException.
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException {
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
     * Decodes with the same compact protocol that writeObject used; a TException surfaces as an
     * IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

}

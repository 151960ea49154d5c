/*
 * Holds a product type and an ordered list of ShowcaseRequest entries as a Thrift-style struct
 * that can be compared, tested for equality, printed and serialized. Reading and writing go to a
 * scheme picked from schemeFactories. The static block fills schemeFactories together with a
 * read-only field metadata map. Java serialization goes through the same read and write methods by
 * wrapping the object streams in a compact protocol. A field counts as set exactly when it is
 * non-null, and compareTo, deepEquals and the standard scheme all follow that rule.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public class AggregatedShowcaseRequest implements Serializable, Cloneable, Comparable, TBase {
    static final TStruct STRUCT_DESC = new TStruct("AggregatedShowcaseRequest");
    static final TField PRODUCT_TYPE_FIELD_DESC = new TField("productType", (byte) 8, (short) 1);
    static final TField SHOWCASE_REQUESTS_FIELD_DESC = new TField("showcaseRequests", (byte) 15, (short) 2);
    /**
     * Maps a scheme class to the factory that builds it. read and write look up the entry by
     * whatever u() returns, and a key with no entry makes get return null, so the call then fails
     * with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Filled once in the static block and wrapped unmodifiable, so callers can read entries but
     * never change them.
     */
    public static final Map<ProductRequestField, FieldMetaData> metaDataMap;
    public ProductType3 productType;
    /**
     * Null means unset, while an empty list counts as set.
     */
    public List<ShowcaseRequest> showcaseRequests;

    static {
        schemeFactories.put(StandardScheme.class, new StandardSchemeFactory((byte) 0));
        schemeFactories.put(TupleScheme.class, new ProductRequestTupleSchemeFactory((byte) 0));
        // EnumMap keeps its entries in ProductRequestField declaration order, whatever order they
        // are put in.
        Map enumMap = new EnumMap(ProductRequestField.class);
        enumMap.put(ProductRequestField.PRODUCT_TYPE, new FieldMetaData("productType", (byte) 3, new EnumMetaData(ProductType3.class)));
        enumMap.put(ProductRequestField.SHOWCASE_REQUESTS, new FieldMetaData("showcaseRequests", (byte) 3, new ListMetaData(new StructMetaData(ShowcaseRequest.class))));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(AggregatedShowcaseRequest.class, metaDataMap);
    }

    @Override
    public int compareTo(Object other) {
        int compareTo;
        // Any other type throws ClassCastException here, and a null argument gets through the cast
        // but fails at typedOther.getClass() below.
        AggregatedShowcaseRequest typedOther = (AggregatedShowcaseRequest) other;
        if (getClass().equals(typedOther.getClass())) {
            // Unset sorts before set: if this has no productType and the other has one,
            // FALSE.compareTo(TRUE) gives -1, which is returned at once.
            compareTo = Boolean.valueOf(isSetProductType()).compareTo(Boolean.valueOf(typedOther.isSetProductType()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetProductType()) {
                compareTo = TBaseHelper.compareTo(this.productType, typedOther.productType);
                if (compareTo != 0) {
                    return compareTo;
                }
            }
            // Showcase requests are compared only when the product types tie, so productType
            // decides the order first.
            compareTo = Boolean.valueOf(isSetShowcaseRequests()).compareTo(Boolean.valueOf(typedOther.isSetShowcaseRequests()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetShowcaseRequests()) {
                compareTo = TBaseHelper.compareTo(this.showcaseRequests, typedOther.showcaseRequests);
                if (compareTo != 0) {
                    return compareTo;
                }
            }
            return 0;
        }
        // Reached only when the runtime classes differ, so instances of different classes are
        // ordered by class name.
        compareTo = getClass().getName().compareTo(typedOther.getClass().getName());
        return compareTo;
    }

    public final boolean isSetProductType() {
        return this.productType != null;
    }

    /**
     * Creates the list on first use, so adding to an unset field makes it set; duplicates and null
     * elements are kept as given.
     */
    public final void addShowcaseRequest(ShowcaseRequest elem) {
        if (this.showcaseRequests == null) {
            this.showcaseRequests = new ArrayList();
        }
        this.showcaseRequests.add(elem);
    }

    public final boolean isSetShowcaseRequests() {
        return this.showcaseRequests != null;
    }

    @Override
    public boolean equals(Object that) {
        return (that == null || !(that instanceof AggregatedShowcaseRequest)) ? false : deepEquals((AggregatedShowcaseRequest) that);
    }

    public final boolean deepEquals(AggregatedShowcaseRequest that) {
        if (that == null) {
            return false;
        }
        boolean this_present_productType = isSetProductType();
        boolean that_present_productType = that.isSetProductType();
        // Each field must be absent on both sides, or present on both and equal. List equality
        // depends on order, so the same requests in another order are not equal.
        if ((!this_present_productType && !that_present_productType) || (this_present_productType && that_present_productType && this.productType.equals(that.productType))) {
            boolean this_present_showcaseRequests = isSetShowcaseRequests();
            boolean that_present_showcaseRequests = that.isSetShowcaseRequests();
            if ((!this_present_showcaseRequests && !that_present_showcaseRequests) || (this_present_showcaseRequests && that_present_showcaseRequests && this.showcaseRequests.equals(that.showcaseRequests))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0, so equal objects always get equal hashes whatever their fields
        // hold.
        return 0;
    }

    @Override
    public final void read(TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        schemeFactories.get(iprot.u()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot) {
        schemeFactories.get(oprot.u()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AggregatedShowcaseRequest(");
        sb.append("productType:");
        // Unset fields print as null, e.g. AggregatedShowcaseRequest(productType:null,
        // showcaseRequests:[]) when productType is unset and the list is empty but set.
        if (this.productType == null) {
            sb.append("null");
        } else {
            sb.append(this.productType);
        }
        sb.append(", ");
        sb.append("showcaseRequests:");
        if (this.showcaseRequests == null) {
            sb.append("null");
        } else {
            sb.append(this.showcaseRequests);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, so both the write path and the read path accept instances with either field
     * unset.
     */
    public static void validate() {
    }

    /**
     * Java serialization hook: it writes the fields through a compact protocol over the object
     * stream and wraps any TException in the IOException that writeObject is allowed to throw.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // lets the TException handler below compile
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Counterpart of writeObject: the fields start unset, and read fills whichever ones the stream
     * carries, again turning TException into IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException te) {
            throw new IOException(te);
        }
    }
}

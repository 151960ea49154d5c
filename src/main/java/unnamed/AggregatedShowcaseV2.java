/*
 * Holds a map from ProductType2 to ShowcaseV2 as a one-field Thrift struct, and sends reading and
 * writing through scheme objects taken from a static table. The static block registers a standard
 * and a tuple scheme factory and publishes field metadata when the class loads, before any
 * instance exists. read and write look up a factory by the key the protocol supplies, make a fresh
 * scheme and hand it this object, so the wire layout lives in the scheme classes. Java
 * serialization goes through the same write and read over a compact protocol, and equality,
 * ordering and toString all treat a null map as the unset state.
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

public class AggregatedShowcaseV2
        implements Serializable, Cloneable, Comparable, TBase {

    /**
     * Both descriptors are read by the scheme classes; the field uses Thrift type code 13, a map,
     * with field id 1.
     */
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC =
            new org.apache.thrift.protocol.TStruct("AggregatedShowcaseV2");
    static final org.apache.thrift.protocol.TField SHOWCASES_FIELD_DESC =
            new org.apache.thrift.protocol.TField("showcases", (byte) 13, (short) 1);
    /**
     * Keyed by scheme class and filled once in the static block; if the protocol's key has no
     * entry, get returns null and read or write throws a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    public static final Map<AggregatedShowcaseV2Field, FieldMetaData> metaDataMap;

    /**
     * Null means unset; isSetShowcases, equals, compareTo and both schemes test only for null, so
     * an empty map still counts as set and is written with a count of 0.
     */
    public Map<ProductType2, ShowcaseV2> showcases;

    static {
        schemes.put(StandardScheme.class, new AggregatedShowcaseV2StandardSchemeFactory((byte) 0));
        schemes.put(TupleScheme.class, new AggregatedShowcaseV2TupleSchemeFactory((byte) 0));
        // The EnumMap is wrapped unmodifiable before it is published, so holders of metaDataMap
        // cannot add or replace entries.
        Map map = new EnumMap<>(
                AggregatedShowcaseV2Field.class);
        map.put(AggregatedShowcaseV2Field.SHOWCASES,
                new FieldMetaData("showcases", (byte) 3,
                        new MapMetaData(new EnumMetaData(
                                ProductType2.class), new StructMetaData(
                                ShowcaseV2.class))));
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(AggregatedShowcaseV2.class,
                metaDataMap);
    }

    public AggregatedShowcaseV2() {
    }

    public final boolean isSetShowcases() {
        return showcases != null;
    }

    @Override
    public int compareTo(Object other) {
        // The cast throws ClassCastException for any other type, and a null argument throws
        // NullPointerException at the getClass call below.
        AggregatedShowcaseV2 aggregatedShowcase = (AggregatedShowcaseV2) other;
        int lastComparison;
        if (!getClass().equals(aggregatedShowcase.getClass())) {
            lastComparison = getClass().getName()
                    .compareTo(aggregatedShowcase.getClass().getName());
            return lastComparison;
        }
        // An unset map sorts before a set one because false compares below true; two unset maps
        // skip the map comparison and return 0.
        lastComparison = Boolean.valueOf(isSetShowcases())
                .compareTo(Boolean.valueOf(aggregatedShowcase.isSetShowcases()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = 0;
        if (isSetShowcases()) {
            lastComparison = TBaseHelper
                    .compareTo(showcases, aggregatedShowcase.showcases);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return lastComparison;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof AggregatedShowcaseV2)) {
            return false;
        }
        return equals((AggregatedShowcaseV2) that);
    }

    public final boolean equals(AggregatedShowcaseV2 aggregatedShowcase) {
        if (aggregatedShowcase == null) {
            return false;
        }
        boolean thisPresentShowcases = isSetShowcases();
        boolean thatPresentShowcases = aggregatedShowcase.isSetShowcases();
        // Both unset counts as equal, exactly one set is unequal, and both set defers to
        // Map.equals on the entries.
        if (thisPresentShowcases || thatPresentShowcases) {
            if (!(thisPresentShowcases && thatPresentShowcases)) {
                return false;
            }
            if (!showcases.equals(aggregatedShowcase.showcases)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps hashCode consistent with equals whatever the map
        // holds.
        return 0;
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol inputProtocol)
            throws org.apache.thrift.protocol.TProtocolException {
        // The factory is chosen by whatever the protocol returns here, and a new scheme object is
        // built on every call.
        schemes.get(inputProtocol.u()).getScheme()
                .read(inputProtocol, this);
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol outputProtocol) {
        schemes.get(outputProtocol.u()).getScheme()
                .write(outputProtocol, this);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("AggregatedShowcaseV2(");
        stringBuilder.append("showcases:");
        if (showcases == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(showcases);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public static void validate() {
    }

    /**
     * Java serialization hook: the struct is written as compact-protocol bytes directly into the
     * object stream, and any TException is rethrown wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream objectOutputStream)
            throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(
                    new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (TException thriftEx) {
            throw new IOException(thriftEx);
        }
    }

    /**
     * Either scheme assigns showcases only when the incoming data contains the field, otherwise it
     * keeps its default null.
     */
    private void readObject(ObjectInputStream objectInputStream)
            throws IOException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(
                    new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (TException thriftEx) {
            throw new IOException(thriftEx);
        }
    }
}

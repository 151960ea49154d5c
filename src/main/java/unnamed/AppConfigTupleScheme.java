/*
 * Serializes and deserializes an AppConfig in Thrift's tuple form. A two-bit presence mask comes
 * first, then only the fields whose bits are set, always in the order revision and then the config
 * map. write builds the mask from isSetRevision and isSetConfigMap. read must consume the mask and
 * the fields in that same order, so a change to the order in one method needs the same change in
 * the other.
 */
package unnamed;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class AppConfigTupleScheme extends TupleScheme {

    private AppConfigTupleScheme() { }

    AppConfigTupleScheme(byte unused) {
        this();
    }

    @Override
    public final void write(TProtocol prot, TBase struct) {
        AppConfig appConfig = (AppConfig) struct;
        TTupleProtocol tupleProtocol = (TTupleProtocol) prot;
        // Bit 0: revision present, bit 1: config map present
        BitSet bitSet = new BitSet();
        if (appConfig.isSetRevision()) {
            bitSet.set(0);
        }
        if (appConfig.isSetConfigMap()) {
            bitSet.set(1);
        }
        // With the revision set and no map, the mask is {0}, so only the revision follows and read
        // skips the map branch.
        tupleProtocol.writeBitSet(bitSet, 2);
        if (appConfig.isSetRevision()) {
            tupleProtocol.a(appConfig.revision);
        }
        if (appConfig.isSetConfigMap()) {
            tupleProtocol.writeI32(appConfig.configMap.size());
            for (Map.Entry<String, String> entryItem : appConfig.configMap.entrySet()) {
                tupleProtocol.writeString(entryItem.getKey());
                tupleProtocol.writeString(entryItem.getValue());
            }
        }
    }

    @Override
    public final void read(TProtocol prot, TBase struct) {
        AppConfig appConfig = (AppConfig) struct;
        TTupleProtocol tupleProtocol = (TTupleProtocol) prot;
        BitSet bitSet = tupleProtocol.readBitSet(2);
        if (bitSet.get(0)) {
            appConfig.revision = tupleProtocol.p();
            appConfig.markRevisionSet();
        }
        if (bitSet.get(1)) {
            // String keys and values (type 11)
            TMap mapMetadata = new TMap((byte) 11, (byte) 11, tupleProtocol.o());
            // A negative count is rejected before any entry is read, while a count of zero leaves
            // an empty map that is still present.
            if (mapMetadata.c < 0) {
                throw new IllegalArgumentException("Negative map size: " + mapMetadata.c);
            }
            // The map grows as entries are read rather than being sized from the declared count
            appConfig.configMap = new HashMap<>();
            for (int i = 0; i < mapMetadata.c; i++) {
                // Java evaluates arguments from left to right, so the first r() gives the key and
                // the second gives its value.
                appConfig.configMap.put(tupleProtocol.r(), tupleProtocol.r());
            }
        }
    }
}

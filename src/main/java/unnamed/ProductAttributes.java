/*
 * Carries a product's set of sales-flag strings and moves it through a Thrift protocol. read fills
 * salesFlags from field 1, and write sends it back as a set of strings followed by a field stop.
 * Equality and hashing treat a null set as empty, so objects compare and hash sensibly before the
 * field has arrived.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;

/**
 * The attributes of a product the server lists in summaries: its sales flags ("new", "event",
 * "subscription", ...), the same flags a product row keeps in its sales flags column.
 */
public class ProductAttributes implements TBase {
    static final TStruct STRUCT_DESC = new TStruct("ProductAttributes");
    /**
     * Field 1 has Thrift type 14, a set, and write gives its elements type 11, strings.
     */
    static final TField SALES_FLAGS_FIELD_DESC = new TField("salesFlags", (byte) 14, (short) 1);

    public Set<String> salesFlags;

    public ProductAttributes() {
    }

    public ProductAttributes(Set<String> salesFlags) {
        this.salesFlags = salesFlags;
    }

    /** Same flags on both sides; an unset set counts as an empty one. */
    public final boolean isEqualTo(ProductAttributes other) {
        if (other == null) {
            return false;
        }
        return flags().equals(other.flags());
    }

    private Set<String> flags() {
        return salesFlags == null ? Collections.<String>emptySet() : salesFlags;
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ProductAttributes && isEqualTo((ProductAttributes) that);
    }

    @Override
    public int hashCode() {
        // Hashes the same normalised set that isEqualTo compares, so a null set and an empty set
        // both hash to 0 and hashCode stays in line with equals.
        return flags().hashCode();
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            // Only field 1 sent as a set is taken. Any other id or type is skipped, so fields this
            // class does not know still parse.
            if (field.id == 1 && field.type == 14) {
                TSet set = iprot.readSetBegin();
                // Each field 1 replaces the earlier set. The requested capacity is twice the
                // count, so 3 flags ask for 6.
                salesFlags = new HashSet<String>(2 * set.size);
                for (int i = 0; i < set.size; i++) {
                    salesFlags.add(iprot.readString());
                }
                iprot.readSetEnd();
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        if (salesFlags != null) {
            oprot.writeFieldBegin(SALES_FLAGS_FIELD_DESC);
            oprot.writeSetBegin(new TSet((byte) 11, salesFlags.size()));
            for (String flag : salesFlags) {
                oprot.writeString(flag);
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        return "ProductAttributes(salesFlags:" + salesFlags + ")";
    }
}

/*
 * Holds one product summary and converts it to and from Thrift's field-tagged form. read walks
 * field headers until the stop marker. It keeps field 1 (string productId), field 2 (i64 version)
 * and field 3 (struct attributes) only when both the id and the wire type match. write emits the
 * fields in id order, followed by a stop marker.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * A product as the shop lists it for syncing: its id, its latest version (negative when the
 * server has none) and its attributes.
 */
public class ProductSummary implements TBase {
    static final TStruct STRUCT_DESC = new TStruct("ProductSummary");
    static final TField PRODUCT_ID_FIELD_DESC = new TField("productId", (byte) 11, (short) 1);
    static final TField VERSION_FIELD_DESC = new TField("version", (byte) 10, (short) 2);
    static final TField ATTRIBUTES_FIELD_DESC = new TField("attributes", (byte) 12, (short) 3);

    public String productId;
    public long version;
    public ProductAttributes attributes;

    public ProductSummary() {
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // Type 0 is Thrift's stop marker, which ends the struct. Fields that never arrived
            // keep whatever value the instance already held.
            if (field.type == 0) {
                break;
            }
            // A known id with an unexpected type falls to the skip branch. For example, a
            // productId sent as an i32 is passed over, and productId keeps its prior value.
            if (field.id == 1 && field.type == 11) {
                productId = iprot.readString();
            } else if (field.id == 2 && field.type == 10) {
                version = iprot.readI64();
            } else if (field.id == 3 && field.type == 12) {
                attributes = new ProductAttributes();
                attributes.read(iprot);
            } else {
                // Skipping consumes the whole unrecognised value, keeping the stream aligned for
                // the next field header.
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        // productId and attributes are left out when null, but version is always written. A
        // freshly constructed summary therefore sends version 0.
        if (productId != null) {
            oprot.writeFieldBegin(PRODUCT_ID_FIELD_DESC);
            oprot.writeString(productId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(VERSION_FIELD_DESC);
        oprot.writeI64(version);
        oprot.writeFieldEnd();
        if (attributes != null) {
            oprot.writeFieldBegin(ATTRIBUTES_FIELD_DESC);
            attributes.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        return "ProductSummary(productId:" + productId + ", version:" + version + ", attributes:" + attributes + ")";
    }
}

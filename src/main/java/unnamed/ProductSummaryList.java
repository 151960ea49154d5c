/*
 * Holds one page of product summaries and converts it to and from Thrift's field-tagged form. read
 * collects field 1 as a list of ProductSummary structs, each decoded by ProductSummary.read, and
 * fields 2 and 3 as the i32 values start and total. write emits the list only when it is non-null
 * and always emits start and total.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * One page of product summaries starting at start, of total products in all.
 */
public class ProductSummaryList implements TBase {
    static final TStruct STRUCT_DESC = new TStruct("ProductSummaryList");
    static final TField PRODUCTS_FIELD_DESC = new TField("products", (byte) 15, (short) 1);
    static final TField START_FIELD_DESC = new TField("start", (byte) 8, (short) 2);
    static final TField TOTAL_FIELD_DESC = new TField("total", (byte) 8, (short) 3);

    public List<ProductSummary> products;
    public int start;
    public int total;

    public ProductSummaryList() {
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // Type 0 is the stop marker that ends the struct. Fields missing before it keep their
            // current values, so products stays null on a new instance if no list arrives.
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 15) {
                TList list = iprot.readListBegin();
                // The list header gives the element count up front, so the ArrayList is sized
                // once. A count of 0 yields an empty, non-null list.
                products = new ArrayList<ProductSummary>(list.size);
                // Elements are read back to back with no per-element header, so each
                // ProductSummary.read must consume exactly its own struct, through its stop
                // marker.
                for (int i = 0; i < list.size; i++) {
                    ProductSummary summary = new ProductSummary();
                    summary.read(iprot);
                    products.add(summary);
                }
                iprot.readListEnd();
            } else if (field.id == 2 && field.type == 8) {
                start = iprot.readI32();
            } else if (field.id == 3 && field.type == 8) {
                total = iprot.readI32();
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
        if (products != null) {
            oprot.writeFieldBegin(PRODUCTS_FIELD_DESC);
            // Element type 12 marks struct elements. An empty list still writes its header with
            // size 0, which a reader turns into an empty list rather than null.
            oprot.writeListBegin(new TList((byte) 12, products.size()));
            for (ProductSummary summary : products) {
                summary.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        // start and total have no set marker, so they go out even when 0.
        oprot.writeFieldBegin(START_FIELD_DESC);
        oprot.writeI32(start);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(TOTAL_FIELD_DESC);
        oprot.writeI32(total);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        return "ProductSummaryList(products:" + products + ", start:" + start + ", total:" + total + ")";
    }
}

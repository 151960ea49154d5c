/*
 * Writes and reads ShowcaseV2 in field-tagged form: each field is written with its descriptor, and
 * reading dispatches on each incoming header in turn. A field whose id is unknown, or whose type
 * does not match, is skipped. Fields from writers with a larger schema are therefore passed over.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class ShowcaseV2StandardScheme extends StandardScheme {

  private ShowcaseV2StandardScheme() {
  }

  ShowcaseV2StandardScheme(byte b) {
    this();
  }

  @Override
  public final void write(TProtocol oprot, TBase struct) {
    ShowcaseV2 structv2 = (ShowcaseV2) struct;
    ShowcaseV2.validate();
    TStruct structDesc = ShowcaseV2.STRUCT_DESC;
    oprot.a();

    // A null list or a null token is left out completely. totalSize is written unconditionally,
    // whether or not its bit is set.
    if (structv2.productList != null) {
      oprot.writeFieldBegin(ShowcaseV2.PRODUCT_LIST_FIELD_DESC);
      oprot.writeListBegin(new TList((byte) 12, structv2.productList.size()));
      Iterator iterator = structv2.productList.iterator();
      while (iterator.hasNext()) {
        ((ProductDetail) iterator.next()).write(oprot);
      }
    }

    if (structv2.continuationToken != null) {
      oprot.writeFieldBegin(ShowcaseV2.CONTINUATION_TOKEN_FIELD_DESC);
      oprot.writeBinary(structv2.continuationToken);
    }

    oprot.writeFieldBegin(ShowcaseV2.TOTAL_SIZE_FIELD_DESC);
    oprot.writeI64(structv2.totalSize);
    oprot.c();
    oprot.b();
  }

  @Override
  public final void read(TProtocol iprot, TBase struct) throws TProtocolException {
    ShowcaseV2 structv2 = (ShowcaseV2) struct;
    iprot.f();
    do {
      TField tfield = iprot.h();
      // A header whose b is 0 ends the loop, and its c selects the case.
      if (tfield.b == 0)
        break;
      switch (tfield.c) {
        case 1:
          // Accepts only the type code declared in PRODUCT_LIST_FIELD_DESC and skips any other.
          // list.b is used as both the initial capacity and the number of elements read. A
          // repeated field 1 replaces the earlier list.
          if (tfield.b == 15) {
            TList list = iprot.j();
            structv2.productList = new ArrayList<>(list.b);
            for (int i = 0; i < list.b; i++) {
              ProductDetail product = new ProductDetail();
              product.read(iprot);
              structv2.productList.add(product);
            }
          } else {
            TProtocolUtil.skip(iprot, tfield.b);
          }
          break;
        case 2:
          if (tfield.b == 11) {
            structv2.continuationToken = iprot.s();
          } else {
            TProtocolUtil.skip(iprot, tfield.b);
          }
          break;
        case 3:
          // The isset bit is set only here. Nothing is cleared before the loop, so an input
          // without field 3 leaves totalSize and its bit as they were.
          if (tfield.b == 10) {
            structv2.totalSize = iprot.p();
            structv2.setTotalSizeIsSet();
          } else {
            TProtocolUtil.skip(iprot, tfield.b);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, tfield.b);
          break;
      }
    } while (true);
    iprot.g();
    ShowcaseV2.validate();
  }
}

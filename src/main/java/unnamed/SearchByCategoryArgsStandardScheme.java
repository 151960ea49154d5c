/*
 * Reads and writes SearchByCategoryArgs with a header before each field, so fields may arrive in
 * any order and unknown ones can be skipped. read loops over incoming headers until one whose b is
 * 0, routes each one by its c to the matching public field, and validates the filled struct at the
 * end. write validates first and then emits the non-null fields in id order 1, 2, 3.
 */
package unnamed;

import java.util.ArrayList;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class SearchByCategoryArgsStandardScheme extends StandardScheme
{
  private SearchByCategoryArgsStandardScheme()
  {
  }

  SearchByCategoryArgsStandardScheme(byte marker)
  {
    this();
  }

  @Override
  public final void read(TProtocol iprot, TBase tbase)
    throws org.apache.thrift.protocol.TProtocolException
  {
    SearchByCategoryArgs struct = (SearchByCategoryArgs) tbase;
    iprot.f();
    while (true) {
      TField schemeField = iprot.h();
      if (schemeField.b == 0) {
        break;
      }
      // Each case also checks b against the code in that field's descriptor (15, 11 and 12 in
      // SearchByCategoryArgs). A mismatch is skipped instead of failing, and ids with no case are
      // skipped too.
      switch (schemeField.c) {
      case 1:
        if (schemeField.b == 15) {
          TList list = iprot.j();
          // A fresh list replaces any earlier value, so if id 1 appears twice the later one wins.
          // The list is pre-sized from list.b, and exactly that many ints are read.
          struct.categoryId = new ArrayList(list.b);
          for (int i = 0; i < list.b; i++) {
            int element = iprot.o();
            struct.categoryId.add(Integer.valueOf(element));
          }
        } else {
          TProtocolUtil.skip(iprot, schemeField.b); } break;
      case 2:
        if (schemeField.b == 11) {
          struct.query = iprot.r();
        } else {
          TProtocolUtil.skip(iprot, schemeField.b); } break;
      case 3:
        if (schemeField.b == 12) {
          // A new SearchFilter reads its own nested fields from the same protocol, replacing any
          // earlier param.
          struct.param = new SearchFilter();
          struct.param.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, schemeField.b); } break;
      default:
        TProtocolUtil.skip(iprot, schemeField.b);
      }
    }
    iprot.g();

    // Runs only after the whole struct has been consumed, so a bad param fails after the input is
    // fully read.
    struct.validate();
  }

  @Override
  public final void write(TProtocol oprot, TBase tbase)
  {
    SearchByCategoryArgs struct = (SearchByCategoryArgs) tbase;
    // Validation comes before anything is written, so a failing param leaves no partial output on
    // the protocol.
    struct.validate();

    TStruct STRUCT_DESC = SearchByCategoryArgs.STRUCT_DESC;
    oprot.a();
    // Null fields are left out entirely, and a reader then leaves them as they were.
    if (struct.categoryId != null) {
      oprot.writeFieldBegin(SearchByCategoryArgs.CATEGORY_ID_FIELD_DESC);
      oprot.writeListBegin(new TList((byte)8, struct.categoryId.size()));
      for (int value : struct.categoryId) {
        oprot.writeI32(value);
      }
    }

    if (struct.query != null) {
      oprot.writeFieldBegin(SearchByCategoryArgs.QUERY_FIELD_DESC);
      oprot.writeString(struct.query);
    }

    if (struct.param != null) {
      oprot.writeFieldBegin(SearchByCategoryArgs.PARAM_FIELD_DESC);
      struct.param.write(oprot);
    }
    oprot.c();
    oprot.b();
  }
}

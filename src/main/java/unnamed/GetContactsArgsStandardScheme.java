/*
 * Reads GetContactsArgs by looping over fields until one whose b is 0, building the ids list from
 * a list header, and writes the list as a header with code 11 and the current size, followed by
 * each string.
 */
package unnamed;

import java.util.ArrayList;

final class GetContactsArgsStandardScheme extends StandardScheme {

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase tBase) {
    GetContactsArgs struct = (GetContactsArgs) tBase;
    iprot.f();
    while (true) {
      org.apache.thrift.protocol.TField schemeField = iprot.h();
      if (schemeField.b == 0) { //stop field
        break;
      }
      switch (schemeField.c) {
        case 2: // IDS
          if (schemeField.b == 15) {
            org.apache.thrift.protocol.TList listHeader = iprot.j();
            // The list is sized from listHeader.b, and exactly that many strings are read: a
            // header count of 3 reads three strings, and a count of 0 leaves ids as an empty list
            // rather than null.
            struct.ids = new ArrayList<String>(listHeader.b);
            for (int i = 0; i < listHeader.b; ++i) {
              String elem;
              elem = iprot.r();
              struct.ids.add(elem);
            }
          } else {
            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
          }
          break;
        default:
          org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
      }
    }
    iprot.g();
    GetContactsArgs.validate();
  }

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase tBase) {
    GetContactsArgs struct = (GetContactsArgs) tBase;
    GetContactsArgs.validate();

    org.apache.thrift.protocol.TStruct struct2 = GetContactsArgs.structDesc;
    oprot.a();
    if (struct.ids != null) {
      oprot.a(GetContactsArgs.idsField);
      {
        oprot.a(new org.apache.thrift.protocol.TList((byte) 11, struct.ids.size()));
        for (String id : struct.ids) {
          oprot.a(id);
        }
      }
    }
    oprot.c();
    oprot.b();
  }

}

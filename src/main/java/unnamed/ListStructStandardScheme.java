/*
 * Field-tagged encoding for GetE2EEPublicKeysResult, whose success is a list of E2EEPublicKey and
 * whose exception is a ServiceException. Writing emits each non-null field after its descriptor;
 * the list also gets a TList header with element byte 12 and the list's size. Reading dispatches
 * each incoming field on its id and byte until one whose b is zero, rebuilding the list one
 * element at a time. Both directions call the result class's static validate.
 */
package unnamed;

import java.util.ArrayList;

final class ListStructStandardScheme
    extends StandardScheme {

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol iprot, TBase base)
      {
    GetE2EEPublicKeysResult struct = (GetE2EEPublicKeysResult) base;
    GetE2EEPublicKeysResult.validate();
    org.apache.thrift.protocol.TStruct structDesc =
        GetE2EEPublicKeysResult.STRUCT_DESC;
    iprot.a();
    // A null field is skipped, descriptor included, so the reader leaves that field as it was.
    if (struct.success != null) {
      iprot.a(
          GetE2EEPublicKeysResult.SUCCESS_FIELD_DESC);
      iprot.a(new org.apache.thrift.protocol.TList(
          (byte) 12, struct.success.size()));
      // Elements follow the header in the list's iteration order, and each one writes itself.
      for (E2EEPublicKey e : struct.success) {
        e.write(iprot);
      }
    }
    if (struct.exception != null) {
      iprot.a(
          GetE2EEPublicKeysResult.E_FIELD_DESC);
      struct.exception.write(iprot);
    }
    iprot.c();
    iprot.b();
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase base)
      throws org.apache.thrift.protocol.TProtocolException {
    GetE2EEPublicKeysResult struct = (GetE2EEPublicKeysResult) base;
    iprot.f();
    org.apache.thrift.protocol.TField field = iprot.h();
    while (field.b != (byte) 0) {
      org.apache.thrift.protocol.TList list;
      // Ids 0 and 1 select the list and the exception. A byte other than the expected one for that
      // id, or any other id, sends the field to TProtocolUtil.a unstored.
      switch (field.c) {
        case (short) 0:
          if (field.b == (byte) 15) {
            list = iprot.j();
            // list.b serves as both the ArrayList's initial capacity and the loop count. For
            // example, 3 reads three keys in order, while a negative value makes the ArrayList
            // constructor throw IllegalArgumentException.
            struct.success = new ArrayList(list.b);
            for (int i = 0; i < list.b; i++) {
              E2EEPublicKey e2EEPublicKey = new E2EEPublicKey();
              e2EEPublicKey.read(iprot);
              struct.success.add(e2EEPublicKey);
            }
            break;
          } else {
            org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
            break;
          }
        case (short) 1:
          if (field.b == (byte) 12) {
            // A fresh object per occurrence means a repeated id 1 replaces the earlier exception.
            struct.exception = new ServiceException();
            struct.exception.read(iprot);
            break;
          } else {
            org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
            break;
          }
        default:
          org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
          break;
      }
      field = iprot.h();
    }
    iprot.g();
    GetE2EEPublicKeysResult.validate();
  }

  private ListStructStandardScheme() {
  }

  ListStructStandardScheme(byte marker) {
    this();
  }
}

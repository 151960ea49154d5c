/*
 * Encodes and decodes the getCountriesHavingBuddy result in field-tagged form. Writing emits a
 * success field and an exception field, each only when non-null, after the protocol's a call and
 * before its c and b calls. Reading loops over field headers between f and g until a type-0
 * marker, fills fields by matching id and type, and skips everything else.
 */
package unnamed;

import java.util.ArrayList;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

final class GetCountriesHavingBuddyResultStandardScheme
extends StandardScheme {

  private GetCountriesHavingBuddyResultStandardScheme() {}

  GetCountriesHavingBuddyResultStandardScheme(final byte marker) {
    this();
  }
  
  @Override
  public final void write (final TProtocol prot,
      final TBase base) {
    final GetCountriesHavingBuddyResult struct = (GetCountriesHavingBuddyResult) base;
    GetCountriesHavingBuddyResult.validate();

    final org.apache.thrift.protocol.TStruct STRUCT_DESC =
        GetCountriesHavingBuddyResult.STRUCT_DESC;

    prot.a();

    if (struct.success != null) {
      prot.writeFieldBegin(GetCountriesHavingBuddyResult.SUCCESS_FIELD_DESC);

      // The list header carries element type 11 and the size, so a reader knows how many strings
      // follow.
      prot.writeListBegin(new TList((byte)11, 
        struct.success.size()));
      
      for (final String s : struct.success)
        prot.writeString(s);
    }

    if (struct.exception != null) {
      prot.writeFieldBegin(GetCountriesHavingBuddyResult.E_FIELD_DESC);
      struct.exception.write(prot);
    }
    prot.c();
    prot.b();
  }

  @Override
  public final void read(final TProtocol prot, 
      final TBase base) throws TProtocolException {
    final GetCountriesHavingBuddyResult struct = (GetCountriesHavingBuddyResult) base;
    prot.f();

    while (true) {
      TField schemeField = prot.readFieldBegin();

      if (schemeField.type == 0) {
        break;
      }
      // A field with a known id but the wrong type is skipped like an unknown one, leaving the
      // struct field untouched. A repeated id replaces the earlier value.
      switch (schemeField.id) {
      case 0:
        if (schemeField.type == (byte) 15) {
          final TList _list = prot.readListBegin();
          // Sized from the count on the wire. Example: a header of size 2 followed by FR and DE
          // yields [FR, DE]. A negative count makes the ArrayList constructor throw
          // IllegalArgumentException.
          struct.success = new ArrayList<>(_list.size);
          
          String _elem;
          
          for (int i = 0; i < _list.size; ++i) {
            _elem = prot.readString();
            struct.success.add(_elem);
          }
        } else {
          TProtocolUtil.skip(prot, schemeField.type);
        }
        break;
      case 1:
        if (schemeField.type == (byte) 12) {
          struct.exception = new ServiceException();
          struct.exception.read(prot);
        } else {
          TProtocolUtil.skip(prot, schemeField.type);
        }
        break;
      default:
        TProtocolUtil.skip(prot, schemeField.type);
        break;
      }
    }
    prot.g();
    GetCountriesHavingBuddyResult.validate();
  }
}

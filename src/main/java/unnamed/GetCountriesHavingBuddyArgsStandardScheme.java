/*
 * Handles the field-less argument struct in field-tagged form. Writing makes only the protocol
 * calls a, c and b, in that order, with no field between them. Reading calls f, consumes field
 * headers until the type-0 end marker, then calls g.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

final class GetCountriesHavingBuddyArgsStandardScheme 
  extends StandardScheme {

  private GetCountriesHavingBuddyArgsStandardScheme() {}

  GetCountriesHavingBuddyArgsStandardScheme(final byte marker) {
    this();
  }
  
  @Override
  public final void write (final TProtocol prot, 
      final TBase struct) {
    GetCountriesHavingBuddyArgs.validate();
    
    final org.apache.thrift.protocol.TStruct STRUCT_DESC = 
        GetCountriesHavingBuddyArgs.STRUCT_DESC;
    
    prot.a();
    
    prot.c();
    
    prot.b();
  }   
  
  @Override
  public final void read(final TProtocol prot, 
      final TBase struct) {
    prot.f();
    
    // Every field is skipped by its declared type, so extra fields from a peer do not disturb the
    // read.
    while (true) { 
      TField schemeField = prot.readFieldBegin();

      if (schemeField.type == 0) 
    	  break;
      
      TProtocolUtil.skip(prot, schemeField.type);
    }
    
    prot.g();
    
    GetCountriesHavingBuddyArgs.validate();
  }
}

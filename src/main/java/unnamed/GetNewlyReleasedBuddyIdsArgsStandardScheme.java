/*
 * Encodes and decodes the getNewlyReleasedBuddyIds arguments in field-tagged form. Writing emits
 * the country field only when non-null, between the protocol's a call and its c and b calls.
 * Reading scans field headers between f and g until a type-0 marker, keeps the country and skips
 * the rest.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

final class GetNewlyReleasedBuddyIdsArgsStandardScheme 
extends StandardScheme {

	private GetNewlyReleasedBuddyIdsArgsStandardScheme() {}

	GetNewlyReleasedBuddyIdsArgsStandardScheme(final byte marker) {
		this();
	}
	
	@Override
	public final void write (final TProtocol prot, 
			final TBase base) {
	    final GetNewlyReleasedBuddyIdsArgs struct = (GetNewlyReleasedBuddyIdsArgs) base;
	    GetNewlyReleasedBuddyIdsArgs.validate();
	    
	    final org.apache.thrift.protocol.TStruct STRUCT_DESC = 
	        GetNewlyReleasedBuddyIdsArgs.STRUCT_DESC;
	    
	    prot.a();
	    
	    if (struct.country != null) {
	      prot.writeFieldBegin(GetNewlyReleasedBuddyIdsArgs.COUNTRY_FIELD_DESC);
	      prot.writeString(struct.country);
	    }
	    
	    prot.c();
	    
	    prot.b();
	}   
  
	@Override
	public final void read(final TProtocol prot, 
      final TBase base) {
		final GetNewlyReleasedBuddyIdsArgs struct = (GetNewlyReleasedBuddyIdsArgs) base;
		prot.f();
    
		while (true) { 
			TField schemeField = prot.readFieldBegin();

			if (schemeField.type == 0) 
				break;
			
			switch (schemeField.id){
			
			// Only id 3 with string type 11 sets country. The same id with another type, or any
			// other id, is skipped by its declared type. A repeated id 3 overwrites the earlier
			// value.
			case 3: // COUNTRY
				if (schemeField.type == (byte)11) {
					struct.country = prot.readString();
				} else {
					TProtocolUtil.skip(prot, schemeField.type);
				}
					break;
					
				default:
					TProtocolUtil.skip(prot, schemeField.type);
			}
      }
    
		prot.g();
    
		GetNewlyReleasedBuddyIdsArgs.validate();
	}
}

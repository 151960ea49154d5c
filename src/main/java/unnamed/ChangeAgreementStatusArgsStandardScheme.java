/*
 * Reads and writes the agreement-status arguments as tagged fields. write emits field 1 only when
 * the set is present, then a stop marker. read loops over incoming fields until the stop, keeps
 * field 1 and skips anything else.
 */
package unnamed;

import java.util.HashSet;

final class ChangeAgreementStatusArgsStandardScheme extends StandardScheme {

	
	
	@Override
	public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase tBase) {
		
		ChangeAgreementStatusArgs struct = (ChangeAgreementStatusArgs) tBase;
		iprot.readStructBegin();
		
		while (true) {

			org.apache.thrift.protocol.TField schemeField = iprot.readFieldBegin();
			
			// a field of type STOP ends the struct
			if (schemeField.type == 0)
				break;
			
			

			switch (schemeField.id) {
				case 1:
					
					// Only a set-typed field 1 is kept; a field 1 of any other type is skipped and
					// leaves agreements as it was.
					if (schemeField.type == 14) {
						
						org.apache.thrift.protocol.TSet list = iprot.readSetBegin();
						// Sized at twice the element count, e.g. 6 for 3 strings, so adding them
						// does not force a resize under the default load factor. Repeated strings
						// on the wire collapse to one entry, and a later field 1 replaces an
						// earlier one.
						struct.agreements = new HashSet<String>(2 * list.size);
								
								for (int _i = 0; _i < list.size; _i++) {
									
									String elem = iprot.readString();
									struct.agreements.add(elem);
								}
					}
					else
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					break;
				default:
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
			}
		}
		
		iprot.readStructEnd();
		ChangeAgreementStatusArgs.validate();
	}

	
	
	@Override
	public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase tBase) {
		
		ChangeAgreementStatusArgs struct = (ChangeAgreementStatusArgs) tBase;
		ChangeAgreementStatusArgs.validate();
		
		org.apache.thrift.protocol.TStruct struct_desc = ChangeAgreementStatusArgs.STRUCT_DESC;
		
		// begins the struct
		oprot.a();
		
		if (struct.agreements != null) {
			
			oprot.writeFieldBegin(ChangeAgreementStatusArgs.AGREEMENTS_FIELD_DESC);
			// Element type 11 is the string type the tuple and standard readers expect; the count
			// written is the set's current size, followed by one string per element.
			oprot.writeSetBegin(new org.apache.thrift.protocol.TSet((byte) 11, struct.agreements.size()));
			for (String _iter6 : struct.agreements)
				oprot.writeString(_iter6);
		}
		
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
	
	
	
	private ChangeAgreementStatusArgsStandardScheme() {
	}

	ChangeAgreementStatusArgsStandardScheme(byte ignored) {
		this();
	}
	
}

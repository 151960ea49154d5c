/*
 * Reads and writes the result as tagged fields. write emits field 1 with the nested PayException
 * only when e is set, then a stop marker. read loops until the stop, builds e from a struct-typed
 * field 1 and skips every other field.
 */
package unnamed;

final class ChangeAgreementStatusResultStandardScheme extends StandardScheme {

	
	
	@Override
	public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase tBase) 
			throws org.apache.thrift.protocol.TProtocolException {
		
		ChangeAgreementStatusResult struct = (ChangeAgreementStatusResult) tBase;
		iprot.readStructBegin();
		
		while (true) {

			org.apache.thrift.protocol.TField schemeField = iprot.readFieldBegin();
			
			// a field of type STOP ends the struct
			if (schemeField.type == 0)
				break;
			
			

			switch (schemeField.id) {
				case 1:
					
					// A new PayException is created and filled from the stream. A field 1 of any
					// other type is skipped and leaves e unchanged, and a repeated field 1
					// replaces the earlier value.
					if (schemeField.type == 12) {
						struct.e = new PayException();
						struct.e.read(iprot);
					} 
					else
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					break;
				default:
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
			}
		}
		
		iprot.readStructEnd();
		ChangeAgreementStatusResult.validate();
	}

	
	
	@Override
	public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase tBase) {
		
		ChangeAgreementStatusResult struct = (ChangeAgreementStatusResult) tBase;
		ChangeAgreementStatusResult.validate();
		
		org.apache.thrift.protocol.TStruct struct_desc = ChangeAgreementStatusResult.STRUCT_DESC;
		// begins the struct
		oprot.a();
		
		if (struct.e != null) {
			
			oprot.writeFieldBegin(ChangeAgreementStatusResult.E_FIELD_DESC);
			// After the field header, the stream is handed to e's own write for the nested fields.
			struct.e.write(oprot);
		}
		
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
	
	
	
	private ChangeAgreementStatusResultStandardScheme() {
	}

	ChangeAgreementStatusResultStandardScheme(byte ignored) {
		this();
	}

}

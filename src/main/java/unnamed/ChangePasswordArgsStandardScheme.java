/*
 * Reads and writes the changePassword arguments as tagged fields. write emits a header and value
 * for each set field in id order, then a stop marker. read loops over incoming fields until the
 * stop and keeps a field only when both its id and type match, skipping anything else. The reader
 * calls validate once the struct has ended; the writer calls it before writing anything.
 */
package unnamed;

final class ChangePasswordArgsStandardScheme extends StandardScheme {

	private ChangePasswordArgsStandardScheme() {
	}

	ChangePasswordArgsStandardScheme(byte ignored) {
		this();
	}

	
	
	@Override
	public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase base) throws org.apache.thrift.protocol.TProtocolException {
		
		
		ChangePasswordArgs struct = (ChangePasswordArgs) base;
		iprot.readStructBegin();
		
		while (true) {
			
			org.apache.thrift.protocol.TField schemeField = iprot.readFieldBegin();
			
			// a field of type STOP ends the struct
			if (schemeField.type == 0)
				break;

			
			switch (schemeField.id) {
				case 1:
					
					// A struct-typed field 1 becomes a new RSAEncryptedPassword filled from the
					// stream. A mismatched type is skipped and leaves the field as it was, and a
					// repeated id replaces the earlier value.
					if (schemeField.type == 12) {
						
						struct.currentPassword = new RSAEncryptedPassword();
						struct.currentPassword.read(iprot);
					}
					else
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					break;
				case 2:
					
					if (schemeField.type == 12) {
						
						struct.newPassword = new RSAEncryptedPassword();
						struct.newPassword.read(iprot);
					}
					else
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					break;
				case 3:
					
					if (schemeField.type == 11) {
						
						// Field 3 is kept only when it arrives as a string; otherwise it is
						// skipped.
						struct.authToken = iprot.readString();
					}
					else
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					break;
				default:
					// Unknown ids are skipped by their type, so extra fields in the input are
					// passed over instead of failing the read.
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
			}
		}
		
		iprot.readStructEnd();
		// Runs after readStructEnd, so the checks see every field that arrived.
		struct.validate();
	}

	
	
	@Override
	public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase base) {
		
		ChangePasswordArgs struct = (ChangePasswordArgs) base;
		struct.validate();
		
		org.apache.thrift.protocol.TStruct struct_desc = ChangePasswordArgs.STRUCT_DESC;

		// begins the struct
		oprot.a();
		
		if (struct.currentPassword != null) {
			
			oprot.writeFieldBegin(ChangePasswordArgs.CURRENT_PASSWORD_FIELD_DESC);
			struct.currentPassword.write(oprot);

		}
		
		if (struct.newPassword != null) {
			
			oprot.writeFieldBegin(ChangePasswordArgs.NEW_PASSWORD_FIELD_DESC);
			struct.newPassword.write(oprot);

		}
		
		if (struct.authToken != null) {
			
			oprot.writeFieldBegin(ChangePasswordArgs.AUTH_TOKEN_FIELD_DESC);
			oprot.writeString(struct.authToken);

		}
		
		
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
}

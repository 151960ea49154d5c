/*
 * Writes and reads the changePassword arguments in tuple form: a three-bit presence mask, then the
 * values of only the set fields in the order currentPassword, newPassword, authToken. No field ids
 * or types are sent, so reader and writer must agree on bit positions and value order.
 */
package unnamed;

import java.util.BitSet;

final class ChangePasswordArgsTupleScheme extends TupleScheme {

	private ChangePasswordArgsTupleScheme() {
	}

	ChangePasswordArgsTupleScheme(byte ignored) {
		this();
	}
	
	
	@Override
	public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
		
		ChangePasswordArgs struct = (ChangePasswordArgs) base;
		
				
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		
		BitSet optionals = new BitSet();
		
		if (struct.isSetCurrentPassword())
			optionals.set(0);

		if (struct.isSetNewPassword())
			optionals.set(1);

		if (struct.isSetAuthToken())
			optionals.set(2);

		
		// Bit 0 is currentPassword, bit 1 newPassword and bit 2 authToken. With only the first and
		// last set, the mask is binary 101, value 5, and just those two values follow.
		oprot.writeBitSet(optionals, 3);
		
		if (struct.isSetCurrentPassword())
			struct.currentPassword.write(oprot);

		if (struct.isSetNewPassword())
			struct.newPassword.write(oprot);

		if (struct.isSetAuthToken())
			oprot.writeString(struct.authToken);
	}

	
	
	@Override
	public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base) throws org.apache.thrift.protocol.TProtocolException {
		
		ChangePasswordArgs struct = (ChangePasswordArgs) base;
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;

		
		BitSet incoming = iprot.readBitSet(3);
		
		// A field whose bit is clear is left untouched rather than reset to null.
		if (incoming.get(0)) {
			
			struct.currentPassword = new RSAEncryptedPassword();
			struct.currentPassword.read(iprot);
		}
		
		if (incoming.get(1)) {
			
			struct.newPassword = new RSAEncryptedPassword();
			struct.newPassword.read(iprot);
		}
		
		if (incoming.get(2)) {
			
			struct.authToken = iprot.readString();
		}
	}
}

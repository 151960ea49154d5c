/*
 * Writes and reads AddSnsIdArgs in tuple form, casting the protocol to TTupleProtocol. A two-bit
 * BitSet comes first, bit 0 for snsIdType and bit 1 for snsAccessToken, then only the values whose
 * bit is set, in bit order. read must take them in that same order, and neither side calls
 * validate.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class AddSnsIdArgsTupleScheme extends TupleScheme {

	private AddSnsIdArgsTupleScheme() {}

	AddSnsIdArgsTupleScheme(byte marker) {
		this();
	}

	@Override
	public final void write(TProtocol prot, TBase base) {
	      AddSnsIdArgs struct = (AddSnsIdArgs) base;
	      TTupleProtocol oprot = (TTupleProtocol) prot;
	      BitSet optionals = new BitSet();
	      if (struct.isSetSnsIdType()) {
	      optionals.set(0);
	      }
	      if (struct.isSetSnsAccessToken()) {
	      optionals.set(1);
	      }
	      oprot.a(optionals, 2);
	      if (struct.isSetSnsIdType()) {
	      oprot.a(struct.snsIdType.getValue());
	      }
	      if (struct.isSetSnsAccessToken()) {
	      oprot.a(struct.snsAccessToken);
	      }
	      }

	@Override
	public final void read(TProtocol prot, TBase base) {
		AddSnsIdArgs struct = (AddSnsIdArgs) base;
		TTupleProtocol iprot = (TTupleProtocol) prot;
	      BitSet incoming = iprot.b(2);
	      // A clear bit leaves that field as it was; bits {1} read only the token.
	      if (incoming.get(0)) {
	      struct.snsIdType = SnsIdType.findByValue(iprot.o());
	      }
	      if (incoming.get(1)) {
	      struct.snsAccessToken = iprot.r();
	      }
	}
	 
}

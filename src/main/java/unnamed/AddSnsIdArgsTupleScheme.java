package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.f;
import org.apache.thrift.protocol.k;

/**
 * A two-bit presence set is written first, then only the set values in field order. The reader
 * must read them in that same order.
 */
final class AddSnsIdArgsTupleScheme extends TupleScheme {

	private AddSnsIdArgsTupleScheme() {}

	AddSnsIdArgsTupleScheme(byte marker) {
		this();
	}

	@Override
	public final void write(f prot, TBase base) {
	      AddSnsIdArgs struct = (AddSnsIdArgs) base;
	      k oprot = (k) prot;
	      BitSet optionals = new BitSet();
	      if (struct.isSetSnsIdType()) {
	      optionals.set(0);
	      }
	      if (struct.isSetSnsAccessToken()) {
	      optionals.set(1);
	      }
	      // Example: with only the token set, bit 1 alone is on and just the string follows.
	      oprot.a(optionals, 2);
	      if (struct.isSetSnsIdType()) {
	      oprot.a(struct.snsIdType.getValue());
	      }
	      if (struct.isSetSnsAccessToken()) {
	      oprot.a(struct.snsAccessToken);
	      }
	      }

	@Override
	public final void read(f prot, TBase base) {
		AddSnsIdArgs struct = (AddSnsIdArgs) base;
		k iprot = (k) prot;
	      BitSet incoming = iprot.b(2);
	      if (incoming.get(0)) {
	      struct.snsIdType = SnsIdType.findByValue(iprot.o());
	      }
	      if (incoming.get(1)) {
	      struct.snsAccessToken = iprot.r();
	      }
	}
	 
}

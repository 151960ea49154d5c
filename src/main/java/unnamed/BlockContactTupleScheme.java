/*
 * Writes and reads BlockContactArgs in tuple form, casting the protocol to TTupleProtocol. A
 * two-bit BitSet comes first, bit 0 for reqSeq and bit 1 for id, then only the set values in bit
 * order. Unlike the standard scheme, reqSeq is left out when its isset bit is clear.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class BlockContactTupleScheme extends TupleScheme {
	@Override
	public final void write(TProtocol prot, TBase base) {
		  BlockContactArgs struct = (BlockContactArgs) base;
		  TTupleProtocol oprot = (TTupleProtocol) prot;
	      BitSet optionals = new BitSet();
	      if (struct.isSetReqSeq()) {
	      optionals.set(0);
	      }
	      if (struct.isSetId()) {
	      optionals.set(1);
	      }
	      oprot.a(optionals, 2);
	      if (struct.isSetReqSeq()) {
	      oprot.a(struct.reqSeq);
	      }
	      if (struct.isSetId()) {
	      oprot.a(struct.id);
	      }
	      }

	@Override
	public final void read(TProtocol prot, TBase base) {
		BlockContactArgs struct = (BlockContactArgs) base;
		TTupleProtocol iprot = (TTupleProtocol) prot;
	      BitSet incoming = iprot.b(2);
	      // A clear bit 0 leaves both reqSeq and its isset bit as they were.
	      if (incoming.get(0)) {
	      struct.reqSeq = iprot.o();
	  struct.setReqSeqIsSet();
	      }
	      if (incoming.get(1)) {
	      struct.id = iprot.r();
	      }
	      }

	private BlockContactTupleScheme() {}

	BlockContactTupleScheme(byte marker) {
		this();
	}
}

/*
 * Writes FetchOpsArgs as a four-bit header of which fields are set, followed by only those values
 * without ids or types, and reads the same layout back.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class FetchOpsArgsTupleScheme
  extends TupleScheme
{
	@Override
	public final void write(TProtocol pprot, TBase struct)
	{
		FetchOpsArgs struct2 = (FetchOpsArgs) struct;
		TTupleProtocol oprot = (TTupleProtocol) pprot;
		BitSet optionals = new BitSet();
		if (struct2.isSetLocalRev())
		{
			optionals.set(0);
		}
		if (struct2.isSetCount())
		{
			optionals.set(1);
		}
		if (struct2.isSetGlobalRev())
		{
			optionals.set(2);
		}
		if (struct2.isSetIndividualRev())
		{
			optionals.set(3);
		}
		// Both sides must use the same bit count and value order, since no ids are sent. With only
		// count and individualRev set, bits 1 and 3 go out, followed by one i32 and one i64.
		oprot.writeBitSet(optionals, 4);
		if (struct2.isSetLocalRev())
		{
			oprot.writeI64(struct2.localRev);
		}
		if (struct2.isSetCount())
		{
			oprot.writeI32(struct2.count);
		}
		if (struct2.isSetGlobalRev())
		{
			oprot.writeI64(struct2.globalRev);
		}
		if (struct2.isSetIndividualRev())
		{
			oprot.writeI64(struct2.individualRev);
		}
	}

	@Override
	public final void read(TProtocol prot, TBase struct)
	{
		FetchOpsArgs struct2 = (FetchOpsArgs) struct;
		TTupleProtocol iprot = (TTupleProtocol) prot;
		// Fields whose bit is clear are left untouched and keep whatever value and set bit they
		// already had.
		BitSet incoming = iprot.readBitSet(4);
		if (incoming.get(0))
		{
			struct2.localRev = iprot.readI64();
			struct2.setLocalRevIsSet();
		}
		if (incoming.get(1))
		{
			struct2.count = iprot.readI32();
			struct2.setCountIsSet();
		}
		if (incoming.get(2))
		{
			struct2.globalRev = iprot.readI64();
			struct2.setGlobalRevIsSet();
		}
		if (incoming.get(3))
		{
			struct2.individualRev = iprot.readI64();
			struct2.setIndividualRevIsSet();
		}
	}
}

/*
 * Writes FetchOpsResult as a two-bit presence header followed by only the present fields, and
 * reads the same layout back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class FetchOpsResultTupleScheme
  extends TupleScheme
{
	@Override
	public final void write(TProtocol pprot, TBase struct)
	{
		FetchOpsResult struct2 = (FetchOpsResult) struct;
		TTupleProtocol oprot = (TTupleProtocol) pprot;
		BitSet optionals = new BitSet();
		if (struct2.isSetSuccess())
		{
			optionals.set(0);
		}
		if (struct2.isSetError())
		{
			optionals.set(1);
		}
		oprot.writeBitSet(optionals, 2);
		if (struct2.isSetSuccess())
		{
			// The tuple form sends just the element count before the Operation structs. With three
			// operations and no error, the output is bit 0, then 3, then three structs.
			oprot.writeI32(struct2.success.size());
			for (Operation operation : struct2.success)
			{
				operation.write(oprot);
			}
		}
		if (struct2.isSetError())
		{
			struct2.error.write(oprot);
		}
	}

	@Override
	public final void read(TProtocol prot, TBase struct)
			throws org.apache.thrift.protocol.TProtocolException
	{
		FetchOpsResult struct2 = (FetchOpsResult) struct;
		TTupleProtocol iprot = (TTupleProtocol) prot;
		BitSet incoming = iprot.readBitSet(2);
		if (incoming.get(0))
		{
			// The TList only carries the count read from the stream. The element type is fixed
			// here because the tuple form does not send it.
			TList list = new TList(
					(byte) 12, iprot.readI32());
			struct2.success = new ArrayList(list.size);
			for (int i = 0; i < list.size; i++)
			{
				Operation operation = new Operation();
				operation.read(iprot);
				struct2.success.add(operation);
			}
		}
		if (incoming.get(1))
		{
			struct2.error = new ServiceException();
			struct2.error.read(iprot);
		}
	}
}

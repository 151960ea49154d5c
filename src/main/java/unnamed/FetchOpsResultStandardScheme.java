/*
 * Reads and writes FetchOpsResult as a field-tagged Thrift struct and sends only the fields that
 * are non-null.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class FetchOpsResultStandardScheme
  extends StandardScheme
{
	@Override
	public final void read(TProtocol iprot, TBase struct)
			throws org.apache.thrift.protocol.TProtocolException
	{
		FetchOpsResult struct2 = (FetchOpsResult) struct;
		iprot.readStructBegin();
		while (true)
		{
			TField schemeField = iprot.readFieldBegin();
			// The stop marker, type 0, ends the loop. Ids other than 0 and 1, or a known id with
			// an unexpected type, are skipped.
			if (schemeField.type == 0)
			{
				break;
			}
			switch (schemeField.id)
			{
			case 0:
				if (schemeField.type == 15)
				{
					// Allocates the list at the declared size and reads exactly that many
					// Operation structs, each through its own read. A header of size 3 runs the
					// loop three times.
					TList list = iprot.readListBegin();
					struct2.success = new ArrayList(list.size);
					for (int i = 0; i < list.size; i++)
					{
						Operation operation = new Operation();
						operation.read(iprot);
						struct2.success.add(operation);
					}
				}
				else
				{
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 1:
				if (schemeField.type == 12)
				{
					// A fresh exception object is built and filled from the nested struct,
					// replacing any earlier one.
					struct2.error = new ServiceException();
					struct2.error.read(iprot);
				}
				else
				{
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				TProtocolUtil.skip(iprot, schemeField.type);
			}
		}
		iprot.readStructEnd();
		FetchOpsResult.validate();
	}

	@Override
	public final void write(TProtocol oprot, TBase struct)
	{
		FetchOpsResult struct2 = (FetchOpsResult) struct;
		FetchOpsResult.validate();

		TStruct structDesc = FetchOpsResult.STRUCT_DESC;
		oprot.a();
		// An absent field is left out entirely, so a reader sees it stay null. The list header
		// declares struct elements and the list's current size.
		if (struct2.success != null)
		{
			oprot.writeFieldBegin(FetchOpsResult.SUCCESS_FIELD_DESC);
			oprot.writeListBegin(new TList((byte) 12,
					struct2.success.size()));
			for (Operation operation : struct2.success)
			{
				operation.write(oprot);
			}
		}
		if (struct2.error != null)
		{
			oprot.writeFieldBegin(FetchOpsResult.ERROR_FIELD_DESC);
			struct2.error.write(oprot);
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
}

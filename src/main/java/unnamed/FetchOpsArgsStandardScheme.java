/*
 * Reads and writes FetchOpsArgs as a field-tagged Thrift struct, in which every value carries its
 * id and type.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class FetchOpsArgsStandardScheme
  extends StandardScheme
{
	@Override
	public final void read(TProtocol iprot, TBase struct)
	{
		FetchOpsArgs struct2 = (FetchOpsArgs) struct;
		iprot.readStructBegin();
		// Reads field headers until the stop marker, type 0. A known id with the expected type is
		// stored and marked set. Anything else, such as id 3 arriving with type 10, is skipped, so
		// unknown or mistyped fields from a peer are tolerated. Fields missing from the stream
		// keep their previous value and set bit.
		while (true)
		{
			TField schemeField = iprot.readFieldBegin();
			if (schemeField.type == 0)
			{
				break;
			}
			switch (schemeField.id)
			{
			case 2:
				if (schemeField.type == 10)
				{
					struct2.localRev = iprot.readI64();
					struct2.setLocalRevIsSet();
				}
				else
				{
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 3:
				if (schemeField.type == 8)
				{
					struct2.count = iprot.readI32();
					struct2.setCountIsSet();
				}
				else
				{
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 4:
				if (schemeField.type == 10)
				{
					struct2.globalRev = iprot.readI64();
					struct2.setGlobalRevIsSet();
				}
				else
				{
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 5:
				if (schemeField.type == 10)
				{
					struct2.individualRev = iprot.readI64();
					struct2.setIndividualRevIsSet();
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
		FetchOpsArgs.validate();
	}

	@Override
	public final void write(TProtocol oprot, TBase struct)
	{
		FetchOpsArgs struct2 = (FetchOpsArgs) struct;
		// Writes all four fields whatever their set bits, so an unassigned field goes out as 0.
		// The stop marker that follows ends the reader's loop.
		FetchOpsArgs.validate();

		TStruct structDesc = FetchOpsArgs.STRUCT_DESC;
		oprot.writeStructBegin(structDesc);
		oprot.writeFieldBegin(FetchOpsArgs.LOCAL_REV_FIELD_DESC);
		oprot.writeI64(struct2.localRev);
		oprot.writeFieldBegin(FetchOpsArgs.COUNT_FIELD_DESC);
		oprot.writeI32(struct2.count);
		oprot.writeFieldBegin(FetchOpsArgs.GLOBAL_REV_FIELD_DESC);
		oprot.writeI64(struct2.globalRev);
		oprot.writeFieldBegin(FetchOpsArgs.INDIVIDUAL_REV_FIELD_DESC);
		oprot.writeI64(struct2.individualRev);
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
}

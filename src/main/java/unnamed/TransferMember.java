/*
 * Holds one transfer member's mid, display name and status, and encodes and decodes them as a
 * Thrift struct through a TProtocol. read fills the public fields from a field-tagged stream, and
 * write emits only the non-null ones. A null field counts as unset throughout, including in
 * compareTo, which equals relies on. Status travels as an int and is mapped to
 * TransferMemberStatus on the way in.
 */
package unnamed;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * One member of a money transfer request: who (mid and display name) and where the member's part stands.
 */
public class TransferMember
  implements Serializable, Cloneable, Comparable, TBase
{
	/**
	 * The ids 1 to 3 in these descriptors must match the cases in read, or a written field would
	 * be skipped when it is read back.
	 */
	static final TStruct STRUCT_DESC = new TStruct("TransferMember");
	static final TField MID_FIELD_DESC = new TField("mid", (byte) 11, (short) 1);
	static final TField DISPLAY_NAME_FIELD_DESC = new TField("displayName", (byte) 11, (short) 2);
	static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 3);

	public String mid;
	public String displayName;
	public TransferMemberStatus status;

	public TransferMember()
	{
	}

	public String getMid()
	{
		return this.mid;
	}

	public TransferMember setMid(String mid)
	{
		this.mid = mid;
		return this;
	}

	public boolean isSetMid()
	{
		return this.mid != null;
	}

	public String getDisplayName()
	{
		return this.displayName;
	}

	public TransferMember setDisplayName(String displayName)
	{
		this.displayName = displayName;
		return this;
	}

	public boolean isSetDisplayName()
	{
		return this.displayName != null;
	}

	public TransferMemberStatus getStatus()
	{
		return this.status;
	}

	public TransferMember setStatus(TransferMemberStatus status)
	{
		this.status = status;
		return this;
	}

	public boolean isSetStatus()
	{
		return this.status != null;
	}

	@Override
	public boolean equals(Object that)
	{
		// The instanceof test must come first because compareTo casts its argument without
		// checking it.
		return (that instanceof TransferMember) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Hashes the same three fields that compareTo looks at, with null allowed for an unset
		// one.
		return java.util.Arrays.hashCode(new Object[] {this.mid, this.displayName, this.status});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		TransferMember typedOther = (TransferMember) other;
		int c;
		c = Boolean.valueOf(isSetMid()).compareTo(Boolean.valueOf(typedOther.isSetMid()));
		if (c != 0)
		{
			return c;
		}
		// Values are compared only when both sides are set, because the check above has already
		// returned on any mismatch of the set flags.
		if (isSetMid())
		{
			c = TBaseHelper.compareTo(this.mid, typedOther.mid);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetDisplayName()).compareTo(Boolean.valueOf(typedOther.isSetDisplayName()));
		if (c != 0)
		{
			return c;
		}
		if (isSetDisplayName())
		{
			c = TBaseHelper.compareTo(this.displayName, typedOther.displayName);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetStatus()).compareTo(Boolean.valueOf(typedOther.isSetStatus()));
		if (c != 0)
		{
			return c;
		}
		if (isSetStatus())
		{
			c = TBaseHelper.compareTo((Comparable) this.status, (Comparable) typedOther.status);
			if (c != 0)
			{
				return c;
			}
		}
		return 0;
	}

	@Override
	public void read(TProtocol iprot)
			throws TProtocolException
	{
		iprot.readStructBegin();
		while (true)
		{
			TField field = iprot.readFieldBegin();
			// A field of type 0 ends the struct; write emits it through writeFieldStop.
			if (field.type == 0)
			{
				break;
			}
			switch (field.id)
			{
			case 1:
				// A field whose type does not match the expected one is skipped rather than read,
				// which leaves mid as it was.
				if (field.type == 11)
				{
					this.mid = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 11)
				{
					this.displayName = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 8)
				{
					// findByValue returns null for any value outside 1 to 4. A wire value of 7,
					// for example, leaves status unset, and write will then omit it.
					this.status = TransferMemberStatus.findByValue(iprot.readI32());
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			// Fields with ids other than 1 to 3 are consumed and dropped, so they are neither kept
			// nor written back.
			default:
				TProtocolUtil.skip(iprot, field.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
	}

	@Override
	public void write(TProtocol oprot)
	{
		oprot.writeStructBegin(STRUCT_DESC);
		// Only non-null fields are written, so a missing one reads back as null.
		if (this.mid != null)
		{
			oprot.writeFieldBegin(MID_FIELD_DESC);
			oprot.writeString(this.mid);
			oprot.writeFieldEnd();
		}
		if (this.displayName != null)
		{
			oprot.writeFieldBegin(DISPLAY_NAME_FIELD_DESC);
			oprot.writeString(this.displayName);
			oprot.writeFieldEnd();
		}
		if (this.status != null)
		{
			oprot.writeFieldBegin(STATUS_FIELD_DESC);
			oprot.writeI32(this.status.getValue());
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		return "TransferMember(" + "mid:" + this.mid + ", " + "displayName:" + this.displayName + ", " + "status:" + this.status + ")";
	}
}

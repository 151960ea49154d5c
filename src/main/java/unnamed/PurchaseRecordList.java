/*
 * Holds one page of PurchaseRecord values together with an offset, a timestamp and a hasNext flag,
 * and converts it to and from a TProtocol stream. records counts as present when non-null, while
 * the three primitives keep their presence in issetBits, which the setters, read, write and the
 * IsSet methods share. read decodes each list element through PurchaseRecord.read and write
 * through PurchaseRecord.write, so the list's wire form is that of its records. equals, hashCode
 * and compareTo all separate unset primitives from set ones holding the default value.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * One page of purchase or present records, read at offset; timestamp is the server time of the list.
 */
public class PurchaseRecordList
  implements Serializable, Cloneable, Comparable, TBase
{
	static final TStruct STRUCT_DESC = new TStruct("PurchaseRecordList");
	/**
	 * Type 15 is Thrift's list, 8 is i32, 10 is i64 and 2 is bool; read's switch expects the same
	 * code for each id.
	 */
	static final TField RECORDS_FIELD_DESC = new TField("records", (byte) 15, (short) 1);
	static final TField OFFSET_FIELD_DESC = new TField("offset", (byte) 8, (short) 2);
	static final TField TIMESTAMP_FIELD_DESC = new TField("timestamp", (byte) 10, (short) 3);
	static final TField HAS_NEXT_FIELD_DESC = new TField("hasNext", (byte) 2, (short) 4);

	public List<PurchaseRecord> records;
	public int offset;
	public long timestamp;
	public boolean hasNext;
	/**
	 * Bit 0 is offset, bit 1 is timestamp and bit 2 is hasNext. All three set gives 7, and only
	 * hasNext gives 4.
	 */
	private int issetBits;

	public PurchaseRecordList()
	{
	}

	public List<PurchaseRecord> getRecords()
	{
		return this.records;
	}

	/**
	 * Passing null unsets records, and write then leaves the field out.
	 */
	public PurchaseRecordList setRecords(List<PurchaseRecord> records)
	{
		this.records = records;
		return this;
	}

	public boolean isSetRecords()
	{
		return this.records != null;
	}

	public int getOffset()
	{
		return this.offset;
	}

	public PurchaseRecordList setOffset(int offset)
	{
		this.offset = offset;
		// Marking bit 0 is what makes write send the offset, even when it is 0.
		setOffsetIsSet(true);
		return this;
	}

	public boolean isSetOffset()
	{
		return (this.issetBits & (1 << 0)) != 0;
	}

	/**
	 * Clearing drops only the bit; the number stays readable through getOffset, but write,
	 * hashCode and compareTo treat it as absent.
	 */
	public void setOffsetIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 0;
		}
		else
		{
			this.issetBits &= ~(1 << 0);
		}
	}

	public long getTimestamp()
	{
		return this.timestamp;
	}

	public PurchaseRecordList setTimestamp(long timestamp)
	{
		this.timestamp = timestamp;
		setTimestampIsSet(true);
		return this;
	}

	public boolean isSetTimestamp()
	{
		return (this.issetBits & (1 << 1)) != 0;
	}

	public void setTimestampIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 1;
		}
		else
		{
			this.issetBits &= ~(1 << 1);
		}
	}

	public boolean isHasNext()
	{
		return this.hasNext;
	}

	public PurchaseRecordList setHasNext(boolean hasNext)
	{
		this.hasNext = hasNext;
		setHasNextIsSet(true);
		return this;
	}

	public boolean isSetHasNext()
	{
		return (this.issetBits & (1 << 2)) != 0;
	}

	public void setHasNextIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 2;
		}
		else
		{
			this.issetBits &= ~(1 << 2);
		}
	}

	@Override
	public boolean equals(Object that)
	{
		// Equality is compareTo returning 0; the instanceof check keeps compareTo's cast from
		// failing on other types.
		return (that instanceof PurchaseRecordList) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Unset primitives are hashed as null, in step with equals. The list's own hash comes from
		// each record's hashCode.
		return java.util.Arrays.hashCode(new Object[] {this.records, isSetOffset() ? (Integer) this.offset : null, isSetTimestamp() ? (Long) this.timestamp : null, isSetHasNext() ? (Boolean) this.hasNext : null});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		PurchaseRecordList typedOther = (PurchaseRecordList) other;
		int c;
		// false sorts before true, so a page without records comes before one with them, whatever
		// the other fields hold.
		c = Boolean.valueOf(isSetRecords()).compareTo(Boolean.valueOf(typedOther.isSetRecords()));
		if (c != 0)
		{
			return c;
		}
		if (isSetRecords())
		{
			c = TBaseHelper.compareTo(this.records, typedOther.records);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetOffset()).compareTo(Boolean.valueOf(typedOther.isSetOffset()));
		if (c != 0)
		{
			return c;
		}
		if (isSetOffset())
		{
			c = TBaseHelper.compareTo(this.offset, typedOther.offset);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetTimestamp()).compareTo(Boolean.valueOf(typedOther.isSetTimestamp()));
		if (c != 0)
		{
			return c;
		}
		if (isSetTimestamp())
		{
			c = TBaseHelper.compareTo(this.timestamp, typedOther.timestamp);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetHasNext()).compareTo(Boolean.valueOf(typedOther.isSetHasNext()));
		if (c != 0)
		{
			return c;
		}
		if (isSetHasNext())
		{
			c = TBaseHelper.compareTo(this.hasNext, typedOther.hasNext);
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
		// Resets only the primitive presence bits; records is replaced only if the stream carries
		// field 1.
		this.issetBits = 0;
		iprot.readStructBegin();
		while (true)
		{
			TField field = iprot.readFieldBegin();
			if (field.type == 0)
			{
				break;
			}
			switch (field.id)
			{
			case 1:
				if (field.type == 15)
				{
					// The list header gives the element count. The ArrayList is sized to it and
					// exactly that many records are read, each into a new PurchaseRecord; a count
					// of 0 leaves an empty list that still counts as present.
					TList list1 = iprot.readListBegin();
					this.records = new ArrayList<PurchaseRecord>(list1.size);
					for (int i2 = 0; i2 < list1.size; i2++)
					{
						PurchaseRecord elem3 = new PurchaseRecord();
						elem3.read(iprot);
						this.records.add(elem3);
					}
					iprot.readListEnd();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 8)
				{
					this.offset = iprot.readI32();
					setOffsetIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 10)
				{
					this.timestamp = iprot.readI64();
					setTimestampIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 2)
				{
					this.hasNext = iprot.readBool();
					setHasNextIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				// Unknown ids are skipped, so extra fields from a sender do not break reading.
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
		if (this.records != null)
		{
			oprot.writeFieldBegin(RECORDS_FIELD_DESC);
			// The header names element type 12, Thrift's struct, and the list's current size; each
			// record then writes itself in turn.
			oprot.writeListBegin(new TList((byte) 12, this.records.size()));
			for (PurchaseRecord elem4 : this.records)
			{
				elem4.write(oprot);
			}
			oprot.writeFieldEnd();
		}
		if (isSetOffset())
		{
			oprot.writeFieldBegin(OFFSET_FIELD_DESC);
			oprot.writeI32(this.offset);
			oprot.writeFieldEnd();
		}
		if (isSetTimestamp())
		{
			oprot.writeFieldBegin(TIMESTAMP_FIELD_DESC);
			oprot.writeI64(this.timestamp);
			oprot.writeFieldEnd();
		}
		if (isSetHasNext())
		{
			oprot.writeFieldBegin(HAS_NEXT_FIELD_DESC);
			oprot.writeBool(this.hasNext);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		// Prints raw values without checking presence, so an unset offset shows as 0 and an unset
		// hasNext as false.
		return "PurchaseRecordList(" + "records:" + this.records + ", " + "offset:" + this.offset + ", " + "timestamp:" + this.timestamp + ", " + "hasNext:" + this.hasNext + ")";
	}
}

/*
 * Holds one notice as a Thrift struct of eight optional fields and converts it to and from a
 * Thrift protocol stream. The text fields count as set when non-null, and the four long fields
 * carry their own set flags in issetBits, set by their setters and by read. equals, hashCode,
 * compareTo and write all go by these set flags, so a long left unset differs from one set to
 * zero. read and write match fields by ids 1 to 8, and these must agree with the field descriptors
 * on both ends.
 */
package unnamed;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * A notice: the board entry (id, title, body, open and close times in ms) or a search hint shown from startTime to endTime (epoch seconds).
 */
public class Notice
  implements Serializable, Cloneable, Comparable, TBase
{
	/**
	 * These are the field ids and wire types (11 for string, 10 for i64 in Thrift) that write
	 * uses; read matches the same ids and types by number.
	 */
	static final TStruct STRUCT_DESC = new TStruct("Notice");
	static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 1);
	static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 2);
	static final TField BODY_FIELD_DESC = new TField("body", (byte) 11, (short) 3);
	static final TField OPEN_TIMESTAMP_FIELD_DESC = new TField("openTimestamp", (byte) 10, (short) 4);
	static final TField CLOSE_TIMESTAMP_FIELD_DESC = new TField("closeTimestamp", (byte) 10, (short) 5);
	static final TField MESSAGE_FIELD_DESC = new TField("message", (byte) 11, (short) 6);
	static final TField START_TIME_FIELD_DESC = new TField("startTime", (byte) 10, (short) 7);
	static final TField END_TIME_FIELD_DESC = new TField("endTime", (byte) 10, (short) 8);

	public String id;
	public String title;
	public String body;
	public long openTimestamp;
	public long closeTimestamp;
	public String message;
	public long startTime;
	public long endTime;
	/**
	 * Set flags of the long fields: bit 0 openTimestamp, bit 1 closeTimestamp, bit 2 startTime,
	 * bit 3 endTime.
	 */
	private int issetBits;

	public Notice()
	{
	}

	public String getId()
	{
		return this.id;
	}

	/**
	 * Returns this so setters can be chained; for strings, set means non-null, so passing null
	 * unsets the field.
	 */
	public Notice setId(String id)
	{
		this.id = id;
		return this;
	}

	public boolean isSetId()
	{
		return this.id != null;
	}

	public String getTitle()
	{
		return this.title;
	}

	public Notice setTitle(String title)
	{
		this.title = title;
		return this;
	}

	public boolean isSetTitle()
	{
		return this.title != null;
	}

	public String getBody()
	{
		return this.body;
	}

	public Notice setBody(String body)
	{
		this.body = body;
		return this;
	}

	public boolean isSetBody()
	{
		return this.body != null;
	}

	public long getOpenTimestamp()
	{
		return this.openTimestamp;
	}

	public Notice setOpenTimestamp(long openTimestamp)
	{
		this.openTimestamp = openTimestamp;
		// Also marks the field set, so write sends it even when the value is 0.
		setOpenTimestampIsSet(true);
		return this;
	}

	public boolean isSetOpenTimestamp()
	{
		// Reads bit 0 of issetBits; a value of 0 with this false means never set, not zero.
		return (this.issetBits & (1 << 0)) != 0;
	}

	/**
	 * Clearing the flag leaves the value in place but makes write skip it and equals ignore it.
	 */
	public void setOpenTimestampIsSet(boolean value)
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

	public long getCloseTimestamp()
	{
		return this.closeTimestamp;
	}

	public Notice setCloseTimestamp(long closeTimestamp)
	{
		this.closeTimestamp = closeTimestamp;
		setCloseTimestampIsSet(true);
		return this;
	}

	public boolean isSetCloseTimestamp()
	{
		return (this.issetBits & (1 << 1)) != 0;
	}

	public void setCloseTimestampIsSet(boolean value)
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

	public String getMessage()
	{
		return this.message;
	}

	public Notice setMessage(String message)
	{
		this.message = message;
		return this;
	}

	public boolean isSetMessage()
	{
		return this.message != null;
	}

	public long getStartTime()
	{
		return this.startTime;
	}

	public Notice setStartTime(long startTime)
	{
		this.startTime = startTime;
		setStartTimeIsSet(true);
		return this;
	}

	public boolean isSetStartTime()
	{
		return (this.issetBits & (1 << 2)) != 0;
	}

	public void setStartTimeIsSet(boolean value)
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

	public long getEndTime()
	{
		return this.endTime;
	}

	public Notice setEndTime(long endTime)
	{
		this.endTime = endTime;
		setEndTimeIsSet(true);
		return this;
	}

	public boolean isSetEndTime()
	{
		return (this.issetBits & (1 << 3)) != 0;
	}

	public void setEndTimeIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 3;
		}
		else
		{
			this.issetBits &= ~(1 << 3);
		}
	}

	@Override
	public boolean equals(Object that)
	{
		// Equal exactly when compareTo gives 0, so two notices whose unset longs hold different
		// values still compare equal.
		return (that instanceof Notice) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Unset longs hash as null rather than their value, matching equals: two notices that
		// differ only in an unset field's value hash the same.
		return java.util.Arrays.hashCode(new Object[] {this.id, this.title, this.body, isSetOpenTimestamp() ? (Long) this.openTimestamp : null, isSetCloseTimestamp() ? (Long) this.closeTimestamp : null, this.message, isSetStartTime() ? (Long) this.startTime : null, isSetEndTime() ? (Long) this.endTime : null});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		// A non-Notice argument throws ClassCastException here.
		Notice typedOther = (Notice) other;
		int c;
		// Boolean order puts false (unset) before true (set).
		c = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(typedOther.isSetId()));
		if (c != 0)
		{
			return c;
		}
		// Values are compared only when both sides are set; the check above already returned when
		// just one is.
		if (isSetId())
		{
			c = TBaseHelper.compareTo(this.id, typedOther.id);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetTitle()).compareTo(Boolean.valueOf(typedOther.isSetTitle()));
		if (c != 0)
		{
			return c;
		}
		if (isSetTitle())
		{
			c = TBaseHelper.compareTo(this.title, typedOther.title);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetBody()).compareTo(Boolean.valueOf(typedOther.isSetBody()));
		if (c != 0)
		{
			return c;
		}
		if (isSetBody())
		{
			c = TBaseHelper.compareTo(this.body, typedOther.body);
			if (c != 0)
			{
				return c;
			}
		}
		// Example: a notice with openTimestamp unset sorts before one with openTimestamp set to 0,
		// since false compares below true.
		c = Boolean.valueOf(isSetOpenTimestamp()).compareTo(Boolean.valueOf(typedOther.isSetOpenTimestamp()));
		if (c != 0)
		{
			return c;
		}
		if (isSetOpenTimestamp())
		{
			c = TBaseHelper.compareTo(this.openTimestamp, typedOther.openTimestamp);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetCloseTimestamp()).compareTo(Boolean.valueOf(typedOther.isSetCloseTimestamp()));
		if (c != 0)
		{
			return c;
		}
		if (isSetCloseTimestamp())
		{
			c = TBaseHelper.compareTo(this.closeTimestamp, typedOther.closeTimestamp);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetMessage()).compareTo(Boolean.valueOf(typedOther.isSetMessage()));
		if (c != 0)
		{
			return c;
		}
		if (isSetMessage())
		{
			c = TBaseHelper.compareTo(this.message, typedOther.message);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetStartTime()).compareTo(Boolean.valueOf(typedOther.isSetStartTime()));
		if (c != 0)
		{
			return c;
		}
		if (isSetStartTime())
		{
			c = TBaseHelper.compareTo(this.startTime, typedOther.startTime);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetEndTime()).compareTo(Boolean.valueOf(typedOther.isSetEndTime()));
		if (c != 0)
		{
			return c;
		}
		if (isSetEndTime())
		{
			c = TBaseHelper.compareTo(this.endTime, typedOther.endTime);
			if (c != 0)
			{
				return c;
			}
		}
		// Reached only when every field matches in set state and, where set, in value.
		return 0;
	}

	@Override
	public void read(TProtocol iprot)
			throws TProtocolException
	{
		// Clears the long-field flags first, so only longs present in this stream count as set
		// afterwards.
		this.issetBits = 0;
		iprot.readStructBegin();
		// Reads fields in whatever order the stream sends them; each id lands in its own case, so
		// order does not matter.
		while (true)
		{
			TField field = iprot.readFieldBegin();
			// Type 0 is Thrift's stop marker that ends the struct.
			if (field.type == 0)
			{
				break;
			}
			switch (field.id)
			{
			case 1:
				// A known id arriving with an unexpected wire type is skipped rather than read,
				// leaving the field as it was.
				if (field.type == 11)
				{
					this.id = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 11)
				{
					this.title = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 11)
				{
					this.body = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 10)
				{
					this.openTimestamp = iprot.readI64();
					// Marks the flag so write and compareTo treat this long as present.
					setOpenTimestampIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == 10)
				{
					this.closeTimestamp = iprot.readI64();
					setCloseTimestampIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6:
				if (field.type == 11)
				{
					this.message = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 7:
				if (field.type == 10)
				{
					this.startTime = iprot.readI64();
					setStartTimeIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 8:
				if (field.type == 10)
				{
					this.endTime = iprot.readI64();
					setEndTimeIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			// Unknown field ids are skipped, so streams with extra fields still read.
			default:
				TProtocolUtil.skip(iprot, field.type);
			}
			// readFieldEnd runs after every field, whether it was read or skipped.
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
	}

	@Override
	public void write(TProtocol oprot)
	{
		oprot.writeStructBegin(STRUCT_DESC);
		// Null strings and unset longs are left out; example: a notice with only id and startTime
		// set writes fields 1 and 7, then the stop marker.
		if (this.id != null)
		{
			oprot.writeFieldBegin(ID_FIELD_DESC);
			oprot.writeString(this.id);
			oprot.writeFieldEnd();
		}
		if (this.title != null)
		{
			oprot.writeFieldBegin(TITLE_FIELD_DESC);
			oprot.writeString(this.title);
			oprot.writeFieldEnd();
		}
		if (this.body != null)
		{
			oprot.writeFieldBegin(BODY_FIELD_DESC);
			oprot.writeString(this.body);
			oprot.writeFieldEnd();
		}
		if (isSetOpenTimestamp())
		{
			oprot.writeFieldBegin(OPEN_TIMESTAMP_FIELD_DESC);
			oprot.writeI64(this.openTimestamp);
			oprot.writeFieldEnd();
		}
		if (isSetCloseTimestamp())
		{
			oprot.writeFieldBegin(CLOSE_TIMESTAMP_FIELD_DESC);
			oprot.writeI64(this.closeTimestamp);
			oprot.writeFieldEnd();
		}
		if (this.message != null)
		{
			oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
			oprot.writeString(this.message);
			oprot.writeFieldEnd();
		}
		if (isSetStartTime())
		{
			oprot.writeFieldBegin(START_TIME_FIELD_DESC);
			oprot.writeI64(this.startTime);
			oprot.writeFieldEnd();
		}
		if (isSetEndTime())
		{
			oprot.writeFieldBegin(END_TIME_FIELD_DESC);
			oprot.writeI64(this.endTime);
			oprot.writeFieldEnd();
		}
		// The stop marker is what read's type 0 check waits for.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		// Prints every long even when unset, so an unset time shows as 0.
		return "Notice(" + "id:" + this.id + ", " + "title:" + this.title + ", " + "body:" + this.body + ", " + "openTimestamp:" + this.openTimestamp + ", " + "closeTimestamp:" + this.closeTimestamp + ", " + "message:" + this.message + ", " + "startTime:" + this.startTime + ", " + "endTime:" + this.endTime + ")";
	}
}

/*
 * Holds one log entry in public fields and encodes it in Thrift's field-tagged form. write always
 * emits revision, createdTime and reqSeq, and emits the other fields only when they are non-null;
 * read walks the incoming fields by id, keeps those whose wire type matches and skips the rest.
 * The three primitive fields record their presence in the issetBits mask through their setters,
 * which read also uses. type and status are enums decoded with findByValue, and message is a
 * nested IncomingCall struct that reads and writes itself. Equality is defined by compareTo, which
 * orders by revision first.
 */
package unnamed;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * One entry of the server's operation log: a request this client made or a change by another
 * user, fetched by fetchOps. revision orders the entries; param1..param3 carry the type-specific
 * values (mids, group ids, lists); message carries the chat message of message operations.
 * Always encoded field by field (standard scheme), whatever the protocol.
 */
public class Operation
  implements Serializable, Cloneable, Comparable, TBase
{
	static final TStruct STRUCT_DESC = new TStruct("Operation");
	/**
	 * Each descriptor pairs a field name, a Thrift wire type (10 i64, 8 i32, 11 string, 12 struct)
	 * and the field id that read switches on. Because the ids jump from 5 to 10 and then to 20, a
	 * change here must be matched by the case labels in read.
	 */
	static final TField REVISION_FIELD_DESC = new TField("revision", (byte) 10, (short) 1);
	static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short) 2);
	static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 3);
	static final TField REQ_SEQ_FIELD_DESC = new TField("reqSeq", (byte) 8, (short) 4);
	static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 5);
	static final TField PARAM1_FIELD_DESC = new TField("param1", (byte) 11, (short) 10);
	static final TField PARAM2_FIELD_DESC = new TField("param2", (byte) 11, (short) 11);
	static final TField PARAM3_FIELD_DESC = new TField("param3", (byte) 11, (short) 12);
	static final TField MESSAGE_FIELD_DESC = new TField("message", (byte) 12, (short) 20);

	/**
	 * The first key in compareTo and the only input to hashCode.
	 */
	public long revision;
	public long createdTime;
	public RequestType3 type;
	public int reqSeq;
	public AlertSetting status;
	public String param1;
	public String param2;
	public String param3;
	public IncomingCall message;

	/**
	 * Bits of issetBits: 1, 2 and 4 mark revision, createdTime and reqSeq. Only the setters raise
	 * them, so assigning the public fields directly leaves the bit clear.
	 */
	private static final int REVISION_ISSET = 1;
	private static final int CREATED_TIME_ISSET = 2;
	private static final int REQ_SEQ_ISSET = 4;
	private int issetBits;

	public Operation()
	{
	}

	public final boolean isSetRevision()
	{
		// Masks out one bit. For example, issetBits 5 (revision and reqSeq set) gives true here
		// and false for createdTime.
		return (this.issetBits & REVISION_ISSET) != 0;
	}

	public final boolean isSetCreatedTime()
	{
		return (this.issetBits & CREATED_TIME_ISSET) != 0;
	}

	public final boolean isSetReqSeq()
	{
		return (this.issetBits & REQ_SEQ_ISSET) != 0;
	}

	public final void setRevision(long revision)
	{
		this.revision = revision;
		this.issetBits |= REVISION_ISSET;
	}

	public final void setCreatedTime(long createdTime)
	{
		this.createdTime = createdTime;
		this.issetBits |= CREATED_TIME_ISSET;
	}

	public final void setReqSeq(int reqSeq)
	{
		this.reqSeq = reqSeq;
		this.issetBits |= REQ_SEQ_ISSET;
	}

	public final RequestType3 getOpType()
	{
		return this.type;
	}

	public final int getReqSeq()
	{
		return this.reqSeq;
	}

	/**
	 * Two operations are equal exactly when compareTo returns 0, so equality also follows
	 * compareTo's handling of message.
	 */
	@Override
	public boolean equals(Object that)
	{
		if (!(that instanceof Operation))
		{
			return false;
		}
		return compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Folds the 64-bit revision into 32 bits by xoring its halves, so revision 0x100000002
		// hashes to 1 ^ 2 = 3. Equal operations share a revision, so their hashes agree.
		return (int) (this.revision ^ (this.revision >>> 32));
	}

	/**
	 * Field by field in id order; an absent field sorts before a present one.
	 */
	@Override
	public int compareTo(Object other)
	{
		// An argument that is not an Operation fails here with ClassCastException.
		Operation o = (Operation) other;
		int c = Long.compare(this.revision, o.revision);
		if (c != 0)
		{
			return c;
		}
		c = Long.compare(this.createdTime, o.createdTime);
		if (c != 0)
		{
			return c;
		}
		// Enums and strings go through compareNullable, so an absent value sorts before any
		// present one.
		c = compareNullable(this.type, o.type);
		if (c != 0)
		{
			return c;
		}
		c = Integer.compare(this.reqSeq, o.reqSeq);
		if (c != 0)
		{
			return c;
		}
		c = compareNullable(this.status, o.status);
		if (c != 0)
		{
			return c;
		}
		c = compareNullable(this.param1, o.param1);
		if (c != 0)
		{
			return c;
		}
		c = compareNullable(this.param2, o.param2);
		if (c != 0)
		{
			return c;
		}
		c = compareNullable(this.param3, o.param3);
		if (c != 0)
		{
			return c;
		}
		// message is compared only for absence or equality: an absent message sorts first, equal
		// messages give 0 and unequal present ones give 1.
		if (this.message == null || o.message == null)
		{
			return Boolean.compare(this.message != null, o.message != null);
		}
		return this.message.equals(o.message) ? 0 : 1;
	}

	private static <T extends Comparable> int compareNullable(T a, T b)
	{
		if (a == null || b == null)
		{
			// With a null on either side, the comparison is by presence alone: null versus "a"
			// gives -1, and two nulls give 0.
			return Boolean.compare(a != null, b != null);
		}
		return a.compareTo(b);
	}

	@Override
	public final void read(TProtocol iprot)
			throws TProtocolException
	{
		// Clears the presence bits so that they reflect only this stream. The non-primitive fields
		// are not cleared, so an id missing from the stream keeps its earlier value.
		this.issetBits = 0;
		iprot.readStructBegin();
		while (true)
		{
			TField field = iprot.readFieldBegin();
			// Type 0 is Thrift's stop marker, which ends the struct.
			if (field.type == 0)
			{
				break;
			}
			switch (field.id)
			{
			case 1:
				// The wire type must match the field's declared type. On a mismatch the value is
				// skipped, which keeps the reader aligned on the next field.
				if (field.type == 10)
				{
					setRevision(iprot.readI64());
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 10)
				{
					setCreatedTime(iprot.readI64());
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 8)
				{
					this.type = RequestType3.findByValue(iprot.readI32());
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 8)
				{
					setReqSeq(iprot.readI32());
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == 8)
				{
					this.status = AlertSetting.findByValue(iprot.readI32());
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 10:
				if (field.type == 11)
				{
					this.param1 = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 11:
				if (field.type == 11)
				{
					this.param2 = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 12:
				if (field.type == 11)
				{
					this.param3 = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 20:
				if (field.type == 12)
				{
					// A fresh IncomingCall is built for each read and filled by its own read,
					// replacing any earlier message.
					this.message = new IncomingCall();
					this.message.read(iprot);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			// Unknown ids are skipped, so fields this class does not know are tolerated.
			default:
				TProtocolUtil.skip(iprot, field.type);
			}
		}
		iprot.readStructEnd();
	}

	@Override
	public final void write(TProtocol oprot)
	{
		oprot.writeStructBegin(STRUCT_DESC);
		// revision and createdTime are sent whether or not their bits are set, so an unset 0 goes
		// out as a real value.
		oprot.writeFieldBegin(REVISION_FIELD_DESC);
		oprot.writeI64(this.revision);
		oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
		oprot.writeI64(this.createdTime);
		// Null enums, strings and message are left out of the stream entirely.
		if (this.type != null)
		{
			oprot.writeFieldBegin(TYPE_FIELD_DESC);
			oprot.writeI32(this.type.getValue());
		}
		oprot.writeFieldBegin(REQ_SEQ_FIELD_DESC);
		oprot.writeI32(this.reqSeq);
		if (this.status != null)
		{
			oprot.writeFieldBegin(STATUS_FIELD_DESC);
			oprot.writeI32(this.status.getValue());
		}
		if (this.param1 != null)
		{
			oprot.writeFieldBegin(PARAM1_FIELD_DESC);
			oprot.writeString(this.param1);
		}
		if (this.param2 != null)
		{
			oprot.writeFieldBegin(PARAM2_FIELD_DESC);
			oprot.writeString(this.param2);
		}
		if (this.param3 != null)
		{
			oprot.writeFieldBegin(PARAM3_FIELD_DESC);
			oprot.writeString(this.param3);
		}
		if (this.message != null)
		{
			oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
			this.message.write(oprot);
		}
		// The stop marker is what ends the reader's field loop.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		return "Operation(revision:" + this.revision + ", createdTime:" + this.createdTime
				+ ", type:" + this.type + ", reqSeq:" + this.reqSeq + ", status:" + this.status
				+ ", param1:" + this.param1 + ", param2:" + this.param2 + ", param3:" + this.param3
				+ ", message:" + this.message + ")";
	}
}

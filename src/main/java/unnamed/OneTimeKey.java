/*
 * A Thrift struct that adds validSeconds to the fields it gets from PaymentMethodInfo, with its
 * own read and write covering all six fields. read matches each incoming field by id and type and
 * skips the rest, so unknown or mistyped fields do not fail the read. write sends strings only
 * when non-null but always sends validSeconds.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

/**
 * A freshly issued one-time pay key: code holds the key, validSeconds how long it may be shown,
 * and the other fields name the payment method it pays with. Encoded like PaymentMethodInfo plus
 * validSeconds as field 6.
 */
public class OneTimeKey
  extends PaymentMethodInfo
{
	static final TField VALID_SECONDS_FIELD_DESC = new TField("validSeconds", (byte) 8, (short) 6);

	public int validSeconds;

	public OneTimeKey()
	{
	}

	/**
	 * The key is the inherited code field; getKey returns it unchanged.
	 */
	public final String getKey()
	{
		return this.code;
	}

	@Override
	public void read(TProtocol iprot)
			throws TProtocolException
	{
		iprot.readStructBegin();
		while (true)
		{
			TField field = iprot.readFieldBegin();
			if (field.type == 0)
			{
				break;
			}
			// Type 8 is Thrift's i32. A field with the right id but another type falls through to
			// the skip.
			if (field.id == 1 && field.type == 8)
			{
				this.type = PaymentMethod.findByValue(iprot.readI32());
			}
			else if (field.id == 6 && field.type == 8)
			{
				this.validSeconds = iprot.readI32();
			}
			else if (field.id >= 2 && field.id <= 5 && field.type == 11)
			{
				String value = iprot.readString();
				switch (field.id)
				{
				case 2:
					this.accountId = value;
					break;
				case 3:
					this.displayName = value;
					break;
				case 4:
					this.currency = value;
					break;
				default:
					this.code = value;
					break;
				}
			}
			else
			{
				// Skipping consumes the value, so the next readFieldBegin starts at a field
				// header.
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
		if (this.type != null)
		{
			oprot.writeFieldBegin(TYPE_FIELD_DESC);
			oprot.writeI32(this.type.getValue());
			oprot.writeFieldEnd();
		}
		writeString(oprot, ACCOUNT_ID_FIELD_DESC, this.accountId);
		writeString(oprot, DISPLAY_NAME_FIELD_DESC, this.displayName);
		writeString(oprot, CURRENCY_FIELD_DESC, this.currency);
		writeString(oprot, CODE_FIELD_DESC, this.code);
		// Unlike the strings, this field is written even when 0, so every encoding carries field
		// 6.
		oprot.writeFieldBegin(VALID_SECONDS_FIELD_DESC);
		oprot.writeI32(this.validSeconds);
		oprot.writeFieldEnd();
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	private static void writeString(TProtocol oprot, TField desc, String value)
	{
		if (value != null)
		{
			oprot.writeFieldBegin(desc);
			oprot.writeString(value);
			oprot.writeFieldEnd();
		}
	}

	@Override
	public boolean equals(Object that)
	{
		// The other object must also be a OneTimeKey; the inherited fields are then left to the
		// parent's equals.
		return (that instanceof OneTimeKey) && super.equals(that) && this.validSeconds == ((OneTimeKey) that).validSeconds;
	}

	@Override
	public int hashCode()
	{
		// Example: a parent hash of 10 with validSeconds 30 gives 10 * 31 + 30 = 340.
		return super.hashCode() * 31 + this.validSeconds;
	}
}

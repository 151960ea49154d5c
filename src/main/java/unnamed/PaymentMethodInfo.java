/*
 * Holds a payment method's details as a Thrift-style struct of five optional fields that read and
 * write move through a TProtocol, each tagged by the id and type in its TField descriptor. All
 * five are objects, so presence is simply non-null and no presence bits are kept. equals, hashCode
 * and compareTo share one rule, presence first and then value, field by field from id 1 to 5. So
 * equals holds exactly when compareTo returns 0.
 */
package unnamed;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * The payment method a pay code pays with (type, account, display name, currency) and the code shown for it.
 */
public class PaymentMethodInfo
  implements Serializable, Cloneable, Comparable, TBase
{
	static final TStruct STRUCT_DESC = new TStruct("PaymentMethodInfo");
	/**
	 * type travels as a Thrift i32 (type 8) holding PaymentMethod's wire number; the other four
	 * are strings (type 11).
	 */
	static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 1);
	static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 11, (short) 2);
	static final TField DISPLAY_NAME_FIELD_DESC = new TField("displayName", (byte) 11, (short) 3);
	static final TField CURRENCY_FIELD_DESC = new TField("currency", (byte) 11, (short) 4);
	static final TField CODE_FIELD_DESC = new TField("code", (byte) 11, (short) 5);

	public PaymentMethod type;
	public String accountId;
	public String displayName;
	public String currency;
	public String code;

	public PaymentMethodInfo()
	{
	}

	public PaymentMethod getType()
	{
		return this.type;
	}

	public PaymentMethodInfo setType(PaymentMethod type)
	{
		this.type = type;
		return this;
	}

	public boolean isSetType()
	{
		return this.type != null;
	}

	public String getAccountId()
	{
		return this.accountId;
	}

	public PaymentMethodInfo setAccountId(String accountId)
	{
		this.accountId = accountId;
		return this;
	}

	public boolean isSetAccountId()
	{
		return this.accountId != null;
	}

	public String getDisplayName()
	{
		return this.displayName;
	}

	public PaymentMethodInfo setDisplayName(String displayName)
	{
		this.displayName = displayName;
		return this;
	}

	public boolean isSetDisplayName()
	{
		return this.displayName != null;
	}

	public String getCurrency()
	{
		return this.currency;
	}

	public PaymentMethodInfo setCurrency(String currency)
	{
		this.currency = currency;
		return this;
	}

	public boolean isSetCurrency()
	{
		return this.currency != null;
	}

	public String getCode()
	{
		return this.code;
	}

	public PaymentMethodInfo setCode(String code)
	{
		this.code = code;
		return this;
	}

	public boolean isSetCode()
	{
		return this.code != null;
	}

	@Override
	public boolean equals(Object that)
	{
		// The instanceof test guards the cast in compareTo, so another type gives false instead of
		// an exception.
		return (that instanceof PaymentMethodInfo) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Hashes the same five fields compareTo compares; infos that compare equal hold equal
		// values or null in each, so their hashes match.
		return java.util.Arrays.hashCode(new Object[] {this.type, this.accountId, this.displayName, this.currency, this.code});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		PaymentMethodInfo typedOther = (PaymentMethodInfo) other;
		int c;
		// false sorts before true, so an unset type against a set one gives -1.
		c = Boolean.valueOf(isSetType()).compareTo(Boolean.valueOf(typedOther.isSetType()));
		if (c != 0)
		{
			return c;
		}
		// Both sides have the same presence here; two unset types tie and accountId decides.
		if (isSetType())
		{
			// The enum is handed to TBaseHelper.compareTo as a Comparable.
			c = TBaseHelper.compareTo((Comparable) this.type, (Comparable) typedOther.type);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetAccountId()).compareTo(Boolean.valueOf(typedOther.isSetAccountId()));
		if (c != 0)
		{
			return c;
		}
		if (isSetAccountId())
		{
			c = TBaseHelper.compareTo(this.accountId, typedOther.accountId);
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
		c = Boolean.valueOf(isSetCurrency()).compareTo(Boolean.valueOf(typedOther.isSetCurrency()));
		if (c != 0)
		{
			return c;
		}
		if (isSetCurrency())
		{
			c = TBaseHelper.compareTo(this.currency, typedOther.currency);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetCode()).compareTo(Boolean.valueOf(typedOther.isSetCode()));
		if (c != 0)
		{
			return c;
		}
		if (isSetCode())
		{
			c = TBaseHelper.compareTo(this.code, typedOther.code);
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
			// Type 0 is the stop marker write puts after the last field.
			if (field.type == 0)
			{
				break;
			}
			switch (field.id)
			{
			case 1:
				// A field is read only when its wire type matches its descriptor; otherwise it is
				// skipped so the next field still starts in place.
				if (field.type == 8)
				{
					// findByValue gives null for a number other than 1, 2 or 3, leaving type
					// unset.
					this.type = PaymentMethod.findByValue(iprot.readI32());
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 11)
				{
					this.accountId = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 11)
				{
					this.displayName = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 11)
				{
					this.currency = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == 11)
				{
					this.code = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				// Unknown ids are skipped whole, so input with more fields still reads.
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
		// Each field is written only when non-null, so a field absent on write reads back as null.
		if (this.type != null)
		{
			oprot.writeFieldBegin(TYPE_FIELD_DESC);
			// getValue gives the number findByValue maps back, e.g. CREDIT_CARD as 2.
			oprot.writeI32(this.type.getValue());
			oprot.writeFieldEnd();
		}
		if (this.accountId != null)
		{
			oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
			oprot.writeString(this.accountId);
			oprot.writeFieldEnd();
		}
		if (this.displayName != null)
		{
			oprot.writeFieldBegin(DISPLAY_NAME_FIELD_DESC);
			oprot.writeString(this.displayName);
			oprot.writeFieldEnd();
		}
		if (this.currency != null)
		{
			oprot.writeFieldBegin(CURRENCY_FIELD_DESC);
			oprot.writeString(this.currency);
			oprot.writeFieldEnd();
		}
		if (this.code != null)
		{
			oprot.writeFieldBegin(CODE_FIELD_DESC);
			oprot.writeString(this.code);
			oprot.writeFieldEnd();
		}
		// The stop field closes the struct and ends read's loop.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		return "PaymentMethodInfo(" + "type:" + this.type + ", " + "accountId:" + this.accountId + ", " + "displayName:" + this.displayName + ", " + "currency:" + this.currency + ", " + "code:" + this.code + ")";
	}
}

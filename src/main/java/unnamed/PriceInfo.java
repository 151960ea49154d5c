/*
 * Carries a price as six optional strings and encodes them as a Thrift struct directly in read and
 * write. A field counts as set exactly when it is non-null. write emits only the set fields, in id
 * order, then a stop marker, and read assigns fields by id, skipping unknown or mistyped ones.
 * equals rests on compareTo, which visits the fields in id order with unset before set. read and
 * write are final, so subclasses keep this wire format.
 */
package unnamed;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * A price: amount and its display forms. price/currency/unit are the shop's "price,currency,unit" parts.
 */
public class PriceInfo
  implements Serializable, Cloneable, Comparable, TBase
{
	/**
	 * Every field uses type 11, Thrift's string type, and read accepts each id only with that
	 * type.
	 */
	static final TStruct STRUCT_DESC = new TStruct("PriceInfo");
	static final TField PRICE_FIELD_DESC = new TField("price", (byte) 11, (short) 1);
	static final TField CURRENCY_FIELD_DESC = new TField("currency", (byte) 11, (short) 2);
	static final TField UNIT_FIELD_DESC = new TField("unit", (byte) 11, (short) 3);
	static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) 11, (short) 4);
	static final TField FORMATTED_AMOUNT_FIELD_DESC = new TField("formattedAmount", (byte) 11, (short) 5);
	static final TField PRICE_TEXT_FIELD_DESC = new TField("priceText", (byte) 11, (short) 6);

	/**
	 * Public and mutable. For every field, null means unset, and write leaves that field off the
	 * wire.
	 */
	public String price;
	public String currency;
	public String unit;
	public String amount;
	public String formattedAmount;
	public String priceText;

	public PriceInfo()
	{
	}

	public String getPrice()
	{
		return this.price;
	}

	/**
	 * Returns this so calls can be chained, as in new PriceInfo().setPrice(p).setUnit(u).
	 */
	public PriceInfo setPrice(String price)
	{
		this.price = price;
		return this;
	}

	public boolean isSetPrice()
	{
		return this.price != null;
	}

	public String getCurrency()
	{
		return this.currency;
	}

	public PriceInfo setCurrency(String currency)
	{
		this.currency = currency;
		return this;
	}

	public boolean isSetCurrency()
	{
		return this.currency != null;
	}

	public String getUnit()
	{
		return this.unit;
	}

	public PriceInfo setUnit(String unit)
	{
		this.unit = unit;
		return this;
	}

	public boolean isSetUnit()
	{
		return this.unit != null;
	}

	public String getAmount()
	{
		return this.amount;
	}

	public PriceInfo setAmount(String amount)
	{
		this.amount = amount;
		return this;
	}

	public boolean isSetAmount()
	{
		return this.amount != null;
	}

	public String getFormattedAmount()
	{
		return this.formattedAmount;
	}

	public PriceInfo setFormattedAmount(String formattedAmount)
	{
		this.formattedAmount = formattedAmount;
		return this;
	}

	public boolean isSetFormattedAmount()
	{
		return this.formattedAmount != null;
	}

	public String getPriceText()
	{
		return this.priceText;
	}

	public PriceInfo setPriceText(String priceText)
	{
		this.priceText = priceText;
		return this;
	}

	public boolean isSetPriceText()
	{
		return this.priceText != null;
	}

	@Override
	public boolean equals(Object that)
	{
		// Equality goes field by field through compareTo, and the instanceof test keeps other
		// types away from its cast.
		return (that instanceof PriceInfo) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Covers the same six fields, in the same order, that compareTo compares.
		return java.util.Arrays.hashCode(new Object[] {this.price, this.currency, this.unit, this.amount, this.formattedAmount, this.priceText});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		// A non-PriceInfo throws ClassCastException, and null throws NullPointerException at the
		// first isSet call on typedOther.
		PriceInfo typedOther = (PriceInfo) other;
		int c;
		// Set-state decides first: an unset price against a set one gives Boolean false versus
		// true, that is -1, whatever the later fields hold.
		c = Boolean.valueOf(isSetPrice()).compareTo(Boolean.valueOf(typedOther.isSetPrice()));
		if (c != 0)
		{
			return c;
		}
		if (isSetPrice())
		{
			// Values are compared only when both sides are set, since the set-states were just
			// found equal.
			c = TBaseHelper.compareTo(this.price, typedOther.price);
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
		c = Boolean.valueOf(isSetUnit()).compareTo(Boolean.valueOf(typedOther.isSetUnit()));
		if (c != 0)
		{
			return c;
		}
		if (isSetUnit())
		{
			c = TBaseHelper.compareTo(this.unit, typedOther.unit);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetAmount()).compareTo(Boolean.valueOf(typedOther.isSetAmount()));
		if (c != 0)
		{
			return c;
		}
		if (isSetAmount())
		{
			c = TBaseHelper.compareTo(this.amount, typedOther.amount);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetFormattedAmount()).compareTo(Boolean.valueOf(typedOther.isSetFormattedAmount()));
		if (c != 0)
		{
			return c;
		}
		if (isSetFormattedAmount())
		{
			c = TBaseHelper.compareTo(this.formattedAmount, typedOther.formattedAmount);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetPriceText()).compareTo(Boolean.valueOf(typedOther.isSetPriceText()));
		if (c != 0)
		{
			return c;
		}
		if (isSetPriceText())
		{
			c = TBaseHelper.compareTo(this.priceText, typedOther.priceText);
			if (c != 0)
			{
				return c;
			}
		}
		// Reached only when all six fields match in both set-state and value.
		return 0;
	}

	/**
	 * Final, so this field-tagged decoding cannot be changed by a subclass.
	 */
	@Override
	public final void read(TProtocol iprot)
			throws TProtocolException
	{
		iprot.readStructBegin();
		while (true)
		{
			TField field = iprot.readFieldBegin();
			// A field of type 0 is the stop marker that ends the struct.
			if (field.type == 0)
			{
				break;
			}
			// A known id arriving with a type other than 11 is skipped, so the field keeps its
			// previous value.
			switch (field.id)
			{
			case 1:
				if (field.type == 11)
				{
					this.price = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 11)
				{
					this.currency = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 11)
				{
					this.unit = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 11)
				{
					this.amount = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == 11)
				{
					this.formattedAmount = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6:
				if (field.type == 11)
				{
					this.priceText = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			// Unknown ids are skipped, and read never clears fields, so values absent from the
			// input survive on a reused instance.
			default:
				TProtocolUtil.skip(iprot, field.type);
			}
			// readFieldEnd runs after every field, whether it was read or skipped, to keep the
			// protocol in step.
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
	}

	@Override
	public final void write(TProtocol oprot)
	{
		// Field order on the wire follows the ids, 1 through 6.
		oprot.writeStructBegin(STRUCT_DESC);
		if (this.price != null)
		{
			oprot.writeFieldBegin(PRICE_FIELD_DESC);
			oprot.writeString(this.price);
			oprot.writeFieldEnd();
		}
		if (this.currency != null)
		{
			oprot.writeFieldBegin(CURRENCY_FIELD_DESC);
			oprot.writeString(this.currency);
			oprot.writeFieldEnd();
		}
		if (this.unit != null)
		{
			oprot.writeFieldBegin(UNIT_FIELD_DESC);
			oprot.writeString(this.unit);
			oprot.writeFieldEnd();
		}
		if (this.amount != null)
		{
			oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
			oprot.writeString(this.amount);
			oprot.writeFieldEnd();
		}
		if (this.formattedAmount != null)
		{
			oprot.writeFieldBegin(FORMATTED_AMOUNT_FIELD_DESC);
			oprot.writeString(this.formattedAmount);
			oprot.writeFieldEnd();
		}
		if (this.priceText != null)
		{
			oprot.writeFieldBegin(PRICE_TEXT_FIELD_DESC);
			oprot.writeString(this.priceText);
			oprot.writeFieldEnd();
		}
		// The stop marker is required, because read loops until it finds one.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		// Unset fields print as "null".
		return "PriceInfo(" + "price:" + this.price + ", " + "currency:" + this.currency + ", " + "unit:" + this.unit + ", " + "amount:" + this.amount + ", " + "formattedAmount:" + this.formattedAmount + ", " + "priceText:" + this.priceText + ")";
	}

	/**
	 * price, unit and priceText stay null. For example, new PriceInfo("100", "$1.00", "USD") makes
	 * write emit only fields 2, 4 and 5: currency, amount and formattedAmount.
	 */
	public PriceInfo(String amount, String formattedAmount, String currency)
	{
		this.amount = amount;
		this.formattedAmount = formattedAmount;
		this.currency = currency;
	}
}

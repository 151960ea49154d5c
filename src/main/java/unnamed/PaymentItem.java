/*
 * Holds one payment item as a Thrift-style struct that read and write move through a TProtocol,
 * each of its seven fields tagged by the id and type in its TField descriptor. The fluent setters
 * return this so calls chain. The isSet methods report presence: by null for the six object
 * fields, and by bit 0 of issetBits for the primitive enabled. equals, hashCode and compareTo
 * follow one rule, presence first and then value, so two items are equal exactly when compareTo
 * returns 0. write emits only set fields and read skips unknown or mistyped ones, so writing an
 * item and reading it into a fresh one restores each set field.
 */
package unnamed;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * One item of a composite payment: which part of the account pays (paymentMethod) and how much of it (value).
 */
public class PaymentItem
  implements Serializable, Cloneable, Comparable, TBase
{
	/**
	 * Each descriptor pairs a field name with its Thrift type code (11 string, 2 bool, 8 i32) and
	 * field id; read matches ids 1 to 7 against the same numbers.
	 */
	static final TStruct STRUCT_DESC = new TStruct("PaymentItem");
	static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 1);
	static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 2);
	static final TField LABEL_FIELD_DESC = new TField("label", (byte) 11, (short) 3);
	static final TField DESCRIPTION_FIELD_DESC = new TField("description", (byte) 11, (short) 4);
	static final TField VALUE_FIELD_DESC = new TField("value", (byte) 11, (short) 5);
	static final TField ENABLED_FIELD_DESC = new TField("enabled", (byte) 2, (short) 6);
	static final TField PAYMENT_METHOD_FIELD_DESC = new TField("paymentMethod", (byte) 8, (short) 7);

	public String id;
	public String name;
	public String label;
	public String description;
	public String value;
	/**
	 * A primitive cannot be null, so presence of enabled is tracked apart in issetBits; false with
	 * the bit clear means it was never set.
	 */
	public boolean enabled;
	public PaymentMethod paymentMethod;
	/**
	 * Only bit 0 is used, and it marks enabled as set.
	 */
	private int issetBits;

	public PaymentItem()
	{
	}

	public String getId()
	{
		return this.id;
	}

	public PaymentItem setId(String id)
	{
		this.id = id;
		return this;
	}

	public boolean isSetId()
	{
		return this.id != null;
	}

	public String getName()
	{
		return this.name;
	}

	public PaymentItem setName(String name)
	{
		this.name = name;
		return this;
	}

	public boolean isSetName()
	{
		return this.name != null;
	}

	public String getLabel()
	{
		return this.label;
	}

	public PaymentItem setLabel(String label)
	{
		this.label = label;
		return this;
	}

	public boolean isSetLabel()
	{
		return this.label != null;
	}

	public String getDescription()
	{
		return this.description;
	}

	public PaymentItem setDescription(String description)
	{
		this.description = description;
		return this;
	}

	public boolean isSetDescription()
	{
		return this.description != null;
	}

	public String getValue()
	{
		return this.value;
	}

	public PaymentItem setValue(String value)
	{
		this.value = value;
		return this;
	}

	public boolean isSetValue()
	{
		return this.value != null;
	}

	public boolean isEnabled()
	{
		return this.enabled;
	}

	/**
	 * Also sets the presence bit, so even setEnabled(false) makes write emit the field.
	 */
	public PaymentItem setEnabled(boolean enabled)
	{
		this.enabled = enabled;
		setEnabledIsSet(true);
		return this;
	}

	public boolean isSetEnabled()
	{
		return (this.issetBits & (1 << 0)) != 0;
	}

	/**
	 * Changes only the presence bit and never enabled itself; clearing it makes write and
	 * compareTo treat the field as absent while the stored value stays.
	 */
	public void setEnabledIsSet(boolean value)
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

	public PaymentMethod getPaymentMethod()
	{
		return this.paymentMethod;
	}

	public PaymentItem setPaymentMethod(PaymentMethod paymentMethod)
	{
		this.paymentMethod = paymentMethod;
		return this;
	}

	public boolean isSetPaymentMethod()
	{
		return this.paymentMethod != null;
	}

	@Override
	public boolean equals(Object that)
	{
		return (that instanceof PaymentItem) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Uses null for an unset enabled, as compareTo ignores the stored boolean when the bit is
		// clear, so items that compare equal hash alike.
		return java.util.Arrays.hashCode(new Object[] {this.id, this.name, this.label, this.description, this.value, isSetEnabled() ? (Boolean) this.enabled : null, this.paymentMethod});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		// Throws ClassCastException for another type; equals checks instanceof first, so it never
		// gets here with one.
		PaymentItem typedOther = (PaymentItem) other;
		int c;
		// Boolean false sorts before true, so an unset id here against a set one there gives -1.
		c = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(typedOther.isSetId()));
		if (c != 0)
		{
			return c;
		}
		// Past the check above both sides have the same presence; two unset ids tie and the next
		// field decides.
		if (isSetId())
		{
			c = TBaseHelper.compareTo(this.id, typedOther.id);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetName()).compareTo(Boolean.valueOf(typedOther.isSetName()));
		if (c != 0)
		{
			return c;
		}
		if (isSetName())
		{
			c = TBaseHelper.compareTo(this.name, typedOther.name);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetLabel()).compareTo(Boolean.valueOf(typedOther.isSetLabel()));
		if (c != 0)
		{
			return c;
		}
		if (isSetLabel())
		{
			c = TBaseHelper.compareTo(this.label, typedOther.label);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetDescription()).compareTo(Boolean.valueOf(typedOther.isSetDescription()));
		if (c != 0)
		{
			return c;
		}
		if (isSetDescription())
		{
			c = TBaseHelper.compareTo(this.description, typedOther.description);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetValue()).compareTo(Boolean.valueOf(typedOther.isSetValue()));
		if (c != 0)
		{
			return c;
		}
		if (isSetValue())
		{
			c = TBaseHelper.compareTo(this.value, typedOther.value);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetEnabled()).compareTo(Boolean.valueOf(typedOther.isSetEnabled()));
		if (c != 0)
		{
			return c;
		}
		if (isSetEnabled())
		{
			c = TBaseHelper.compareTo(this.enabled, typedOther.enabled);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetPaymentMethod()).compareTo(Boolean.valueOf(typedOther.isSetPaymentMethod()));
		if (c != 0)
		{
			return c;
		}
		if (isSetPaymentMethod())
		{
			// The enum goes to TBaseHelper.compareTo as a Comparable; this is the last field, so a
			// tie here makes the items equal.
			c = TBaseHelper.compareTo((Comparable) this.paymentMethod, (Comparable) typedOther.paymentMethod);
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
		// Clearing the bit means enabled counts as set only if this input carries field 6.
		this.issetBits = 0;
		iprot.readStructBegin();
		while (true)
		{
			TField field = iprot.readFieldBegin();
			// Type 0 is Thrift's stop marker, which write emits last.
			if (field.type == 0)
			{
				break;
			}
			// A field is read only when its wire type matches its descriptor; a mismatch is
			// skipped so the stream stays aligned on the next field.
			switch (field.id)
			{
			case 1:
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
					this.name = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 11)
				{
					this.label = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 11)
				{
					this.description = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == 11)
				{
					this.value = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6:
				if (field.type == 2)
				{
					this.enabled = iprot.readBool();
					// The assignment above bypasses setEnabled, so the presence bit is set here.
					setEnabledIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 7:
				if (field.type == 8)
				{
					// findByValue returns null outside 1 to 3, so for example 4 leaves
					// paymentMethod unset and write later omits it.
					this.paymentMethod = PaymentMethod.findByValue(iprot.readI32());
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				// Ids other than 1 to 7 are skipped whole, so input with extra fields still reads.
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
		// Object fields go out only when non-null, the same test their isSet methods use.
		if (this.id != null)
		{
			oprot.writeFieldBegin(ID_FIELD_DESC);
			oprot.writeString(this.id);
			oprot.writeFieldEnd();
		}
		if (this.name != null)
		{
			oprot.writeFieldBegin(NAME_FIELD_DESC);
			oprot.writeString(this.name);
			oprot.writeFieldEnd();
		}
		if (this.label != null)
		{
			oprot.writeFieldBegin(LABEL_FIELD_DESC);
			oprot.writeString(this.label);
			oprot.writeFieldEnd();
		}
		if (this.description != null)
		{
			oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
			oprot.writeString(this.description);
			oprot.writeFieldEnd();
		}
		if (this.value != null)
		{
			oprot.writeFieldBegin(VALUE_FIELD_DESC);
			oprot.writeString(this.value);
			oprot.writeFieldEnd();
		}
		// enabled goes by its presence bit, so an item from the no-argument constructor writes no
		// enabled field.
		if (isSetEnabled())
		{
			oprot.writeFieldBegin(ENABLED_FIELD_DESC);
			oprot.writeBool(this.enabled);
			oprot.writeFieldEnd();
		}
		if (this.paymentMethod != null)
		{
			oprot.writeFieldBegin(PAYMENT_METHOD_FIELD_DESC);
			// Written as its getValue number, which findByValue maps back on read, e.g. POINT as
			// 3.
			oprot.writeI32(this.paymentMethod.getValue());
			oprot.writeFieldEnd();
		}
		// The stop field closes the struct and ends read's loop.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		// enabled prints its stored value even when unset, so false here does not show whether it
		// is present.
		return "PaymentItem(" + "id:" + this.id + ", " + "name:" + this.name + ", " + "label:" + this.label + ", " + "description:" + this.description + ", " + "value:" + this.value + ", " + "enabled:" + this.enabled + ", " + "paymentMethod:" + this.paymentMethod + ")";
	}

	/**
	 * setEnabled rather than a plain assignment marks enabled as set; paymentMethod stays null.
	 */
	public PaymentItem(String id, String name, String label, String description, String value, boolean enabled)
	{
		this.id = id;
		this.name = name;
		this.label = label;
		this.description = description;
		this.value = value;
		setEnabled(enabled);
	}

	/**
	 * An item of a payment's auth list: the method, the amount it pays, the account it pays from
	 * (null for point and balance) and the amount's detail text.
	 */
	public PaymentItem(PaymentMethod paymentMethod, String value, String id, String description)
	{
		// name and label stay null, so write leaves them out; enabled is always true and set.
		this.paymentMethod = paymentMethod;
		this.value = value;
		this.id = id;
		this.description = description;
		setEnabled(true);
	}
}

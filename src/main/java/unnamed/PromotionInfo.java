/*
 * Describes a product promotion. Its type and button type are PromotionType values carried on the
 * wire as 32-bit ints, and its button text and message are strings. Unlike the scheme-based
 * structs, read and write encode the fields directly in field-tagged form, and a field counts as
 * set only when it is non-null. Equality is defined through compareTo, while validate and isValid
 * check only the required type.
 */
package unnamed;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * The promotion a product runs (type is required) and what its purchase button does.
 */
public class PromotionInfo
  implements Serializable, Cloneable, Comparable, TBase
{
	static final TStruct STRUCT_DESC = new TStruct("PromotionInfo");
	/**
	 * Ids 1 to 4 here must match the cases in read; type code 8 is the one read with readI32, and
	 * 11 is the one read with readString.
	 */
	static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 1);
	static final TField BUTTON_TYPE_FIELD_DESC = new TField("buttonType", (byte) 8, (short) 2);
	static final TField BUTTON_TEXT_FIELD_DESC = new TField("buttonText", (byte) 11, (short) 3);
	static final TField MESSAGE_FIELD_DESC = new TField("message", (byte) 11, (short) 4);

	public PromotionType type;
	public PromotionType buttonType;
	public String buttonText;
	public String message;

	public PromotionInfo()
	{
	}

	public PromotionType getType()
	{
		return this.type;
	}

	public PromotionInfo setType(PromotionType type)
	{
		this.type = type;
		return this;
	}

	public boolean isSetType()
	{
		return this.type != null;
	}

	public PromotionType getButtonType()
	{
		return this.buttonType;
	}

	public PromotionInfo setButtonType(PromotionType buttonType)
	{
		this.buttonType = buttonType;
		return this;
	}

	public boolean isSetButtonType()
	{
		return this.buttonType != null;
	}

	public String getButtonText()
	{
		return this.buttonText;
	}

	public PromotionInfo setButtonText(String buttonText)
	{
		this.buttonText = buttonText;
		return this;
	}

	public boolean isSetButtonText()
	{
		return this.buttonText != null;
	}

	public String getMessage()
	{
		return this.message;
	}

	public PromotionInfo setMessage(String message)
	{
		this.message = message;
		return this;
	}

	public boolean isSetMessage()
	{
		return this.message != null;
	}

	@Override
	public boolean equals(Object that)
	{
		// The instanceof test guards compareTo, which casts its argument without checking; structs
		// whose four fields all compare equal are equal.
		return (that instanceof PromotionInfo) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Arrays.hashCode combines the four fields in id order, and a null field counts as 0.
		return java.util.Arrays.hashCode(new Object[] {this.type, this.buttonType, this.buttonText, this.message});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		PromotionInfo typedOther = (PromotionInfo) other;
		int c;
		// Boolean order puts false before true, so a struct without a type sorts before one with
		// any type, whatever its other fields hold.
		c = Boolean.valueOf(isSetType()).compareTo(Boolean.valueOf(typedOther.isSetType()));
		if (c != 0)
		{
			return c;
		}
		if (isSetType())
		{
			c = TBaseHelper.compareTo((Comparable) this.type, (Comparable) typedOther.type);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetButtonType()).compareTo(Boolean.valueOf(typedOther.isSetButtonType()));
		if (c != 0)
		{
			return c;
		}
		if (isSetButtonType())
		{
			c = TBaseHelper.compareTo((Comparable) this.buttonType, (Comparable) typedOther.buttonType);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetButtonText()).compareTo(Boolean.valueOf(typedOther.isSetButtonText()));
		if (c != 0)
		{
			return c;
		}
		if (isSetButtonText())
		{
			c = TBaseHelper.compareTo(this.buttonText, typedOther.buttonText);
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
		return 0;
	}

	@Override
	public final void read(TProtocol iprot)
			throws TProtocolException
	{
		iprot.readStructBegin();
		while (true)
		{
			TField field = iprot.readFieldBegin();
			// A header of type 0 ends the field list. Any unknown id, or a known id with the wrong
			// type, is skipped so that the rest still decodes.
			if (field.type == 0)
			{
				break;
			}
			switch (field.id)
			{
			case 1:
				if (field.type == 8)
				{
					// findByValue returns null for an unknown number, so a wire value of 9, for
					// example, leaves type null and isSetType false, exactly as if the field were
					// absent.
					this.type = PromotionType.findByValue(iprot.readI32());
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 8)
				{
					this.buttonType = PromotionType.findByValue(iprot.readI32());
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 11)
				{
					this.buttonText = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 11)
				{
					this.message = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				TProtocolUtil.skip(iprot, field.type);
			}
			iprot.readFieldEnd();
		}
		// read does not call validate, so a struct decoded without a type, or with an unknown one,
		// is returned as is; callers can check isValid.
		iprot.readStructEnd();
	}

	@Override
	public final void write(TProtocol oprot)
	{
		oprot.writeStructBegin(STRUCT_DESC);
		// Null fields are not written at all, and enums are sent as their getValue numbers, which
		// findByValue maps back on read.
		if (this.type != null)
		{
			oprot.writeFieldBegin(TYPE_FIELD_DESC);
			oprot.writeI32(this.type.getValue());
			oprot.writeFieldEnd();
		}
		if (this.buttonType != null)
		{
			oprot.writeFieldBegin(BUTTON_TYPE_FIELD_DESC);
			oprot.writeI32(this.buttonType.getValue());
			oprot.writeFieldEnd();
		}
		if (this.buttonText != null)
		{
			oprot.writeFieldBegin(BUTTON_TEXT_FIELD_DESC);
			oprot.writeString(this.buttonText);
			oprot.writeFieldEnd();
		}
		if (this.message != null)
		{
			oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
			oprot.writeString(this.message);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		return "PromotionInfo(" + "type:" + this.type + ", " + "buttonType:" + this.buttonType + ", " + "buttonText:" + this.buttonText + ", " + "message:" + this.message + ")";
	}

	public PromotionInfo(PromotionType type)
	{
		this.type = type;
	}

	/**
	 * A promotion is usable once its required type is set.
	 */
	public final boolean isValid()
	{
		return this.type != null;
	}

	/**
	 * Throws when the required type is missing.
	 */
	public final void validate()
	{
		if (this.type == null)
		{
			// The message includes toString, so it shows every field of the struct that failed.
			throw new IllegalStateException("Required field 'type' was not present! Struct: " + toString());
		}
	}

	public final boolean isEqualTo(PromotionInfo other)
	{
		// Returns false for null instead of reaching compareTo, which would dereference it.
		return other != null && compareTo(other) == 0;
	}
}

/*
 * Models one shop category as a Thrift struct with six numbered fields and converts it to and from
 * a TProtocol. Primitive fields record whether they were assigned in the issetBits mask, while
 * title counts as present when it is non-null. read, write, compareTo, equals and hashCode all
 * consult these presence checks instead of the raw values. Setters return this so calls can be
 * chained, and each primitive setter also marks its bit.
 */
package unnamed;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * A sticker shop category: its id, title, display order, product count and flags.
 */
public class ProductCategory
  implements Serializable, Cloneable, Comparable, TBase
{
	static final TStruct STRUCT_DESC = new TStruct("ProductCategory");
	/**
	 * The short is the field id on the wire and the byte is its Thrift type: 10 for i64, 11 for
	 * string, 8 for i32, 2 for bool. read checks both before it accepts a value.
	 */
	static final TField ID_FIELD_DESC = new TField("id", (byte) 10, (short) 1);
	static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 2);
	static final TField ORDER_FIELD_DESC = new TField("order", (byte) 8, (short) 3);
	static final TField COUNT_FIELD_DESC = new TField("count", (byte) 8, (short) 4);
	static final TField IS_NEW_FIELD_DESC = new TField("isNew", (byte) 2, (short) 5);
	static final TField HIDDEN_FIELD_DESC = new TField("hidden", (byte) 2, (short) 6);

	public long id;
	public String title;
	public int order;
	public int count;
	public boolean isNew;
	public boolean hidden;
	/**
	 * Holds one bit per primitive field: bit 0 id, 1 order, 2 count, 3 isNew, 4 hidden. For
	 * example, setOrder(3) then setHidden(false) on a new object leaves 2 | 16 = 18, so hidden is
	 * written as false even though false is also its default.
	 */
	private int issetBits;

	public ProductCategory()
	{
	}

	public long getId()
	{
		return this.id;
	}

	public ProductCategory setId(long id)
	{
		this.id = id;
		// Marks id present. Without this bit, write would drop the id and compareTo would treat it
		// as unset.
		setIdIsSet(true);
		return this;
	}

	public boolean isSetId()
	{
		return (this.issetBits & (1 << 0)) != 0;
	}

	public void setIdIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 0;
		}
		else
		{
			// The inverted mask clears only bit 0, so the other fields keep their presence.
			this.issetBits &= ~(1 << 0);
		}
	}

	public String getTitle()
	{
		return this.title;
	}

	public ProductCategory setTitle(String title)
	{
		this.title = title;
		return this;
	}

	public boolean isSetTitle()
	{
		// Title has no bit; null is the only way to mark it absent.
		return this.title != null;
	}

	public int getOrder()
	{
		return this.order;
	}

	public ProductCategory setOrder(int order)
	{
		this.order = order;
		setOrderIsSet(true);
		return this;
	}

	public boolean isSetOrder()
	{
		return (this.issetBits & (1 << 1)) != 0;
	}

	public void setOrderIsSet(boolean value)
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

	public int getCount()
	{
		return this.count;
	}

	public ProductCategory setCount(int count)
	{
		this.count = count;
		setCountIsSet(true);
		return this;
	}

	public boolean isSetCount()
	{
		return (this.issetBits & (1 << 2)) != 0;
	}

	public void setCountIsSet(boolean value)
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

	public boolean isIsNew()
	{
		return this.isNew;
	}

	public ProductCategory setIsNew(boolean isNew)
	{
		this.isNew = isNew;
		setIsNewIsSet(true);
		return this;
	}

	public boolean isSetIsNew()
	{
		return (this.issetBits & (1 << 3)) != 0;
	}

	public void setIsNewIsSet(boolean value)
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

	public boolean isHidden()
	{
		return this.hidden;
	}

	public ProductCategory setHidden(boolean hidden)
	{
		this.hidden = hidden;
		setHiddenIsSet(true);
		return this;
	}

	public boolean isSetHidden()
	{
		return (this.issetBits & (1 << 4)) != 0;
	}

	public void setHiddenIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 4;
		}
		else
		{
			this.issetBits &= ~(1 << 4);
		}
	}

	@Override
	public boolean equals(Object that)
	{
		// Equality comes from compareTo, so an id set to 0 and an unset id make two objects
		// unequal even though both fields hold 0.
		return (that instanceof ProductCategory) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Unset primitives contribute null (hash 0) instead of their value. For the flags this
		// separates the same states that equals separates: isNew set to false adds Boolean's 1237,
		// where an unset isNew adds 0.
		return java.util.Arrays.hashCode(new Object[] {isSetId() ? (Long) this.id : null, this.title, isSetOrder() ? (Integer) this.order : null, isSetCount() ? (Integer) this.count : null, isSetIsNew() ? (Boolean) this.isNew : null, isSetHidden() ? (Boolean) this.hidden : null});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		// The cast throws ClassCastException when other is not a ProductCategory; equals avoids
		// this with its instanceof check.
		ProductCategory typedOther = (ProductCategory) other;
		int c;
		c = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(typedOther.isSetId()));
		if (c != 0)
		{
			return c;
		}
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
		c = Boolean.valueOf(isSetOrder()).compareTo(Boolean.valueOf(typedOther.isSetOrder()));
		if (c != 0)
		{
			return c;
		}
		// Order is compared only when both sides have it. When both lack it, the field is passed
		// over and comparison moves on to count.
		if (isSetOrder())
		{
			c = TBaseHelper.compareTo(this.order, typedOther.order);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetCount()).compareTo(Boolean.valueOf(typedOther.isSetCount()));
		if (c != 0)
		{
			return c;
		}
		if (isSetCount())
		{
			c = TBaseHelper.compareTo(this.count, typedOther.count);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetIsNew()).compareTo(Boolean.valueOf(typedOther.isSetIsNew()));
		if (c != 0)
		{
			return c;
		}
		if (isSetIsNew())
		{
			c = TBaseHelper.compareTo(this.isNew, typedOther.isNew);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetHidden()).compareTo(Boolean.valueOf(typedOther.isSetHidden()));
		if (c != 0)
		{
			return c;
		}
		if (isSetHidden())
		{
			c = TBaseHelper.compareTo(this.hidden, typedOther.hidden);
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
		// Only the presence bits are reset. Title keeps an earlier value when the input has no
		// field 2.
		this.issetBits = 0;
		iprot.readStructBegin();
		while (true)
		{
			TField field = iprot.readFieldBegin();
			if (field.type == 0)
			{
				break;
			}
			// A known id sent with an unexpected type is skipped rather than misread, and so is
			// any unknown id.
			switch (field.id)
			{
			case 1:
				if (field.type == 10)
				{
					this.id = iprot.readI64();
					setIdIsSet(true);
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
				if (field.type == 8)
				{
					this.order = iprot.readI32();
					setOrderIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 8)
				{
					this.count = iprot.readI32();
					setCountIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == 2)
				{
					this.isNew = iprot.readBool();
					setIsNewIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6:
				if (field.type == 2)
				{
					this.hidden = iprot.readBool();
					setHiddenIsSet(true);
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
		iprot.readStructEnd();
	}

	@Override
	public void write(TProtocol oprot)
	{
		oprot.writeStructBegin(STRUCT_DESC);
		// Fields go out in id order and only when present. The field stop at the end is what ends
		// read's loop.
		if (isSetId())
		{
			oprot.writeFieldBegin(ID_FIELD_DESC);
			oprot.writeI64(this.id);
			oprot.writeFieldEnd();
		}
		if (this.title != null)
		{
			oprot.writeFieldBegin(TITLE_FIELD_DESC);
			oprot.writeString(this.title);
			oprot.writeFieldEnd();
		}
		if (isSetOrder())
		{
			oprot.writeFieldBegin(ORDER_FIELD_DESC);
			oprot.writeI32(this.order);
			oprot.writeFieldEnd();
		}
		if (isSetCount())
		{
			oprot.writeFieldBegin(COUNT_FIELD_DESC);
			oprot.writeI32(this.count);
			oprot.writeFieldEnd();
		}
		if (isSetIsNew())
		{
			oprot.writeFieldBegin(IS_NEW_FIELD_DESC);
			oprot.writeBool(this.isNew);
			oprot.writeFieldEnd();
		}
		if (isSetHidden())
		{
			oprot.writeFieldBegin(HIDDEN_FIELD_DESC);
			oprot.writeBool(this.hidden);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		// Prints raw values regardless of presence, so an unset id shows as 0 and an unset isNew
		// as false.
		return "ProductCategory(" + "id:" + this.id + ", " + "title:" + this.title + ", " + "order:" + this.order + ", " + "count:" + this.count + ", " + "isNew:" + this.isNew + ", " + "hidden:" + this.hidden + ")";
	}
}

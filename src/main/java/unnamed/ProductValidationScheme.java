/*
 * Describes a validation scheme with three fields, a string key and the i64 values offset and
 * size, and converts it to and from Thrift's field-tagged form. A key counts as present when it is
 * non-null. offset and size have no null state, so their presence is tracked as bits 0 and 1 of
 * issetBits. Setters raise those bits, read raises them for fields it receives, and write, equals,
 * hashCode and compareTo consult them so that unset primitives are ignored.
 */
package unnamed;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * How a downloaded product file is checked: the key and the byte range (offset, size) the check covers.
 */
public class ProductValidationScheme
  implements Serializable, Cloneable, Comparable, TBase
{
	static final TStruct STRUCT_DESC = new TStruct("ProductValidationScheme");
	static final TField KEY_FIELD_DESC = new TField("key", (byte) 11, (short) 1);
	static final TField OFFSET_FIELD_DESC = new TField("offset", (byte) 10, (short) 2);
	static final TField SIZE_FIELD_DESC = new TField("size", (byte) 10, (short) 3);

	public String key;
	public long offset;
	public long size;
	/**
	 * Bit 0 marks offset as set and bit 1 marks size. For example, 3 means both are set and 2
	 * means only size is.
	 */
	private int issetBits;

	public ProductValidationScheme()
	{
	}

	/** A copy of other. */
	public ProductValidationScheme(ProductValidationScheme other)
	{
		// The set bits are copied along with the values, so a copy reports the same fields as
		// present.
		this.issetBits = other.issetBits;
		this.key = other.key;
		this.offset = other.offset;
		this.size = other.size;
	}

	public String getKey()
	{
		return this.key;
	}

	public ProductValidationScheme setKey(String key)
	{
		this.key = key;
		return this;
	}

	public boolean isSetKey()
	{
		return this.key != null;
	}

	public long getOffset()
	{
		return this.offset;
	}

	public ProductValidationScheme setOffset(long offset)
	{
		this.offset = offset;
		setOffsetIsSet(true);
		return this;
	}

	public boolean isSetOffset()
	{
		return (this.issetBits & (1 << 0)) != 0;
	}

	public void setOffsetIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 0;
		}
		else
		{
			// Clearing the bit leaves the stored value in place, but write and compareTo then
			// ignore it. For example, with both set (3), clearing offset gives 3 & ~1 = 2.
			this.issetBits &= ~(1 << 0);
		}
	}

	public long getSize()
	{
		return this.size;
	}

	public ProductValidationScheme setSize(long size)
	{
		this.size = size;
		setSizeIsSet(true);
		return this;
	}

	public boolean isSetSize()
	{
		return (this.issetBits & (1 << 1)) != 0;
	}

	public void setSizeIsSet(boolean value)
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

	@Override
	public boolean equals(Object that)
	{
		// Equality rests on compareTo, so two objects with offset unset are equal even if their
		// stored offset values differ. The instanceof check comes first because compareTo casts
		// without checking.
		return (that instanceof ProductValidationScheme) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Unset primitives hash as null, matching equals, which ignores their stored values.
		return java.util.Arrays.hashCode(new Object[] {this.key, isSetOffset() ? (Long) this.offset : null, isSetSize() ? (Long) this.size : null});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		ProductValidationScheme typedOther = (ProductValidationScheme) other;
		int c;
		// Boolean.compareTo orders false before true, so a null key sorts before any set key:
		// comparing false with true gives -1.
		c = Boolean.valueOf(isSetKey()).compareTo(Boolean.valueOf(typedOther.isSetKey()));
		if (c != 0)
		{
			return c;
		}
		if (isSetKey())
		{
			c = TBaseHelper.compareTo(this.key, typedOther.key);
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
		c = Boolean.valueOf(isSetSize()).compareTo(Boolean.valueOf(typedOther.isSetSize()));
		if (c != 0)
		{
			return c;
		}
		if (isSetSize())
		{
			c = TBaseHelper.compareTo(this.size, typedOther.size);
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
		// Clearing the bits first means offset and size count as set only if this message carries
		// them. key is not reset, so an absent key keeps its earlier value.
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
				// A key sent with the wrong wire type is skipped rather than misread.
				if (field.type == 11)
				{
					this.key = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 10)
				{
					this.offset = iprot.readI64();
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
					this.size = iprot.readI64();
					setSizeIsSet(true);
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
		// Only set fields are written, so a scheme with nothing set encodes as an empty struct.
		if (this.key != null)
		{
			oprot.writeFieldBegin(KEY_FIELD_DESC);
			oprot.writeString(this.key);
			oprot.writeFieldEnd();
		}
		if (isSetOffset())
		{
			oprot.writeFieldBegin(OFFSET_FIELD_DESC);
			oprot.writeI64(this.offset);
			oprot.writeFieldEnd();
		}
		if (isSetSize())
		{
			oprot.writeFieldBegin(SIZE_FIELD_DESC);
			oprot.writeI64(this.size);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		// offset and size are printed even when unset, showing whatever value they hold.
		return "ProductValidationScheme(" + "key:" + this.key + ", " + "offset:" + this.offset + ", " + "size:" + this.size + ")";
	}
}

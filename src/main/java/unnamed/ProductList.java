/*
 * Holds one page of ProductDetail items together with the page offset start and the overall count
 * total, and reads and writes it through a Thrift protocol. start and total keep their presence in
 * issetBits, and products counts as present when non-null. Write sends only present fields, read
 * sets each field and its bit as it arrives, and compareTo, equals and hashCode share these
 * presence rules. getProductsSize gives the page length without requiring a null check.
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
 * One page of shop products starting at start, of total products in all.
 */
public class ProductList
  implements Serializable, Cloneable, Comparable, TBase
{
	/**
	 * The struct name matches the one in ProductInfo2, but field 1 here holds ProductDetail
	 * elements.
	 */
	static final TStruct STRUCT_DESC = new TStruct("ProductList");
	static final TField PRODUCTS_FIELD_DESC = new TField("products", (byte) 15, (short) 1);
	static final TField START_FIELD_DESC = new TField("start", (byte) 8, (short) 2);
	static final TField TOTAL_FIELD_DESC = new TField("total", (byte) 8, (short) 3);

	public List<ProductDetail> products;
	public int start;
	public int total;
	/**
	 * Bit 0 marks start as present and bit 1 marks total.
	 */
	private int issetBits;

	public ProductList()
	{
	}

	public List<ProductDetail> getProducts()
	{
		return this.products;
	}

	public ProductList setProducts(List<ProductDetail> products)
	{
		this.products = products;
		return this;
	}

	public boolean isSetProducts()
	{
		return this.products != null;
	}

	public int getStart()
	{
		return this.start;
	}

	public ProductList setStart(int start)
	{
		this.start = start;
		// Only the setters mark the field present, so a value assigned directly to the public
		// field is not written.
		setStartIsSet(true);
		return this;
	}

	public boolean isSetStart()
	{
		return (this.issetBits & (1 << 0)) != 0;
	}

	public void setStartIsSet(boolean value)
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

	public int getTotal()
	{
		return this.total;
	}

	public ProductList setTotal(int total)
	{
		this.total = total;
		setTotalIsSet(true);
		return this;
	}

	public boolean isSetTotal()
	{
		return (this.issetBits & (1 << 1)) != 0;
	}

	public void setTotalIsSet(boolean value)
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
		// Equality follows compareTo, so a start set to 0 is not equal to a start that was never
		// set.
		return (that instanceof ProductList) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Unset ints hash as null, which keeps the hash consistent with equals.
		return java.util.Arrays.hashCode(new Object[] {this.products, isSetStart() ? (Integer) this.start : null, isSetTotal() ? (Integer) this.total : null});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		ProductList typedOther = (ProductList) other;
		int c;
		c = Boolean.valueOf(isSetProducts()).compareTo(Boolean.valueOf(typedOther.isSetProducts()));
		if (c != 0)
		{
			return c;
		}
		if (isSetProducts())
		{
			c = TBaseHelper.compareTo(this.products, typedOther.products);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetStart()).compareTo(Boolean.valueOf(typedOther.isSetStart()));
		if (c != 0)
		{
			return c;
		}
		if (isSetStart())
		{
			c = TBaseHelper.compareTo(this.start, typedOther.start);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetTotal()).compareTo(Boolean.valueOf(typedOther.isSetTotal()));
		if (c != 0)
		{
			return c;
		}
		if (isSetTotal())
		{
			c = TBaseHelper.compareTo(this.total, typedOther.total);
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
		// Only the presence bits are reset, and a products list absent from the input keeps its
		// earlier value.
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
					TList list1 = iprot.readListBegin();
					// The header size is used as the element count, with one ProductDetail read
					// per slot in wire order.
					this.products = new ArrayList<ProductDetail>(list1.size);
					for (int i2 = 0; i2 < list1.size; i2++)
					{
						ProductDetail elem3 = new ProductDetail();
						elem3.read(iprot);
						this.products.add(elem3);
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
					this.start = iprot.readI32();
					setStartIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 8)
				{
					this.total = iprot.readI32();
					setTotalIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				// Unknown ids and mistyped known ids are skipped so the remaining fields can still
				// be read.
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
		if (this.products != null)
		{
			oprot.writeFieldBegin(PRODUCTS_FIELD_DESC);
			// Type 12 marks the elements as structs, and each ProductDetail writes itself in list
			// order.
			oprot.writeListBegin(new TList((byte) 12, this.products.size()));
			for (ProductDetail elem4 : this.products)
			{
				elem4.write(oprot);
			}
			oprot.writeFieldEnd();
		}
		if (isSetStart())
		{
			oprot.writeFieldBegin(START_FIELD_DESC);
			oprot.writeI32(this.start);
			oprot.writeFieldEnd();
		}
		if (isSetTotal())
		{
			oprot.writeFieldBegin(TOTAL_FIELD_DESC);
			oprot.writeI32(this.total);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		// start and total are printed even when unset, in which case they show their default of 0.
		return "ProductList(" + "products:" + this.products + ", " + "start:" + this.start + ", " + "total:" + this.total + ")";
	}

	public final int getProductsSize()
	{
		// A null list counts as 0, so an absent products field and an empty one give the same
		// size.
		return (this.products == null) ? 0 : this.products.size();
	}
}

/*
 * Holds one page of products with optional banner fields, and moves it to and from a Thrift
 * protocol. The primitive fields hasMore and bannerId record whether they are present in
 * issetBits. An object field counts as present when it is non-null. Write emits only present
 * fields, and read sets each field it finds along with its presence bit. compareTo, equals and
 * hashCode all follow these same presence rules. empty() builds a page with an empty product list
 * and bannerId -1.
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
 * One page of shop products, with an optional banner (bannerId -1 when there is none).
 */
public class ProductInfo2
  implements Serializable, Cloneable, Comparable, TBase
{
	/**
	 * The struct name written on the wire is "ProductList", the same name that ProductList uses
	 * for its own struct.
	 */
	static final TStruct STRUCT_DESC = new TStruct("ProductList");
	/**
	 * The TField arguments are the field name, the Thrift type code and the field id. The codes
	 * used here are 15 for a list, 2 for a bool, 10 for an i64, 8 for an i32 and 11 for a string,
	 * and read checks the same codes before reading a field.
	 */
	static final TField PRODUCTS_FIELD_DESC = new TField("products", (byte) 15, (short) 1);
	static final TField HAS_MORE_FIELD_DESC = new TField("hasMore", (byte) 2, (short) 2);
	static final TField BANNER_ID_FIELD_DESC = new TField("bannerId", (byte) 10, (short) 3);
	static final TField BANNER_TITLE_FIELD_DESC = new TField("bannerTitle", (byte) 8, (short) 4);
	static final TField BANNER_URL_FIELD_DESC = new TField("bannerUrl", (byte) 11, (short) 5);
	static final TField BANNER_THUMB_FIELD_DESC = new TField("bannerThumb", (byte) 11, (short) 6);

	/**
	 * A null list means the field is absent and is not written, while an empty list is present and
	 * is written with zero elements.
	 */
	public List<ProductInfo> products;
	public boolean hasMore;
	public long bannerId;
	public BannerLanguage bannerTitle;
	public String bannerUrl;
	public String bannerThumb;
	/**
	 * Bit 0 marks hasMore as present and bit 1 marks bannerId, because primitives cannot be null.
	 * The copy constructor copies these bits and read clears them first.
	 */
	private int issetBits;

	public ProductInfo2()
	{
	}

	/** A copy of other; the products list is copied, its elements shared. */
	public ProductInfo2(ProductInfo2 other)
	{
		if (other.products != null)
		{
			this.products = new ArrayList<ProductInfo>(other.products);
		}
		this.hasMore = other.hasMore;
		this.bannerId = other.bannerId;
		this.bannerTitle = other.bannerTitle;
		this.bannerUrl = other.bannerUrl;
		this.bannerThumb = other.bannerThumb;
		// Copying the bits keeps hasMore and bannerId present or absent in the copy exactly as
		// they are in other.
		this.issetBits = other.issetBits;
	}

	public List<ProductInfo> getProducts()
	{
		return this.products;
	}

	public ProductInfo2 setProducts(List<ProductInfo> products)
	{
		this.products = products;
		return this;
	}

	public boolean isSetProducts()
	{
		return this.products != null;
	}

	public boolean isHasMore()
	{
		return this.hasMore;
	}

	public ProductInfo2 setHasMore(boolean hasMore)
	{
		this.hasMore = hasMore;
		// Presence comes only from this setter or setHasMoreIsSet. Assigning the public field
		// directly leaves the bit clear, and write then omits the field.
		setHasMoreIsSet(true);
		return this;
	}

	public boolean isSetHasMore()
	{
		return (this.issetBits & (1 << 0)) != 0;
	}

	public void setHasMoreIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 0;
		}
		else
		{
			// Clearing the bit keeps the stored value, but write, compareTo and hashCode then
			// treat the field as absent.
			this.issetBits &= ~(1 << 0);
		}
	}

	public long getBannerId()
	{
		return this.bannerId;
	}

	public ProductInfo2 setBannerId(long bannerId)
	{
		this.bannerId = bannerId;
		setBannerIdIsSet(true);
		return this;
	}

	public boolean isSetBannerId()
	{
		return (this.issetBits & (1 << 1)) != 0;
	}

	public void setBannerIdIsSet(boolean value)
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

	public BannerLanguage getBannerTitle()
	{
		return this.bannerTitle;
	}

	public ProductInfo2 setBannerTitle(BannerLanguage bannerTitle)
	{
		this.bannerTitle = bannerTitle;
		return this;
	}

	public boolean isSetBannerTitle()
	{
		return this.bannerTitle != null;
	}

	public String getBannerUrl()
	{
		return this.bannerUrl;
	}

	public ProductInfo2 setBannerUrl(String bannerUrl)
	{
		this.bannerUrl = bannerUrl;
		return this;
	}

	public boolean isSetBannerUrl()
	{
		return this.bannerUrl != null;
	}

	public String getBannerThumb()
	{
		return this.bannerThumb;
	}

	public ProductInfo2 setBannerThumb(String bannerThumb)
	{
		this.bannerThumb = bannerThumb;
		return this;
	}

	public boolean isSetBannerThumb()
	{
		return this.bannerThumb != null;
	}

	@Override
	public boolean equals(Object that)
	{
		// Two objects are equal only when compareTo returns 0, so a hasMore explicitly set to
		// false is not equal to one that was never set.
		return (that instanceof ProductInfo2) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Unset primitives hash as null, which keeps the hash in line with equals. A null products
		// list contributes 0 through Arrays.hashCode.
		return java.util.Arrays.hashCode(new Object[] {this.products, isSetHasMore() ? (Boolean) this.hasMore : null, isSetBannerId() ? (Long) this.bannerId : null, this.bannerTitle, this.bannerUrl, this.bannerThumb});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		ProductInfo2 typedOther = (ProductInfo2) other;
		int c;
		// Boolean orders false before true, so if this list is null and the other is not, the
		// result is negative.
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
		c = Boolean.valueOf(isSetHasMore()).compareTo(Boolean.valueOf(typedOther.isSetHasMore()));
		if (c != 0)
		{
			return c;
		}
		if (isSetHasMore())
		{
			c = TBaseHelper.compareTo(this.hasMore, typedOther.hasMore);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetBannerId()).compareTo(Boolean.valueOf(typedOther.isSetBannerId()));
		if (c != 0)
		{
			return c;
		}
		if (isSetBannerId())
		{
			c = TBaseHelper.compareTo(this.bannerId, typedOther.bannerId);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetBannerTitle()).compareTo(Boolean.valueOf(typedOther.isSetBannerTitle()));
		if (c != 0)
		{
			return c;
		}
		if (isSetBannerTitle())
		{
			// The raw Comparable casts let TBaseHelper compare the enum values.
			c = TBaseHelper.compareTo((Comparable) this.bannerTitle, (Comparable) typedOther.bannerTitle);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetBannerUrl()).compareTo(Boolean.valueOf(typedOther.isSetBannerUrl()));
		if (c != 0)
		{
			return c;
		}
		if (isSetBannerUrl())
		{
			c = TBaseHelper.compareTo(this.bannerUrl, typedOther.bannerUrl);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetBannerThumb()).compareTo(Boolean.valueOf(typedOther.isSetBannerThumb()));
		if (c != 0)
		{
			return c;
		}
		if (isSetBannerThumb())
		{
			c = TBaseHelper.compareTo(this.bannerThumb, typedOther.bannerThumb);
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
		// Only the presence bits are reset here. Object fields missing from the input keep
		// whatever values this instance held before, for example when an instance is reused for a
		// second read.
		this.issetBits = 0;
		iprot.readStructBegin();
		while (true)
		{
			TField field = iprot.readFieldBegin();
			// Type 0 is the stop marker that writeFieldStop emits, and it ends the field loop.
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
					// The list header's size sets both the initial capacity and the element count,
					// and each element is read as a ProductInfo struct in order.
					this.products = new ArrayList<ProductInfo>(list1.size);
					for (int i2 = 0; i2 < list1.size; i2++)
					{
						ProductInfo elem3 = new ProductInfo();
						elem3.read(iprot);
						this.products.add(elem3);
					}
					iprot.readListEnd();
				}
				else
				{
					// When a known id arrives with an unexpected type, its value is skipped so the
					// stream stays aligned on the next field.
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 2)
				{
					this.hasMore = iprot.readBool();
					setHasMoreIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 10)
				{
					this.bannerId = iprot.readI64();
					setBannerIdIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 8)
				{
					// The title travels as an i32 and is turned back into the enum through
					// findByValue, matching the getValue() call in write.
					this.bannerTitle = BannerLanguage.findByValue(iprot.readI32());
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == 11)
				{
					this.bannerUrl = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6:
				if (field.type == 11)
				{
					this.bannerThumb = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				// Unknown ids are skipped, so input carrying extra fields can still be read.
				TProtocolUtil.skip(iprot, field.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
	}

	@Override
	public final void write(TProtocol oprot)
	{
		oprot.writeStructBegin(STRUCT_DESC);
		if (this.products != null)
		{
			oprot.writeFieldBegin(PRODUCTS_FIELD_DESC);
			// Type 12 is the Thrift struct code, so each element then writes itself as a nested
			// struct after this header.
			oprot.writeListBegin(new TList((byte) 12, this.products.size()));
			for (ProductInfo elem4 : this.products)
			{
				elem4.write(oprot);
			}
			oprot.writeFieldEnd();
		}
		if (isSetHasMore())
		{
			oprot.writeFieldBegin(HAS_MORE_FIELD_DESC);
			oprot.writeBool(this.hasMore);
			oprot.writeFieldEnd();
		}
		if (isSetBannerId())
		{
			oprot.writeFieldBegin(BANNER_ID_FIELD_DESC);
			oprot.writeI64(this.bannerId);
			oprot.writeFieldEnd();
		}
		if (this.bannerTitle != null)
		{
			oprot.writeFieldBegin(BANNER_TITLE_FIELD_DESC);
			oprot.writeI32(this.bannerTitle.getValue());
			oprot.writeFieldEnd();
		}
		if (this.bannerUrl != null)
		{
			oprot.writeFieldBegin(BANNER_URL_FIELD_DESC);
			oprot.writeString(this.bannerUrl);
			oprot.writeFieldEnd();
		}
		if (this.bannerThumb != null)
		{
			oprot.writeFieldBegin(BANNER_THUMB_FIELD_DESC);
			oprot.writeString(this.bannerThumb);
			oprot.writeFieldEnd();
		}
		// The stop marker ends the struct, and read's loop exits when it reaches this marker.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		// Primitive fields are printed even when unset, so a bannerId that was never set shows as
		// 0.
		return "ProductList(" + "products:" + this.products + ", " + "hasMore:" + this.hasMore + ", " + "bannerId:" + this.bannerId + ", " + "bannerTitle:" + this.bannerTitle + ", " + "bannerUrl:" + this.bannerUrl + ", " + "bannerThumb:" + this.bannerThumb + ")";
	}

	/**
	 * An empty page without banner.
	 */
	public static ProductInfo2 empty()
	{
		ProductInfo2 page = new ProductInfo2();
		// An empty list rather than null makes write emit a products field with zero elements.
		// setBannerId also sets bit 1, so -1 is written, while hasMore stays unset and is omitted.
		page.products = new ArrayList<ProductInfo>();
		page.setBannerId(-1L);
		return page;
	}
}

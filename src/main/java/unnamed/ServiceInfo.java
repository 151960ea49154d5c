/*
 * Holds one search result for a service as a Thrift struct with seven fields: five strings (ids 1
 * to 5), an i32 type (id 6) and a bool recommended (id 7). The strings count as set when non-null,
 * while the two primitive fields track presence in issetBits, bit 0 for type and bit 1 for
 * recommended, which their setters and read turn on. write emits only set fields in id order, read
 * accepts fields in any order and skips unknown ids or wrong types, and equals, hashCode and
 * compareTo share one presence-then-value rule.
 */
package unnamed;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * A service (app) found by search: title, description, image, the URL or package that opens it, its type (2 for an app) and whether it is recommended.
 */
public class ServiceInfo
  implements Serializable, Cloneable, Comparable, TBase
{
	/**
	 * Thrift type ids: 11 is string, 8 is i32 and 2 is bool.
	 */
	static final TStruct STRUCT_DESC = new TStruct("ServiceInfo");
	static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 1);
	static final TField DESCRIPTION_FIELD_DESC = new TField("description", (byte) 11, (short) 2);
	static final TField IMAGE_URL_FIELD_DESC = new TField("imageUrl", (byte) 11, (short) 3);
	static final TField URL_FIELD_DESC = new TField("url", (byte) 11, (short) 4);
	static final TField PACKAGE_ID_FIELD_DESC = new TField("packageId", (byte) 11, (short) 5);
	static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 6);
	static final TField RECOMMENDED_FIELD_DESC = new TField("recommended", (byte) 2, (short) 7);

	public String title;
	public String description;
	public String imageUrl;
	public String url;
	public String packageId;
	public int type;
	public boolean recommended;
	/**
	 * Needed because 0 and false are also real values; for example setType(0) makes issetBits 1,
	 * so isSetType is true though type is 0.
	 */
	private int issetBits;

	public ServiceInfo()
	{
	}

	public String getTitle()
	{
		return this.title;
	}

	public ServiceInfo setTitle(String title)
	{
		this.title = title;
		return this;
	}

	public boolean isSetTitle()
	{
		return this.title != null;
	}

	public String getDescription()
	{
		return this.description;
	}

	public ServiceInfo setDescription(String description)
	{
		this.description = description;
		return this;
	}

	public boolean isSetDescription()
	{
		return this.description != null;
	}

	public String getImageUrl()
	{
		return this.imageUrl;
	}

	public ServiceInfo setImageUrl(String imageUrl)
	{
		this.imageUrl = imageUrl;
		return this;
	}

	public boolean isSetImageUrl()
	{
		return this.imageUrl != null;
	}

	public String getUrl()
	{
		return this.url;
	}

	public ServiceInfo setUrl(String url)
	{
		this.url = url;
		return this;
	}

	public boolean isSetUrl()
	{
		return this.url != null;
	}

	public String getPackageId()
	{
		return this.packageId;
	}

	public ServiceInfo setPackageId(String packageId)
	{
		this.packageId = packageId;
		return this;
	}

	public boolean isSetPackageId()
	{
		return this.packageId != null;
	}

	public int getType()
	{
		return this.type;
	}

	/**
	 * Marking the field set makes write emit it even when the value is 0.
	 */
	public ServiceInfo setType(int type)
	{
		this.type = type;
		setTypeIsSet(true);
		return this;
	}

	public boolean isSetType()
	{
		return (this.issetBits & (1 << 0)) != 0;
	}

	public void setTypeIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 0;
		}
		else
		{
			// Clears bit 0 and leaves type's stored value; issetBits 3 becomes 3 & ~1 = 2.
			this.issetBits &= ~(1 << 0);
		}
	}

	public boolean isRecommended()
	{
		return this.recommended;
	}

	public ServiceInfo setRecommended(boolean recommended)
	{
		this.recommended = recommended;
		setRecommendedIsSet(true);
		return this;
	}

	public boolean isSetRecommended()
	{
		return (this.issetBits & (1 << 1)) != 0;
	}

	public void setRecommendedIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 1;
		}
		else
		{
			// Clears bit 1 only; issetBits 3 becomes 3 & ~2 = 1.
			this.issetBits &= ~(1 << 1);
		}
	}

	@Override
	public boolean equals(Object that)
	{
		// The instanceof test comes first because compareTo casts its argument; two objects are
		// equal when every field has the same presence and the same value.
		return (that instanceof ServiceInfo) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Unset primitives hash as null, so an unset type and a set type of 0 hash differently, in
		// line with equals.
		return java.util.Arrays.hashCode(new Object[] {this.title, this.description, this.imageUrl, this.url, this.packageId, isSetType() ? (Integer) this.type : null, isSetRecommended() ? (Boolean) this.recommended : null});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		// other must be a ServiceInfo; anything else throws ClassCastException here.
		ServiceInfo typedOther = (ServiceInfo) other;
		int c;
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
		c = Boolean.valueOf(isSetImageUrl()).compareTo(Boolean.valueOf(typedOther.isSetImageUrl()));
		if (c != 0)
		{
			return c;
		}
		if (isSetImageUrl())
		{
			c = TBaseHelper.compareTo(this.imageUrl, typedOther.imageUrl);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetUrl()).compareTo(Boolean.valueOf(typedOther.isSetUrl()));
		if (c != 0)
		{
			return c;
		}
		if (isSetUrl())
		{
			c = TBaseHelper.compareTo(this.url, typedOther.url);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetPackageId()).compareTo(Boolean.valueOf(typedOther.isSetPackageId()));
		if (c != 0)
		{
			return c;
		}
		if (isSetPackageId())
		{
			c = TBaseHelper.compareTo(this.packageId, typedOther.packageId);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetType()).compareTo(Boolean.valueOf(typedOther.isSetType()));
		if (c != 0)
		{
			return c;
		}
		if (isSetType())
		{
			c = TBaseHelper.compareTo(this.type, typedOther.type);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetRecommended()).compareTo(Boolean.valueOf(typedOther.isSetRecommended()));
		if (c != 0)
		{
			return c;
		}
		if (isSetRecommended())
		{
			// For the bools, false sorts before true.
			c = TBaseHelper.compareTo(this.recommended, typedOther.recommended);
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
		// Resets presence of the primitive fields before reading; string fields are only
		// overwritten when they arrive, so a reused object keeps strings the new message lacks.
		this.issetBits = 0;
		iprot.readStructBegin();
		while (true)
		{
			TField field = iprot.readFieldBegin();
			// Type 0 is Thrift's stop marker that write puts at the end of the struct.
			if (field.type == 0)
			{
				break;
			}
			switch (field.id)
			{
			case 1:
				if (field.type == 11)
				{
					this.title = iprot.readString();
				}
				else
				{
					// Skipping a value of unexpected type keeps the protocol positioned at the
					// next field.
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 11)
				{
					this.description = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 11)
				{
					this.imageUrl = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 11)
				{
					this.url = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == 11)
				{
					this.packageId = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6:
				if (field.type == 8)
				{
					this.type = iprot.readI32();
					setTypeIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 7:
				if (field.type == 2)
				{
					this.recommended = iprot.readBool();
					setRecommendedIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			// Unknown ids are skipped, so structs carrying extra fields still read.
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
		// Unset fields are left out; a reader sees them as absent, not as empty or 0.
		if (this.title != null)
		{
			oprot.writeFieldBegin(TITLE_FIELD_DESC);
			oprot.writeString(this.title);
			oprot.writeFieldEnd();
		}
		if (this.description != null)
		{
			oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
			oprot.writeString(this.description);
			oprot.writeFieldEnd();
		}
		if (this.imageUrl != null)
		{
			oprot.writeFieldBegin(IMAGE_URL_FIELD_DESC);
			oprot.writeString(this.imageUrl);
			oprot.writeFieldEnd();
		}
		if (this.url != null)
		{
			oprot.writeFieldBegin(URL_FIELD_DESC);
			oprot.writeString(this.url);
			oprot.writeFieldEnd();
		}
		if (this.packageId != null)
		{
			oprot.writeFieldBegin(PACKAGE_ID_FIELD_DESC);
			oprot.writeString(this.packageId);
			oprot.writeFieldEnd();
		}
		if (isSetType())
		{
			oprot.writeFieldBegin(TYPE_FIELD_DESC);
			oprot.writeI32(this.type);
			oprot.writeFieldEnd();
		}
		if (isSetRecommended())
		{
			oprot.writeFieldBegin(RECOMMENDED_FIELD_DESC);
			oprot.writeBool(this.recommended);
			oprot.writeFieldEnd();
		}
		// Writes the stop marker that ends the read loop.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		// Prints the raw type and recommended values, so an unset type shows as 0 and an unset
		// flag as false; isSetType and isSetRecommended tell these apart.
		return "ServiceInfo(" + "title:" + this.title + ", " + "description:" + this.description + ", " + "imageUrl:" + this.imageUrl + ", " + "url:" + this.url + ", " + "packageId:" + this.packageId + ", " + "type:" + this.type + ", " + "recommended:" + this.recommended + ")";
	}
}

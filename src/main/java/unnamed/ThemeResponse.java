/*
 * Holds the four fields of a purchase-order response and moves them to and from a Thrift protocol:
 * read fills the fields from a struct and write emits only the fields that are set. equals,
 * hashCode and compareTo compare the fields one by one. A string field counts as set when it is
 * not null. The primitive version cannot be null, so bit 0 of issetBits records whether it was
 * given. Only setVersion and read set that bit, so a version assigned through the public field
 * directly stays unset and write leaves it out.
 */
package unnamed;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * What the shop answers to a purchase order: the order, the product and version now owned.
 */
public class ThemeResponse
  implements Serializable, Cloneable, Comparable, TBase
{
	/**
	 * Field ids 1 to 4 and their Thrift type codes (11 for a string, 10 for a 64-bit integer) must
	 * match the server's struct; read checks the same numbers.
	 */
	static final TStruct STRUCT_DESC = new TStruct("PlacePurchaseOrderResponse");
	static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short) 1);
	static final TField PRODUCT_ID_FIELD_DESC = new TField("productId", (byte) 11, (short) 2);
	static final TField VERSION_FIELD_DESC = new TField("version", (byte) 10, (short) 3);
	static final TField STATUS_FIELD_DESC = new TField("status", (byte) 11, (short) 4);

	public String orderId;
	public String productId;
	public long version;
	public String status;
	/**
	 * Bit 0 is the set flag of version; no other bit is used.
	 */
	private int issetBits;

	public ThemeResponse()
	{
	}

	public String getOrderId()
	{
		return this.orderId;
	}

	public ThemeResponse setOrderId(String orderId)
	{
		this.orderId = orderId;
		return this;
	}

	public boolean isSetOrderId()
	{
		return this.orderId != null;
	}

	public String getProductId()
	{
		return this.productId;
	}

	public ThemeResponse setProductId(String productId)
	{
		this.productId = productId;
		return this;
	}

	public boolean isSetProductId()
	{
		return this.productId != null;
	}

	public long getVersion()
	{
		return this.version;
	}

	public ThemeResponse setVersion(long version)
	{
		this.version = version;
		setVersionIsSet(true);
		return this;
	}

	public boolean isSetVersion()
	{
		return (this.issetBits & (1 << 0)) != 0;
	}

	public void setVersionIsSet(boolean value)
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

	public String getStatus()
	{
		return this.status;
	}

	public ThemeResponse setStatus(String status)
	{
		this.status = status;
		return this;
	}

	public boolean isSetStatus()
	{
		return this.status != null;
	}

	@Override
	public boolean equals(Object that)
	{
		// Equality goes through compareTo, so two responses are equal when every field agrees in
		// both set state and value.
		return (that instanceof ThemeResponse) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// An unset version hashes as null instead of its value, which matches compareTo ignoring
		// the value of an unset version.
		return java.util.Arrays.hashCode(new Object[] {this.orderId, this.productId, isSetVersion() ? (Long) this.version : null, this.status});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		// Throws ClassCastException for an object that is not a ThemeResponse.
		ThemeResponse typedOther = (ThemeResponse) other;
		int c;
		c = Boolean.valueOf(isSetOrderId()).compareTo(Boolean.valueOf(typedOther.isSetOrderId()));
		if (c != 0)
		{
			return c;
		}
		if (isSetOrderId())
		{
			c = TBaseHelper.compareTo(this.orderId, typedOther.orderId);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetProductId()).compareTo(Boolean.valueOf(typedOther.isSetProductId()));
		if (c != 0)
		{
			return c;
		}
		if (isSetProductId())
		{
			c = TBaseHelper.compareTo(this.productId, typedOther.productId);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetVersion()).compareTo(Boolean.valueOf(typedOther.isSetVersion()));
		if (c != 0)
		{
			return c;
		}
		if (isSetVersion())
		{
			c = TBaseHelper.compareTo(this.version, typedOther.version);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetStatus()).compareTo(Boolean.valueOf(typedOther.isSetStatus()));
		if (c != 0)
		{
			return c;
		}
		if (isSetStatus())
		{
			c = TBaseHelper.compareTo(this.status, typedOther.status);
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
		// Clears the version flag first, so a version absent from the input reads as unset. String
		// fields absent from the input keep the values they had before.
		this.issetBits = 0;
		iprot.readStructBegin();
		while (true)
		{
			TField field = iprot.readFieldBegin();
			// Type 0 is the stop marker that ends the struct.
			if (field.type == 0)
			{
				break;
			}
			switch (field.id)
			{
			case 1:
				if (field.type == 11)
				{
					this.orderId = iprot.readString();
				}
				else
				{
					// A known id with an unexpected type is skipped instead of failing, just as an
					// unknown id is skipped below.
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 11)
				{
					this.productId = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 10)
				{
					this.version = iprot.readI64();
					setVersionIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 11)
				{
					this.status = iprot.readString();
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
		if (this.orderId != null)
		{
			oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
			oprot.writeString(this.orderId);
			oprot.writeFieldEnd();
		}
		if (this.productId != null)
		{
			oprot.writeFieldBegin(PRODUCT_ID_FIELD_DESC);
			oprot.writeString(this.productId);
			oprot.writeFieldEnd();
		}
		if (isSetVersion())
		{
			oprot.writeFieldBegin(VERSION_FIELD_DESC);
			oprot.writeI64(this.version);
			oprot.writeFieldEnd();
		}
		if (this.status != null)
		{
			oprot.writeFieldBegin(STATUS_FIELD_DESC);
			oprot.writeString(this.status);
			oprot.writeFieldEnd();
		}
		// The stop field closes the struct, so the reader knows no more fields follow.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		// Prints the version field even when it is unset, showing its current value, which is 0 if
		// it was never assigned.
		return "PlacePurchaseOrderResponse(" + "orderId:" + this.orderId + ", " + "productId:" + this.productId + ", " + "version:" + this.version + ", " + "status:" + this.status + ")";
	}
}

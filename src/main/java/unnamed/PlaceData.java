/*
 * Holds one search result as a Thrift struct and converts it to and from a TProtocol stream.
 * Object fields count as set when non-null, while the three primitive fields keep their set state
 * in issetBits, which the setters, read, write, compareTo and hashCode all consult. equals,
 * hashCode and compareTo look only at set values, so an unset primitive holding a leftover value
 * does not affect equality.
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
 * A place found by search: name, category code, address, phone, website, whether it is verified, its distance from the user in meters and the coupons it offers.
 */
public class PlaceData
  implements Serializable, Cloneable, Comparable, TBase
{
	/**
	 * write uses these descriptors; each id and type code must match the case that read accepts
	 * for the same field, or a written field is skipped when read back.
	 */
	static final TStruct STRUCT_DESC = new TStruct("PlaceData");
	static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 1);
	static final TField CATEGORY_FIELD_DESC = new TField("category", (byte) 8, (short) 2);
	static final TField ADDRESS_FIELD_DESC = new TField("address", (byte) 11, (short) 3);
	static final TField PHONE_FIELD_DESC = new TField("phone", (byte) 11, (short) 4);
	static final TField WEBSITE_FIELD_DESC = new TField("website", (byte) 11, (short) 5);
	static final TField VERIFIED_FIELD_DESC = new TField("verified", (byte) 2, (short) 6);
	static final TField DISTANCE_FIELD_DESC = new TField("distance", (byte) 4, (short) 7);
	static final TField COUPONS_FIELD_DESC = new TField("coupons", (byte) 15, (short) 8);

	public String name;
	public int category;
	public String address;
	public String phone;
	public String website;
	public boolean verified;
	public double distance;
	public List<CouponData> coupons;
	/**
	 * Bit 0 marks category, bit 1 verified and bit 2 distance as set, since primitives cannot be
	 * null; for example setCategory(5) then setDistance(1.5) leaves issetBits at 5, binary 101.
	 */
	private int issetBits;

	public PlaceData()
	{
	}

	public String getName()
	{
		return this.name;
	}

	public PlaceData setName(String name)
	{
		this.name = name;
		return this;
	}

	public boolean isSetName()
	{
		return this.name != null;
	}

	public int getCategory()
	{
		return this.category;
	}

	public PlaceData setCategory(int category)
	{
		// Marks category as set, so write sends it and compareTo and hashCode use it even when the
		// value is 0.
		this.category = category;
		setCategoryIsSet(true);
		return this;
	}

	public boolean isSetCategory()
	{
		return (this.issetBits & (1 << 0)) != 0;
	}

	public void setCategoryIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 0;
		}
		else
		{
			// Clearing the bit leaves the old number in category; write, compareTo and hashCode
			// then ignore it, but toString still prints it.
			this.issetBits &= ~(1 << 0);
		}
	}

	public String getAddress()
	{
		return this.address;
	}

	public PlaceData setAddress(String address)
	{
		this.address = address;
		return this;
	}

	public boolean isSetAddress()
	{
		return this.address != null;
	}

	public String getPhone()
	{
		return this.phone;
	}

	public PlaceData setPhone(String phone)
	{
		this.phone = phone;
		return this;
	}

	public boolean isSetPhone()
	{
		return this.phone != null;
	}

	public String getWebsite()
	{
		return this.website;
	}

	public PlaceData setWebsite(String website)
	{
		this.website = website;
		return this;
	}

	public boolean isSetWebsite()
	{
		return this.website != null;
	}

	public boolean isVerified()
	{
		return this.verified;
	}

	public PlaceData setVerified(boolean verified)
	{
		this.verified = verified;
		setVerifiedIsSet(true);
		return this;
	}

	public boolean isSetVerified()
	{
		return (this.issetBits & (1 << 1)) != 0;
	}

	public void setVerifiedIsSet(boolean value)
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

	public double getDistance()
	{
		return this.distance;
	}

	public PlaceData setDistance(double distance)
	{
		this.distance = distance;
		setDistanceIsSet(true);
		return this;
	}

	public boolean isSetDistance()
	{
		return (this.issetBits & (1 << 2)) != 0;
	}

	public void setDistanceIsSet(boolean value)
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

	public List<CouponData> getCoupons()
	{
		return this.coupons;
	}

	public PlaceData setCoupons(List<CouponData> coupons)
	{
		this.coupons = coupons;
		return this;
	}

	public boolean isSetCoupons()
	{
		return this.coupons != null;
	}

	@Override
	public boolean equals(Object that)
	{
		// Equality goes through compareTo, so two places are equal exactly when every field has
		// the same set state and each set pair compares as 0.
		return (that instanceof PlaceData) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Unset primitives hash as null, matching compareTo, which ignores their values; two
		// places that differ only in an unset category therefore hash alike.
		return java.util.Arrays.hashCode(new Object[] {this.name, isSetCategory() ? (Integer) this.category : null, this.address, this.phone, this.website, isSetVerified() ? (Boolean) this.verified : null, isSetDistance() ? (Double) this.distance : null, this.coupons});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		PlaceData typedOther = (PlaceData) other;
		int c;
		// Boolean false sorts before true, so a place without a name comes first; the names are
		// compared only when both have one.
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
		c = Boolean.valueOf(isSetCategory()).compareTo(Boolean.valueOf(typedOther.isSetCategory()));
		if (c != 0)
		{
			return c;
		}
		if (isSetCategory())
		{
			c = TBaseHelper.compareTo(this.category, typedOther.category);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetAddress()).compareTo(Boolean.valueOf(typedOther.isSetAddress()));
		if (c != 0)
		{
			return c;
		}
		if (isSetAddress())
		{
			c = TBaseHelper.compareTo(this.address, typedOther.address);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetPhone()).compareTo(Boolean.valueOf(typedOther.isSetPhone()));
		if (c != 0)
		{
			return c;
		}
		if (isSetPhone())
		{
			c = TBaseHelper.compareTo(this.phone, typedOther.phone);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetWebsite()).compareTo(Boolean.valueOf(typedOther.isSetWebsite()));
		if (c != 0)
		{
			return c;
		}
		if (isSetWebsite())
		{
			c = TBaseHelper.compareTo(this.website, typedOther.website);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetVerified()).compareTo(Boolean.valueOf(typedOther.isSetVerified()));
		if (c != 0)
		{
			return c;
		}
		if (isSetVerified())
		{
			c = TBaseHelper.compareTo(this.verified, typedOther.verified);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetDistance()).compareTo(Boolean.valueOf(typedOther.isSetDistance()));
		if (c != 0)
		{
			return c;
		}
		if (isSetDistance())
		{
			c = TBaseHelper.compareTo(this.distance, typedOther.distance);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetCoupons()).compareTo(Boolean.valueOf(typedOther.isSetCoupons()));
		if (c != 0)
		{
			return c;
		}
		if (isSetCoupons())
		{
			c = TBaseHelper.compareTo(this.coupons, typedOther.coupons);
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
		// Clears the set bits so primitives read earlier do not stay marked; name, address, phone,
		// website and coupons are not cleared, so a field absent from the input keeps its old
		// value when an instance is reused.
		this.issetBits = 0;
		iprot.readStructBegin();
		while (true)
		{
			TField field = iprot.readFieldBegin();
			// A field of type 0 ends the struct.
			if (field.type == 0)
			{
				break;
			}
			switch (field.id)
			{
			case 1:
				// A known id arriving with a different type code is skipped rather than read, so
				// the struct keeps its previous value for that field.
				if (field.type == 11)
				{
					this.name = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 8)
				{
					this.category = iprot.readI32();
					setCategoryIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 11)
				{
					this.address = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 11)
				{
					this.phone = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == 11)
				{
					this.website = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6:
				if (field.type == 2)
				{
					this.verified = iprot.readBool();
					setVerifiedIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 7:
				if (field.type == 4)
				{
					this.distance = iprot.readDouble();
					setDistanceIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 8:
				if (field.type == 15)
				{
					TList list1 = iprot.readListBegin();
					// Presized to the count from the list header; each CouponData then reads
					// itself, in order, from the same stream.
					this.coupons = new ArrayList<CouponData>(list1.size);
					for (int i2 = 0; i2 < list1.size; i2++)
					{
						CouponData elem3 = new CouponData();
						elem3.read(iprot);
						this.coupons.add(elem3);
					}
					iprot.readListEnd();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			// Ids this class does not know are skipped, so input with extra fields still reads.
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
		// Only set fields are written, so a field left null or unset is absent on the wire and
		// reads back as unset.
		if (this.name != null)
		{
			oprot.writeFieldBegin(NAME_FIELD_DESC);
			oprot.writeString(this.name);
			oprot.writeFieldEnd();
		}
		if (isSetCategory())
		{
			oprot.writeFieldBegin(CATEGORY_FIELD_DESC);
			oprot.writeI32(this.category);
			oprot.writeFieldEnd();
		}
		if (this.address != null)
		{
			oprot.writeFieldBegin(ADDRESS_FIELD_DESC);
			oprot.writeString(this.address);
			oprot.writeFieldEnd();
		}
		if (this.phone != null)
		{
			oprot.writeFieldBegin(PHONE_FIELD_DESC);
			oprot.writeString(this.phone);
			oprot.writeFieldEnd();
		}
		if (this.website != null)
		{
			oprot.writeFieldBegin(WEBSITE_FIELD_DESC);
			oprot.writeString(this.website);
			oprot.writeFieldEnd();
		}
		if (isSetVerified())
		{
			oprot.writeFieldBegin(VERIFIED_FIELD_DESC);
			oprot.writeBool(this.verified);
			oprot.writeFieldEnd();
		}
		if (isSetDistance())
		{
			oprot.writeFieldBegin(DISTANCE_FIELD_DESC);
			oprot.writeDouble(this.distance);
			oprot.writeFieldEnd();
		}
		if (this.coupons != null)
		{
			oprot.writeFieldBegin(COUPONS_FIELD_DESC);
			// The list header carries the element type code and the count, and each coupon writes
			// its own struct after it.
			oprot.writeListBegin(new TList((byte) 12, this.coupons.size()));
			for (CouponData elem4 : this.coupons)
			{
				elem4.write(oprot);
			}
			oprot.writeFieldEnd();
		}
		// The stop marker is what the loop in read waits for to end the struct.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		// Primitives print their current value whether set or not, so category:0 may mean unset.
		return "PlaceData(" + "name:" + this.name + ", " + "category:" + this.category + ", " + "address:" + this.address + ", " + "phone:" + this.phone + ", " + "website:" + this.website + ", " + "verified:" + this.verified + ", " + "distance:" + this.distance + ", " + "coupons:" + this.coupons + ")";
	}
}

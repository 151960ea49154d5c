/*
 * Holds six optional search request fields and reads and writes them as a Thrift struct with field
 * ids 1 to 6. The fields are three strings, an int origin, and a latitude and longitude pair.
 * Strings count as present when non-null, while the three primitives record presence in bits 0, 1
 * and 2 of issetBits. equals is defined through compareTo, hashCode follows the same presence
 * rules, and write emits only present fields, so all three agree on what an unset field is.
 * Latitude and longitude start at 360.0 without their bits set, so that number is held but not
 * written until a setter marks it.
 */
package unnamed;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Search request options: keyword, share target, the query origin, the searching user and a location (360/360 when unknown).
 */
public class SearchOptions
  implements Serializable, Cloneable, Comparable, TBase
{
	static final TStruct STRUCT_DESC = new TStruct("SearchOptions");
	/**
	 * Each descriptor's id is the case label that read switches on, so ids here and the switch in
	 * read must stay in step.
	 */
	static final TField KEYWORD_FIELD_DESC = new TField("keyword", (byte) 11, (short) 1);
	static final TField TARGET_FIELD_DESC = new TField("target", (byte) 11, (short) 2);
	static final TField ORIGIN_FIELD_DESC = new TField("origin", (byte) 8, (short) 3);
	static final TField USER_MID_FIELD_DESC = new TField("userMid", (byte) 11, (short) 4);
	static final TField LATITUDE_FIELD_DESC = new TField("latitude", (byte) 4, (short) 5);
	static final TField LONGITUDE_FIELD_DESC = new TField("longitude", (byte) 4, (short) 6);

	public String keyword;
	public String target;
	public int origin;
	public String userMid;
	public double latitude;
	public double longitude;
	/**
	 * Bit 0 is origin, bit 1 latitude and bit 2 longitude; setOrigin(4) followed by
	 * setLongitude(1.5) leaves 1 | 4 = 5.
	 */
	private int issetBits;

	public SearchOptions()
	{
		// Both coordinates hold 360.0 from the start, but no bit is set, so isSetLatitude is false
		// and write leaves them out until setLatitude or setLongitude is called.
		this.latitude = 360.0;
		this.longitude = 360.0;
	}

	public SearchOptions(SearchOptions other)
	{
		// Copies the presence bits along with the values, so the copy writes exactly the fields
		// the source would; the strings are shared references.
		this.keyword = other.keyword;
		this.target = other.target;
		this.origin = other.origin;
		this.userMid = other.userMid;
		this.latitude = other.latitude;
		this.longitude = other.longitude;
		this.issetBits = other.issetBits;
	}

	public String getKeyword()
	{
		return this.keyword;
	}

	public SearchOptions setKeyword(String keyword)
	{
		this.keyword = keyword;
		return this;
	}

	public boolean isSetKeyword()
	{
		return this.keyword != null;
	}

	public String getTarget()
	{
		return this.target;
	}

	public SearchOptions setTarget(String target)
	{
		this.target = target;
		return this;
	}

	public boolean isSetTarget()
	{
		return this.target != null;
	}

	public int getOrigin()
	{
		return this.origin;
	}

	public SearchOptions setOrigin(int origin)
	{
		this.origin = origin;
		setOriginIsSet(true);
		return this;
	}

	public boolean isSetOrigin()
	{
		return (this.issetBits & (1 << 0)) != 0;
	}

	public void setOriginIsSet(boolean value)
	{
		// Setting ORs the bit in; clearing ANDs with its complement, leaving the other two bits as
		// they are.
		if (value)
		{
			this.issetBits |= 1 << 0;
		}
		else
		{
			this.issetBits &= ~(1 << 0);
		}
	}

	public String getUserMid()
	{
		return this.userMid;
	}

	public SearchOptions setUserMid(String userMid)
	{
		this.userMid = userMid;
		return this;
	}

	public boolean isSetUserMid()
	{
		return this.userMid != null;
	}

	public double getLatitude()
	{
		return this.latitude;
	}

	public SearchOptions setLatitude(double latitude)
	{
		this.latitude = latitude;
		setLatitudeIsSet(true);
		return this;
	}

	public boolean isSetLatitude()
	{
		return (this.issetBits & (1 << 1)) != 0;
	}

	public void setLatitudeIsSet(boolean value)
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

	public double getLongitude()
	{
		return this.longitude;
	}

	public SearchOptions setLongitude(double longitude)
	{
		this.longitude = longitude;
		setLongitudeIsSet(true);
		return this;
	}

	public boolean isSetLongitude()
	{
		return (this.issetBits & (1 << 2)) != 0;
	}

	public void setLongitudeIsSet(boolean value)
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

	@Override
	public boolean equals(Object that)
	{
		// The instanceof check comes first because compareTo casts without checking; equality then
		// means every field matches in presence and, where present, in value.
		return (that instanceof SearchOptions) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Unset primitives hash as null rather than as their raw numbers, matching compareTo,
		// which ignores the values of unset fields; a fresh object's 360.0 coordinates therefore
		// do not affect the hash.
		return java.util.Arrays.hashCode(new Object[] {this.keyword, this.target, isSetOrigin() ? (Integer) this.origin : null, this.userMid, isSetLatitude() ? (Double) this.latitude : null, isSetLongitude() ? (Double) this.longitude : null});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		SearchOptions typedOther = (SearchOptions) other;
		int c;
		c = Boolean.valueOf(isSetKeyword()).compareTo(Boolean.valueOf(typedOther.isSetKeyword()));
		if (c != 0)
		{
			return c;
		}
		if (isSetKeyword())
		{
			c = TBaseHelper.compareTo(this.keyword, typedOther.keyword);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetTarget()).compareTo(Boolean.valueOf(typedOther.isSetTarget()));
		if (c != 0)
		{
			return c;
		}
		if (isSetTarget())
		{
			c = TBaseHelper.compareTo(this.target, typedOther.target);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetOrigin()).compareTo(Boolean.valueOf(typedOther.isSetOrigin()));
		if (c != 0)
		{
			return c;
		}
		if (isSetOrigin())
		{
			c = TBaseHelper.compareTo(this.origin, typedOther.origin);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetUserMid()).compareTo(Boolean.valueOf(typedOther.isSetUserMid()));
		if (c != 0)
		{
			return c;
		}
		if (isSetUserMid())
		{
			c = TBaseHelper.compareTo(this.userMid, typedOther.userMid);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetLatitude()).compareTo(Boolean.valueOf(typedOther.isSetLatitude()));
		if (c != 0)
		{
			return c;
		}
		if (isSetLatitude())
		{
			c = TBaseHelper.compareTo(this.latitude, typedOther.latitude);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetLongitude()).compareTo(Boolean.valueOf(typedOther.isSetLongitude()));
		if (c != 0)
		{
			return c;
		}
		if (isSetLongitude())
		{
			c = TBaseHelper.compareTo(this.longitude, typedOther.longitude);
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
		// Presence bits are cleared before reading, so after read a primitive counts as set only
		// if this input carried it.
		this.issetBits = 0;
		iprot.readStructBegin();
		while (true)
		{
			TField field = iprot.readFieldBegin();
			// A field type of 0 ends the struct; any id outside 1 to 6, or a type that differs
			// from the expected one, is skipped, so unknown fields do not stop the read.
			if (field.type == 0)
			{
				break;
			}
			switch (field.id)
			{
			case 1:
				if (field.type == 11)
				{
					this.keyword = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 11)
				{
					this.target = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 8)
				{
					this.origin = iprot.readI32();
					setOriginIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 11)
				{
					this.userMid = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == 4)
				{
					this.latitude = iprot.readDouble();
					setLatitudeIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6:
				if (field.type == 4)
				{
					this.longitude = iprot.readDouble();
					setLongitudeIsSet(true);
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
		// Strings are written when non-null and primitives when their bit is set; the field stop
		// at the end is what read's loop waits for.
		if (this.keyword != null)
		{
			oprot.writeFieldBegin(KEYWORD_FIELD_DESC);
			oprot.writeString(this.keyword);
			oprot.writeFieldEnd();
		}
		if (this.target != null)
		{
			oprot.writeFieldBegin(TARGET_FIELD_DESC);
			oprot.writeString(this.target);
			oprot.writeFieldEnd();
		}
		if (isSetOrigin())
		{
			oprot.writeFieldBegin(ORIGIN_FIELD_DESC);
			oprot.writeI32(this.origin);
			oprot.writeFieldEnd();
		}
		if (this.userMid != null)
		{
			oprot.writeFieldBegin(USER_MID_FIELD_DESC);
			oprot.writeString(this.userMid);
			oprot.writeFieldEnd();
		}
		if (isSetLatitude())
		{
			oprot.writeFieldBegin(LATITUDE_FIELD_DESC);
			oprot.writeDouble(this.latitude);
			oprot.writeFieldEnd();
		}
		if (isSetLongitude())
		{
			oprot.writeFieldBegin(LONGITUDE_FIELD_DESC);
			oprot.writeDouble(this.longitude);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		// All six values appear regardless of presence, so an unset coordinate prints as 360.0 and
		// an unset origin as its raw number.
		return "SearchOptions(" + "keyword:" + this.keyword + ", " + "target:" + this.target + ", " + "origin:" + this.origin + ", " + "userMid:" + this.userMid + ", " + "latitude:" + this.latitude + ", " + "longitude:" + this.longitude + ")";
	}
}

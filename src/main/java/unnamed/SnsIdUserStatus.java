/*
 * Carries two booleans and an optional string over Thrift. Because a primitive cannot be null,
 * issetBits records whether each boolean was set: bit 0 for userExists, bit 1 for sameUser. The
 * string counts as set when it is non-null. write emits only set fields. read clears the bits and
 * sets one for each boolean it finds, so boolean presence reflects the wire; accountProductId is
 * never cleared and keeps its old value when absent. equals is defined through compareTo, and
 * hashCode hashes an unset boolean as null, so the two agree on which fields count.
 */
package unnamed;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Whether an account already exists for an SNS id, and whether it is the user signed in here.
 */
public class SnsIdUserStatus
  implements Serializable, Cloneable, Comparable, TBase
{
	static final TStruct STRUCT_DESC = new TStruct("SnsIdUserStatus");
	static final TField USER_EXISTS_FIELD_DESC = new TField("userExists", (byte) 2, (short) 1);
	static final TField SAME_USER_FIELD_DESC = new TField("sameUser", (byte) 2, (short) 2);
	static final TField ACCOUNT_PRODUCT_ID_FIELD_DESC = new TField("accountProductId", (byte) 11, (short) 3);

	public boolean userExists;
	public boolean sameUser;
	public String accountProductId;
	private int issetBits;

	public SnsIdUserStatus()
	{
	}

	public boolean isUserExists()
	{
		return this.userExists;
	}

	/**
	 * Marks the field as set and returns this, so calls can be chained.
	 */
	public SnsIdUserStatus setUserExists(boolean userExists)
	{
		this.userExists = userExists;
		setUserExistsIsSet(true);
		return this;
	}

	public boolean isSetUserExists()
	{
		return (this.issetBits & (1 << 0)) != 0;
	}

	/**
	 * Clearing the bit keeps the stored value, but from then on write, compareTo and hashCode
	 * treat the field as absent.
	 */
	public void setUserExistsIsSet(boolean value)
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

	public boolean isSameUser()
	{
		return this.sameUser;
	}

	public SnsIdUserStatus setSameUser(boolean sameUser)
	{
		this.sameUser = sameUser;
		setSameUserIsSet(true);
		return this;
	}

	public boolean isSetSameUser()
	{
		return (this.issetBits & (1 << 1)) != 0;
	}

	public void setSameUserIsSet(boolean value)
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

	public String getAccountProductId()
	{
		return this.accountProductId;
	}

	/**
	 * Passing null makes the field count as unset; there is no separate flag.
	 */
	public SnsIdUserStatus setAccountProductId(String accountProductId)
	{
		this.accountProductId = accountProductId;
		return this;
	}

	public boolean isSetAccountProductId()
	{
		return this.accountProductId != null;
	}

	@Override
	public boolean equals(Object that)
	{
		// instanceof is false for null and for other classes, so the cast inside compareTo cannot
		// fail from here.
		return (that instanceof SnsIdUserStatus) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Example: a new instance hashes [null, null, null]; after setUserExists(false) the first
		// element becomes Boolean.FALSE, so the hash changes even though the stored value is still
		// false.
		return java.util.Arrays.hashCode(new Object[] {isSetUserExists() ? (Boolean) this.userExists : null, isSetSameUser() ? (Boolean) this.sameUser : null, this.accountProductId});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		// An argument of another class throws a ClassCastException.
		SnsIdUserStatus typedOther = (SnsIdUserStatus) other;
		int c;
		c = Boolean.valueOf(isSetUserExists()).compareTo(Boolean.valueOf(typedOther.isSetUserExists()));
		if (c != 0)
		{
			return c;
		}
		if (isSetUserExists())
		{
			// Values are compared only when both sides are set; when both are unset the stored
			// values are ignored, so instances that differ only in an unset boolean compare as 0.
			c = TBaseHelper.compareTo(this.userExists, typedOther.userExists);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetSameUser()).compareTo(Boolean.valueOf(typedOther.isSetSameUser()));
		if (c != 0)
		{
			return c;
		}
		if (isSetSameUser())
		{
			c = TBaseHelper.compareTo(this.sameUser, typedOther.sameUser);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetAccountProductId()).compareTo(Boolean.valueOf(typedOther.isSetAccountProductId()));
		if (c != 0)
		{
			return c;
		}
		if (isSetAccountProductId())
		{
			c = TBaseHelper.compareTo(this.accountProductId, typedOther.accountProductId);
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
		// Cleared first so that an instance read into again does not keep presence bits from an
		// earlier read.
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
				// Type 2 is Thrift's bool; any other type is skipped and the field stays unset.
				if (field.type == 2)
				{
					this.userExists = iprot.readBool();
					setUserExistsIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 2)
				{
					this.sameUser = iprot.readBool();
					setSameUserIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 11)
				{
					this.accountProductId = iprot.readString();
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
		// An unset boolean is not written, even if it holds true.
		if (isSetUserExists())
		{
			oprot.writeFieldBegin(USER_EXISTS_FIELD_DESC);
			oprot.writeBool(this.userExists);
			oprot.writeFieldEnd();
		}
		if (isSetSameUser())
		{
			oprot.writeFieldBegin(SAME_USER_FIELD_DESC);
			oprot.writeBool(this.sameUser);
			oprot.writeFieldEnd();
		}
		if (this.accountProductId != null)
		{
			oprot.writeFieldBegin(ACCOUNT_PRODUCT_ID_FIELD_DESC);
			oprot.writeString(this.accountProductId);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		// Prints the stored booleans whether or not they are set, so false here can also mean the
		// field was absent.
		return "SnsIdUserStatus(" + "userExists:" + this.userExists + ", " + "sameUser:" + this.sameUser + ", " + "accountProductId:" + this.accountProductId + ")";
	}
}

/*
 * Carries the four string fields of an RSA key and encodes them in Thrift's field-tagged form
 * directly in read and write, with no scheme objects. A null field counts as unset throughout:
 * write leaves it out, and compareTo puts unset before set. equals is defined through compareTo,
 * so two keys are equal exactly when the same fields are set with equal values. hashCode hashes
 * the same four fields, which keeps it in line with equals.
 */
package unnamed;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * A public RSA key the pay server issues for encrypting a password: its name, modulus (nValue) and exponent (eValue) in hex, and the session key it belongs to.
 */
public class RSAKey
  implements Serializable, Cloneable, Comparable, TBase
{
	static final TStruct STRUCT_DESC = new TStruct("RSAKey");
	/**
	 * All four descriptors use type 11, Thrift's string type, with ids 1 to 4 in field order.
	 */
	static final TField KEY_NAME_FIELD_DESC = new TField("keyName", (byte) 11, (short) 1);
	static final TField N_VALUE_FIELD_DESC = new TField("nValue", (byte) 11, (short) 2);
	static final TField E_VALUE_FIELD_DESC = new TField("eValue", (byte) 11, (short) 3);
	static final TField SESSION_KEY_FIELD_DESC = new TField("sessionKey", (byte) 11, (short) 4);

	public String keyName;
	public String nValue;
	public String eValue;
	public String sessionKey;

	public RSAKey()
	{
	}

	public String getKeyName()
	{
		return this.keyName;
	}

	public RSAKey setKeyName(String keyName)
	{
		this.keyName = keyName;
		return this;
	}

	public boolean isSetKeyName()
	{
		return this.keyName != null;
	}

	public String getNValue()
	{
		return this.nValue;
	}

	public RSAKey setNValue(String nValue)
	{
		this.nValue = nValue;
		return this;
	}

	public boolean isSetNValue()
	{
		return this.nValue != null;
	}

	public String getEValue()
	{
		return this.eValue;
	}

	public RSAKey setEValue(String eValue)
	{
		this.eValue = eValue;
		return this;
	}

	public boolean isSetEValue()
	{
		return this.eValue != null;
	}

	public String getSessionKey()
	{
		return this.sessionKey;
	}

	public RSAKey setSessionKey(String sessionKey)
	{
		this.sessionKey = sessionKey;
		return this;
	}

	public boolean isSetSessionKey()
	{
		return this.sessionKey != null;
	}

	@Override
	public boolean equals(Object that)
	{
		// The instanceof test comes first because compareTo casts without checking the class.
		return (that instanceof RSAKey) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Arrays.hashCode accepts null elements and hashes them as 0, so unset fields need no
		// special case.
		return java.util.Arrays.hashCode(new Object[] {this.keyName, this.nValue, this.eValue, this.sessionKey});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		// A non-RSAKey argument throws ClassCastException here; null passes the cast and throws
		// NullPointerException at the first isSet call.
		RSAKey typedOther = (RSAKey) other;
		int c;
		// Example: a key with keyName set against one without returns 1 here, since true sorts
		// after false, and no later field is looked at.
		c = Boolean.valueOf(isSetKeyName()).compareTo(Boolean.valueOf(typedOther.isSetKeyName()));
		if (c != 0)
		{
			return c;
		}
		if (isSetKeyName())
		{
			c = TBaseHelper.compareTo(this.keyName, typedOther.keyName);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetNValue()).compareTo(Boolean.valueOf(typedOther.isSetNValue()));
		if (c != 0)
		{
			return c;
		}
		if (isSetNValue())
		{
			c = TBaseHelper.compareTo(this.nValue, typedOther.nValue);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetEValue()).compareTo(Boolean.valueOf(typedOther.isSetEValue()));
		if (c != 0)
		{
			return c;
		}
		if (isSetEValue())
		{
			c = TBaseHelper.compareTo(this.eValue, typedOther.eValue);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetSessionKey()).compareTo(Boolean.valueOf(typedOther.isSetSessionKey()));
		if (c != 0)
		{
			return c;
		}
		if (isSetSessionKey())
		{
			c = TBaseHelper.compareTo(this.sessionKey, typedOther.sessionKey);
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
		iprot.readStructBegin();
		while (true)
		{
			TField field = iprot.readFieldBegin();
			// Type 0 is Thrift's stop marker, which ends the struct.
			if (field.type == 0)
			{
				break;
			}
			// Each known id accepts only a string (type 11); other types and unknown ids are
			// skipped, and fields absent from the stream keep their current value.
			switch (field.id)
			{
			case 1:
				if (field.type == 11)
				{
					this.keyName = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 11)
				{
					this.nValue = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 11)
				{
					this.eValue = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 11)
				{
					this.sessionKey = iprot.readString();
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
		// Null fields are left out, so reading the output into a fresh RSAKey restores the same
		// set fields and leaves the rest null.
		if (this.keyName != null)
		{
			oprot.writeFieldBegin(KEY_NAME_FIELD_DESC);
			oprot.writeString(this.keyName);
			oprot.writeFieldEnd();
		}
		if (this.nValue != null)
		{
			oprot.writeFieldBegin(N_VALUE_FIELD_DESC);
			oprot.writeString(this.nValue);
			oprot.writeFieldEnd();
		}
		if (this.eValue != null)
		{
			oprot.writeFieldBegin(E_VALUE_FIELD_DESC);
			oprot.writeString(this.eValue);
			oprot.writeFieldEnd();
		}
		if (this.sessionKey != null)
		{
			oprot.writeFieldBegin(SESSION_KEY_FIELD_DESC);
			oprot.writeString(this.sessionKey);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		// Every field is printed, and a null one shows as "null".
		return "RSAKey(" + "keyName:" + this.keyName + ", " + "nValue:" + this.nValue + ", " + "eValue:" + this.eValue + ", " + "sessionKey:" + this.sessionKey + ")";
	}
}

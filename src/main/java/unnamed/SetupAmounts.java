/*
 * Holds two optional fields, a list of strings and a string, and reads and writes them with Thrift
 * directly, with no scheme lookup. A field counts as set when non-null, so setting either to null
 * unsets it. equals is defined through compareTo, which orders field by field by set state and
 * then value.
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
 * The amount steps offered for one pay flow, and the unit amounts are entered in.
 */
public class SetupAmounts
  implements Serializable, Cloneable, Comparable, TBase
{
	static final TStruct STRUCT_DESC = new TStruct("SetupAmounts");
	/**
	 * Thrift type 15 is a list and 11 a string; write uses these descriptors and read checks
	 * incoming entries against the same types.
	 */
	static final TField AMOUNT_STEPS_FIELD_DESC = new TField("amountSteps", (byte) 15, (short) 1);
	static final TField UNIT_AMOUNT_FIELD_DESC = new TField("unitAmount", (byte) 11, (short) 2);

	public List<String> amountSteps;
	public String unitAmount;

	public SetupAmounts()
	{
	}

	public List<String> getAmountSteps()
	{
		return this.amountSteps;
	}

	public SetupAmounts setAmountSteps(List<String> amountSteps)
	{
		this.amountSteps = amountSteps;
		return this;
	}

	public boolean isSetAmountSteps()
	{
		return this.amountSteps != null;
	}

	public String getUnitAmount()
	{
		return this.unitAmount;
	}

	public SetupAmounts setUnitAmount(String unitAmount)
	{
		this.unitAmount = unitAmount;
		return this;
	}

	public boolean isSetUnitAmount()
	{
		return this.unitAmount != null;
	}

	@Override
	public boolean equals(Object that)
	{
		// The instanceof test keeps compareTo's cast from failing on another type; null also
		// yields false here.
		return (that instanceof SetupAmounts) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Hashes both fields, nulls included, as a two-element array.
		return java.util.Arrays.hashCode(new Object[] {this.amountSteps, this.unitAmount});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		SetupAmounts typedOther = (SetupAmounts) other;
		int c;
		c = Boolean.valueOf(isSetAmountSteps()).compareTo(Boolean.valueOf(typedOther.isSetAmountSteps()));
		if (c != 0)
		{
			return c;
		}
		if (isSetAmountSteps())
		{
			// Reached only when both lists are set, so the helper never gets a null list.
			c = TBaseHelper.compareTo(this.amountSteps, typedOther.amountSteps);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetUnitAmount()).compareTo(Boolean.valueOf(typedOther.isSetUnitAmount()));
		if (c != 0)
		{
			return c;
		}
		if (isSetUnitAmount())
		{
			c = TBaseHelper.compareTo(this.unitAmount, typedOther.unitAmount);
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
			if (field.type == 0)
			{
				break;
			}
			switch (field.id)
			{
			case 1:
				// Id 1 is taken only as a list; its declared size sets both the capacity and the
				// number of strings read, so size 3 reads three strings, and each read replaces
				// any earlier list.
				if (field.type == 15)
				{
					TList list1 = iprot.readListBegin();
					this.amountSteps = new ArrayList<String>(list1.size);
					for (int i2 = 0; i2 < list1.size; i2++)
					{
						String elem3 = iprot.readString();
						this.amountSteps.add(elem3);
					}
					iprot.readListEnd();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 11)
				{
					this.unitAmount = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			// Unknown ids are skipped rather than failing the read.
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
		// Null fields are left out; the list is written with element type 11 and its size ahead of
		// the strings.
		if (this.amountSteps != null)
		{
			oprot.writeFieldBegin(AMOUNT_STEPS_FIELD_DESC);
			oprot.writeListBegin(new TList((byte) 11, this.amountSteps.size()));
			for (String elem4 : this.amountSteps)
			{
				oprot.writeString(elem4);
			}
			oprot.writeFieldEnd();
		}
		if (this.unitAmount != null)
		{
			oprot.writeFieldBegin(UNIT_AMOUNT_FIELD_DESC);
			oprot.writeString(this.unitAmount);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		return "SetupAmounts(" + "amountSteps:" + this.amountSteps + ", " + "unitAmount:" + this.unitAmount + ")";
	}
}

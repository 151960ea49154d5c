/*
 * Holds the transaction setup the pay server sends and moves it to and from a Thrift protocol.
 * read fills the eight public fields from tagged fields and skips what it does not know. write
 * emits only the fields that are non-null, and that same null test, through the isSet methods,
 * decides what counts as present for compareTo, equals and hashCode. Setters return this so calls
 * can be chained. The two maps key their entries by PayFlowType, which crosses the wire as its int
 * value.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * What the pay server sets up for money transactions: the currency, amount steps (default and per flow), amount limits per flow, the fee and the point balance.
 */
public class PaySessionData
  implements Serializable, Cloneable, Comparable, TBase
{
	/**
	 * The struct name used on the wire and in toString, which differs from the class name.
	 */
	static final TStruct STRUCT_DESC = new TStruct("TransactionSetupInfo");
	/**
	 * Each descriptor pairs a field name with its wire type and id; ids 1 to 8 are the cases read
	 * switches on, and write emits the fields in this same order.
	 */
	static final TField CURRENCY_FIELD_DESC = new TField("currency", (byte) 12, (short) 1);
	static final TField CURRENCY_INFO_FIELD_DESC = new TField("currencyInfo", (byte) 12, (short) 2);
	static final TField SETUP_AMOUNTS_BY_FLOW_TYPE_FIELD_DESC = new TField("setupAmountsByFlowType", (byte) 13, (short) 3);
	static final TField DEFAULT_AMOUNT_STEPS_FIELD_DESC = new TField("defaultAmountSteps", (byte) 15, (short) 4);
	static final TField AMOUNT_SETTINGS_FIELD_DESC = new TField("amountSettings", (byte) 13, (short) 5);
	static final TField FEE_TYPE_FIELD_DESC = new TField("feeType", (byte) 8, (short) 6);
	static final TField FEE_VALUE_FIELD_DESC = new TField("feeValue", (byte) 11, (short) 7);
	static final TField POINT_BALANCE_FIELD_DESC = new TField("pointBalance", (byte) 11, (short) 8);

	/**
	 * Nested struct filled by its own read method; null means field 1 was absent.
	 */
	public NumberUnit currency;
	public CurrencyInfo currencyInfo;
	/**
	 * Filled from field 3; a flow value that findByValue does not know becomes a null key, and
	 * HashMap keeps only one such entry, so a later unknown flow replaces the earlier one.
	 */
	public Map<PayFlowType,SetupAmounts> setupAmountsByFlowType;
	/**
	 * Amount steps as strings, kept in the order they arrived.
	 */
	public List<String> defaultAmountSteps;
	/**
	 * Same key handling as setupAmountsByFlowType, filled from field 5.
	 */
	public Map<PayFlowType,AmountSetting> amountSettings;
	public FeeType feeType;
	/**
	 * Fee value and point balance stay strings as received; nothing in this class parses them.
	 */
	public String feeValue;
	public String pointBalance;

	public PaySessionData()
	{
	}

	public NumberUnit getCurrency()
	{
		return this.currency;
	}

	public PaySessionData setCurrency(NumberUnit currency)
	{
		this.currency = currency;
		return this;
	}

	public boolean isSetCurrency()
	{
		return this.currency != null;
	}

	public CurrencyInfo getCurrencyInfo()
	{
		return this.currencyInfo;
	}

	public PaySessionData setCurrencyInfo(CurrencyInfo currencyInfo)
	{
		this.currencyInfo = currencyInfo;
		return this;
	}

	public boolean isSetCurrencyInfo()
	{
		return this.currencyInfo != null;
	}

	public Map<PayFlowType,SetupAmounts> getSetupAmountsByFlowType()
	{
		return this.setupAmountsByFlowType;
	}

	public PaySessionData setSetupAmountsByFlowType(Map<PayFlowType,SetupAmounts> setupAmountsByFlowType)
	{
		this.setupAmountsByFlowType = setupAmountsByFlowType;
		return this;
	}

	public boolean isSetSetupAmountsByFlowType()
	{
		return this.setupAmountsByFlowType != null;
	}

	public List<String> getDefaultAmountSteps()
	{
		return this.defaultAmountSteps;
	}

	public PaySessionData setDefaultAmountSteps(List<String> defaultAmountSteps)
	{
		this.defaultAmountSteps = defaultAmountSteps;
		return this;
	}

	public boolean isSetDefaultAmountSteps()
	{
		return this.defaultAmountSteps != null;
	}

	public Map<PayFlowType,AmountSetting> getAmountSettings()
	{
		return this.amountSettings;
	}

	public PaySessionData setAmountSettings(Map<PayFlowType,AmountSetting> amountSettings)
	{
		this.amountSettings = amountSettings;
		return this;
	}

	public boolean isSetAmountSettings()
	{
		return this.amountSettings != null;
	}

	public FeeType getFeeType()
	{
		return this.feeType;
	}

	public PaySessionData setFeeType(FeeType feeType)
	{
		this.feeType = feeType;
		return this;
	}

	public boolean isSetFeeType()
	{
		return this.feeType != null;
	}

	public String getFeeValue()
	{
		return this.feeValue;
	}

	public PaySessionData setFeeValue(String feeValue)
	{
		this.feeValue = feeValue;
		return this;
	}

	public boolean isSetFeeValue()
	{
		return this.feeValue != null;
	}

	public String getPointBalance()
	{
		return this.pointBalance;
	}

	public PaySessionData setPointBalance(String pointBalance)
	{
		this.pointBalance = pointBalance;
		return this;
	}

	public boolean isSetPointBalance()
	{
		return this.pointBalance != null;
	}

	/**
	 * Equality goes through compareTo, so two instances are equal when every field is unset in
	 * both or set in both and compares as 0; the instanceof test keeps compareTo from a failed
	 * cast.
	 */
	@Override
	public boolean equals(Object that)
	{
		return (that instanceof PaySessionData) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Hashes all eight fields in id order; null fields hash as 0 through Arrays.hashCode.
		return java.util.Arrays.hashCode(new Object[] {this.currency, this.currencyInfo, this.setupAmountsByFlowType, this.defaultAmountSteps, this.amountSettings, this.feeType, this.feeValue, this.pointBalance});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		// The cast means that comparing with any other type throws ClassCastException instead of
		// returning a result.
		PaySessionData typedOther = (PaySessionData) other;
		int c;
		// Boolean order puts false before true, which is how an unset field sorts first; for
		// example, this with currency null against one with currency set gives -1 at once, without
		// looking at later fields.
		c = Boolean.valueOf(isSetCurrency()).compareTo(Boolean.valueOf(typedOther.isSetCurrency()));
		if (c != 0)
		{
			return c;
		}
		if (isSetCurrency())
		{
			// Reached only when both have currency set, since the set flags already matched.
			c = TBaseHelper.compareTo((Comparable) this.currency, (Comparable) typedOther.currency);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetCurrencyInfo()).compareTo(Boolean.valueOf(typedOther.isSetCurrencyInfo()));
		if (c != 0)
		{
			return c;
		}
		if (isSetCurrencyInfo())
		{
			c = TBaseHelper.compareTo((Comparable) this.currencyInfo, (Comparable) typedOther.currencyInfo);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetSetupAmountsByFlowType()).compareTo(Boolean.valueOf(typedOther.isSetSetupAmountsByFlowType()));
		if (c != 0)
		{
			return c;
		}
		if (isSetSetupAmountsByFlowType())
		{
			// Maps and lists go through the TBaseHelper overloads for collections, without a cast
			// to Comparable.
			c = TBaseHelper.compareTo(this.setupAmountsByFlowType, typedOther.setupAmountsByFlowType);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetDefaultAmountSteps()).compareTo(Boolean.valueOf(typedOther.isSetDefaultAmountSteps()));
		if (c != 0)
		{
			return c;
		}
		if (isSetDefaultAmountSteps())
		{
			c = TBaseHelper.compareTo(this.defaultAmountSteps, typedOther.defaultAmountSteps);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetAmountSettings()).compareTo(Boolean.valueOf(typedOther.isSetAmountSettings()));
		if (c != 0)
		{
			return c;
		}
		if (isSetAmountSettings())
		{
			c = TBaseHelper.compareTo(this.amountSettings, typedOther.amountSettings);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetFeeType()).compareTo(Boolean.valueOf(typedOther.isSetFeeType()));
		if (c != 0)
		{
			return c;
		}
		if (isSetFeeType())
		{
			c = TBaseHelper.compareTo((Comparable) this.feeType, (Comparable) typedOther.feeType);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetFeeValue()).compareTo(Boolean.valueOf(typedOther.isSetFeeValue()));
		if (c != 0)
		{
			return c;
		}
		if (isSetFeeValue())
		{
			c = TBaseHelper.compareTo(this.feeValue, typedOther.feeValue);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetPointBalance()).compareTo(Boolean.valueOf(typedOther.isSetPointBalance()));
		if (c != 0)
		{
			return c;
		}
		if (isSetPointBalance())
		{
			c = TBaseHelper.compareTo(this.pointBalance, typedOther.pointBalance);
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
		// Reads tagged fields until the stop marker; fields may arrive in any order, and a
		// repeated id overwrites the value read before it.
		iprot.readStructBegin();
		while (true)
		{
			TField field = iprot.readFieldBegin();
			// Type 0 is the stop field that write ends every struct with.
			if (field.type == 0)
			{
				break;
			}
			switch (field.id)
			{
			case 1:
				// The wire type must match the field's descriptor above; a mismatch is skipped
				// rather than failing, and the field keeps whatever it held before.
				if (field.type == 12)
				{
					this.currency = new NumberUnit();
					this.currency.read(iprot);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 12)
				{
					this.currencyInfo = new CurrencyInfo();
					this.currencyInfo.read(iprot);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 13)
				{
					TMap map1 = iprot.readMapBegin();
					// Twice the entry count keeps the map under HashMap's 0.75 load factor while
					// filling; for 3 entries the capacity 6 rounds up to 8, whose threshold of 6
					// is never passed.
					this.setupAmountsByFlowType = new HashMap<PayFlowType, SetupAmounts>(2 * map1.size);
					for (int i2 = 0; i2 < map1.size; i2++)
					{
						// Each entry is an i32 key followed by the value struct, the same layout
						// write produces with getValue.
						PayFlowType key3 = PayFlowType.findByValue(iprot.readI32());
						SetupAmounts val4 = new SetupAmounts();
						val4.read(iprot);
						this.setupAmountsByFlowType.put(key3, val4);
					}
					iprot.readMapEnd();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 15)
				{
					TList list5 = iprot.readListBegin();
					// Sized to the announced element count so the list does not grow while
					// filling.
					this.defaultAmountSteps = new ArrayList<String>(list5.size);
					for (int i6 = 0; i6 < list5.size; i6++)
					{
						String elem7 = iprot.readString();
						this.defaultAmountSteps.add(elem7);
					}
					iprot.readListEnd();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == 13)
				{
					TMap map8 = iprot.readMapBegin();
					this.amountSettings = new HashMap<PayFlowType, AmountSetting>(2 * map8.size);
					for (int i9 = 0; i9 < map8.size; i9++)
					{
						PayFlowType key10 = PayFlowType.findByValue(iprot.readI32());
						AmountSetting val11 = new AmountSetting();
						val11.read(iprot);
						this.amountSettings.put(key10, val11);
					}
					iprot.readMapEnd();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6:
				if (field.type == 8)
				{
					this.feeType = FeeType.findByValue(iprot.readI32());
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 7:
				if (field.type == 11)
				{
					this.feeValue = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 8:
				if (field.type == 11)
				{
					this.pointBalance = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				// Ids outside 1 to 8 are skipped, so a message carrying extra fields still reads.
				TProtocolUtil.skip(iprot, field.type);
			}
			iprot.readFieldEnd();
		}
		// Nothing checks for required fields after the loop, so any subset of the eight may be
		// left null.
		iprot.readStructEnd();
	}

	@Override
	public void write(TProtocol oprot)
	{
		// Fields go out in id order and only when non-null, so a null field reads back as null on
		// the other side.
		oprot.writeStructBegin(STRUCT_DESC);
		if (this.currency != null)
		{
			oprot.writeFieldBegin(CURRENCY_FIELD_DESC);
			this.currency.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.currencyInfo != null)
		{
			oprot.writeFieldBegin(CURRENCY_INFO_FIELD_DESC);
			this.currencyInfo.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.setupAmountsByFlowType != null)
		{
			oprot.writeFieldBegin(SETUP_AMOUNTS_BY_FLOW_TYPE_FIELD_DESC);
			// The map header gives key type, value type and entry count; keys go out as getValue,
			// so read restores them through findByValue.
			oprot.writeMapBegin(new TMap((byte) 8, (byte) 12, this.setupAmountsByFlowType.size()));
			for (Map.Entry<PayFlowType, SetupAmounts> entry12 : this.setupAmountsByFlowType.entrySet())
			{
				oprot.writeI32(entry12.getKey().getValue());
				entry12.getValue().write(oprot);
			}
			oprot.writeFieldEnd();
		}
		if (this.defaultAmountSteps != null)
		{
			oprot.writeFieldBegin(DEFAULT_AMOUNT_STEPS_FIELD_DESC);
			oprot.writeListBegin(new TList((byte) 11, this.defaultAmountSteps.size()));
			for (String elem13 : this.defaultAmountSteps)
			{
				oprot.writeString(elem13);
			}
			oprot.writeFieldEnd();
		}
		if (this.amountSettings != null)
		{
			oprot.writeFieldBegin(AMOUNT_SETTINGS_FIELD_DESC);
			oprot.writeMapBegin(new TMap((byte) 8, (byte) 12, this.amountSettings.size()));
			for (Map.Entry<PayFlowType, AmountSetting> entry14 : this.amountSettings.entrySet())
			{
				oprot.writeI32(entry14.getKey().getValue());
				entry14.getValue().write(oprot);
			}
			oprot.writeFieldEnd();
		}
		if (this.feeType != null)
		{
			oprot.writeFieldBegin(FEE_TYPE_FIELD_DESC);
			oprot.writeI32(this.feeType.getValue());
			oprot.writeFieldEnd();
		}
		if (this.feeValue != null)
		{
			oprot.writeFieldBegin(FEE_VALUE_FIELD_DESC);
			oprot.writeString(this.feeValue);
			oprot.writeFieldEnd();
		}
		if (this.pointBalance != null)
		{
			oprot.writeFieldBegin(POINT_BALANCE_FIELD_DESC);
			oprot.writeString(this.pointBalance);
			oprot.writeFieldEnd();
		}
		// The stop field is what ends the read loop on the receiving side.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		// Prints every field, unset ones as null, under the wire name.
		return "TransactionSetupInfo(" + "currency:" + this.currency + ", " + "currencyInfo:" + this.currencyInfo + ", " + "setupAmountsByFlowType:" + this.setupAmountsByFlowType + ", " + "defaultAmountSteps:" + this.defaultAmountSteps + ", " + "amountSettings:" + this.amountSettings + ", " + "feeType:" + this.feeType + ", " + "feeValue:" + this.feeValue + ", " + "pointBalance:" + this.pointBalance + ")";
	}
}

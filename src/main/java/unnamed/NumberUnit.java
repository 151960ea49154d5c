/*
 * Holds how an amount is shown in a currency: code and symbol strings, a SymbolPosition and a
 * count of fraction digits. The class reads and writes these directly on a Thrift protocol,
 * without schemes. The three object fields count as present when non-null, while the int
 * fractionDigits keeps its presence in bit 0 of issetBits. equals is defined through compareTo,
 * and both, like hashCode and write, treat an unset fractionDigits as absent whatever number it
 * holds.
 */
package unnamed;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * A currency as amounts are shown in it: code, symbol, where the symbol goes and the number of fraction digits.
 */
public class NumberUnit
  implements Serializable, Cloneable, Comparable, TBase
{
	/**
	 * write emits the struct name Currency, which toString also uses as its prefix. The field
	 * descriptors give the ids and codes that read checks as literals.
	 */
	static final TStruct STRUCT_DESC = new TStruct("Currency");
	static final TField CODE_FIELD_DESC = new TField("code", (byte) 11, (short) 1);
	static final TField SYMBOL_FIELD_DESC = new TField("symbol", (byte) 11, (short) 2);
	static final TField POSITION_FIELD_DESC = new TField("position", (byte) 8, (short) 3);
	static final TField FRACTION_DIGITS_FIELD_DESC = new TField("fractionDigits", (byte) 8, (short) 4);

	public String code;
	public String symbol;
	public SymbolPosition position;
	/**
	 * Holds a value only while bit 0 of issetBits is set; assigning this public field directly
	 * does not set that bit.
	 */
	public int fractionDigits;
	/**
	 * Bit 0 records whether fractionDigits is present; no other bit is used.
	 */
	private int issetBits;

	public NumberUnit()
	{
	}

	public String getCode()
	{
		return this.code;
	}

	public NumberUnit setCode(String code)
	{
		this.code = code;
		return this;
	}

	public boolean isSetCode()
	{
		return this.code != null;
	}

	public String getSymbol()
	{
		return this.symbol;
	}

	public NumberUnit setSymbol(String symbol)
	{
		this.symbol = symbol;
		return this;
	}

	public boolean isSetSymbol()
	{
		return this.symbol != null;
	}

	public SymbolPosition getPosition()
	{
		return this.position;
	}

	public NumberUnit setPosition(SymbolPosition position)
	{
		this.position = position;
		return this;
	}

	public boolean isSetPosition()
	{
		return this.position != null;
	}

	public int getFractionDigits()
	{
		return this.fractionDigits;
	}

	public NumberUnit setFractionDigits(int fractionDigits)
	{
		// Stores the value and then sets bit 0. For example, setFractionDigits(2) on a new unit
		// makes issetBits 1 and isSetFractionDigits true.
		this.fractionDigits = fractionDigits;
		setFractionDigitsIsSet(true);
		return this;
	}

	public boolean isSetFractionDigits()
	{
		return (this.issetBits & (1 << 0)) != 0;
	}

	public void setFractionDigitsIsSet(boolean value)
	{
		// Sets or clears only bit 0. Clearing it keeps the old number in fractionDigits.
		if (value)
		{
			this.issetBits |= 1 << 0;
		}
		else
		{
			this.issetBits &= ~(1 << 0);
		}
	}

	@Override
	public boolean equals(Object that)
	{
		// Two units are equal when compareTo finds every field alike in presence and value; null
		// gives false through instanceof.
		return (that instanceof NumberUnit) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Passes null for an unset fractionDigits, matching equals, which then ignores its value.
		// Two units that differ only in a leftover number behind a cleared bit therefore hash the
		// same.
		return java.util.Arrays.hashCode(new Object[] {this.code, this.symbol, this.position, isSetFractionDigits() ? (Integer) this.fractionDigits : null});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		// Casts without a class check, so an argument that is not a NumberUnit throws
		// ClassCastException. An unset field sorts before a set one.
		NumberUnit typedOther = (NumberUnit) other;
		int c;
		c = Boolean.valueOf(isSetCode()).compareTo(Boolean.valueOf(typedOther.isSetCode()));
		if (c != 0)
		{
			return c;
		}
		if (isSetCode())
		{
			c = TBaseHelper.compareTo(this.code, typedOther.code);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetSymbol()).compareTo(Boolean.valueOf(typedOther.isSetSymbol()));
		if (c != 0)
		{
			return c;
		}
		if (isSetSymbol())
		{
			c = TBaseHelper.compareTo(this.symbol, typedOther.symbol);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetPosition()).compareTo(Boolean.valueOf(typedOther.isSetPosition()));
		if (c != 0)
		{
			return c;
		}
		if (isSetPosition())
		{
			c = TBaseHelper.compareTo((Comparable) this.position, (Comparable) typedOther.position);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetFractionDigits()).compareTo(Boolean.valueOf(typedOther.isSetFractionDigits()));
		if (c != 0)
		{
			return c;
		}
		if (isSetFractionDigits())
		{
			c = TBaseHelper.compareTo(this.fractionDigits, typedOther.fractionDigits);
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
		// Only the presence of fractionDigits is reset before reading. code, symbol and position
		// keep their earlier values unless the input carries them.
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
				if (field.type == 11)
				{
					this.code = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 11)
				{
					this.symbol = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 8)
				{
					// position receives whatever SymbolPosition.findByValue returns for the number
					// read.
					this.position = SymbolPosition.findByValue(iprot.readI32());
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 8)
				{
					this.fractionDigits = iprot.readI32();
					// Presence is marked here because the value went straight into the field.
					setFractionDigitsIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				// Unknown ids are skipped so the next field header lines up.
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
		if (this.code != null)
		{
			oprot.writeFieldBegin(CODE_FIELD_DESC);
			oprot.writeString(this.code);
			oprot.writeFieldEnd();
		}
		if (this.symbol != null)
		{
			oprot.writeFieldBegin(SYMBOL_FIELD_DESC);
			oprot.writeString(this.symbol);
			oprot.writeFieldEnd();
		}
		if (this.position != null)
		{
			oprot.writeFieldBegin(POSITION_FIELD_DESC);
			// position is written as its getValue number, which read maps back through
			// findByValue.
			oprot.writeI32(this.position.getValue());
			oprot.writeFieldEnd();
		}
		// Only fractionDigits needs the bit test; the other fields are written whenever they are
		// non-null.
		if (isSetFractionDigits())
		{
			oprot.writeFieldBegin(FRACTION_DIGITS_FIELD_DESC);
			oprot.writeI32(this.fractionDigits);
			oprot.writeFieldEnd();
		}
		// The stop marker ends the reader's field loop.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		// Prints fractionDigits even when it is unset, and null for unset object fields.
		return "Currency(" + "code:" + this.code + ", " + "symbol:" + this.symbol + ", " + "position:" + this.position + ", " + "fractionDigits:" + this.fractionDigits + ")";
	}
}

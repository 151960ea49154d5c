/*
 * Holds the four numeric arguments of a fetchOps call and converts them to and from Thrift data.
 * read and write look up the protocol's scheme in the static schemes map and hand the whole object
 * to a new standard or tuple scheme, which fills or emits the public fields. A byte of set bits
 * records which fields were assigned. The tuple scheme sends only those fields, while the standard
 * scheme sends all four. Java serialization runs through the same read and write over a compact
 * protocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public class FetchOpsArgs
  implements Serializable, Cloneable, Comparable, TBase
{
	/**
	 * Descriptors for the field-tagged encoding. Their ids, 2 to 5, and type codes, 10 for the
	 * longs and 8 for count, must match the checks in the standard scheme's read and the ids in
	 * FetchOpsArgsFields.
	 */
	static final TStruct STRUCT_DESC = new TStruct("fetchOps_args");
	static final TField LOCAL_REV_FIELD_DESC = new TField("localRev",
			(byte) 10, (short) 2);
	static final TField COUNT_FIELD_DESC = new TField("count", (byte) 8,
			(short) 3);
	static final TField GLOBAL_REV_FIELD_DESC = new TField("globalRev",
			(byte) 10, (short) 4);
	static final TField INDIVIDUAL_REV_FIELD_DESC = new TField(
			"individualRev", (byte) 10, (short) 5);
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
	/**
	 * Public so the schemes can assign them. Setting one from outside does not mark it set, so the
	 * matching set-bit setter is also needed, or the tuple scheme leaves the value out.
	 */
	public long localRev;
	public int count;
	public long globalRev;
	public long individualRev;
	// one bit per primitive field that has been assigned
	private byte setFieldsBitfield = 0;
	public static final Map<FetchOpsArgsFields, FieldMetaData> metaDataMap;

	/**
	 * Each field has one bit: the setters OR in 1 for localRev, 2 for count, 4 for globalRev and 8
	 * for individualRev, and each check tests the same index. Marking count and globalRev
	 * therefore leaves the byte at 6. Only readObject clears bits.
	 */
	public final boolean isSetLocalRev()
	{
		return EncodingUtils2.testBit(this.setFieldsBitfield, 0);
	}

	public final void setLocalRevIsSet()
	{
		this.setFieldsBitfield |= 1;
	}

	public final boolean isSetCount()
	{
		return EncodingUtils2.testBit(this.setFieldsBitfield, 1);
	}

	public final void setCountIsSet()
	{
		this.setFieldsBitfield |= 2;
	}

	public final boolean isSetGlobalRev()
	{
		return EncodingUtils2.testBit(this.setFieldsBitfield, 2);
	}

	public final void setGlobalRevIsSet()
	{
		this.setFieldsBitfield |= 4;
	}

	public final boolean isSetIndividualRev()
	{
		return EncodingUtils2.testBit(this.setFieldsBitfield, 3);
	}

	public final void setIndividualRevIsSet()
	{
		this.setFieldsBitfield |= 8;
	}

	/**
	 * Compares the four values and not the set bits; anything that is not a FetchOpsArgs,
	 * including null, is unequal.
	 */
	@Override
	public boolean equals(Object that)
	{
		if ((that == null) || (!(that instanceof FetchOpsArgs)))
		{
			return false;
		}
		FetchOpsArgs other = (FetchOpsArgs) that;
		if ((this.localRev != other.localRev) || (this.count != other.count)
				|| (this.globalRev != other.globalRev)
				|| (this.individualRev != other.individualRev))
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		return 0;
	}

	/**
	 * Orders by class name when the runtime classes differ, then field by field in id order. An
	 * unset field sorts before a set one, since false is below true, and values are compared only
	 * when both are set. So if this lacks localRev and the other has it, the result is negative
	 * without comparing values. An argument that is not a FetchOpsArgs fails the cast.
	 */
	@Override
	public int compareTo(Object other)
	{
		FetchOpsArgs typedOther = (FetchOpsArgs) other;

		int lastComparison = 0;

		if (!(getClass().equals(typedOther.getClass())))
		{
			return getClass().getName().compareTo(
					typedOther.getClass().getName());
		}
		lastComparison = Boolean.valueOf(isSetLocalRev()).compareTo(
				Boolean.valueOf(typedOther.isSetLocalRev()));
		if (lastComparison != 0)
		{
			return lastComparison;
		}
		if (isSetLocalRev())
		{
			lastComparison = TBaseHelper.compareTo(this.localRev,
					typedOther.localRev);
			if (lastComparison != 0)
			{
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCount()).compareTo(
				Boolean.valueOf(typedOther.isSetCount()));
		if (lastComparison != 0)
		{
			return lastComparison;
		}
		if (isSetCount())
		{
			lastComparison = TBaseHelper.compareTo(this.count,
					typedOther.count);
			if (lastComparison != 0)
			{
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetGlobalRev()).compareTo(
				Boolean.valueOf(typedOther.isSetGlobalRev()));
		if (lastComparison != 0)
		{
			return lastComparison;
		}
		if (isSetGlobalRev())
		{
			lastComparison = TBaseHelper.compareTo(this.globalRev,
					typedOther.globalRev);
			if (lastComparison != 0)
			{
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetIndividualRev())
				.compareTo(Boolean.valueOf(typedOther.isSetIndividualRev()));
		if (lastComparison != 0)
		{
			return lastComparison;
		}
		if (isSetIndividualRev())
		{
			lastComparison = TBaseHelper.compareTo(this.individualRev,
					typedOther.individualRev);
			if (lastComparison != 0)
			{
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * A protocol whose scheme has no entry in schemes makes the lookup return null, and the call
	 * then throws NullPointerException.
	 */
	@Override
	public final void read(TProtocol iprot)
			throws org.apache.thrift.protocol.TProtocolException
	{
		((SchemeFactory) schemes.get(iprot.getScheme()))
				.getScheme().read(iprot, this);
	}

	@Override
	public final void write(TProtocol oprot)
	{
		((SchemeFactory) schemes.get(oprot.getScheme()))
				.getScheme().write(oprot, this);
	}

	/**
	 * Prints every value whatever its set bit, so an unassigned field shows as 0.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("fetchOps_args(");
		sb.append("localRev:");
		sb.append(this.localRev);
		sb.append(", ");
		sb.append("count:");
		sb.append(this.count);
		sb.append(", ");
		sb.append("globalRev:");
		sb.append(this.globalRev);
		sb.append(", ");
		sb.append("individualRev:");
		sb.append(this.individualRev);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Both schemes call this, and it checks nothing, so any mix of set and unset fields passes.
	 */
	public static void validate()
	{
	}

	/**
	 * Replaces default Java serialization with the Thrift write path over the object stream; a
	 * TException surfaces as an IOException.
	 */
	private void writeObject(ObjectOutputStream out)
			throws IOException
	{
		try
		{
			// keeps the checked catch below legal
			if (false)
			{
				throw (TException) null;
			}
			write(new org.apache.thrift.protocol.TCompactProtocol(
					new TIOStreamTransport(out), (byte) 0));
		}
		catch (TException te)
		{
			throw new IOException();
		}
	}

	private void readObject(ObjectInputStream in)
			throws IOException
	{
		try
		{
			// Starts from no bits set, so only fields present in the stream end up marked.
			this.setFieldsBitfield = 0;
			read(new org.apache.thrift.protocol.TCompactProtocol(
					new TIOStreamTransport(in), (byte) 0));
		}
		catch (TException te)
		{
			throw new IOException();
		}
	}

	/**
	 * schemes is initialised by its declaration before this block runs, so both factories can be
	 * registered here. The metadata map is then built, frozen and registered under this class.
	 */
	static
	{
		schemes.put(StandardScheme.class,
				new FetchOpsArgsStandardSchemeFactory());
		schemes.put(TupleScheme.class,
				new FetchOpsArgsTupleSchemeFactory());

		Map tmpMap = new EnumMap(
				FetchOpsArgsFields.class);

		tmpMap.put(FetchOpsArgsFields.LOCAL_REV,
				new FieldMetaData("localRev", (byte) 3,
						new FieldValueMetaData((byte) 10, "OpRevision")));
		tmpMap.put(FetchOpsArgsFields.COUNT, new FieldMetaData(
				"count", (byte) 3, new FieldValueMetaData((byte) 8,
						"OpCount")));
		tmpMap.put(FetchOpsArgsFields.GLOBAL_REV,
				new FieldMetaData("globalRev", (byte) 3,
						new FieldValueMetaData((byte) 10, "Revision")));
		tmpMap.put(FetchOpsArgsFields.INDIVIDUAL_REV,
				new FieldMetaData("individualRev", (byte) 3,
						new FieldValueMetaData((byte) 10, "Revision")));

		metaDataMap = Collections.unmodifiableMap(tmpMap);

		FieldMetaData.addStructMetaDataMap(FetchOpsArgs.class,
				metaDataMap);
	}
}

/*
 * Holds the outcome of a fetchOps call, a list of Operation objects or a ServiceException, and
 * converts it to and from Thrift data. A field counts as present when it is non-null, so no set
 * bits are kept. read and write pick the standard or tuple scheme from the static schemes map by
 * the protocol's scheme. Java serialization goes through the same path with a compact protocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public class FetchOpsResult
  implements Serializable, Cloneable, Comparable, TBase
{
	/**
	 * Descriptors for the field-tagged encoding: success is id 0 with list type 15, and the error
	 * is id 1 with struct type 12 under the wire name e.
	 */
	static final TStruct STRUCT_DESC = new TStruct("fetchOps_result");
	static final TField SUCCESS_FIELD_DESC = new TField("success",
			(byte) 15, (short) 0);
	static final TField ERROR_FIELD_DESC = new TField("e", (byte) 12,
			(short) 1);
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
	public List<Operation> success;
	public ServiceException error;
	public static final Map<FetchOpsResultFields, FieldMetaData> metaDataMap;

	public final boolean isSetSuccess()
	{
		return this.success != null;
	}

	public final boolean isSetError()
	{
		return this.error != null;
	}

	/**
	 * Treats two absent fields as equal, and one absent with one present as unequal. When both are
	 * present it defers to the list's and the exception's own equals, so Operation order within
	 * the list matters.
	 */
	@Override
	public boolean equals(Object that)
	{
		if ((that == null) || (!(that instanceof FetchOpsResult)))
		{
			return false;
		}
		FetchOpsResult other = (FetchOpsResult) that;
		boolean this_present_success = isSetSuccess();
		boolean that_present_success = other.isSetSuccess();
		if ((this_present_success) || (that_present_success))
		{
			if ((!this_present_success) || (!that_present_success)
					|| (!this.success.equals(other.success)))
			{
				return false;
			}
		}
		boolean this_present_error = isSetError();
		boolean that_present_error = other.isSetError();
		if ((this_present_error) || (that_present_error))
		{
			if ((!this_present_error) || (!that_present_error)
					|| (!this.error.equals(other.error)))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns the same value for every instance, which stays consistent with equals.
	 */
	@Override
	public int hashCode()
	{
		return 0;
	}

	/**
	 * Orders by class name when the runtime classes differ, then by success and then by error. An
	 * absent field sorts before a present one, and two present fields are compared through
	 * TBaseHelper.
	 */
	@Override
	public int compareTo(Object other)
	{
		FetchOpsResult typedOther = (FetchOpsResult) other;

		int lastComparison = 0;

		if (!(getClass().equals(typedOther.getClass())))
		{
			return getClass().getName().compareTo(
					typedOther.getClass().getName());
		}
		lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(
				Boolean.valueOf(typedOther.isSetSuccess()));
		if (lastComparison != 0)
		{
			return lastComparison;
		}
		if (isSetSuccess())
		{
			lastComparison = TBaseHelper.compareTo(this.success,
					typedOther.success);
			if (lastComparison != 0)
			{
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetError()).compareTo(
				Boolean.valueOf(typedOther.isSetError()));
		if (lastComparison != 0)
		{
			return lastComparison;
		}
		if (isSetError())
		{
			lastComparison = TBaseHelper.compareTo(this.error,
					typedOther.error);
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
	 * Shows null for an absent field and otherwise the list's or the exception's own string form.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("fetchOps_result(");
		sb.append("success:");
		if (this.success == null)
		{
			sb.append("null");
		}
		else
		{
			sb.append(this.success);
		}
		sb.append(", ");
		sb.append("e:");
		if (this.error == null)
		{
			sb.append("null");
		}
		else
		{
			sb.append(this.error);
		}
		sb.append(")");
		return sb.toString();
	}

	public static void validate()
	{
	}

	/**
	 * Replaces default Java serialization with the Thrift write path; a TException surfaces as an
	 * IOException.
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

	/**
	 * There are no set bits to reset here; only the fields found in the stream become non-null.
	 */
	private void readObject(ObjectInputStream in)
			throws IOException
	{
		try
		{
			read(new org.apache.thrift.protocol.TCompactProtocol(
					new TIOStreamTransport(in), (byte) 0));
		}
		catch (TException te)
		{
			throw new IOException();
		}
	}

	/**
	 * Registers both scheme factories. It then builds the metadata map, which describes success as
	 * a list of Operation structs, freezes it and registers it under this class.
	 */
	static
	{
		schemes.put(StandardScheme.class,
				new FetchOpsResultStandardSchemeFactory());
		schemes.put(TupleScheme.class,
				new FetchOpsResultTupleSchemeFactory());

		Map tmpMap = new EnumMap(
				FetchOpsResultFields.class);

		tmpMap.put(FetchOpsResultFields.SUCCESS, new FieldMetaData(
				"success", (byte) 3, new ListMetaData(
						new StructMetaData(Operation.class))));
		tmpMap.put(FetchOpsResultFields.E,
				new FieldMetaData("e", (byte) 3,
						new FieldValueMetaData((byte) 12)));

		metaDataMap = Collections.unmodifiableMap(tmpMap);

		FieldMetaData.addStructMetaDataMap(FetchOpsResult.class,
				metaDataMap);
	}
}

/*
 * Holds the outcome of a password-strength check as a single optional PayException under field id
 * 1. read and write look up a factory in SCHEMES by the key the protocol reports and delegate to
 * the standard or tuple scheme, which fill or emit the public error field directly. Java
 * serialization goes through the same write and read over a compact protocol. equals, compareTo
 * and toString all treat a null error as an absent field.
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

public class VerifyPasswordStrengthResult implements Serializable,Cloneable,Comparable,TBase
{
	static final TStruct STRUCT_DESC=new TStruct("verifyPasswordStrength_result");

	static final TField E_FIELD_DESC=new TField("e",(byte)12,(short)1);
	/**
	 * Keyed by scheme base class; each factory builds a new scheme object per call, so no scheme
	 * state is shared between reads or writes.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory>
	SCHEMES=new HashMap<Class<? extends IScheme>, SchemeFactory>();static
	{
		SCHEMES.put(StandardScheme.class,new VerifyPasswordStrengthResultStandardSchemeFactory((byte) 0));
		SCHEMES.put(TupleScheme.class,new VerifyPasswordStrengthResultTupleSchemeFactory((byte) 0));
	}

	public PayException error;
	/**
	 * Built once in field order, wrapped read-only, and registered with FieldMetaData under this
	 * class when the class loads.
	 */
	public static final Map<VerifyPasswordStrengthResultFields,FieldMetaData>metaDataMap;static
	{
		Map<VerifyPasswordStrengthResultFields,FieldMetaData> map=
				new EnumMap<VerifyPasswordStrengthResultFields, FieldMetaData>(VerifyPasswordStrengthResultFields.class);
		map.put(VerifyPasswordStrengthResultFields.E,
				new FieldMetaData("e",(byte)3,
						new FieldValueMetaData((byte)12)));

		metaDataMap=Collections.unmodifiableMap(map);
		FieldMetaData.addStructMetaDataMap(VerifyPasswordStrengthResult.class,metaDataMap);
	}
	@Override
	public boolean equals(Object other)
	{
		if(other==null){
			return false;
		}
		if(other instanceof VerifyPasswordStrengthResult){
			VerifyPasswordStrengthResult that=(VerifyPasswordStrengthResult)other;
			boolean thisPresent=isSetError();
			boolean thatPresent=that.isSetError();
			// Returns false when exactly one side has an error, or when both have one and they
			// differ; two absent errors count as equal.
			if(((thisPresent||thatPresent))&&((!thisPresent||!thatPresent)||(!this.error.equals(that.error))))
			{
				return false;
			}
			return true;
		}
		return false;
	}
	@Override
	public int hashCode()
	{
		// Every instance hashes to the same value, so any two objects that equals accepts also
		// share a hash code.
		return 0;
	}
	@Override
	public int compareTo(Object other){
		// The cast runs before the class check, so an argument of another type throws
		// ClassCastException; the class-name comparison only separates subclasses.
		VerifyPasswordStrengthResult that=(VerifyPasswordStrengthResult)other;
		int comparison;
		if(!getClass().equals(that.getClass())){
			return getClass().getName().compareTo(that.getClass().getName());
		}
		// Boolean ordering puts an absent error before a present one: this null versus a set error
		// on the other side gives -1.
		comparison=Boolean.valueOf(isSetError()).compareTo(Boolean.valueOf(that.isSetError()));
		if(comparison!=0){
			return comparison;
		}
		if(isSetError())
		{
			comparison=TBaseHelper.compareTo(this.error,that.error);
			if(comparison!=0){
				return comparison;
			}
		}
		return 0;
	}

	public static void validate() {}

	private void readObject(ObjectInputStream in)
			throws IOException
	{
		try
		{
			// Java serialization hook: restores the fields by decoding the stream through read.
			// TException is wrapped because this method is declared to throw only IOException.
			read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
			return;
		}
		catch (TException e)
		{
			throw new IOException(e);
		}
	}
	private void writeObject(ObjectOutputStream out)
			throws IOException
	{
		try
		{
			// write() declares no checked exception; this keeps the catch clause below legal
			if (false) {
				throw (TException) null;
			}
			write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
			return;
		}
		catch (TException e)
		{
			throw new IOException(e);
		}
	}
	@Override
	public final void read(TProtocol prot)
			throws org.apache.thrift.protocol.TProtocolException
	{
		// If the reported key has no entry, get returns null and this call throws
		// NullPointerException.
		SCHEMES.get(prot.u()).getScheme().read(prot,this);
	}

	public final boolean isSetError()
	{
		return this.error!=null;
	}
	@Override
	public final void write(TProtocol prot)
	{
		SCHEMES.get(prot.u()).getScheme().write(prot,this);
	}
	@Override
	public String toString()
	{
		StringBuilder builder=new StringBuilder("verifyPasswordStrength_result(");
		builder.append("e:");
		if(this.error==null){
			builder.append("null");
		}else{
			builder.append(this.error);
		}
		builder.append(")");
		return builder.toString();
	}

}

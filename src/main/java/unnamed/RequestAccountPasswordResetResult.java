/*
 * Carries the outcome of a requestAccountPasswordReset call, whose only field is an optional
 * ServiceException sent as e with id 1. read and write pick a factory from SCHEME_FACTORIES by
 * whatever the protocol's u() returns; the map is filled in the static block with a standard
 * factory and a tuple factory. Java serialization reuses the same read and write over a
 * TCompactProtocol. A null error counts as unset everywhere.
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

public class RequestAccountPasswordResetResult implements Serializable, Cloneable, Comparable, TBase {
	/**
	 * The Java name is error but the Thrift and metadata name is e; ERROR_FIELD_DESC, the metadata
	 * entry and the enum have to stay in step.
	 */
	public ServiceException error;
	
	static final TStruct STRUCT_DESC = new TStruct("requestAccountPasswordReset_result");
	static final TField ERROR_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
	
	/**
	 * A protocol whose u() key has no entry here makes read and write fail with a
	 * NullPointerException.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
	
	public static final Map<RequestAccountPasswordResetResultField, FieldMetaData> metaDataMap;
	
	static{
		SCHEME_FACTORIES.put(StandardScheme.class, new RequestAccountPasswordResetResultStandardSchemeFactory((byte) 0));
		SCHEME_FACTORIES.put(TupleScheme.class, new RequestAccountPasswordResetResultTupleSchemeFactory((byte) 0));
		Map<RequestAccountPasswordResetResultField, FieldMetaData> tmpMap = new EnumMap(RequestAccountPasswordResetResultField.class);
		tmpMap.put(RequestAccountPasswordResetResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(RequestAccountPasswordResetResult.class, metaDataMap);
	}
	
	@Override
	public boolean equals(Object that)
	{
		if ((that == null) || (!(that instanceof RequestAccountPasswordResetResult))) {
			return false;
		}
		RequestAccountPasswordResetResult typedThat = (RequestAccountPasswordResetResult)that;
		if (typedThat == null){
			return false;
		}
		// Two results without an error are equal, one with and one without are not, and otherwise
		// ServiceException.equals decides.
		boolean this_present_error = hasError();
		boolean that_present_error = typedThat.hasError();
		if ((this_present_error) || (that_present_error)) {
			if (!(this_present_error && that_present_error)) {
				return false;
			}
			if (!this.error.equals(typedThat.error)) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public int compareTo(Object other){
		// An argument of another type fails at this cast with ClassCastException.
		RequestAccountPasswordResetResult typedOther = (RequestAccountPasswordResetResult)other;
		
		int lastComparison = 0;
		if (!getClass().equals(typedOther.getClass())){
			return getClass().getName().compareTo(typedOther.getClass().getName());
		}
		// An unset error sorts first because Boolean false is below true; two set errors are
		// compared through TBaseHelper.
		lastComparison = Boolean.valueOf(hasError()).compareTo(Boolean.valueOf(typedOther.hasError()));
		if (lastComparison != 0){
			return lastComparison;
		}
		if (hasError()){
			lastComparison = TBaseHelper.compareTo(this.error, typedOther.error);
			if (lastComparison != 0){
				return lastComparison;
			}
		}
		return 0;
	}
	
	public static void validate(){}
	
	/**
	 * A TException from read becomes an IOException that carries no cause.
	 */
	private void readObject(ObjectInputStream in)
			throws IOException{
		try{
			read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
		}catch (TException local){
			throw new IOException();
		}
	}
	
	private void writeObject(ObjectOutputStream out)
			throws IOException{
		try{
			// never runs; lets the catch clause below compile
			if (false) {
				throw (TException) null;
			}
			write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
		}catch (TException local){
			throw new IOException();
		}
	}
	
	@Override
	public final void read(TProtocol iprot)
			throws TProtocolException{
		((SchemeFactory) SCHEME_FACTORIES.get(iprot.u())).getScheme().read(iprot, this);
	}
	
	public final boolean hasError() {
		return this.error != null;
	}

	@Override
	public final void write(TProtocol oprot)
	{
		((SchemeFactory) SCHEME_FACTORIES.get(oprot.u())).getScheme().write(oprot, this);
	}
	
	/**
	 * Returns the constant 0 for every instance, which stays consistent with equals.
	 */
	@Override
	public int hashCode(){
		return 0;
	}
	
	@Override
	public String toString(){
		// Prints requestAccountPasswordReset_result(e:null) when no error is set.
		StringBuilder sb = new StringBuilder("requestAccountPasswordReset_result(");
		sb.append("e:");
		if (this.error == null){
			sb.append("null");
		}else{
			sb.append(this.error);
		}
		sb.append(")");
		return sb.toString();
	}
}

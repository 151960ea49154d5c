/*
 * Holds the single EmailInfo argument of a requestEmailConfirmation call, Thrift field id 2, and
 * serializes it through the factory that SCHEME_FACTORIES stores under the protocol's u() key.
 * validate here is an instance method that calls EmailInfo.validate only when the argument is
 * present. The standard scheme calls it both after reading and before writing. Java serialization
 * is routed through compact Thrift over the object streams.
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

public class RequestEmailConfirmationArgs implements Serializable, Cloneable, Comparable, TBase {
	public EmailInfo emailConfirmation;
	
	static final TStruct STRUCT_DESC = new TStruct("requestEmailConfirmation_args");
	static final TField EMAIL_CONFIRMATION_FIELD_DESC = new TField("emailConfirmation", (byte) 12, (short) 2);
	
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
	
	public static final Map<RequestEmailConfirmationArgsField, FieldMetaData> metaDataMap;
	
	static{
		SCHEME_FACTORIES.put(StandardScheme.class, new RequestEmailConfirmationArgsStandardSchemeFactory((byte) 0));
		// The tuple entry is a ConfirmationSchemeFactory; read and write use whatever scheme it
		// returns when the protocol's key is TupleScheme.class.
		SCHEME_FACTORIES.put(TupleScheme.class, new ConfirmationSchemeFactory((byte) 0));
		Map<RequestEmailConfirmationArgsField, FieldMetaData> tmpMap = new EnumMap(RequestEmailConfirmationArgsField.class);
		// The metadata records the field as a struct of type EmailInfo.
		tmpMap.put(RequestEmailConfirmationArgsField.EMAIL_CONFIRMATION, new FieldMetaData("emailConfirmation", (byte) 3, 
				new StructMetaData(EmailInfo.class)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(RequestEmailConfirmationArgs.class, metaDataMap);
	}
	
	@Override
	public boolean equals(Object that){
		if ((that == null) || (!(that instanceof RequestEmailConfirmationArgs))) {
			return false;
		}
		RequestEmailConfirmationArgs typedThat = (RequestEmailConfirmationArgs)that;
		if (typedThat == null){
			return false;
		}
		// Absent on both sides is equal, absent on only one side is unequal, and otherwise
		// EmailInfo.equals decides.
		boolean this_present_emailConfirmation = hasEmailConfirmation();
		boolean that_present_emailConfirmation = typedThat.hasEmailConfirmation();
		if ((this_present_emailConfirmation) || (that_present_emailConfirmation)){
			if (!(this_present_emailConfirmation && that_present_emailConfirmation)){
				return false;
			}
			if (!this.emailConfirmation.equals(typedThat.emailConfirmation)){
				return false;
			}
		}
		return true;
	}
	
	@Override
	public int compareTo(Object other){
		// An argument of another type throws ClassCastException here; an unset argument sorts
		// before a set one.
		RequestEmailConfirmationArgs typedOther = (RequestEmailConfirmationArgs)other;
		
		int lastComparison = 0;
		if (!getClass().equals(typedOther.getClass())){
			return getClass().getName().compareTo(typedOther.getClass().getName());
		}
		lastComparison = Boolean.valueOf(hasEmailConfirmation()).compareTo(Boolean.valueOf(typedOther.hasEmailConfirmation()));
		if (lastComparison != 0){
			return lastComparison;
		}
		if (hasEmailConfirmation()){
			lastComparison = TBaseHelper.compareTo(this.emailConfirmation, typedOther.emailConfirmation);
			if (lastComparison != 0){
				return lastComparison;
			}
		}
		return 0;
	}
	
	/**
	 * Any TException is rethrown as an IOException without its cause.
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
	
	public final boolean hasEmailConfirmation() {
		return this.emailConfirmation != null;
	}
	
	public final void validate(){
		// A null argument skips the check, so an empty struct passes validation.
		if (this.emailConfirmation != null){
			EmailInfo.validate();
		}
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
		StringBuilder sb = new StringBuilder("requestEmailConfirmation_args(");
		sb.append("emailConfirmation:");
		if (this.emailConfirmation == null){
			sb.append("null");
		}else{
			sb.append(this.emailConfirmation);
		}
		sb.append(")");
		return sb.toString();
	}
}

/*
 * Holds the three arguments of a requestAccountPasswordReset call, a CredentialInfo provider and
 * two strings, and serializes them with Thrift. read and write look up the factory stored under
 * whatever the protocol's u() returns and delegate to a new scheme from it. SCHEME_FACTORIES is
 * filled once in the static block with a standard factory and a tuple factory. A field counts as
 * set when it is non-null, and equals, compareTo and both schemes rely on that test. Java
 * serialization goes through the same read and write over a TCompactProtocol.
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

public class RequestAccountPasswordResetArgs implements Serializable, Cloneable, Comparable, TBase {
	public CredentialInfo provider;
	public String identifier;
	public String locale;
	
	static final TStruct STRUCT_DESC = new TStruct("requestAccountPasswordReset_args");
	/**
	 * Field ids are 4, 2 and 5, the same ids RequestAccountPasswordResetArgsField and the standard
	 * scheme's switch use, so all three places must change together.
	 */
	static final TField PROVIDER_FIELD_DESC = new TField("provider", (byte) 8, (short) 4);
	static final TField IDENTIFIER_FIELD_DESC = new TField("identifier", (byte) 11, (short) 2);
	static final TField LOCALE_FIELD_DESC = new TField("locale", (byte) 11, (short) 5);
	
	/**
	 * Keyed by scheme class; if the protocol's key has no entry, get returns null and read or
	 * write fails with a NullPointerException.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
	
	public static final Map<RequestAccountPasswordResetArgsField, FieldMetaData> metaDataMap;
	
	static{
		SCHEME_FACTORIES.put(StandardScheme.class, new RequestAccountPasswordResetArgsStandardSchemeFactory((byte) 0));
		SCHEME_FACTORIES.put(TupleScheme.class, new RequestAccountPasswordResetArgsTupleSchemeFactory((byte) 0));
		// The EnumMap keeps entries in enum order, PROVIDER, IDENTIFIER, LOCALE, and is wrapped
		// unmodifiable before it is published and registered with FieldMetaData.
		Map<RequestAccountPasswordResetArgsField, FieldMetaData> tmpMap = new EnumMap(RequestAccountPasswordResetArgsField.class);
		tmpMap.put(RequestAccountPasswordResetArgsField.PROVIDER, new FieldMetaData("provider", (byte) 3, new EnumMetaData(CredentialInfo.class)));
		tmpMap.put(RequestAccountPasswordResetArgsField.IDENTIFIER, new FieldMetaData("identifier", (byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(RequestAccountPasswordResetArgsField.LOCALE, new FieldMetaData("locale", (byte) 3, new FieldValueMetaData((byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(RequestAccountPasswordResetArgs.class, metaDataMap);
	}
	
	@Override
	public boolean equals(Object that){
		if ((that == null) || (!(that instanceof RequestAccountPasswordResetArgs))) {
			return false;
		}
		RequestAccountPasswordResetArgs typedThat = (RequestAccountPasswordResetArgs)that;
		if (typedThat == null){
			return false;
		}
		// For each field, absent on both sides counts as equal, present on only one side is
		// unequal, and present on both defers to the value's equals. Example: provider null on
		// both, identifier "a" on both, and locale "en" against null returns false at the locale
		// step.
		boolean this_present_provider = hasProvider();
		boolean that_present_provider = typedThat.hasProvider();
		
		if ((this_present_provider) || (that_present_provider)){
			if (!(this_present_provider && that_present_provider)){
				return false;
			}
			if (!this.provider.equals(typedThat.provider)){
				return false;
			}
		}
		boolean this_present_identifier = hasIdentifier();
		boolean that_present_identifier = typedThat.hasIdentifier();
		if ((this_present_identifier) || (that_present_identifier)){
			if (!(this_present_identifier && that_present_identifier)){
				return false;
			}
			if (!this.identifier.equals(typedThat.identifier)){
				return false;
			}
		}
		boolean this_present_locale = hasLocale();
		boolean that_present_locale = typedThat.hasLocale();
		if ((this_present_locale) || (that_present_locale)){
			if (!(this_present_locale && that_present_locale)){
				return false;
			}
			if (!this.locale.equals(typedThat.locale)){
				return false;
			}
		}
		return true;
	}
	
	@Override
	public int compareTo(Object other){
		// An argument of another type throws ClassCastException at this cast, so the class-name
		// branch only orders distinct subclasses.
		RequestAccountPasswordResetArgs typedOther = (RequestAccountPasswordResetArgs)other;
		
		int lastComparison = 0;
		if (!getClass().equals(typedOther.getClass())){
			return getClass().getName().compareTo(typedOther.getClass().getName());
		}
		// For each field, unset sorts before set because Boolean false compares below true. Values
		// are compared only when both are set, fields are checked in the order provider,
		// identifier, locale, and the first difference decides.
		lastComparison = Boolean.valueOf(hasProvider()).compareTo(Boolean.valueOf(typedOther.hasProvider()));
		if (lastComparison != 0){
			return lastComparison;
		}
		if (hasProvider()){
			lastComparison = TBaseHelper.compareTo(this.provider, typedOther.provider);
			if (lastComparison != 0){
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(hasIdentifier()).compareTo(Boolean.valueOf(typedOther.hasIdentifier()));
		if (lastComparison != 0){
			return lastComparison;
		}
		if (hasIdentifier()){
			lastComparison = TBaseHelper.compareTo(this.identifier, typedOther.identifier);
			if (lastComparison != 0){
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(hasLocale()).compareTo(Boolean.valueOf(typedOther.hasLocale()));
		if (lastComparison != 0){
			return lastComparison;
		}
		if (hasLocale()){
			lastComparison = TBaseHelper.compareTo(this.locale, typedOther.locale);
			if (lastComparison != 0){
				return lastComparison;
			}
		}
		return 0;
	}
	
	public static void validate(){}
	
	/**
	 * Java deserialization reads the fields as compact Thrift from the object stream; any
	 * TException comes out as a plain IOException without its cause.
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
			// The object stream therefore holds the compact Thrift encoding, the same form
			// readObject expects, not default Java field data.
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
	
	public final boolean hasProvider() {
		return this.provider != null;
	}

	@Override
	public final void write(TProtocol oprot)
	{
		((SchemeFactory) SCHEME_FACTORIES.get(oprot.u())).getScheme().write(oprot, this);
	}
	
	public final boolean hasIdentifier(){
		return this.identifier != null;
	}
	
	public final boolean hasLocale(){
		return this.locale != null;
	}
	
	/**
	 * Every instance hashes to 0, which stays consistent with equals.
	 */
	@Override
	public int hashCode(){
		return 0;
	}
	
	@Override
	public String toString(){
		// Unset fields print as null, for example requestAccountPasswordReset_args(provider:null,
		// identifier:x, locale:en).
		StringBuilder sb = new StringBuilder("requestAccountPasswordReset_args(");
		sb.append("provider:");
		if (this.provider == null){
			sb.append("null");
		}else{
			sb.append(this.provider);
		}
		sb.append(", ");
		sb.append("identifier:");
		if (this.identifier == null){
			sb.append("null");
		}else{
			sb.append(this.identifier);
		}
		sb.append(", ");
		sb.append("locale:");
		if (this.locale == null){
			sb.append("null");
		}else{
			sb.append(this.locale);
		}
		sb.append(")");
		return sb.toString();
	}

}
